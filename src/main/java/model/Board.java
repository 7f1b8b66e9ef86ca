/*
 * Holds the game state: a 64-slot array of pieces indexed by Position.getID, with null for an
 * empty square, plus the selected square. The constructor lays out the starting position. The
 * query methods give move generators their free, colour, enemy and type checks, with colours 1 and
 * 2 as the two sides.
 */
package model;

public class Board {
    public static final int PAWN = 0, ROOK = 1, KNIGHT = 2, BISHOP = 3, QUEEN = 4, KING = 5;
    private Piece[] pieces;
    private Position selected = null;

    public Board() {
        pieces = new Piece[64];
        for (int i = 0; i < 64; i++) {
            pieces[i] = null;
        }

        int y = 0;
        // The loop runs exactly twice. Colour 1 puts pawns on row 2 and its back row on row 1,
        // colour 2 uses rows 7 and 8, across files 1 to 8.
        for (int color = 1; color == 1 || color == 2; color++) {
            if (color == 1) y = 2;
            else y = 7;

            // Pawns
            for (int x = 1; x <= 8; x++)
                createPiece(x, y, color, PAWN);

            if (color == 1) y = 1;
            else y = 8;

            createPiece(1, y, color, ROOK); // Rooks
            createPiece(2, y, color, KNIGHT); // Knights
            createPiece(3, y, color, BISHOP); // Bishops
            createPiece(4, y, color, QUEEN); // Queen
            createPiece(5, y, color, KING); // King
            createPiece(6, y, color, BISHOP); // Bishops
            createPiece(7, y, color, KNIGHT); // Knights
            createPiece(8, y, color, ROOK); // Rooks
        }
    }

    public void setPiece(Piece piece) {
        // Stores the piece in the slot of its own position and overwrites whatever was there.
        pieces[piece.getPosition().getID()] = piece;
    }

    public Piece getPiece(Position position) {
        return pieces[position.getID()];
    }

    public void createPiece(int x, int y, int color, int type) {
        switch (type) {
            case ROOK -> setPiece(new Rook(new Position(x, y), color));
            case KNIGHT -> setPiece(new Knight(new Position(x, y), color));
            case BISHOP -> setPiece(new Bishop(new Position(x, y), color));
            case QUEEN -> setPiece(new Queen(new Position(x, y), color));
            case KING -> setPiece(new King(new Position(x, y), color));
            default -> setPiece(new Pawn(new Position(x, y), color));
        }
    }

    public Position getSelected() {
        return this.selected;
    }

    /**
     * Needs a selection first: while selected is null, getPiece dereferences null.
     */
    public Piece getSelectedPiece() {
        return getPiece(this.selected);
    }

    public void setSelected(Position p) {
        this.selected = p;
    }

    /**
     * The arrival position is set on the piece before setPiece, because setPiece indexes by the
     * piece's own position. Any piece on the arrival square is overwritten. If origin equals
     * arrival, the last step empties that square.
     */
    public void movePiece(Position origin, Position arrival) {
        Piece p = getPiece(origin);
        p.setPosition(arrival);
        setPiece(p);
        pieces[origin.getID()] = null;
    }


    public boolean isFree(Position p) {
        return Position.isCorrect(p) && pieces[p.getID()] == null;
    }

    public boolean isBlack(Position p) {
        return !isFree(p) && pieces[p.getID()].getColor() == 2;
    }

    public boolean isWhite(Position p) {
        return !isFree(p) && pieces[p.getID()].getColor() == 1;
    }

    public boolean isEnnemy(Position p, Position origin) {
        return Position.isCorrect(p) && !isFree(p) && pieces[p.getID()].getColor() != pieces[origin.getID()].getColor();
    }

    public boolean isKing(Position p) {
        return !isFree(p) && pieces[p.getID()].getClass() == King.class;
    }

    public boolean isPawn(Position p) {
        // Exact class comparison, so Bishop and Knight, which subclass Pawn, do not count here.
        return !isFree(p) && pieces[p.getID()].getClass() == Pawn.class;
    }
}
