package app.layout2;

public final class OffsetCalculator extends LayoutBase{
	private void computeOffset() {
		int i = offset;
		if (parent != null){
			i += parent.offset;
		}
		// Integer division truncates margin; margin 10 subtracts 2, not 2.5.
		int i1 = i * app.layout2.Metrics.scale - margin / 4;
		LayoutHost.setOffset(i1);
	}
}
