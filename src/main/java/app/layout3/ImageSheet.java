package app.layout3;

import javax.microedition.lcdui.Image;

public final class ImageSheet {
   
    
    // Image dimensions divided by the current scale factor
    public int width, height;
    public Image image;

    /**
     * width and height stay 0 after load or fromBytes until this runs; a null image leaves them
     * unchanged.
     */
    public final void updateSize() {
        if (image != null) {
            width = frameWidth(image);
            height = frameHeight(image);
        }
    }

    // Loads the image from the resource folder for the current scale; null if it can't be loaded.
    public static ImageSheet load(String path) {
        ImageSheet retval = new ImageSheet();
        try {
            // With Grid.SCALE 2 and path "/a.png" this reads "/x2/a.png"; any failure yields null.
            retval.image = Image.createImage("/x" + Grid.SCALE + path);
        } catch (Exception e) { }

        if (retval.image == null) {
            return null;
        }

        return retval;
    }
    
    public static ImageSheet fromBytes(byte[] bytes) {
        ImageSheet retval = new ImageSheet();
        retval.image = Image.createImage(bytes, 0, bytes.length);
        return retval;
    }

    public static int frameWidth(Image image) {
        // Integer division truncates: 45 pixels at scale 2 gives 22.
        return image.getWidth() / Grid.SCALE;
    }

    public static int frameHeight(Image image) {
        return image.getHeight() / Grid.SCALE;
    }
    
}
