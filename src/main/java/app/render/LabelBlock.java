/*
 * Extends Block with five public integers and a label array, none of which this class sets.
 */
package app.render;

public class LabelBlock extends Block {
   // No-op in this class.
   public void apply(int index) {
   }

   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
   public String[] labels;
}
