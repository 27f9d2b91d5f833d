package game;

import game.main.AngelChip;
import game.main.GameController;
import game.main.huyenvu;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Logs in and reads the server's messages into the program's state. Message ids: 20 character
 * list, 21 message, 22 the local character entering the game, 23 experience table, 30/31/32 a
 * character appears, moves, leaves, 33 public chat, 34 private chat, 35 notice, 36 stats,
 * 37 target, 39 an item on the ground, 40 an effect on a character, 41 a trail from a character
 * through the others on the map, -11 map entry.
 */
public final class MessageHandler implements PacketListener, EventHandler {
    private static final String LOOKING = " đang đứng nhìn bạn.";
    private static MessageHandler instance;
    private DualInputPage login;
    private String account;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    /** The login popup: account and password. */
    public void showLogin() {
        if (login == null) {
            login = new DualInputPage();
        }
        login.setValues(Constants.accountLabel, Constants.passwordLabel);
        login.setup(Constants.loginText, new MenuItem(Constants.exitLabel, GameController.instance, 8885, null),
                new MenuItem(Constants.labelOk, this, 1, null), 20, 20);
    }

    public void onEvent(int id, Object data) {
        if (id == 1) {
            account = login.firstBox.getText();
            Commands.quitCommand = login.secondBox.getText();
            GameController.showWaiting();
            ServerConnection.connect(AngelChip.midlet.getAppProperty("Game-Server"), this);
            TableEntry.startConnection();
        } else if (id == 2) {
            showLogin();
        }
    }

    public void onConnected() {
        ActionSender.getInstance().login(account, Commands.quitCommand);
    }

    public void onConnectFailed() {
        GameController.showDialog(Constants.connectFailedMessage, null, new MenuItem(Constants.labelOk, this, 2, null));
    }

    public void onConnectionLost() {
        GameController.resetState();
        GameController.showDialog(Constants.connectionLostMessage, null, new MenuItem(Constants.labelOk, this, 2, null));
    }

    public void onPacket(Packet packet) {
        ServerConnection.getInstance().dataSize += packet.getData().length;
        try {
            read(packet.command, packet.reader());
        } catch (IOException e) {
            e.printStackTrace();
        }
        MessageDispatcher.dispatchMessage(packet.command, packet.getData());
    }

    private void read(byte command, DataInputStream in) throws IOException {
        Entity player = Entity.getPlayer();
        switch (command) {
            case 20: {
                SlotMenu menu = SlotMenu.getInstance();
                if (menu.names == null) {
                    menu.initSlots();
                }
                int n = in.readByte();
                for (int i = 0; i < 3; i++) {
                    boolean used = i < n;
                    menu.names[i] = used ? in.readUTF() : null;
                    menu.bodyIds[i] = used ? in.readShort() : 0;
                    menu.secondLayerIds[i] = used ? in.readShort() : 0;
                    menu.thirdLayerIds[i] = used ? in.readShort() : 0;
                    menu.backLayerIds[i] = used ? in.readShort() : 0;
                    menu.infoValues[i] = used ? in.readInt() : 0;
                    menu.descriptions[i] = used ? in.readUTF() : null;
                    menu.flags[i] = used ? in.readByte() : 0;
                }
                GameController.popup = null;
                if (GameController.currentScreen != menu) {
                    menu.show();
                }
                break;
            }
            case 21:
                GameController.showMessage(in.readUTF());
                break;
            case 22:
                player.id = in.readInt();
                player.name = in.readUTF();
                readStats(player, in);
                player.x = in.readShort();
                player.y = in.readShort();
                GameData.reset();
                GameController.popup = null;
                new GameScreen().show();
                break;
            case 23: {
                int[] table = new int[in.readShort()];
                for (int i = 0; i < table.length; i++) {
                    table[i] = in.readInt();
                }
                GameData.expTable = table;
                break;
            }
            case 30: {
                Entity e = new Entity();
                e.id = in.readInt();
                e.name = in.readUTF();
                e.x = in.readShort();
                e.y = in.readShort();
                e.type = in.readByte();
                e.level = in.readByte();
                GameData.entities.removeElement(GameData.findEntity(e.id));
                GameData.entities.addElement(e);
                ItemSlot.refreshOwners();
                break;
            }
            case 31: {
                Entity e = GameData.findEntity(in.readInt());
                int x = in.readShort();
                int y = in.readShort();
                if (e != null) {
                    e.x = x;
                    e.y = y;
                }
                break;
            }
            case 32: {
                int id = in.readInt();
                GameData.entities.removeElement(GameData.findEntity(id));
                ItemSlot.clearById(id);
                break;
            }
            case 33:
                GameController.showInfo(in.readUTF() + ": " + in.readUTF());
                break;
            case 34: {
                String from = in.readUTF();
                ChatQueue.getInstance().add(from, in.readUTF());
                break;
            }
            case 35: {
                String text = in.readUTF();
                GameController.showInfo(text);
                if (text.endsWith(LOOKING)) {
                    huyenvu.sendHelp(text);
                }
                break;
            }
            case 36:
                readStats(player, in);
                break;
            case 37: {
                int id = in.readInt();
                player.target = GameData.findEntity(id);
                if (player.target != null) {
                    player.target.hp = in.readInt();
                    player.target.state = in.readByte();
                    player.target.type = in.readByte();
                }
                break;
            }
            case 39:
                GameData.items.addElement(new ItemSlot(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
                break;
            case 40: {
                Entity e = character(in.readInt());
                int animation = in.readByte();
                int loops = in.readShort();
                if (e != null) {
                    Effect.spawnOnTarget(animation, e, loops);
                }
                break;
            }
            case 41: {
                Entity from = character(in.readInt());
                int colour = in.readInt();
                if (from != null) {
                    MenuList through = new MenuList();
                    if (from != player) {
                        through.addElement(new Point(player.x, player.y));
                    }
                    for (int i = 0; i < GameData.entities.size(); i++) {
                        Entity e = (Entity) GameData.entities.elementAt(i);
                        if (e != from) {
                            through.addElement(new Point(e.x, e.y));
                        }
                    }
                    Trail.spawn(through, new Point(from.x, from.y), colour);
                }
                break;
            }
            case -11:
                ImageCache.currentId = in.readShort();
                player.x = in.readShort();
                player.y = in.readShort();
                player.position = new Position();
                player.position.x = player.x;
                player.position.y = player.y;
                player.position.seedByte = in.readByte();
                break;
            default:
                break;
        }
    }

    /** The local character or one on its map, by id; null if neither. */
    private static Entity character(int id) {
        return id == Entity.getPlayer().id ? Entity.getPlayer() : GameData.findEntity(id);
    }

    private static void readStats(Entity player, DataInputStream in) throws IOException {
        player.level = in.readByte();
        player.exp = in.readLong();
        player.bonusExp = in.readLong();
        player.yen = in.readLong();
        player.coins = in.readLong();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
