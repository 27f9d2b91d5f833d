package game.main;

import game.Static;

import javax.microedition.lcdui.Graphics;

/**
 * The game controller: every member is static. It paints the current screen, takes the canvas's
 * keys and pointer, and ticks the current screen once a frame.
 */
public final class GameCanvas2 extends ScreenHandler {
    public static GameCanvas2 instance;
    public static int width;
    public static int height;
    public static int centerX;
    public static int frameCount;

    static {
        Static.regClass(64);
        cinitclone();
    }

    static void init(ScaledCanvas canvas) {
        width = canvas.getScaledWidth();
        height = canvas.getScaledHeight();
        centerX = width / 2;
    }

    /** One frame of the game loop. */
    public static void update() {
        frameCount++;
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, width, height);
    }

    protected void keyPressed(int key) {
    }

    protected void keyReleased(int key) {
    }

    protected void pointerPressed(int x, int y) {
    }

    protected void pointerDragged(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {
    }

    public static void cinitclone() {
        instance = new GameCanvas2();
        frameCount = 0;
    }

    public static void clears() {
        instance = null;
        width = 0;
        height = 0;
        centerX = 0;
        frameCount = 0;
    }
}
