package game.main;

import game.Config;
import game.GameData;
import game.Session;
import game.Static;

import lib.Display;
import lib.MIDlet;

/**
 * The game's start class: makes the canvas, hands it the controller, shows it and runs the game
 * loop.
 */
public final class AngelChip extends MIDlet implements Runnable {
    public static AngelChip instance;
    public static AngelChip midlet;
    private static boolean running;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public AngelChip() {
        instance = this;
        midlet = this;
    }

    protected void startApp() {
        ScaledCanvas.instance = new ScaledCanvas();
        ScaledCanvas.instance.setHandler(GameController.instance);
        GameController.init(ScaledCanvas.instance);
        Display.getDisplay(this).setCurrent(ScaledCanvas.instance);
        Config.reload();
        Session.load();
        running = true;
        new Thread(this).start();
        huyenvu.active = true;
        new huyenvu().start();
    }

    /** The game loop: about 20 frames a second. */
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            try {
                GameController.update();
                ScaledCanvas.instance.repaint();
                ScaledCanvas.instance.serviceRepaints();
            } catch (RuntimeException e) {
                // a frame that fails is reported and the game goes on
                if (running) {
                    e.printStackTrace();
                }
            }
            long wait = GameController.FRAME - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 5 ? wait : 5);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        running = false;
        huyenvu.active = false;
        GameData.disconnect();
    }

    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }

    public static void openLink(String url) {
        try {
            midlet.platformRequest(url);
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {
        running = false;
    }

    public static void clears() {
        instance = null;
        midlet = null;
        running = false;
    }
}
