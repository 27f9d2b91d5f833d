/*
 * A background thread that answers private chat commands on behalf of the logged-in player. run
 * polls the shared ChatQueue every 10 ms and hands the newest message and sender to
 * processPendingCommand. That method replies through MessageSender with currency, level and
 * progress, or runs a two-step remote logout guarded by the account password. The static
 * exitPending and exitRequester fields carry the logout state between polls; cinitclone and clears
 * reset it, and clears also stops the loop.
 */
package main;

public class huyenvu extends Thread {

    public static boolean enabled;
    public static boolean exitPending;
    private static String exitRequester;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
        exitPending = false;
        exitRequester = null;
    }

    public void run() {
        // enabled is static, so clears ends this loop after the current sleep. Nothing is
        // processed until the player has a name and at least one sender is queued.
        while (enabled) {
            if (Player.getInstance().name != null) {
                if (ChatQueue.getInstance().senders.size() > 0) {
                    processPendingCommand();
                }
            }
            sleep(10L);
        }
    }

    public static void sendMenu(String from) {
        String suffix = " đang đứng nhìn bạn.";
        // from must contain the suffix, because the name is everything before it; without the
        // suffix, indexOf gives -1 and substring throws.
        String name = from.substring(0, from.indexOf(suffix));
        MessageSender.getInstance().send(name, "[Minh]"+Player.getInstance().name + "halo ! ^-^ hệ thống up của @sampleuser ");
        MessageSender.getInstance().send(name, "muốn gì ??? ^-^ ");
        MessageSender.getInstance().send(name, "Chat 0 để xem phiên bản");
        MessageSender.getInstance().send(name, "Chat 1 để xem số yên, xu");
        MessageSender.getInstance().send(name, "Chat 2 để xem level, %");
        MessageSender.getInstance().send(name, "Chat mật khẩu của bạn để thoát nick từ xa!");
    }

    public static void sleep(long milliSecond) {

        try {

            Thread.sleep(milliSecond);

        } catch (Exception r) {

        }

    }

    public static void processPendingCommand() {
        // Only the newest entries are used: the last message, its last line and the last sender
        // are taken as belonging together.
        ChatMessage msg = (ChatMessage) ChatQueue.getInstance().messages.lastElement();
        String command = (String) msg.lines.lastElement();
        // The first two characters of the line are dropped before matching, so a line reading
        // "xx1" is treated as command "1".
        command = command.substring(2, command.length());
        String from = ((String) ChatQueue.getInstance().senders.lastElement());

        if (command.equals("1")) {
            sendMessage(from, "Yên: " + NumberFormatter.format(String.valueOf(Player.getInstance().yen)) + "\r\n" + "Xu đang có :" + NumberFormatter.format(String.valueOf(Player.getInstance().xu)));
            ChatQueue.getInstance().messages.removeElement(msg);
            // Each handled command removes its message and the newest sender, so the next poll
            // sees the entry before it.
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);
        }

        if (command.equals("2")) {
            sendMessage(from, "Level: " + Player.getInstance().level + " " + exp());
            ChatQueue.getInstance().messages.removeElement(msg);
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);
        }

        // The account password triggers a remote logout confirmation
        if (command.equals(Commands.password)) {
            sendMessage(from, "thoát hay không thoát không thoát hay thoát ^-^ ");
            sendMessage(from, "thoát chát yes, hủy bỏ chát  n");
            ChatQueue.getInstance().messages.removeElement(msg);
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);
            // Records who sent the password, and only that sender's yes or n is acted on below.
            exitPending = true;
            exitRequester = from;

        }
        // yes and n are compared after trimming, so surrounding spaces still match, unlike the
        // numeric commands and the password.
        if (command.trim().equals("yes") && exitPending && from.equals(exitRequester)) {
            try {
                // The reply goes out before the connection closes; the program then ends.
                sendMessage(from, "Thoát nick thành công!");
                sleep(250L);
                ExpTable.disconnect();
                AngelChip.instance.destroyApp(true);
                AngelChip.instance.notifyDestroyed();
            } catch (Exception e) {
            }
            // These lines still run if a shutdown call throws, since the catch above swallows it;
            // they clear the logout state and remove the entry.
            exitPending = false;
            exitRequester = null;
            ChatQueue.getInstance().messages.removeElement(msg);
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);
        }
        if (command.trim().equals("n") && exitPending && from.equals(exitRequester)) {
            sendMessage(from, "Hủy thao tác thành công!");
            exitPending = false;
            exitRequester = null;
            ChatQueue.getInstance().messages.removeElement(msg);
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);
        }
        if (command.equals("0")) {
            sendMessage(from, "By @sampleuser");
            sendMessage(from, "liên lạc :0900000000"
                    + "\n"
                    + "fb: www.profile.example/minhtran");
            sendMessage(from, "Chat 1 xem yên xu, chat 2 xem lv, %");
            sendMessage(from, "Minh Trần chào bạn !"
                    + "\n"
                    + "pm @sampleuser nhé ");
            ChatQueue.getInstance().messages.removeElement(msg);
            ChatQueue.getInstance().senders.removeElementAt(ChatQueue.getInstance().senders.size() - 1);

        }
    }

    public static void sendMessage(String to, String text) {

        MessageSender.getInstance().send(to, text);

    }

    public static String exp() {
        String str = "";
        long scaled = 0L;
        if (Player.getInstance().exp > 0L) {
            // Progress is measured in hundredths of a percent: exp 1234 against a level
            // requirement of 10000 gives 1234, printed as 12.34 behind a dash prefix.
            scaled = (Player.getInstance().exp * 10000L) / ExpTable.levelExp[Player.getInstance().level];
        } else {
            // When exp is not positive, pendingExp is used instead and the text gets no dash
            // prefix.
            scaled = (Player.getInstance().pendingExp * 10000L) / ExpTable.levelExp[Player.getInstance().level];
        }
        // The last two digits become the decimal part, zero-padded, so scaled 1205 prints as
        // 12.05.
        int fraction = (int) (scaled % 100L);
        String text = ((Player.getInstance().exp > 0L) ? ("--------" + (scaled / 100L)) : ("" + (scaled / 100L)))
                + "." + (fraction < 10 ? ("0" + fraction) : ("" + fraction));
        str = str + text + " phần trăm";
        return str;
    }
    /**
     * Stops the polling loop and drops any pending logout request.
     */
    public static void clears() {
        enabled = false;
        exitPending = false;
        exitRequester = null;
    }
}
