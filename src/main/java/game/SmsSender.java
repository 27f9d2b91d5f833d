package game;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
    private final String url;
    private final String text;
    private final String number;
    private final MenuItem onSuccess;
    private final MenuItem onFailure;

    SmsSender(String url, String text, String number, MenuItem onSuccess, MenuItem onFailure) {
        this.url = url;
        this.text = text;
        this.number = number;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Runs on its own thread and reports only through the two menu items: onSuccess after send,
     * onFailure on any exception, including a failed open. An opened connection is closed either way.
     */
    public final void run() {
        MessageConnection connection = null;
        try {
            connection = (MessageConnection) Connector.open(url);
            Message message = connection.newMessage(MessageConnection.TEXT_MESSAGE);
            ((TextMessage) message).setAddress(url);
            ((TextMessage) message).setPayloadText(text);
            connection.send(message);
            System.out.println(new StringBuffer("SMS data: ").append(text).append(", to: ").append(number).toString());
            onSuccess.activate();
        } catch (Exception e) {
            onFailure.activate();
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
            }
        }
    }

}
