package app.layout;

public final class LayoutBuffers  {

	public int kind;
	public Slot[] slots;
	public long stamp = -1L;

	public LayoutBuffers() {
	}

	// Sizes the slot array for the given layout kind; unknown kinds leave it null.
	public LayoutBuffers(int layoutKind){
		// The kind field is never assigned here, so it stays 0 whatever layoutKind is passed.
		if (layoutKind == 0) {
			// Every slot in a new array starts null.
			slots = new Slot[5];
		}
		if (layoutKind == 2) {
			slots = new Slot[15];
		}
		if (layoutKind == 1) {
			slots = new Slot[20];
		}
		if (layoutKind == 4) {
			slots = new Slot[2];
		}
		if (layoutKind == 5) {
			slots = new Slot[2];
		}
		if (layoutKind == 3) {
			slots = new Slot[24];
		}
	}
}
