package game;

import lib.Stack;

/**
 * The game's statics registry (template: c/Static.java). Each class with statics registers its
 * index when it loads; the switches run that class's cinitclone and clears.
 */
public final class Static extends Stack {

    private static java.util.Vector staticvector = new java.util.Vector();

    public Static() {
        super(staticvector);
    }

    public static void regClass(int classidx) {
        staticvector.addElement(new Integer(classidx));
    }

    public final void cinitclones(int classidx) {
        switch (classidx) {
        case 9: ScaledGraphics.cinitclone(); break;
        case 11: Storage.cinitclone(); break;
        case 49: RotatableCanvas.cinitclone(); break;
        case 63: game.main.ScaledCanvas.cinitclone(); break;
        case 64: game.main.GameCanvas2.cinitclone(); break;
        case 0: game.main.AngelChip.cinitclone(); break;
        default: break;
        }
    }

    public final void clears(int classidx) {
        switch (classidx) {
        case 9: ScaledGraphics.clears(); break;
        case 11: Storage.clears(); break;
        case 49: RotatableCanvas.clears(); break;
        case 63: game.main.ScaledCanvas.clears(); break;
        case 64: game.main.GameCanvas2.clears(); break;
        case 0: game.main.AngelChip.clears(); break;
        default: break;
        }
    }
}
