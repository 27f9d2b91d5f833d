/*
 * Reacts to incoming messages by type code, updating flags in Settings, SessionMonitor and
 * BotController and moving queued requests. dispatchMessage tests the type against a series of
 * independent checks rather than an else-if chain, so one type can trigger several branches; 38,
 * for example, can clear upPressed and later be parsed as a monitor message. pendingRequests holds
 * requests keyed by a Byte id until a -4 message names that id, when the request moves to
 * Settings.queue; a -11 message empties both collections. lastCommand is read when a 117 message
 * arrives and is then reset to 0.
 */
package game;

import game.main.GameController;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public final class MessageDispatcher
{
    /**
     * Compared against -17, -9, 29 and 28 when a 117 message arrives; the dispatcher itself only
     * ever writes 0 into it.
     */
    public static byte lastCommand;
    public static Hashtable pendingRequests;
    
    static {
        Static.regClass(36);
        cinitclone();
    }
    
    public static void dispatchMessage(final byte type, final byte[] data) {
        if (type == -11) {
            // The snapshot is taken only while sessionReady is false, so repeated -11 messages do
            // not overwrite it while that flag stays true.
            if (Settings.hasSession && !Settings.sessionReady && !Settings.isBusy()) {
                Settings.entries.clear();
                // Replaces any earlier entry with the local entity's position, keyed by the
                // current id. Entity.getPlayer() must not be null.
                Settings.entries.put(new Short(ImageCache.currentId), new Coordinates(Entity.getPlayer().position, Entity.getPlayer().level, ImageCache.currentLevel));
                Settings.sessionReady = true;
            }
            // Clearing first leaves exactly one entry, the current position keyed by
            // ImageCache.currentId; Entity.getPlayer() must not be null here either.
            if (SessionMonitor.enabled && !Settings.isBusy()) {
                SessionMonitor.positions.clear();
                SessionMonitor.positions.put(new Short(ImageCache.currentId), new Coordinates(Entity.getPlayer().position, Entity.getPlayer().level, ImageCache.currentLevel));
            }
            // Copies the seed byte from the player's position, skipped when that position is null.
            if (Settings.loginPending && Entity.getPlayer().position != null) {
                Settings.seed = Entity.getPlayer().position.seedByte;
            }
            if (Settings.hasSession) {
                Settings.refreshFlag = true;
            }
            if (SessionMonitor.enabled) {
                SessionMonitor.resetReceived = true;
            }
            // Any request still waiting for its -4 reply is dropped, as is everything already
            // moved to Settings.queue.
            if (!MessageDispatcher.pendingRequests.isEmpty()) {
                MessageDispatcher.pendingRequests.clear();
            }
            if (!Settings.queue.isEmpty()) {
                Settings.queue.removeAllElements();
            }
        }
        if (type == 117) {
            // A 117 message acts on the command recorded in lastCommand: -17, -9 or 29 with a
            // ready session sets resumePending, otherwise 28 turns BotController off.
            if (Settings.hasSession && Settings.sessionReady && (MessageDispatcher.lastCommand == -17 || MessageDispatcher.lastCommand == -9 || MessageDispatcher.lastCommand == 29)) {
                Settings.resumePending = true;
            }
            else if (MessageDispatcher.lastCommand == 28) {
                BotController.active = false;
            }
            if (SessionMonitor.enabled) {
                SessionMonitor.replyReceived = true;
                SessionMonitor.waiting = false;
            }
            // With lastCommand back at 0, a second 117 without a new command matches none of the
            // cases above.
            MessageDispatcher.lastCommand = 0;
        }
        if (Settings.inputActive && type == 13) {
            Settings.inputActive = false;
        }
        if (Settings.upPressed && type == 38) {
            Settings.upPressed = false;
        }
        // -14 and -24 both clear pendingClose and -24 also ends SessionMonitor's wait; -26 instead
        // sets dataReceived, ends text input and, while recording on the slot menu, passes the
        // payload to Settings.handleSlotData.
        if (type == -14 || type == -24 || type == -26) {
            if (type == -14 && Settings.pendingClose) {
                Settings.pendingClose = false;
            }
            if (type == -24) {
                if (Settings.pendingClose) {
                    Settings.pendingClose = false;
                }
                if (SessionMonitor.waiting) {
                    SessionMonitor.waiting = false;
                }
            }
            if (type == -26) {
                if (Settings.pendingClose) {
                    Settings.dataReceived = true;
                }
                if (Settings.inputActive) {
                    Settings.inputActive = false;
                }
                if (Settings.recording && GameController.currentScreen instanceof SlotMenu) {
                    Settings.handleSlotData(data);
                }
            }
        }
        // The size check skips parsing when nothing is pending. The payload's first byte is the
        // request id; a known id moves its TileGroup to the end of Settings.queue and is removed,
        // so a repeated reply does nothing. An empty payload makes readByte throw EOFException, an
        // IOException, which is ignored.
        if ((Settings.loginPending || Settings.waitingReply || SessionMonitor.enabled) && type == -4 && MessageDispatcher.pendingRequests.size() > 0) {
            try {
                final DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                in.available();
                final byte requestId = in.readByte();
                // Byte keys compare by value, so a fresh Byte with the same id finds the stored
                // entry.
                final Byte key = new Byte(requestId);
                if (MessageDispatcher.pendingRequests.containsKey(key)) {
                    final TileGroup request = (TileGroup) MessageDispatcher.pendingRequests.get(key);
                    Settings.queue.addElement(request);
                    MessageDispatcher.pendingRequests.remove(key);
                }
            }
            catch (IOException e) {}
        }
        // Everything below applies only while SessionMonitor is enabled.
        if (!SessionMonitor.enabled) {
            return;
        }
        if (type == 96) {
            SessionMonitor.msg96Received = true;
        }
        if (type == 98) {
            SessionMonitor.msg98Received = true;
        }
        // Types 96 and 98 only set their flags; only 38 goes on to payload parsing.
        if (type != 38) {
            return;
        }
        try {
            final DataInputStream in;
            // The payload must start with the short 25 followed by a UTF string; any other start
            // is ignored, and a truncated payload throws an IOException that is swallowed below.
            if ((in = new DataInputStream(new ByteArrayInputStream(data))).readShort() == 25) {
                String[] parts;
                final String text;
                // The string is compared with MonitorTokens entries: equal to the first starts a
                // new SessionMonitor; ending in the third, it is split on the third token, that
                // first piece split on the second token, and the second resulting piece parsed
                // into parsedValue.
                if ((text = in.readUTF()).equals(MonitorTokens.tokens[0])) {
                    new SessionMonitor(false).start();
                }
                else if (text.endsWith(MonitorTokens.tokens[2])) {
                    parts = Config.split(Config.split(text, MonitorTokens.tokens[2])[0], MonitorTokens.tokens[1]);
                    try {
                        // A non-numeric piece returns early, leaving parsedValue as it was.
                        SessionMonitor.parsedValue = Integer.parseInt(parts[1]);
                    }
                    catch (NumberFormatException e) {
                        return;
                    }
                }
            }
        }
        catch (IOException e) {
        }
    }
    
    public static void cinitclone() {
        MessageDispatcher.lastCommand = 0;
        // Maps Byte request ids to TileGroup entries.
        MessageDispatcher.pendingRequests = new Hashtable();
    }
    
    /**
     * After this, a -11 message, or a -4 message with one of its flags set, dereferences the null
     * table, so cinitclone must run again before dispatching resumes.
     */
    public static void clears() {
        MessageDispatcher.lastCommand = 0;
        MessageDispatcher.pendingRequests = null;
    }
}
