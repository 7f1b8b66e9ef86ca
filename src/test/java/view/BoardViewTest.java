/*
 * Drives the 3D view and a Board model side by side. Each test builds fresh meshes, materials, a
 * view and a board, then sends piece and tile clicks through the view. It then checks the tile
 * states, the model's pieces and where the 3D nodes end up. Tiles and pieces are looked up by
 * Position.getID, so the view's indexes must follow that row-by-row numbering.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.application.Platform;
import javafx.scene.shape.TriangleMesh;

import model.Board;
import model.Position;

/** Drives BoardView the way controller.Main's click handlers do. */
class BoardViewTest {
	private Custom3dModel model;
	private CustomMaterial materials;
	private BoardView view;
	private Board board;

	@BeforeAll
	static void startToolkit() {
		// If another test class has already started the toolkit in this JVM, startup throws
		// IllegalStateException, and the test ignores it.
		try {
			Platform.startup(() -> {});
		} catch (IllegalStateException alreadyStarted) {
		}
	}

	@BeforeEach
	void build() {
		model = new Custom3dModel();
		materials = new CustomMaterial();
		view = new BoardView(model, materials);
		board = new Board();
	}

	private static int id(int x, int y) {
		return new Position(x, y).getID();
	}

	private void clickPiece(int x, int y) {
		view.clickPiece(materials, view.getPiece(id(x, y)), board);
	}

	private void clickTile(int x, int y) {
		view.clickTile(materials, view.getTile(id(x, y)), board);
	}

	private int state(int x, int y) {
		return view.getTile(id(x, y)).getState();
	}

	/**
	 * Counts every tile that is not NORMAL, so a selected piece with two target squares gives 3.
	 */
	private int highlighted() {
		int count = 0;
		for (TileView tile : view.getTiles())
			if (tile.getState() != TileView.NORMAL) count++;
		return count;
	}

	@Test
	void everyPieceHasAMeshAndTheDeskItsTexture() {
		for (int kind = Custom3dModel.PAWN; kind <= Custom3dModel.KING; kind++) {
			assertTrue(model.get(kind).getFaces().size() > 0);
			// A TriangleMesh stores three floats per point, so a size above 3 means more than one
			// vertex was read.
			assertTrue(model.get(kind).getPoints().size() > 3);
		}
		assertFalse(materials.get(CustomMaterial.WOOD).getDiffuseMap().isError());
	}

	@Test
	void meshesLoadFromAFolderWhoseUrlIsEncoded(@TempDir Path temp) throws Exception {
		Path folder = Files.createDirectories(temp.resolve("C#").resolve("view"));
		Files.copy(Custom3dModel.class.getResourceAsStream("Custom3dModel.class"), folder.resolve("Custom3dModel.class"));
		for (String name : new String[] {"pawn", "rook", "knight", "bishop", "queen", "king"})
			Files.copy(Custom3dModel.class.getResourceAsStream("/" + name + ".obj"), folder.resolveSibling(name + ".obj"));
		ClassLoader loader = new URLClassLoader(new URL[] {folder.getParent().toUri().toURL()}, null) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Only Custom3dModel is defined from the temporary folder; every other class comes
				// from the test's own loader, so the JavaFX types stay shared and the cast to
				// TriangleMesh below works.
				return name.equals("view.Custom3dModel") ? findClass(name) : BoardViewTest.class.getClassLoader().loadClass(name);
			}
		};
		Object copy = loader.loadClass("view.Custom3dModel").getConstructor().newInstance();
		TriangleMesh pawn = (TriangleMesh) copy.getClass().getMethod("get", int.class).invoke(copy, Custom3dModel.PAWN);
		assertTrue(pawn.getPoints().size() > 3);
	}

	@Test
	void clickOnAPieceHighlightsItsMoves() {
		clickPiece(2, 1);
		clickPiece(5, 2);
		assertEquals(TileView.SELECTED, state(5, 2));
		assertEquals(TileView.MOVABLE, state(5, 3));
		assertEquals(TileView.MOVABLE, state(5, 4));
		// Selecting the pawn cleared the knight's highlights, which leaves only the pawn and its
		// two targets.
		assertEquals(3, highlighted());
	}

	@Test
	void clickOnAMovableTileMovesThePieceAndOtherTilesDoNothing() {
		clickPiece(5, 2);
		// 5,5 is not a target, so this click leaves the selection and the board unchanged.
		clickTile(5, 5);
		assertEquals(3, highlighted());
		assertNull(board.getPiece(new Position(5, 4)));

		clickTile(5, 4);
		assertNull(board.getPiece(new Position(5, 2)));
		assertEquals(1, board.getPiece(new Position(5, 4)).getColor());
		assertNull(view.getPiece(id(5, 2)));
		assertEquals(8, view.getPieceObj(id(5, 4)).getTranslateX());
		assertEquals(-8, view.getPieceObj(id(5, 4)).getTranslateZ());
		assertEquals(0, highlighted());
	}

	@Test
	void captureSendsTheTakenPieceToItsGraveyard() {
		clickPiece(5, 2);
		clickTile(5, 4);
		clickPiece(4, 7);
		clickTile(4, 5);
		PieceView taken = view.getPiece(id(4, 5));

		clickPiece(5, 4);
		assertEquals(TileView.ATTACK, state(4, 5));
		clickTile(4, 5);
		assertEquals(1, board.getPiece(new Position(4, 5)).getColor());
		assertEquals(1, view.getPiece(id(4, 5)).getColor());
		// A black piece taken by white goes to positive X and Z and drops to Y -1. The black
		// capture in the next test sends the white knight to the mirrored -88, -53.6.
		assertEquals(88, taken.getObj().getTranslateX());
		assertEquals(53.6, taken.getObj().getTranslateZ(), 1e-4);
		assertEquals(-1, taken.getObj().getTranslateY());
		// Clicking a piece that is already in the graveyard highlights nothing.
		view.clickPiece(materials, taken, board);
		assertEquals(0, highlighted());
	}

	@Test
	void pawnMoveOntoTheLastRankIsSpecialAndTakesThePieceThere() {
		// Applies both moves to the model and the view directly, which places a black pawn on 1,2
		// beside the white knight on 2,1.
		for (int[] m : new int[][] {{1, 2, 3, 3}, {1, 7, 1, 2}}) {
			Position origin = new Position(m[0], m[1]), arrival = new Position(m[2], m[3]);
			board.movePiece(origin, arrival);
			view.movePiece(origin, arrival);
		}
		PieceView knight = view.getPiece(id(2, 1));

		clickPiece(1, 2);
		// The pawn cannot step onto 1,1, which holds the white rook. Its capture on 2,1 reaches
		// the last rank, so that tile is marked SPECIAL rather than ATTACK.
		assertEquals(TileView.SPECIAL, state(2, 1));
		assertEquals(2, highlighted());
		clickTile(2, 1);
		assertEquals(2, board.getPiece(new Position(2, 1)).getColor());
		assertEquals(-88, knight.getObj().getTranslateX());
		assertEquals(-53.6, knight.getObj().getTranslateZ(), 1e-4);
	}
}
