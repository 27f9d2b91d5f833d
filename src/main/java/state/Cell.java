/*
 * Component carrying grid position, depth, layer, order and labels; its update does nothing.
 */
package state;

public class Cell extends Component {

    public int column;

    public int row;

    public int depth;

    public int layer;

    public int order;

    public String[] labels;

    @Override
    public void update(int millis) {

    }
}
