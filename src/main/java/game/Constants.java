package game;

/**
 * The UI strings, in the language languageIndex names (0 Vietnamese, 1 English).
 */
public final class Constants {
    public static int languageIndex;
    public static String labelBack;
    public static String labelExit;
    public static String labelSend;
    public static String labelClear;
    public static String labelOk;
    public static String acceptLabel;
    public static String confirmLabel;
    public static String backLabel;
    public static String openLabel;
    public static String createLabel;
    public static String nameLabel;
    public static String exitLabel;
    public static String editLabel;
    public static String menuLabel;
    public static String chatLabel;
    public static String accountLabel;
    public static String passwordLabel;
    public static String loginText;
    public static String connectFailedMessage;
    public static String connectionLostMessage;
    public static String messageText;
    public static String sentMessage;
    public static String waitMessage;
    public static String settingsChangedMessage;
    public static String title;
    public static String[] options;
    public static String[] rowLabels;
    public static String[] typeNames;
    public static String[][] styleNames;
    public static String[] slotLabels;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone() {
        languageIndex = Storage.readInt("indLanguage") == 1 ? 1 : 0;
        load();
    }

    /** Loads the strings of languageIndex. */
    public static void load() {
        boolean en = languageIndex == 1;
        labelBack = en ? "Back" : "Trở lại";
        labelExit = en ? "Exit" : "Thoát";
        labelSend = en ? "Send" : "Gửi";
        labelClear = en ? "Clear" : "Xóa";
        labelOk = "OK";
        acceptLabel = en ? "Close" : "Đóng";
        confirmLabel = en ? "Accept" : "Đồng ý";
        backLabel = labelBack;
        openLabel = en ? "Open" : "Mở";
        createLabel = en ? "Create" : "Tạo";
        nameLabel = en ? "Name" : "Tên";
        exitLabel = labelExit;
        editLabel = en ? "Edit" : "Sửa";
        menuLabel = "Menu";
        chatLabel = "Chat";
        accountLabel = en ? "Account" : "Tài khoản";
        passwordLabel = en ? "Password" : "Mật khẩu";
        loginText = en ? "Log in" : "Đăng nhập";
        connectFailedMessage = en ? "Cannot connect to the server." : "Không thể kết nối máy chủ.";
        connectionLostMessage = en ? "The connection was lost." : "Mất kết nối.";
        messageText = en ? "Message" : "Thông báo";
        sentMessage = en ? "Request sent" : "Đã gửi yêu cầu";
        waitMessage = en ? "Please wait..." : "Vui lòng chờ...";
        settingsChangedMessage = en ? "Settings changed. Restart to apply them." : "Cài đặt đã thay đổi. Khởi động lại để áp dụng.";
        title = en ? "Language" : "Ngôn ngữ";
        options = new String[] {"Tiếng Việt", "English"};
        rowLabels = new String[] {nameLabel, en ? "Type" : "Loại", en ? "Style" : "Kiểu"};
        typeNames = new String[] {rowLabels[1] + " 1", rowLabels[1] + " 2"};
        String[] styles = new String[] {rowLabels[2] + " 1", rowLabels[2] + " 2", rowLabels[2] + " 3", rowLabels[2] + " 4"};
        styleNames = new String[][] {styles, styles};
        slotLabels = new String[] {nameLabel, en ? "Level" : "Cấp"};
    }

    public static void clears() {
        languageIndex = 0;
        labelBack = labelExit = labelSend = labelClear = labelOk = acceptLabel = confirmLabel = null;
        backLabel = openLabel = createLabel = nameLabel = exitLabel = editLabel = null;
        menuLabel = chatLabel = accountLabel = passwordLabel = loginText = null;
        connectFailedMessage = connectionLostMessage = null;
        messageText = sentMessage = waitMessage = settingsChangedMessage = title = null;
        options = rowLabels = typeNames = slotLabels = null;
        styleNames = null;
    }
}
