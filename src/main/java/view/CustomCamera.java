package view;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.Group;
import javafx.scene.PerspectiveCamera;
import javafx.scene.Scene;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;

public class CustomCamera {
	private PerspectiveCamera camera; //Camera sans group
	private Group group; //Group qui contient la camera
	private double anchorX, anchorY; //X-Y pour la camera associee a une souris
	private double anchorAngleX, anchorAngleY; //X-Y0 pour la rotation
	private static final double SCROLL_SPEED = 10;
	private DoubleProperty angleX, angleY; //Etat de rotation
	
	public CustomCamera(int nearClip, int farClip, int fov) {
		camera = new PerspectiveCamera(true);
		camera.setFieldOfView(fov);
		// Pulls the camera back 130 units; the group's rotations then orbit it around the group's
		// origin.
		camera.getTransforms().add(new Translate(0,0,-130));
		camera.setNearClip(nearClip);
		camera.setFarClip(farClip);
		
		group = new Group(camera);
		group.setTranslateY(20); //Sinon dans la table
		
		angleX = new SimpleDoubleProperty(-45); //Ca sera possible de descendre encore plus
		angleY = new SimpleDoubleProperty(8);
		//angleX correspond a l'angle entier
		//angleY correspond a accentuer l'angle normal (un angleY=0 nous donne une position legerement de dos)
	}
	
	public Group getGroup() { return group; }
	
	public PerspectiveCamera getCamera() { return camera; }
	
	public void initMouseControl(Scene scene) {
		Rotate xRotate;
		Rotate yRotate;
		// Rotates about Y first, then X; the -25 is replaced at once by the angleX binding.
		group.getTransforms().addAll(
			yRotate = new Rotate(0, Rotate.Y_AXIS),
			xRotate = new Rotate(-25, Rotate.X_AXIS)
		);
		xRotate.angleProperty().bind(angleX);
		yRotate.angleProperty().bind(angleY);
		
		// Drags are measured from where the press happened.
		scene.setOnMousePressed(event -> {
			anchorX = event.getSceneX();
			anchorY = event.getSceneY();
			anchorAngleX = angleX.get();
			anchorAngleY = angleY.get();
		});
		
		// Keeps angleX within [-90, -18].
		int min = -90, max = -18;
		scene.setOnMouseDragged(event -> {
			angleX.set(anchorAngleX + anchorY - event.getSceneY()); //Axe Y
			angleY.set(anchorAngleY - anchorX + event.getSceneX()); //Axe X
			if(angleX.get() > max) {
				angleX.set(max);
				// Re-anchoring at the limit makes a reverse drag respond at once instead of first
				// undoing the overshoot.
				anchorY = event.getSceneY();
				anchorAngleX = angleX.get();
			}
			if(angleX.get() < min) {
				angleX.set(min);
				anchorY = event.getSceneY();
				anchorAngleX = angleX.get();
			}
		});
	}
	
	/**
	 * Steps by 10 from 0, so translateZ stays between -400 and 30, added to the fixed -130
	 * translate.
	 */
	public void scrollCamera(double deltaY) {
		double z = camera.getTranslateZ();
		if(deltaY>0) {
			if(z<30) camera.setTranslateZ(z+SCROLL_SPEED); //+ = descend la camera
		}
		else if(z>-400) camera.setTranslateZ(z-SCROLL_SPEED);
	}
	
}
