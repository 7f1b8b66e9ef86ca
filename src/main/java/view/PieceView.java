/*
 * Pairs a piece mesh with its color, 1 for white and 2 for black, and its Position; after a
 * capture the position holds graveyard column -1 or -2 instead of a board square.
 */
package view;

import javafx.scene.shape.MeshView;

import model.Position;

public class PieceView {
	private MeshView obj;
	private Position position;
	private int color;
	
	public PieceView(MeshView obj, Position position, int color) { //1 = blanc, 2 = noir
		this.obj = obj;
		this.position = position;
		this.color = color;
	}

	public MeshView getObj() { return obj; }

	public void setObj(MeshView obj) { this.obj = obj; }

	public Position getPosition() { return position; }

	public void setPosition(Position arrival) { position = arrival; }

	public int getColor() { return color; }

	public void setColor(int color) { this.color = color; }
	
}
