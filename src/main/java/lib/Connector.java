package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public class Connector {
    static {
        c.Static.regClass(1);
        cinitclone();
    }

    /** sms:// addresses go to the SMS stand-in (stubs/); the rest to the host. */
    public static Connection open(String url) throws IOException {
        if (url.startsWith("sms://")) {
            return new stubs.SmsConnection(url);
        }
        return javax.microedition.io.Connector.open(url);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
