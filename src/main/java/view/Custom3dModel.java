package view;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import javafx.scene.shape.TriangleMesh;

public class Custom3dModel {
	private TriangleMesh model[];
	public static final int PAWN = 0, ROOK = 1, KNIGHT = 2 , BISHOP = 3 , QUEEN = 4 , KING = 5;
	
	public Custom3dModel() {
		model = new TriangleMesh[6];
		model[PAWN] = objImport("/pawn.obj");
		model[ROOK] = objImport("/rook.obj");
		model[KNIGHT] = objImport("/knight.obj");
		model[BISHOP] = objImport("/bishop.obj");
		model[QUEEN] = objImport("/queen.obj");
		model[KING] = objImport("/king.obj");
	}
	
	public TriangleMesh get(int id) { return model[id]; }
	
	/**
	 * Reads only "v" and "f" lines split on single spaces, and only the first three indices of
	 * each face, so files must be triangulated. If the file cannot be read, the mesh holds only the
	 * dummy point.
	 */
	private TriangleMesh objImport(String filename) {
		TriangleMesh mesh = new TriangleMesh();
		
		// Two dummy texture coordinates; every face points at index 0.
		mesh.getTexCoords().addAll(0,0,0,0);
		mesh.getPoints().addAll(0,0,0); //Point 0 factice : les indices des faces .obj commencent a 1
		float yMax = 0f; //La mesh sort du sol
		ArrayList<Float> vdata = new ArrayList<Float>(0);
		
		try {
			URL url = this.getClass().getResource(filename);
			// Read through the URL itself, which also works inside a jar or an encoded path.
			Scanner myReader = new Scanner(url.openStream());
			while (myReader.hasNextLine()) {
				String data[] = myReader.nextLine().split(" ");
				if (data[0].equals("v")) { //v a.b c.d e.f
					// parseFloat accepts the trailing 'f' as a float suffix.
					float y = Float.parseFloat(data[2]+'f');
					if (y>yMax) yMax = y;
					
					vdata.add(Float.parseFloat(data[1]+'f'));
					vdata.add(y);
					vdata.add(Float.parseFloat(data[3]+'f'));
					
				} else if (data[0].equals("f")) { //f a b c
					mesh.getFaces().addAll(
							Integer.parseInt(data[1].split("/")[0]), 0,
	                        Integer.parseInt(data[2].split("/")[0]), 0,
	                        Integer.parseInt(data[3].split("/")[0]), 0
	                );
				}
			}
			myReader.close();
		} catch (IOException e) {
			System.out.println("Error while importing .obj file");
			e.printStackTrace();
		}
		
		int n = 0;
		for (float v : vdata) { //Ajoute tous les vertices d'un coup puis permet d'ajuster Y
			// n cycles 0,1,2, so only Y values get the yMax offset.
			if(n==1) mesh.getPoints().addAll(v + yMax);
			else mesh.getPoints().addAll(v);
			n = ++n%3;
		}

		return mesh;
	}
	
}
