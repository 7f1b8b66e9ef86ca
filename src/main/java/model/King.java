/*
 * Lists the squares one step from a king, keeping each one that is free or holds an opposing
 * piece.
 */
package model;

import java.util.ArrayList;

public class King extends Piece {

    public King(Position p, int color) {
        super(p, color);
    }

    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();

        // No stop flags are needed because every direction is a single step. isFree and isEnnemy
        // both check Position.isCorrect first, so off-board neighbours are rejected.
        Position arrival = new Position(p.getX(), p.getY() + 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX(), p.getY() - 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX() + 1, p.getY());
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX() - 1, p.getY());
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        // Example: a king at (5,1) on the start board has each on-board neighbour filled by its
        // own side, so its list is empty.
        arrival = new Position(p.getX() - 1, p.getY() + 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX() + 1, p.getY() + 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX() - 1, p.getY() - 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX() + 1, p.getY() - 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);

        arrival = new Position(p.getX(), p.getY() + 1);
        if (b.isEnnemy(arrival, p) || b.isFree(arrival))
            moves.add(arrival);
        return moves;
    }
}
