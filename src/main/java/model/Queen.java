/*
 * Computes queen moves by walking up to seven steps from its square in four diagonal and four
 * straight directions, advancing every direction by one step on each pass of the loop.
 */
package model;

import java.util.ArrayList;

public class Queen extends Piece {

    /**
     * Protected, yet Board can still call it because both classes are in package model.
     */
    protected Queen(Position p, int color) {
        super(p, color);
    }

    @Override
    public ArrayList<Position> getAvailableMoves(Board b) {
        ArrayList<Position> moves = new ArrayList<>();
        // Eight stop flags, one per direction. A direction closes at the first square that is not
        // free, whether occupied or off the board, since isFree checks Position.isCorrect.
        boolean left = false, right = false, top = false, down = false, leftTop = false, rightTop = false,
                leftDown = false, rightDown = false;

        for (int i = 1; i < 8; i++) {
            Position arr = new Position(p.getX() + i, p.getY() + i);
            if (!leftTop) {
                // The test runs before the flag update, so the first enemy in a line is kept as a
                // capture and nothing after it, and a friendly blocker is dropped. Example: the
                // colour 1 queen at (4,1) on the start board hits a piece or the edge on the first
                // step in every direction and gets no moves.
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) leftTop = true;

            arr = new Position(p.getX() - i, p.getY() + i);
            if (!rightTop) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) rightTop = true;

            arr = new Position(p.getX() + i, p.getY() - i);
            if (!leftDown) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) leftDown = true;

            arr = new Position(p.getX() - i, p.getY() - i);

            if (!rightDown) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) rightDown = true;


            arr = new Position(p.getX() + i, p.getY());
            if (!left) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }

            if (!b.isFree(arr)) left = true;

            arr = new Position(p.getX() - i, p.getY());
            if (!right) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) right = true;

            arr = new Position(p.getX(), p.getY() + i);

            if (!top) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) top = true;


            arr = new Position(p.getX(), p.getY() - i);
            if (!down) {
                if (b.isEnnemy(arr, p) || b.isFree(arr)) {
                    moves.add(arr);
                }
            }
            if (!b.isFree(arr)) down = true;
        }


        return moves;
    }
}
