/*
 * Stores packed and geometry values, then lays a child out at a placement built from its
 * registers, or through the shared helper when no placement target exists.
 */
package app.layout4;

public final class LayoutSpec extends BaseNode {
    public LayoutSpec(short packed, short geom, int rawByte) {
        // The cast wraps the sum when geom plus rawByte falls outside the short range.
        this.counter = (short) (geom + rawByte);
        this.registers = packed;
        this.data = geom;
        this.tag = 9;

        // 1500 is the only value that selects state 6
        if (rawByte == 1500) {
            this.state = 6;
        } else {
            this.state = 0;
        }
    }

    public final void layoutChild(Container node, int spread, int offset, int radius, int dim) {
        Placement spec;
        if ((spec = findPlacement()) != null && spec.target != null) {
            node.place(spec.target, spread, offset, 3);
        } else {
            // no usable placement: fall back to the shared helper
            LayoutHelper.helper.measure(Metrics.base % LayoutHelper.helper.span, spread, offset, 0, 3, node);
        }
    }

    public final Placement findPlacement() {
        // Asks the factory on every call, using the registers set in the constructor and the
        // factory's defaults.
        return PlacementFactory.create(registers, PlacementFactory.defaults, (short) 4500);
    }
}
