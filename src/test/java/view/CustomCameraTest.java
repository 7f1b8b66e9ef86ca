/*
 * Checks CustomCamera's wheel zoom and drag orbit without a window. Scroll calls and synthetic
 * mouse events go straight to the scene's handlers and move the camera. The tests then read the
 * camera's Z translation and the two Rotate transforms of its group, with the Y rotation first.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.transform.Rotate;

class CustomCameraTest {

	@BeforeAll
	static void startToolkit() {
		try {
			Platform.startup(() -> {});
		} catch (IllegalStateException alreadyStarted) {
		}
	}

	private static MouseEvent mouse(javafx.event.EventType<MouseEvent> type, double x, double y) {
		return new MouseEvent(type, x, y, x, y, MouseButton.PRIMARY, 1, false, false, false, false,
				true, false, false, false, false, false, null);
	}

	@Test
	void wheelZoomStaysWithinItsLimits() {
		CustomCamera camera = new CustomCamera(1, 1000, 70);
		// Ten steps in stop at Z 30 and a hundred steps out stop at -400, so both ends of the zoom
		// are clamped.
		for (int i = 0; i < 10; i++) camera.scrollCamera(1);
		assertEquals(30, camera.getCamera().getTranslateZ());
		for (int i = 0; i < 100; i++) camera.scrollCamera(-1);
		assertEquals(-400, camera.getCamera().getTranslateZ());
	}

	@Test
	void dragOrbitsAndClampsTheTilt() {
		CustomCamera camera = new CustomCamera(1, 1000, 70);
		Scene scene = new Scene(new Group());
		camera.initMouseControl(scene);
		Rotate yRotate = (Rotate) camera.getGroup().getTransforms().get(0);
		Rotate xRotate = (Rotate) camera.getGroup().getTransforms().get(1);

		scene.getOnMousePressed().handle(mouse(MouseEvent.MOUSE_PRESSED, 100, 100));
		scene.getOnMouseDragged().handle(mouse(MouseEvent.MOUSE_DRAGGED, 130, 110));
		assertEquals(-55, xRotate.getAngle());
		assertEquals(38, yRotate.getAngle());

		// Dragging far down pins the tilt at -90, and moving back 10 px then gives -80, so each
		// drag applies to the clamped angle. A long drag up stops at -18.
		scene.getOnMouseDragged().handle(mouse(MouseEvent.MOUSE_DRAGGED, 130, 300));
		assertEquals(-90, xRotate.getAngle());
		scene.getOnMouseDragged().handle(mouse(MouseEvent.MOUSE_DRAGGED, 130, 290));
		assertEquals(-80, xRotate.getAngle());
		scene.getOnMouseDragged().handle(mouse(MouseEvent.MOUSE_DRAGGED, 130, 0));
		assertEquals(-18, xRotate.getAngle());
	}
}
