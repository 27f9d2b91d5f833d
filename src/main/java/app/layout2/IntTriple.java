package app.layout2;

public final class IntTriple {
	public int first;
	public int second;
	public int third;

	// Arguments are stored rotated: the first argument goes to third, and so on.
	public IntTriple(int first, int second, int third) {
		// So new IntTriple(1, 2, 3) gives first 2, second 3, third 1.
		this.third = first;
		this.first = second;
		this.second = third;
	}
}
