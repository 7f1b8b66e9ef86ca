/*
 * Starts the JavaFX application: one maximised window shows lights, a desk and the 3D board view
 * under a single Group, seen through a custom camera. A separate model Board holds the game state.
 * Scrolling and mouse control move the camera. Clicks on piece and tile nodes go to BoardView
 * together with the shared materials and that Board.
 */
package controller;

import javafx.application.Application;
import javafx.scene.Group;
import javafx.scene.SceneAntialiasing;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.stage.Stage;

import model.Board;

import view.BoardView;
import view.Custom3dModel;
import view.CustomCamera;
import view.CustomLight;
import view.CustomMaterial;
import view.CustomScene;
import view.Desk;
import view.PieceView;
import view.TileView;

public class Main extends Application {

    /**
     * Public no-argument constructor, which Application.launch needs to create this class before
     * it calls start.
     */
    public Main() {

    }

    @Override
    public void start(Stage stage) {
        // maximize stage
        stage.setMaximized(true);

        // set title
        stage.setTitle("Chess3D - Alex Dupont & Sam Martin");

        // camera
        CustomCamera camera = new CustomCamera(1, 1000, 70);
        // group of all objects
        Group objects = new Group();
        // CustomScene (scene+camera)
        CustomScene scene = new CustomScene(objects, camera.getCamera(), SceneAntialiasing.BALANCED);
        // materials
        CustomMaterial materials = new CustomMaterial();

        // light
        CustomLight light = new CustomLight();
        light.addAllToScene(objects);

        // 3d model
        Custom3dModel model = new Custom3dModel();

        // desk
        Desk desk = new Desk(materials);
        desk.addAllToScene(objects);

        // boardView
        BoardView boardView = new BoardView(model, materials);
        boardView.addAllToScene(objects);
        // board
        Board board = new Board();

        // init camera controller
        camera.initMouseControl(scene.get());

        // scroll event handler
        stage.addEventHandler(ScrollEvent.SCROLL, event -> camera.scrollCamera(event.getDeltaY()));
        // piece click handlers
        for (int i = 0; i < 64; i++) {
            // getPiece returns null for squares with no piece, so handlers go only on pieces
            // present at startup; each lambda captures its own final piece.
            final PieceView piece = boardView.getPiece(i);
            if (piece != null)
                piece.getObj().addEventHandler(MouseEvent.MOUSE_CLICKED,
                        event -> boardView.clickPiece(materials, piece, board));
        }

        // tile click handlers
        for (int i = 0; i < 64; i++) {
            final TileView tile = boardView.getTile(i);
            // Every one of the 64 tiles gets a handler. The Board is not passed to the BoardView
            // constructor; it reaches the view as an argument of each click call.
            tile.getObj().addEventHandler(MouseEvent.MOUSE_CLICKED, event -> boardView.clickTile(materials, tile, board));
        }

        // show scene
        stage.setScene(scene.get());
        stage.show();


    }

    public static void main(String[] args) {
        launch();
    }
}
