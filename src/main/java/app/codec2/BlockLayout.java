/*
 * Builds a layout whose drawing comes from a registry lookup keyed by mode, falling back to an
 * indexed sprite when the lookup yields no usable node.
 */
package app.codec2;

public final class BlockLayout
        extends BaseLayout
{
    public BlockLayout(
            final short mode,
            final short state,
            final int offset)
    {
        this.mode = mode;

        // The sum is cast to short, so values past 32767 wrap around.
        this.length = (short)(state + offset);

        this.base = state;

        this.kind = 9;

        // The state argument goes to base; the state field only marks whether offset was exactly
        // 1500 (6) or not (0).
        if (offset == 1500) {
            this.state = 6;
            return;
        }

        this.state = 0;
    }

    public final void resolveLayout(
            final Surface surface,
            final int x,
            final int y,
            final int width,
            final int height)
    {
        final Node node = this.resolveMolecule();

        if (node != null && node.node != null) {
            surface.draw(node.node, x, y, 3);
            return;
        }

        /* no node available: fall back to an indexed sprite */
        Assets.sprites.render(Graph.size % Assets.sprites.count, x, y, 0, 3, surface);
    }

    public final Node resolveMolecule()
    {
        return Registry.find(this.mode, Registry.DIVIDE, (short)4500);
    }
}
