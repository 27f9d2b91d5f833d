/*
 * Layout tile that stores its position and text, draws through TileRenderer with a mode chosen
 * from its type, and creates full or empty TileObjects.
 */
package app.layout3;

public final class LayoutTile extends LayoutBase {
	
	private byte mode = 0;

	
	public LayoutTile(short x, short y, String text, byte tile_type) {		
		block_x = x;
		block_y = y;
		type = tile_type;
		text_value = text;
		value = text;
		// Type 103 draws in mode 5; any other type uses mode 0.
		if ( type == 103 ) {
			mode = 5;
		}
		else {
			mode = 0;
		}
	}


	
	public final void draw(Tileset tileset, int x, int y, int flags) {
		tile_offset = block_y;
		// -1 stands for "no offset"
		if ( block_y == -1 ) {
			tile_offset = 0;
		}
		TileRenderer.draw(tileset, tile_offset, mode, x, y);
	}

	
	public final TileObject create(byte type) {
		TileObject ret = new TileObject();
		// Full only when next_tile and wave_flag are both zero.
		if ( next_tile == 0 && wave_flag == 0 ) {
			ret.setType(LayoutCommon.obT_full);
		}
		else {
			ret.setType(LayoutCommon.obT_empty);
		}
		return ret;
	}

} // LayoutTile
