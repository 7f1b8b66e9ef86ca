/*
 * Computes rook moves along the four straight lines from its square, with one stop flag per line.
 * Each square is tested only after Position.isCorrect accepts it, so the flags change only on the
 * board. The starting square is also kept in a final field.
 */
package model;

import java.util.ArrayList;

public class Rook extends Piece {
    private final Position original;

    public Rook(Position p, int color) {
        super(p, color);
        original = p;
    }

    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();
        boolean left = false, right = false, top = false, down = false;

        for (int i = 1; i < 8; i++) {
            Position arr = new Position(p.getX() + i, p.getY());
            // A square is kept when it is free or held by an opponent, and its line closes at the
            // first occupied square. Example: the colour 1 rook at (1,1) on the start board finds
            // (2,1) and (1,2) held by its own pieces and returns nothing.
            if (Position.isCorrect(arr)) {
                if (!left) {
                    if (b.isEnnemy(arr, p) || b.isFree(arr))
                        moves.add(arr);
                    if (b.isKing(arr) && b.isEnnemy(arr, p))
                        moves.add(arr);
                }
                if (!b.isFree(arr)) left = true;
            }
            arr = new Position(p.getX() - i, p.getY());
            if (Position.isCorrect(arr)) {
                if (!right) {
                    if (b.isEnnemy(arr, p) || b.isFree(arr))
                        moves.add(arr);
                    if (b.isKing(arr) && b.isEnnemy(arr, p))
                        moves.add(arr);
                }
                if (!b.isFree(arr)) right = true;
            }
            arr = new Position(p.getX(), p.getY() + i);
            if (Position.isCorrect(arr)) {
                if (!top) {
                    if (b.isEnnemy(arr, p) || b.isFree(arr))
                        moves.add(arr);
                }
                if (!b.isFree(arr)) top = true;
            }
            arr = new Position(p.getX(), p.getY() - i);

            if (Position.isCorrect(arr)) {
                if (!down) {
                    if (b.isEnnemy(arr, p) || b.isFree(arr))
                        moves.add(arr);
                }
                if (!b.isFree(arr)) down = true;
            }
        }
        return moves;
    }


}
