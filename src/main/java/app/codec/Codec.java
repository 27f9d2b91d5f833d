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
	public Codec(int type) {
		// Each value matches at most one branch, so the order of checks does not matter.
		if(type == 0) {
			blocks = new Block[5];
		}
		
		if(type == 2) {
			blocks = new Block[15];
		}
		
		if(type == 1) {
			blocks = new Block[20];
		}
		
		if(type == 4) {
			blocks = new Block[2];
		}
		
		if(type == 5) {
			blocks = new Block[2];
		}
		
		if(type == 3) {
			blocks = new Block[24];
		}
	}
}
