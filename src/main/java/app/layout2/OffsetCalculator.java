package app.layout2;

public final class OffsetCalculator extends LayoutBase{
	private void computeOffset() {
		int total = offset;
		// Only the direct parent's offset is added, not any further ancestors.
		if (parent != null){
			total += parent.offset;
		}
		// Integer math, with margin/4 truncated: total 10, scale 2, margin 6 gives 20 - 1 = 19.
		int scaledOffset = total * app.layout2.Metrics.scale - margin / 4;
		LayoutHost.setOffset(scaledOffset);
	}
}
