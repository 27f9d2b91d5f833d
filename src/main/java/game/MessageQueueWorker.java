/*
 * Sending loop for a ServerConnection. The constructor installs a new queue on the session,
 * enqueue appends packets to it, and run, while the connection is running and ready, takes them
 * off in order and writes each one, calling GameData.update before every write. Between passes it
 * sleeps 10 ms; an IOException from a write is printed and the loop carries on with the next pass.
 */
package game;

import java.io.IOException;

public final class MessageQueueWorker implements Runnable {
    private ServerConnection owner;

    public MessageQueueWorker(ServerConnection session) {
        this.owner = session;
        ServerConnection.setQueue(session, new MenuList());
    }

    public final void enqueue(Packet p) {
        ServerConnection.getQueue(owner).addElement(p);
    }

    public final void run() {
        while (owner.running) {
            try {
                if (owner.ready) {
                    while (ServerConnection.getQueue(owner).size() > 0) {
                        GameData.update();
                        Packet packet = (Packet) ServerConnection.getQueue(owner).elementAt(0);
                        ServerConnection.getQueue(owner).removeElementAt(0);
                        ServerConnection.writePacket(owner, packet);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
