/*
 * Generates knight moves by testing the eight L-shaped landing squares around the knight. The
 * opposing colour comes from its own colour field rather than from isEnnemy. Like Bishop, it takes
 * Pawn as its superclass and runs Pawn's constructor, but it overrides the move rule.
 */
package model;

import java.util.ArrayList;

public class Knight extends Pawn {

    public Knight(Position p, int color) {
        super(p, color);
    }

    /**
     * Jumps ignore the squares in between; only the landing square is tested. isFree, isBlack and
     * isWhite already return false off-board, and isCorrect is checked first as well.
     */
    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();
        // For each colour the eight L-shaped offsets, (±1, ±2) and (±2, ±1), are each tried once.
        // A landing square is kept when it is free or holds an opposing piece: black for colour 1,
        // white for colour 2.
        if (this.color == 1) {
            // Example: the colour 1 knight at (2,1) on the start board gets only (1,3) and (3,3).
            // Its own pawn holds (4,2), and the other five landing squares fall outside rows and
            // files 1 to 8.
            Position arrival = new Position(p.getX() - 1, p.getY() + 2);

            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() + 2);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 1, p.getY() - 2);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() - 2);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 2, p.getY() + 1);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 2, p.getY() + 1);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 2, p.getY() - 1);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 2, p.getY() - 1);
            if (Position.isCorrect(arrival) && (b.isBlack(arrival) || b.isFree(arrival)))
                moves.add(arrival);
        } else {
            // The colour 2 branch tries the same eight offsets in another order and keeps free or
            // white-held squares. Only the list order differs. Example: the colour 2 knight at
            // (7,8) at the start gets (6,6), then (8,6).
            Position arrival = new Position(p.getX() - 1, p.getY() - 2);

            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() - 2);

            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 1, p.getY() + 2);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 1, p.getY() + 2);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 2, p.getY() - 1);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 2, p.getY() - 1);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() - 2, p.getY() + 1);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);

            arrival = new Position(p.getX() + 2, p.getY() + 1);
            if (Position.isCorrect(arrival) && (b.isWhite(arrival) || b.isFree(arrival)))
                moves.add(arrival);
        }
        return moves;
    }
}
