/*
 * Computes pawn moves. Colour 1 advances toward higher y and colour 2 toward lower y. The pawn
 * keeps the square it was created on, so it can allow a two-square first step, and it captures
 * only diagonally forward onto an opposing piece.
 */
package model;

import java.util.ArrayList;

public class Pawn extends Piece {
    /**
     * Private and set once in the constructor. It is compared by ID with the current square.
     */
    private Position original;

    public Pawn(Position p, int color) {
        super(p, color);
        original = p;
    }

    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();
        if (this.color == 1) {

            // on its first move the pawn may go two tiles forward, if the tile between is free too
            if (p.getID() == this.original.getID()) {
                Position arrival = new Position(p.getX(), p.getY() + 2);
                if (Position.isCorrect(arrival) && b.isFree(arrival) && b.isFree(new Position(p.getX(), p.getY() + 1)))
                    moves.add(arrival);
            }

            // Example: a colour 1 pawn at (3,2) on the start board yields (3,4), then (3,3). The
            // diagonals (4,3) and (2,3) are empty, so there are no captures.
            Position arrival = new Position(p.getX(), p.getY() + 1);
            if (Position.isCorrect(arrival) && b.isFree(arrival))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() + 1);
            if (Position.isCorrect(arrival) && b.isBlack(arrival))
                moves.add(arrival);

            arrival = new Position(p.getX() - 1, p.getY() + 1);
            if (Position.isCorrect(arrival) && b.isBlack(arrival))
                moves.add(arrival);
        } else {
            // The double step is offered only while the current square has the same ID as the
            // square recorded at construction, and only if both squares ahead are free.
            if (p.getID() == this.original.getID()) {
                Position arrival = new Position(p.getX(), p.getY() - 2);
                if (Position.isCorrect(arrival) && b.isFree(arrival) && b.isFree(new Position(p.getX(), p.getY() - 1)))
                    moves.add(arrival);
            }

            Position arrival = new Position(p.getX(), p.getY() - 1);
            if (Position.isCorrect(arrival) && b.isFree(arrival))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() - 1);
            if (Position.isCorrect(arrival) && b.isWhite(arrival))
                moves.add(arrival);

            arrival = new Position(p.getX() - 1, p.getY() - 1);
            if (Position.isCorrect(arrival) && b.isWhite(arrival))
                moves.add(arrival);
        }
        return moves;
    }
}
