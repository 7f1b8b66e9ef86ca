/*
 * Tests the squares that each piece kind offers through getAvailableMoves. Each test starts from a
 * new Board and uses movePiece to build the position it wants, often with jumps that no piece
 * could make. The offered squares are compared as sets of "x,y" strings.
 */
package model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class MoveRulesTest {

    /** The squares a piece offers, as "x,y" strings. */
    private static Set<String> moves(Board board, int x, int y) {
        Set<String> squares = new TreeSet<>();
        for (Position move : board.getPiece(new Position(x, y)).getAvailableMoves(board))
            squares.add(move.getX() + "," + move.getY());
        return squares;
    }

    private static void move(Board board, int x1, int y1, int x2, int y2) {
        board.movePiece(new Position(x1, y1), new Position(x2, y2));
    }

    @Test
    void pawnStepsTwiceOnlyFromItsSquareAndTakesDiagonallyOnlyAnEnemy() {
        Board board = new Board();
        assertEquals(Set.of("5,3", "5,4"), moves(board, 5, 2));

        move(board, 5, 2, 5, 3);
        move(board, 4, 7, 4, 4);
        // From 5,3 the pawn has no double step left, but 4,4 holds a black pawn that it can take.
        assertEquals(Set.of("4,4", "5,4"), moves(board, 5, 3));
        assertEquals(Set.of("4,3", "5,3"), moves(board, 4, 4));

        move(board, 6, 7, 6, 3);
        move(board, 3, 2, 3, 6);
        // An enemy pawn stands straight ahead of both pawns and blocks both of their steps, and
        // neither pawn has an enemy on a diagonal, so no moves remain.
        assertEquals(Set.of(), moves(board, 6, 2));
        assertEquals(Set.of(), moves(board, 3, 7));
    }

    @Test
    void slidesStopAtTheFirstPieceAndKeepItOnlyIfEnemy() {
        Board board = new Board();
        assertEquals(Set.of(), moves(board, 1, 1));

        move(board, 1, 2, 2, 3);
        // The rook stops on 1,7 because it may take the black pawn there, so 1,8 behind it is not
        // offered.
        assertEquals(Set.of("1,2", "1,3", "1,4", "1,5", "1,6", "1,7"), moves(board, 1, 1));

        move(board, 4, 2, 4, 4);
        assertEquals(Set.of("4,2", "5,3", "6,4", "7,5", "8,6"), moves(board, 3, 1));

        move(board, 4, 1, 4, 6);
        // The queen on 4,6 can take on 3,7, 4,7 and 5,7, while its lines towards 4,4 and 8,2 end
        // before the white pawns there.
        assertEquals(Set.of("4,5", "1,6", "2,6", "3,6", "5,6", "6,6", "7,6", "8,6",
                "3,7", "4,7", "5,7", "3,5", "2,4", "1,3", "5,5", "6,4", "7,3"), moves(board, 4, 6));

        move(board, 2, 1, 3, 3);
        move(board, 3, 1, 5, 3);
        // With 2,1, 3,1 and 4,1 emptied, the rook also slides right until it reaches the white
        // king on 5,1.
        assertEquals(Set.of("1,2", "1,3", "1,4", "1,5", "1,6", "1,7", "2,1", "3,1", "4,1"), moves(board, 1, 1));
    }

    @Test
    void knightsJumpToFreeOrEnemySquaresOfEitherColour() {
        Board board = new Board();
        assertEquals(Set.of("1,6", "3,6"), moves(board, 2, 8));
        assertEquals(Set.of("6,6", "8,6"), moves(board, 7, 8));

        move(board, 1, 7, 1, 3);
        move(board, 6, 2, 6, 6);
        assertEquals(Set.of("1,3", "3,3"), moves(board, 2, 1));
        assertEquals(Set.of("6,6", "8,6"), moves(board, 7, 8));
        move(board, 7, 8, 5, 3);
        // From the centre all eight jumps land on the board; 3,2, 7,2, 4,1 and 6,1 hold white
        // pieces that the black knight may take.
        assertEquals(Set.of("3,2", "3,4", "4,1", "4,5", "6,1", "6,5", "7,2", "7,4"), moves(board, 5, 3));
    }

    @Test
    void kingStepsOneSquare() {
        Board board = new Board();
        assertEquals(Set.of(), moves(board, 5, 1));

        move(board, 5, 1, 5, 6);
        assertEquals(Set.of("4,5", "5,5", "6,5", "4,6", "6,6", "4,7", "5,7", "6,7"), moves(board, 5, 6));
    }
}
