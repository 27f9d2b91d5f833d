/*
 * Render node that stores position, labels and span data, picks a paint color from the flags and
 * its mode, alpha and style, and draws through a canvas surface when one exists or else through a
 * counter-based offset in the shared render state.
 */
package app.render;

public final class RenderCommand extends RenderNode {

    public RenderCommand(short x, short y, String label, String altLabel, short[] paintConfig) {
        this.x = x;
        this.y = y;
        this.type = 0x69;
        this.label = label;
        this.altLabel = altLabel;
        this.typeface = label;
        this.spans = paintConfig;
    }

    public final RenderPaint createPaint(byte flags) {
        RenderPaint paint = new RenderPaint();

        // Flags 0x72 with zero mode and alpha set no color, so the paint is returned as
        // constructed.
        if (flags == 0x72 &&
            mode == 0 &&
            alpha == 0) {
            // 特殊配置走默认
        } else if (mode == 0 && alpha == 0) {
            if (style == 4) {
                paint.setColor(RenderColors.DEFAULT_ACCENT);
            } else {
                paint.setColor(RenderColors.FALLBACK_ACCENT);
            }
        } else {
            // Any nonzero mode or alpha gives the muted color, whatever the flags.
            paint.setColor(RenderColors.MUTED_ACCENT);
        }

        return paint;
    }

    public final void draw(RenderTarget target, int childInfo, int w, int h) {
        // 创建 Canvas
        RenderCanvas canvas = createCanvas();

        // 绘制子节点
        drawChild(target, childInfo, w, h);

        if (canvas != null && canvas.surface != null) {
            // 将 Canvas 作为 Surface 渲染到 target
            drawSurface(target, canvas, childInfo, w);
        } else {
            // 应用渲染偏移和标志
            RenderState state = RenderState.instance;
            int limit = state.limit;
            // Wraps the global counter into the state's limit, for example count 7 with limit 5
            // gives offset 2; limit must not be zero.
            int offset = RenderCounter.count % limit;
            state.applyOffset(offset, childInfo, w, 0, 3, target);
        }
    }
}
