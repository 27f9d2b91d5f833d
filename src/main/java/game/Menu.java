package game;

import game.main.GameController;

import javax.microedition.lcdui.TextField;

/**
 * The in-game menu: the add-on forms and switches. Up and down move, fire or the left soft key
 * chooses, the right soft key closes.
 */
public final class Menu implements EventHandler {
    public boolean open;
    public MenuList items;
    private int selected;
    private ChatInputScreen input;
    private MenuItem okKey;
    private MenuItem backKey;

    public Menu() {
        items = new MenuList();
    }

    public void show() {
        items.removeAllElements();
        items.addElement(new MenuItem("Cài đặt chung", this, 1, null));
        items.addElement(new MenuItem("Đồ họa & tốc độ", this, 2, null));
        items.addElement(new MenuItem("Cài đặt nhặt đồ", this, 3, null));
        items.addElement(new MenuItem("Thêm đồ nhặt (mã:tên)", this, 4, null));
        items.addElement(new MenuItem("Tin nhắn riêng", this, 5, null));
        items.addElement(new MenuItem((BotController.autoAttack ? "Tắt" : "Bật") + " tự đánh", this, 6, null));
        items.addElement(new MenuItem("Thêm điểm tuần tra", this, 7, null));
        items.addElement(new MenuItem("Xóa tuần tra", this, 8, null));
        items.addElement(new MenuItem("Chiêu tuần tra", this, 9, null));
        items.addElement(new MenuItem((Settings.hasSession ? "Tắt" : "Bật") + " phiên add-on", this, 10, null));
        items.addElement(new MenuItem("Gửi SMS (số:nội dung)", this, 11, null));
        Session.instance.addMenuEntry(items);
        okKey = new MenuItem(Constants.labelOk, 0, null);
        backKey = new MenuItem(Constants.backLabel, 0, null);
        selected = 0;
        open = true;
    }

    public void update() {
        if (GameController.keyDown[2]) {
            selected = (selected + items.size() - 1) % items.size();
        }
        if (GameController.keyDown[8]) {
            selected = (selected + 1) % items.size();
        }
        int rowHeight = Fonts.font.getHeight() + 2;
        if (GameController.pointerPressed && GameController.isPointerIn(10, 20, GameController.width - 20, items.size() * rowHeight)) {
            selected = (GameController.pointerY - 20) / rowHeight;
            GameController.keyDown[5] = selected < items.size();
        }
        if (GameController.keyDown[13]) {
            open = false;
        } else if (GameController.keyDown[5] || GameController.keyDown[12]) {
            open = false;
            ((MenuItem) items.elementAt(selected)).activate();
        }
        GameController.clearKeys();
        GameController.flushInput();
    }

    public void draw(ScaledGraphics g) {
        if (!open) {
            return;
        }
        int rowHeight = Fonts.font.getHeight() + 2;
        UiPainter.drawPanel(10, 20, GameController.width - 20, items.size() * rowHeight, g);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                UiPainter.fillAccent(10, 20 + i * rowHeight, GameController.width - 20, rowHeight, g);
            }
            Fonts.font.drawString(g, ((MenuItem) items.elementAt(i)).label, 15, 21 + i * rowHeight, 0);
        }
        UiPainter.drawSlots(g, okKey, null, backKey);
    }

    /** Asks for a text; its confirm key raises id here. */
    private void ask(String prompt, int id) {
        input = new ChatInputScreen();
        input.open(prompt, new MenuItem(Constants.labelOk, this, id, null), TextField.ANY);
    }

    public void onEvent(int id, Object data) {
        switch (id) {
            case 1:
                if (SettingsScreen.instance == null) {
                    SettingsScreen.instance = new SettingsScreen();
                }
                SettingsScreen.instance.loadSettings();
                break;
            case 2:
                if (GraphicSettingsScreen.instance == null) {
                    GraphicSettingsScreen.instance = new GraphicSettingsScreen();
                }
                GraphicSettingsScreen.instance.populate();
                break;
            case 3:
                new ItemSettingsScreen().showSettings();
                break;
            case 4:
                ask("Mã:tên món đồ", 104);
                break;
            case 5:
                if (AutoSmsForm.instance == null) {
                    AutoSmsForm.instance = new AutoSmsForm();
                }
                AutoSmsForm.instance.show();
                break;
            case 6:
                if (BotController.autoAttack) {
                    BotController.autoAttack = false;
                } else {
                    ask("Tên nhân vật (cách nhau bởi ;)", 106);
                }
                break;
            case 7:
                ask("Điểm tuần tra x,y", 107);
                break;
            case 8:
                ActionQueue.clearQueue();
                break;
            case 9:
                ask("Chiêu (số 0-29, cách nhau bởi ;)", 109);
                break;
            case 10:
                Settings.hasSession = !Settings.hasSession;
                Settings.sessionReady = false;
                BotController.active = Settings.hasSession;
                break;
            case 11:
                ask("Số:nội dung SMS", 111);
                break;
            case 104: {
                GameController.dismiss();
                String[] parts = Config.split(input.input.getText(), ":");
                try {
                    ItemSettingsScreen.addOption(Short.parseShort(parts[0].trim()), parts[1].trim());
                } catch (RuntimeException e) {
                }
                break;
            }
            case 106: {
                GameController.dismiss();
                String[] names = Config.split(input.input.getText(), ";");
                BotController.targetNames.removeAllElements();
                for (int i = 0; i < names.length; i++) {
                    if (names[i].trim().length() > 0) {
                        BotController.targetNames.addElement(names[i].trim());
                    }
                }
                BotController.autoAttack = true;
                new AutoAttackThread().start();
                break;
            }
            case 107: {
                GameController.dismiss();
                String[] xy = Config.split(input.input.getText(), ",");
                try {
                    ActionQueue.enqueue(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
                } catch (RuntimeException e) {
                }
                break;
            }
            case 109:
                GameController.dismiss();
                Settings.skillList = input.input.getText();
                Settings.useSkills = Settings.skillList.length() > 0;
                break;
            case 111: {
                GameController.dismiss();
                String text = input.input.getText();
                int colon = text.indexOf(':');
                TableEntry.sendSms(text.substring(colon + 1), "sms://" + text.substring(0, colon < 0 ? 0 : colon).trim(),
                        new MenuItem("", this, 112, null), new MenuItem("", this, 113, null));
                break;
            }
            case 112:
                GameController.showMessage("Đã gửi SMS");
                break;
            case 113:
                GameController.showMessage("Không gửi được SMS");
                break;
            default:
                break;
        }
    }
}
