/*
 * Pairs two Pane references; constructor arguments replace the Panes the field initializers
 * create.
 */
package app.layout4;

public final class Screens {
    
    public Pane first = new Pane();
    public Pane second = new Pane();
    
    public Screens(Pane first, Pane second) {
        this.first = first;
        this.second = second;
    }
    
}
