/*
 * A layout subtype that passes its name to its base class with one fixed kind code.
 */
package app.layout2;

public final class LayoutKind extends LayoutBase {
    private static final byte KIND = 3;

    private Pane primaryPane;
    private Pane secondaryPane;
    private Pane tertiaryPane;
    private Pane quaternaryPane;
    private Frame frame;
    private Grid grid;
    private int rowCount;
    private int columnCount;

    public LayoutKind(String layoutName) {
        // Every instance passes the same constant KIND, whatever the name.
        super(layoutName, KIND);
    }

}
