package game;

import game.main.GameController;

/**
 * The in-game scene: the local character's name, level, yen and coins, the effects, and the soft
 * keys for the menu and the chat bar.
 */
public final class GameScreen extends Screen implements EventHandler, Callback {

    public GameScreen() {
        this.leftItem = new MenuItem(Constants.menuLabel, this, 1, null);
        this.rightItem = new MenuItem(Constants.chatLabel, this, 2, null);
    }

    public void onEvent(int id, Object data) {
        if (id == 1) {
            GameController.menu.show();
        } else if (id == 2) {
            ChatScreen chat = ChatScreen.getInstance();
            chat.callback = this;
            chat.menuButton = chat.inputBox.menuItem;
            chat.openWithText("");
        }
    }

    /** The chat bar's text: a public chat. */
    public void onSubmit(String text, String title) {
        ActionSender.getInstance().sendChat(text);
    }

    public void onKey(int key) {
        if (ChatScreen.getInstance().visible) {
            ChatScreen.getInstance().inputBox.handleKey(key);
        }
    }

    public void handleInput() {
        if (GameController.menu.open) {
            GameController.menu.update();
            return;
        }
        // While the chat bar shows, the centre key is its field's own soft key.
        this.centerItem = ChatScreen.getInstance().visible ? ChatScreen.getInstance().menuButton : null;
        super.handleInput();
        GameController.flushInput();
        GameController.clearKeys();
    }

    public void onTick() {
        Entity player = Entity.getPlayer();
        GameData.scrollX = player.x - GameController.width / 2;
        GameData.scrollY = player.y - GameController.height / 2;
        ChatScreen.getInstance().inputBox.update();
        for (int i = Sprite.effects.size() - 1; i >= 0; i--) {
            ((Sprite) Sprite.effects.elementAt(i)).update();
        }
        ActionQueue.runNext();
    }

    public void paint(ScaledGraphics g) {
        Entity player = Entity.getPlayer();
        g.setColor(0x1E3A1E);
        g.fillRect(0, 0, GameController.width, GameController.height);
        g.translate(-GameData.scrollX, -GameData.scrollY);
        for (int i = 0; i < Sprite.effects.size(); i++) {
            ((Sprite) Sprite.effects.elementAt(i)).draw(g);
        }
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        int y = 24;
        Fonts.nameFont.drawString(g, player.name, 5, y, 0);
        y += Fonts.font.getHeight() + 2;
        Fonts.font.drawString(g, Constants.slotLabels[1] + ": " + player.level, 5, y, 0);
        y += Fonts.font.getHeight();
        Fonts.font.drawString(g, "Yen: " + Formatter.format(String.valueOf(player.yen)), 5, y, 0);
        y += Fonts.font.getHeight();
        Fonts.font.drawString(g, "Xu: " + Formatter.format(String.valueOf(player.coins)), 5, y, 0);
        super.paint(g);
        GameController.menu.draw(g);
    }
}
