/*
 * Wraps an 800 by 500 scene with a depth buffer, the given antialiasing, a dark gray background
 * and the caller's camera.
 */
package view;

import javafx.scene.Group;
import javafx.scene.PerspectiveCamera;
import javafx.scene.Scene;
import javafx.scene.SceneAntialiasing;
import javafx.scene.paint.Color;

public class CustomScene {
	private Scene scene;
	
	public CustomScene(Group group, PerspectiveCamera camera, SceneAntialiasing antialiasing) {
		scene = new Scene(group,800,500,true,antialiasing);
		scene.setFill(Color.rgb(50,50,50)); //Background
		scene.setCamera(camera); //Ajouter la camera
	}
	
	public Scene get() { return scene; }
	
}
