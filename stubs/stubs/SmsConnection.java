/*
 * Stand-in for the device's SMS service (JSR-120), which this host does not have. A message sent
 * to "sms://<number>" is appended, one line "<address>\t<text>" with new lines escaped as "\n",
 * to the outbox file named by the system property sms.outbox (default sms-outbox.txt), so a run
 * can read what was sent. An address with no number cannot be opened.
 */
package stubs;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsConnection implements MessageConnection {
    private boolean open = true;

    public SmsConnection(String url) throws IOException {
        String number = url.substring("sms://".length());
        if (number.length() == 0) {
            throw new IOException("no number in " + url);
        }
    }

    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message message) throws IOException {
        if (!open) {
            throw new IOException("closed");
        }
        Text text = (Text) message;
        StringBuffer line = new StringBuffer(text.address).append('\t');
        for (int i = 0; i < text.payload.length(); i++) {
            char c = text.payload.charAt(i);
            line.append(c == '\\' ? "\\\\" : c == '\n' ? "\\n" : String.valueOf(c));
        }
        // CLDC has only the one-argument getProperty.
        String outbox = System.getProperty("sms.outbox");
        FileOutputStream out = new FileOutputStream(outbox == null ? "sms-outbox.txt" : outbox, true);
        try {
            out.write(line.append('\n').toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public void close() {
        open = false;
    }

    private static final class Text implements TextMessage {
        String address;
        String payload = "";

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String text) {
            payload = text;
        }
    }
}
