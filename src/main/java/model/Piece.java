/*
 * Abstract board piece holding a replaceable Position and a colour code; each concrete subclass
 * works out the squares it may reach on a given Board.
 */
package model;

import java.util.ArrayList;

/**
 * Colour 1 is white, 2 is black.
 */
public abstract class Piece {
    protected Position p;
    protected int color;

    public Piece(Position p, int color) {
        this.p = p;
        this.color = color;
    }

    public Position getPosition() {
        return this.p;
    }

    public void setPosition(Position p) {
        this.p = p;
    }

    public int getColor() {
        return this.color;
    }

    public abstract ArrayList<Position> getAvailableMoves(Board b);
}
