package app.layout4;

import javax.microedition.lcdui.Image;

/**
 * An image together with its width and height divided by the sprite scale.
 */
public final class FrameImage {

  public Image image;

  public int frameWidth;
  public int frameHeight;

  /**
   * Frame sizes stay zero until this runs; a null image keeps old sizes.
   */
  public final void updateFrame() {
    if (this.image != null) {
      this.frameWidth = widthOf(this.image);
      this.frameHeight = heightOf(this.image);
    }
  }

  // ==========================================
  // Static Utility Methods
  // ==========================================

  // Loads "/x<scale><filename>"; returns null if the image cannot be created.
  public static FrameImage load(String filename) {
    // With scale 2, "a.png" loads "/x2a.png"; any failure returns null.
    FrameImage frameImage = new FrameImage();

    try {
      frameImage.image =
          Image.createImage(new StringBuffer("/x").append(SpriteConstants.SCALE).append(filename).toString());

    } catch (Exception e) {

    }

    if (frameImage.image == null) {
      return null;
    }
    return frameImage;
  }

  public static FrameImage load(byte[] data) {
    FrameImage frameImage = new FrameImage();
    // Creation failures propagate here, and frame sizes stay unset.
    frameImage.image = Image.createImage(data, 0, data.length);
    return frameImage;
  }

  public static int widthOf(Image gameImage) {
    // Truncates: width 45 at scale 2 gives 22.
    return gameImage.getWidth() / SpriteConstants.SCALE;
  }

  public static int heightOf(Image gameImage) {
    return gameImage.getHeight() / SpriteConstants.SCALE;
  }

}
