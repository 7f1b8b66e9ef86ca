package model;

/**
 * A square of the board: x is the column and y the row, both from 1 to 8 when on the board.
 */
public class Position {
    private int x, y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    /**
     * Index 0..63, row by row, in the order BoardView builds and numbers its tiles.
     */
    public int getID() {
        return (y - 1) * 8 + (x - 1);
    }

    public static boolean isCorrect(Position p) {
        return p.getX() >= 1 && p.getX() <= 8 && p.getY() >= 1 && p.getY() <= 8;
    }
}
