package app.codec;

public final class Codec {
	public int mode;
	public Block[] blocks;
	public long offset = -1;
	
	/**
	 * Leaves blocks null until the caller assigns it.
	 */
	public Codec() {
	}
	
	// Sizes the block array by type; unknown types leave it null
	public Codec(int blockFaces) {
		// Each value matches at most one branch, so the order of checks does not matter.
		if(blockFaces == 0) {
			blocks = new Block[5];
		}
		
		if(blockFaces == 2) {
			blocks = new Block[15];
		}
		
		if(blockFaces == 1) {
			blocks = new Block[20];
		}
		
		if(blockFaces == 4) {
			blocks = new Block[2];
		}
		
		if(blockFaces == 5) {
			blocks = new Block[2];
		}
		
		if(blockFaces == 3) {
			blocks = new Block[24];
		}
	}
}
