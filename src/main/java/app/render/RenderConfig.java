/*
 * Holds mutable rendering settings in public fields, with three constructors that first apply the
 * same defaults and then copy their arguments. A static check reads the shared Modes.current
 * value, so its result does not depend on any instance and can change between calls.
 */
package app.render;

public final class RenderConfig {
   public short scale;
   public short anchor;
   public short[] buffer;
   public byte alpha;
   public byte green;
   public byte blue;
   public int layer;
   public int flags;
   public int limit;
   public int maxCount;
   public int minCount;
   public int mode;
   public Slot primary;
   public Slot secondary;
   public Slot tertiary;
   public String label;
   public String description;
   public String tag;
   public int width;
   public int height;
   public int depth;
   public int offsetX;
   public int offsetY;
   public int offsetZ;

   public RenderConfig() {
      this.flags = 0;
      // The anchor starts at -1 unless a constructor overrides it. Only the (scale, anchor, layer)
      // form does.
      this.anchor = -1;
      this.alpha = 0;
      this.green = 0;
      this.blue = 0;
      this.primary = new Slot((byte)0);
      this.secondary = new Slot((byte)0);
      this.tertiary = new Slot((byte)0);
      // The limit starts at 20 in every constructor, while maxCount, minCount and mode stay at
      // Java's default of 0.
      this.limit = 20;
      this.buffer = new short[5];
   }

   /**
    * The byte layer widens to int, keeping its sign, so -1 stays -1.
    */
   public RenderConfig(short scale, short anchor, byte layer) {
      this.flags = 0;
      this.anchor = -1;
      this.alpha = 0;
      this.green = 0;
      this.blue = 0;
      this.primary = new Slot((byte)0);
      this.secondary = new Slot((byte)0);
      this.tertiary = new Slot((byte)0);
      this.limit = 20;
      this.buffer = new short[5];
      this.scale = scale;
      this.anchor = anchor;
      this.layer = layer;
   }

   /**
    * The anchor stays at -1 and the layer stays at 0 here.
    */
   public RenderConfig(short scale, String label) {
      this.flags = 0;
      this.anchor = -1;
      this.alpha = 0;
      this.green = 0;
      this.blue = 0;
      this.primary = new Slot((byte)0);
      this.secondary = new Slot((byte)0);
      this.tertiary = new Slot((byte)0);
      this.limit = 20;
      this.buffer = new short[5];
      this.scale = scale;
      this.label = label;
      this.buffer = new short[5];
   }

   // True when the current mode is one of 0, 1 or 2.
   public static boolean isValid() {
      return Modes.current == 0 || Modes.current == 1 || Modes.current == 2;
   }
}
