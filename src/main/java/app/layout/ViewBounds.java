package app.layout;

public final class ViewBounds {

    public final void update(int i, int j, int k, int l) {
        maxX = i;
        maxY = j;
        if (maxY < 0) {
            maxY = 0;
        }
        if (maxX < 0) {
            maxX = 0;
        }
        if (k > i) {
            k = i;
        }
        if (k < 0) {
            k = 0;
        }
        if (l > j) {
            l = j;
        }
        if (l < 0) {
            l = 0;
        }
        valueX = k;
        valueY = l;
        lastX = k;
        lastY = l;
    }

    public final void update(int i, int j, boolean flag) {
        if (i < 0) {
            i = 0;
        }
        if (i > maxX) {
            i = maxX;
        }
        // Only with flag must Y stay non-negative; otherwise it may reach -50, and update() clamps
        // Y only at maxY.
        if (flag) {
            if (j < 0) {
                j = 0;
            }
        } else
        if (j < -50) {
            j = -50;
        }
        if (j > maxY) {
            j = maxY;
        }
        valueX = i;
        valueY = j;
        lastX = i;
        lastY = j;
    }

    public final void update(int i, int j) {
        lastX = i;
        lastY = j;
    }

    // Moves the current values toward the target, carrying the sub-step remainder in 1/16 units.
    public final void update() {
        if (valueX != lastX) {
            // Subtraction binds tighter than the shift, so this is twice the remaining distance
            // and each tick covers about 1/8 of it: 40 away gives 80, a step of 5.
            deltaX = lastX - valueX << 1;
            dragX += deltaX;
            valueX += dragX >> 4;
            // The arithmetic shift floors, so the remainder stays 0..15 even when negative: -20
            // steps by -2 and keeps 12.
            dragX &= 0xf;
            if (valueX < 0) {
                valueX = 0;
            }
            if (valueX > maxX) {
                valueX = maxX;
            }
        }
        if (valueY != lastY) {
            deltaY = lastY - valueY << 1;
            dragY += deltaY;
            valueY += dragY >> 4;
            dragY &= 0xf;
            if (valueY > maxY) {
                valueY = maxY;
            }
        }
    }

    public int valueX;
    public int valueY;
    public int lastX;
    public int lastY;
    public int maxX;
    public int maxY;
    private int deltaX;
    private int dragX;
    private int deltaY;
    private int dragY;
}
