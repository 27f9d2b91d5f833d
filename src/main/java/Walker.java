public final class Walker {
    public int x;
    public int curY;
    public int speed = 3;
    public int startY;
    public boolean active;

    /**
     * A walker starts inactive, with curY equal to its start height.
     */
    public Walker(int x, int y) {
        this.x = x;
        startY = y;
        curY = startY;
        active = false;
    }
}
