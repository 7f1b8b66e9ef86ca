/*
 * Builds and runs the 3D chessboard: 64 box tiles and 32 mesh pieces, each kept in an array slot
 * chosen by its Position id. Clicking a piece asks the Board model for its moves and recolors
 * tiles to mark them. Clicking a marked tile captures if needed, moves the piece in both model and
 * view, and clears the marks. Tile states set by clickPiece are what clickTile reads, so a piece
 * must be clicked first.
 */
package view;

import java.util.ArrayList;

import javafx.scene.Group;
import javafx.scene.shape.Box;
import javafx.scene.shape.DrawMode;
import javafx.scene.shape.MeshView;
import javafx.scene.shape.TriangleMesh;

import model.Board;
import model.Position;

public class BoardView {
	public static final int BOARD_SIZE = 16;
	/**
	 * Evaluates to 16*-7/2 = -56, so column 1 sits at -56 and column 8 at -56+7*16 = 56, centering
	 * the board on the origin.
	 */
	public static final int CENTERED_ORIGIN = BOARD_SIZE*-7/2;
	
	/** MODEL **/
	
	private TileView tiles[]; //Jeu de 64 TileView
	private PieceView pieces[]; //Jeu de 64 PieceView
	/**
	 * Next graveyard row per color; killPiece increments first, so the first captured piece of a
	 * color gets row 1.
	 */
	private int black_death_count, white_death_count;
	
	/** (MODEL) **/
	
	//Constructeur
	public BoardView(Custom3dModel model, CustomMaterial material) {
		tiles = new TileView[64];
		for(int j=1;j<=8;j++)
			for(int i=1;i<=8;i++) createTile(i,j);
		resetColor(material);
		
		pieces = new PieceView[64];
		for(int n=0;n<64;n++) pieces[n] = null;
		
		int y;
		for(int color=1;color==1||color==2;color++) { //1 = blanc, 2 = noir
			//Pions
			y = color==1 ? 2 : 7;
			for(int x=1;x<=8;x++) createPiece(x,y,model.get(Custom3dModel.PAWN),color,material);
			//Reste
			y = color==1 ? 1 : 8;
			createPiece(1,y,model.get(Custom3dModel.ROOK),color,material);
			createPiece(2,y,model.get(Custom3dModel.KNIGHT),color,material);
			createPiece(3,y,model.get(Custom3dModel.BISHOP),color,material);
			createPiece(4,y,model.get(Custom3dModel.QUEEN),color,material);
			createPiece(5,y,model.get(Custom3dModel.KING),color,material);
			createPiece(6,y,model.get(Custom3dModel.BISHOP),color,material);
			createPiece(7,y,model.get(Custom3dModel.KNIGHT),color,material);
			createPiece(8,y,model.get(Custom3dModel.ROOK),color,material);
		}
		black_death_count = 0;
		white_death_count = 0;
	}
	
	//Methodes
	public void updateAllPieces() {
		for(int j=1;j<=8;j++)
			for(int i=1;i<=8;i++) updatePiece(new Position(i,j));
	}
	
	public void updatePiece(Position position) {
		int id = position.getID();
		if(getPiece(id)!=null) {
			// Columns run along X and rows along Z, using the same formula as createTile so the
			// piece stands over its tile.
			getPieceObj(id).setTranslateX((position.getX()-1)*BOARD_SIZE + CENTERED_ORIGIN);
			getPieceObj(id).setTranslateZ((position.getY()-1)*BOARD_SIZE + CENTERED_ORIGIN);
		}
	}
	
	/**
	 * Column -1 (white) goes to X=-88 and any other column to X=88, beyond the board edge at 64;
	 * rows are 10.4 apart, so white row 1 is at Z=-53.6 and black row 1 at Z=53.6, growing in
	 * opposite directions.
	 */
	public void updateGraveyardPiece(PieceView piece) {
		int x = piece.getPosition().getX();
		int y = piece.getPosition().getY();
		if (x == -1) { //-1 pour onglet des pièces blanches tuées
			piece.getObj().setTranslateX(-88.0);
			piece.getObj().setTranslateZ(y*BOARD_SIZE*0.65f - 64.0f);
		} else {
			piece.getObj().setTranslateX(88.0);
			piece.getObj().setTranslateZ(-y*BOARD_SIZE*0.65f + 64.0f);
		}
		// The desk's top face is at Y=0, so -1 rests the piece just above it.
		piece.getObj().setTranslateY(-1);
	}
	
	public void createTile(int x, int y) {
		Box box = new Box(BOARD_SIZE,BOARD_SIZE/2,BOARD_SIZE);
		box.setTranslateX((x-1)*BOARD_SIZE + CENTERED_ORIGIN);
		box.setTranslateZ((y-1)*BOARD_SIZE + CENTERED_ORIGIN);
		setTile(new TileView(box,new Position(x,y)));
	}
	
	private void createPiece(int x, int y, TriangleMesh mesh, int color, CustomMaterial material) {
		MeshView obj = new MeshView(mesh);
		obj.setDrawMode(DrawMode.FILL);
		if(color==1) obj.setMaterial(material.get(CustomMaterial.WHITE));
		else obj.setMaterial(material.get(CustomMaterial.BLACK));
		obj.setScaleX(BOARD_SIZE);
		// Negating both Y and Z is a 180-degree turn about the X axis, so the mesh is flipped
		// vertically for JavaFX's downward Y without being mirrored.
		obj.setScaleY(-BOARD_SIZE);
		obj.setScaleZ(-BOARD_SIZE);
		obj.setTranslateY(-5); //La box de la tile a une hauteur / 2
		// Black also negates X and Z, a further 180-degree turn about Y, so black pieces face the
		// other side.
		if (color==2) {
			obj.setScaleX(-obj.getScaleX());
			obj.setScaleZ(-obj.getScaleZ());
		}
		
		Position position = new Position(x,y);
		setPiece(new PieceView(obj,position,color));
		// setPiece must run first, because updatePiece looks the piece up in the array by the same
		// position id.
		updatePiece(position);
	}

	//Getters
	
	public TileView[] getTiles() { return tiles; }
	
	public TileView getTile(int id) { return tiles[id]; }
	
	public Box getTileObj(int id) { return tiles[id].getObj(); }
	
	//Setters
	
	public void setTile(TileView tile) { tiles[tile.getPosition().getID()] = tile; }
	
	//Getters
	
	public PieceView[] getPieces() { return pieces; }
	
	public PieceView getPiece(int id) { return pieces[id]; }
	
	public MeshView getPieceObj(int id) { return pieces[id].getObj(); }
	
	//Setters
	
	public void setPiece(PieceView piece) { pieces[piece.getPosition().getID()] = piece; }
	
	//Methodes
	
	public void resetColor(CustomMaterial material) {
		// Counts n from 0 in the same row-then-column order the constructor creates tiles, using n
		// as the tile id; squares where i+j is even, such as (1,1), get the dark material.
		int n = 0;
		for(int j=1;j<=8;j++)
			for(int i=1;i<=8;i++,n++) {
				if((i+j)%2==0) {
					getTileObj(n).setMaterial(material.get(CustomMaterial.BOARDBLACK));
					getTile(n).setState(TileView.NORMAL);
				} else {
					getTileObj(n).setMaterial(material.get(CustomMaterial.BOARDWHITE));
					getTile(n).setState(TileView.NORMAL);
				}
			}
	}
	
	public void setColor(CustomMaterial material, Position position, int type) {
		getTileObj(position.getID()).setMaterial(material.get(type));
		// CustomMaterial ids and TileView states use different numbers, so each highlight material
		// is mapped to its state here; any other type makes the tile NORMAL.
		switch(type) {
		case CustomMaterial.SELECTED: getTile(position.getID()).setState(TileView.SELECTED); break;
		case CustomMaterial.MOVABLE: getTile(position.getID()).setState(TileView.MOVABLE); break;
		case CustomMaterial.ATTACK: getTile(position.getID()).setState(TileView.ATTACK); break;
		case CustomMaterial.SPECIAL: getTile(position.getID()).setState(TileView.SPECIAL); break;
		default: getTile(position.getID()).setState(TileView.NORMAL); break;
		}
	}
	
	public void clickPiece(CustomMaterial material, PieceView clickedPiece, Board board) {
		Position position = clickedPiece.getPosition();
		// A captured piece in the graveyard has an off-board position and cannot be selected.
		if(!Position.isCorrect(position)) return;
		board.setSelected(position);
		resetColor(material);
		setColor(material,position,CustomMaterial.SELECTED);
		ArrayList<Position> moves = board.getPiece(position).getAvailableMoves(board);
		for (Position move : moves) {
			if(board.isFree(move)) setColor(material,move,CustomMaterial.MOVABLE);
			else {
				if(board.isEnnemy(move, position)) setColor(material,move,CustomMaterial.ATTACK);
				else setColor(material,move,CustomMaterial.SPECIAL);
			}
			// Checked after the other branches so a pawn move onto row 1 or 8 is always marked
			// SPECIAL, even when it would be an attack.
			if(board.isPawn(position) && (move.getY()==8 || move.getY()==1)) setColor(material,move,CustomMaterial.SPECIAL);
		}
	}
	
	public void clickTile(CustomMaterial material, TileView clickedTile, Board board) {
		int state = clickedTile.getState();
		Position selected = board.getSelected();
		Position arrival = clickedTile.getPosition();
		switch(state) {
		case TileView.MOVABLE:
		case TileView.ATTACK:
		case TileView.SPECIAL: {
			// Captures run before the move because movePiece overwrites the arrival slot, after
			// which getPiece would return the moving piece; a SPECIAL tile captures only when
			// occupied.
			if(state==TileView.ATTACK) killPiece(getPiece(arrival.getID()));
			if(state==TileView.SPECIAL && !board.isFree(arrival)) killPiece(getPiece(arrival.getID()));
			board.movePiece(selected, arrival);
			movePiece(selected,arrival);
			resetColor(material);
		} break;
		}
	}
	
	public void movePiece(Position origin, Position arrival) { 
		PieceView piece = getPiece(origin.getID());
		piece.setPosition(arrival);
		setPiece(piece);
		pieces[origin.getID()] = null;
		updatePiece(arrival);
	}
	
	public void killPiece(PieceView piece) {
		// Color 1 goes to column -1 and any other color to column -2, with the row taken from that
		// color's counter; the old array slot is left for movePiece to overwrite.
		if(piece.getColor() == 1) {
			white_death_count++;
			piece.setPosition(new Position(-1,white_death_count));
		} else {
			black_death_count++;
			piece.setPosition(new Position(-2,black_death_count));
		}
		updateGraveyardPiece(piece);
	}
	
	public void addAllToScene(Group group) {
		for(int n=0;n<64;n++) {
			if(getTile(n)!=null) group.getChildren().addAll(getTileObj(n));
			if(getPiece(n)!=null) group.getChildren().addAll(getPieceObj(n));
		}
	}

}
