/*
 * Wraps an LCDUI image with its size in scale-independent units, loaded from a per-scale resource
 * folder or from raw bytes; neither factory sets width and height, so callers must call updateSize
 * or both stay 0.
 */
package app.layout;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
   public Image image;
   public int width;
   public int height;
   public final void updateSize() {
      if (image!= null) {
         this.width = scaledWidth(image);
         this.height = scaledHeight(image);
      }
   }
   // Loads the resource from the folder for the current scale factor; returns null if it cannot be loaded.
   public static ImageHolder load(String path) {
      ImageHolder holder = new ImageHolder();

      try {
         // With scale 2 and path "/icon.png" this reads "/x2/icon.png"; any failure is swallowed
         // and reported by the null check.
         holder.image = Image.createImage("/x" + Screen.scale + path);
      } catch (Exception e) {
      }

      if (holder.image == null) {
         return null;
      } else {
         return holder;
      }
   }

   public static ImageHolder fromBytes (byte[] data) {
      ImageHolder holder = new ImageHolder();
      holder.image = Image.createImage(data, 0, data.length);
      return holder;
   }

   public static int scaledWidth(Image image) {
      // Integer division truncates: a 97-pixel image at scale 2 gives 48.
      return image.getWidth() / Screen.scale;
   }

   public static int scaledHeight(Image image) {
      return image.getHeight() / Screen.scale;
   }
}
