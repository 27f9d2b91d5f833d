package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public class Connector {
    static {
        c.Static.regClass(1);
        cinitclone();
    }

    public static Connection open(String url) throws IOException {
        return javax.microedition.io.Connector.open(url);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
