package ui;

public class Menu
        extends Widget {

    public void drawSelection(Renderer g,
            int x, int y, int width) {
        // Bar starts 10 pixels left of x plus half the inset: x 100, inset 8 gives 94.
        x -= 10;
        g.setColor(-4147789);
        // highlight bar behind the selected row
        g.fillRect(x
                + inset
                / 2,
                y
                + selectedIndex
                * rowHeight,
                width
                - inset
                / 2,
                rowHeight);
    }

    public void drawItem(Renderer g,
            MenuItem item,
            int x, int y, int width, int height) {}

    public void update() {
        Animator.advance();
        if (child
                != null) {
            child.step();
        }
        // count down only while the session is not locked and no popup is open
        if (!ui.Session.current.locked
                && ui.Session.current.popup
                == null
                && cooldown
                > 0) {
            // The positive check stops cooldown at zero, never below.
            cooldown--;
        }
    }
}
