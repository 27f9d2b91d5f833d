package game;

import lib.Stack;

/**
 * The game's statics registry (template: c/Static.java). Each class with statics registers its
 * index when it loads; the switches run that class's cinitclone and clears.
 */
public final class Static extends Stack {

    private static java.util.Vector classes = new java.util.Vector();

    public Static() {
        super(classes);
    }

    public static void regClass(int classIndex) {
        classes.addElement(new Integer(classIndex));
    }

    public final void cinitclones(int classIndex) {
        switch (classIndex) {
        case 0: game.main.AngelChip.cinitclone(); break;
        case 3: TableEntry.cinitclone(); break;
        case 9: ScaledGraphics.cinitclone(); break;
        case 10: ChatScreen.cinitclone(); break;
        case 12: ChatBubble.cinitclone(); break;
        case 13: CharacterCreateScreen.cinitclone(); break;
        case 14: Mode.cinitclone(); break;
        case 15: Fonts.cinitclone(); break;
        case 16: Hotspot.cinitclone(); break;
        case 17: Constants.cinitclone(); break;
        case 18: Toast.cinitclone(); break;
        case 19: MessageQueue.cinitclone(); break;
        case 20: TextInput.cinitclone(); break;
        case 21: AutoSmsForm.cinitclone(); break;
        case 22: LanguageScreen.cinitclone(); break;
        case 23: GameData.cinitclone(); break;
        case 24: ChatQueue.cinitclone(); break;
        case 25: ImageCache.cinitclone(); break;
        case 26: ServerConnection.cinitclone(); break;
        case 27: ActionSender.cinitclone(); break;
        case 28: Screen.cinitclone(); break;
        case 29: TrigMath.cinitclone(); break;
        case 30: Entity.cinitclone(); break;
        case 31: SlotMenu.cinitclone(); break;
        case 32: StartupScreen.cinitclone(); break;
        case 33: Commands.cinitclone(); break;
        case 34: Renderer.cinitclone(); break;
        case 35: MessageHandler.cinitclone(); break;
        case 36: MessageDispatcher.cinitclone(); break;
        case 37: Delay.cinitclone(); break;
        case 38: MonitorTokens.cinitclone(); break;
        case 39: BuildInfo.cinitclone(); break;
        case 40: Settings.cinitclone(); break;
        case 42: UiPainter.cinitclone(); break;
        case 43: BotController.cinitclone(); break;
        case 44: SettingsScreen.cinitclone(); break;
        case 45: Session.cinitclone(); break;
        case 46: GraphicSettingsScreen.cinitclone(); break;
        case 47: SessionMonitor.cinitclone(); break;
        case 48: SessionState.cinitclone(); break;
        case 49: RotatableCanvas.cinitclone(); break;
        case 50: Config.cinitclone(); break;
        case 51: ItemSettingsScreen.cinitclone(); break;
        case 52: ActionQueue.cinitclone(); break;
        case 53: StringTable.cinitclone(); break;
        case 63: game.main.ScaledCanvas.cinitclone(); break;
        case 64: game.main.GameController.cinitclone(); break;
        case 65: game.main.huyenvu.cinitclone(); break;
        case 66: Sprite.cinitclone(); break;
        default: break;
        }
    }

    public final void clears(int classIndex) {
        switch (classIndex) {
        case 0: game.main.AngelChip.clears(); break;
        case 3: TableEntry.clears(); break;
        case 9: ScaledGraphics.clears(); break;
        case 10: ChatScreen.clears(); break;
        case 12: ChatBubble.clears(); break;
        case 13: CharacterCreateScreen.clears(); break;
        case 14: Mode.clears(); break;
        case 15: Fonts.clears(); break;
        case 16: Hotspot.clears(); break;
        case 17: Constants.clears(); break;
        case 18: Toast.clears(); break;
        case 19: MessageQueue.clears(); break;
        case 20: TextInput.clears(); break;
        case 21: AutoSmsForm.clears(); break;
        case 22: LanguageScreen.clears(); break;
        case 23: GameData.clears(); break;
        case 24: ChatQueue.clears(); break;
        case 25: ImageCache.clears(); break;
        case 26: ServerConnection.clears(); break;
        case 27: ActionSender.clears(); break;
        case 28: Screen.clears(); break;
        case 29: TrigMath.clears(); break;
        case 30: Entity.clears(); break;
        case 31: SlotMenu.clears(); break;
        case 32: StartupScreen.clears(); break;
        case 33: Commands.clears(); break;
        case 34: Renderer.clears(); break;
        case 35: MessageHandler.clears(); break;
        case 36: MessageDispatcher.clears(); break;
        case 37: Delay.clears(); break;
        case 38: MonitorTokens.clears(); break;
        case 39: BuildInfo.clears(); break;
        case 40: Settings.clears(); break;
        case 42: UiPainter.clears(); break;
        case 43: BotController.clears(); break;
        case 44: SettingsScreen.clears(); break;
        case 45: Session.clears(); break;
        case 46: GraphicSettingsScreen.clears(); break;
        case 47: SessionMonitor.clears(); break;
        case 48: SessionState.clears(); break;
        case 49: RotatableCanvas.clears(); break;
        case 50: Config.clears(); break;
        case 51: ItemSettingsScreen.clears(); break;
        case 52: ActionQueue.clears(); break;
        case 53: StringTable.clears(); break;
        case 63: game.main.ScaledCanvas.clears(); break;
        case 64: game.main.GameController.clears(); break;
        case 65: game.main.huyenvu.clears(); break;
        case 66: Sprite.clears(); break;
        default: break;
        }
    }
}
