/*
 * Computes bishop moves by walking outward from its square along four diagonals. It takes Pawn as
 * its superclass, so it is built through Pawn's constructor, but it replaces Pawn's move rule.
 */
package model;

import java.util.ArrayList;

public class Bishop extends Pawn {

    public Bishop(Position p, int color) {
        super(p, color);
    }

    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();

        // One stop flag per diagonal. A diagonal closes at the first square that is not free,
        // which covers both occupied and off-board squares because isFree fails off the board.
        boolean leftTop = false, rightTop = false, leftDown = false, rightDown = false;

        for (int i = 1; i < 8; i++) {
            Position arrival = new Position(p.getX() + i, p.getY() + i);
            if (!leftTop) {
                // The test runs before the flag update, so an enemy square is kept as a capture
                // but nothing beyond it, and a friendly piece is dropped. Example: from (3,1) the
                // (+1,+1) walk meets a friendly pawn at (4,2) and adds nothing.
                if (b.isEnnemy(arrival, p) || b.isFree(arrival))
                    moves.add(arrival);
            }
            if (!b.isFree(arrival))
                leftTop = true;

            arrival = new Position(p.getX() - i, p.getY() + i);
            if (!rightTop) {
                if (b.isEnnemy(arrival, p) || b.isFree(arrival))
                    moves.add(arrival);
            }
            if (!b.isFree(arrival))
                rightTop = true;

            arrival = new Position(p.getX() + i, p.getY() - i);
            if (!leftDown) {
                if (b.isEnnemy(arrival, p) || b.isFree(arrival))
                    moves.add(arrival);
            }
            if (!b.isFree(arrival))
                leftDown = true;

            arrival = new Position(p.getX() - i, p.getY() - i);
            if (!rightDown) {
                if (b.isEnnemy(arrival, p) || b.isFree(arrival))
                    moves.add(arrival);
            }
            if (!b.isFree(arrival))
                rightDown = true;
        }
        return moves;
    }
}
