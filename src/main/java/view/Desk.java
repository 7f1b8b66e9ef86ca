/*
 * Adds a wood box 384 wide, 16 high and 192 deep; shifting it down by half its height puts its top
 * face at Y=0, under the board.
 */
package view;

import javafx.scene.Group;
import javafx.scene.shape.Box;

public class Desk {
	private Box desk;
	
	public Desk(CustomMaterial material) {
		int table_size = BoardView.BOARD_SIZE * 12;
		desk = new Box(table_size*2, BoardView.BOARD_SIZE, table_size);
		desk.translateYProperty().set(BoardView.BOARD_SIZE/2); //height / 2
		desk.setMaterial(material.get(CustomMaterial.WOOD));
	}
	
	public void addAllToScene(Group group) {
		group.getChildren().add(desk);
	}
	
}
