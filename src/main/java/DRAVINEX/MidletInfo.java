package DRAVINEX;

import javax.microedition.lcdui.Image;

import lib.Display;
import lib.MIDlet;
import lib.Stack;

/**
 * Parsed descriptor of a launchable MIDlet: display name, scaled icon, class name, trailing extra
 * text and the name of its companion Stack class.
 */
public class MidletInfo {
    public String name;
    public String classname;
    public Image icon;
    private String extra;
    private static Image defaultIcon;

    private String staticClass;

    protected static int iconwidth = 48;
    protected static int iconheight = 48;

    static {//初始化默认图标
        try {
            defaultIcon = Image.createImage("/DRAVINEX/mid.png");
        } catch (Throwable e) {
            // A missing or unreadable icon resource falls back to a blank 20x20 image, so
            // defaultIcon is never null.
            defaultIcon = Image.createImage(20, 20);
        }
    }

    public void destroy(MIDlet midlet) {//销毁额外栈
        if (midlet.stack != null) {
            midlet.stack.clear();
        }
    }

    /**
     * Expects "name, iconPath, className, extra" with at least three commas; with fewer, indexOf
     * gives -1 and substring throws. Everything after the third comma, commas included, becomes
     * extra.
     */
    public static MidletInfo getInstance(String str) {//解析描述信息
        MidletInfo inf = new MidletInfo();
        int b = str.indexOf(',');
        int e;

        inf.name = str.substring(0, b++).trim();
        e = str.indexOf(',', b);
        Image image;
        try {
            // Any failure loading the icon path uses the default icon instead; e++ steps past the
            // second comma.
            image = Image.createImage(str.substring(b, e++).trim());
        } catch (Exception ex) {
            image = defaultIcon;
        }
        scaleIcon(image, inf);//对于图标进行适当的缩放
        b = e;
        e = str.indexOf(',', b);
        inf.classname = str.substring(b, e++).trim();//记录midlet类名
        // The class's top package names the registry, e.g. "a.Main" gives "a.Static".
        inf.staticClass = inf.classname.substring(0, inf.classname.indexOf('.')) + ".Static";//构建其关联的额外栈类名

        inf.extra = str.substring(e).trim();

        return inf;
    }

    /**
     * A missing or failing Stack class is ignored and leaves stack null; a failing MIDlet class is
     * reported through showError and returns null.
     */
    public MIDlet newInstance() {
        MIDlet.startingIcon = defaultIcon;
        MIDlet mid = null;
        try {
            Stack stack = null;
            try {
                stack = (Stack) Class.forName(staticClass).newInstance();//创建额外栈实例
            } catch (Throwable t) {}

            mid = (MIDlet) Class.forName(classname).newInstance();
            mid.stack = stack;//将额外栈实例挂载到目标中
        } catch (Throwable t) {
            mid = null;
            Display.launcher.showError(t, this);
        }
        return mid;
    }

    /**
     * 对于图像进行适当的缩放
     * @param img Image
     */
    private static void scaleIcon(Image img, MidletInfo inf) {
        int tw = iconwidth;
        int th = iconheight;
        int w = img.getWidth();
        int h = img.getHeight();
        // Images already at the target size, or targets of 1 pixel or less, are stored unscaled.
        if (tw == w && h == th || tw <= 1 || th <= 1) {
            inf.icon = img;
            return;
        }//规格一致，或者缩放参数无效，则直接储存传入的图像

        //指定了有效的缩放参数，则按照要求进行缩放
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, 0, 0, w, h);//得到原始图像的数组形式
        // Nearest-neighbour scaling in two passes, columns first and then rows; e.g. 96x96 to
        // 48x48 gives bx = by = 2, so output pixel (x, y) reads source (2x, 2y).
        float by = (float) h / th;
        float bx = tw == 0 ? by : (float) w / tw;
        int nw = (int) (tw == 0 ? w / bx : tw);

        int[] rb = new int[nw * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < nw; x++) {
                rb[y * nw + x] = rgb[y * w + (int) (bx * x)];
            }
        }
        int[] np = new int[nw * th];
        for (int x = 0; x < nw; x++) {
            for (int y = 0; y < th; y++) {
                np[y * nw + x] = rb[(int) (y * by) * nw + x];
            }
        }
        inf.icon = Image.createRGBImage(np, nw, th, true);//从缩放后的数组构建图像
    }

    //在图像右下方绘制绿色的运行标记
    public static Image runimg(Image img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] rb = new int[w * h];
        img.getRGB(rb, 0, w, 0, 0, w, h);
        int start = w / 3;//标记左端距右边缘的距离
        int end = h / 3;//标记顶端距下边缘的距离
        int x = w - start;
        int y = h - end;
        int len = 1;
        for (; len < end - 2; len += 2) {
            for (int col = x; col < len + w - start; col++) {
                rb[y * w + col] = 0xff00ff00;
            }
            y++;
        }
        for (; len > 0; len -= 2) {
            for (int col = x; col < len + w - start; col++) {
                rb[y * w + col] = 0xff00ff00;
            }
            y++;
        }
        return Image.createRGBImage(rb, w, h, true);
    }

    /**
     * Rescales the current icon with the current iconwidth/iconheight.
     */
    protected void updateIcon() {scaleIcon(icon, this);}

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
