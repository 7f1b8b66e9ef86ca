/*
 * Builds the nine Phong materials used for pieces, tiles, highlights and the desk, indexed by the
 * public int constants that BoardView and Desk pass to get.
 */
package view;

import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;

public class CustomMaterial {
	/**
	 * Static, so every constructor call rebuilds the one shared array and all instances hand out
	 * the same materials.
	 */
	private static PhongMaterial material[];
	public static final int BLACK = 0, WHITE = 1, SELECTED = 2, MOVABLE = 3, ATTACK = 4, SPECIAL = 5, BOARDBLACK = 6, BOARDWHITE = 7, WOOD = 8;
	/**
	 * Must equal the number of constants above, since the specular loop visits each index below
	 * it.
	 */
	private static final int MATERIAL_LENGTH = 9;
	
	public CustomMaterial() {
		material = new PhongMaterial[MATERIAL_LENGTH];
		material[BLACK] = new PhongMaterial();
		material[BLACK].setDiffuseColor(Color.BLACK);
		material[WHITE] = new PhongMaterial();
		material[WHITE].setDiffuseColor(Color.WHITE);
		material[SELECTED] = new PhongMaterial();
		material[SELECTED].setDiffuseColor(Color.rgb(50, 200, 100));
		material[MOVABLE] = new PhongMaterial();
		material[MOVABLE].setDiffuseColor(Color.rgb(50, 240, 0));
		material[ATTACK] = new PhongMaterial();
		material[ATTACK].setDiffuseColor(Color.rgb(200, 50, 50));
		material[SPECIAL] = new PhongMaterial();
		material[SPECIAL].setDiffuseColor(Color.rgb(120, 20, 255));
		material[BOARDBLACK] = new PhongMaterial();
		material[BOARDBLACK].setDiffuseColor(Color.grayRgb(64));
		material[BOARDWHITE] = new PhongMaterial();
		material[BOARDWHITE].setDiffuseColor(Color.grayRgb(200));
		material[WOOD] = new PhongMaterial();
		material[WOOD].setDiffuseMap(new Image("/wood.jpg"));
		
		for(int i=0;i<MATERIAL_LENGTH;i++) //Niveau de reflet
			material[i].setSpecularColor(Color.rgb(100,100,100));
		// Set after the loop so it overrides the gray highlight for black pieces only.
		material[BLACK].setSpecularColor(Color.WHITE);
	}
	
	public PhongMaterial get(int type) { return material[type]; }
	
}
