/*
 * Holds one quest-like entry, found by id in the shared item list, and runs its conversation and
 * acceptance through numbered events. checkTarget or event 0 calls advance, which splits the
 * description on ">" into pages and shows one page per dialog. Each page carries a command made by
 * createNode, whose code picks the next event in onEvent: 0 for another page, then 2 or 4 on the
 * last page. The static load method separately fills NameTable.names from a stream.
 */
package app.layout4;

import app.layout4.com.silvershield.onepiece.GameMidlet;

import java.io.DataInputStream;

public final class DataLoader
  extends CommandListener
{
  public byte mode;
  public byte flags;
  public int frameIndex;
  public int emptyIndex = -32000;
  public short width;
  public short height;
  public short originX;
  public String caption;
  public String description;
  public String hint;
  private String[] entries;
  public String prefix;
  public String suffix = "";
  public Menu buffer = new Menu((byte)0);
  private int counter = 0;
  
  public DataLoader(short id)
  {
    this.width = id;
  }
  
  /**
   * Linear scan of GameData.items comparing the width field; returns null when no item matches.
   */
  public static DataLoader findItem(short id)
  {
    for (int i = 0; i < app.layout4.GameData.items.size(); i++)
    {
      DataLoader item;
      if ((item = (DataLoader)app.layout4.GameData.items.get(i)).width == id) {
        return item;
      }
    }
    return null;
  }
  
  public final String describeState()
  {
    if (this.mode == 0) {
      return app.layout4.Texts.availableLabel;
    }
    if (this.mode == 2) {
      return app.layout4.Texts.activeLabel;
    }
    if (this.mode == 3) {
      return app.layout4.Texts.completeLabel;
    }
    return app.layout4.Texts.defaultLabel;
  }
  
  /**
   * Event 0 shows the next page, 1 opens a prompt, 2 and 4 finish the conversation, and 3 replays
   * it from the first page; events 0 and 1 do nothing while a dialog is still open.
   */
  public final void onEvent(int id, int arg)
  {
    switch (id)
    {
    case 0: 
      if (app.layout4.Game.screen.dialog != null && !app.layout4.Game.screen.dialog.isFinished()) {
        return;
      }
      advance();
      return;
    case 1: 
      {
        if (app.layout4.Game.screen.dialog != null && !app.layout4.Game.screen.dialog.isFinished()) {
          return;
        }
        Actor actor;
        if ((actor = app.layout4.Actor.find(this.frameIndex, (byte)2)) != null) {
          actor.attachment = null;
        }
        app.layout4.World.player.attachment = null;
        DataLoader loader = this;
        MenuCommand command = null;
        if (loader.flags == 0)
        {
          command = new MenuCommand(app.layout4.Texts.acceptLabel, 3, loader);
        }
        else if (loader.flags == 2)
        {
          command = new MenuCommand(app.layout4.Texts.continueLabel, 3, loader);
        }
        app.layout4.Game.resetInput();
        app.layout4.Game.menuVisible = false;
        app.layout4.Game.screen.showingMenu = false;
        command.open();
        return;
      }
    case 2: 
      // A flags 0 entry in mode 0 whose level requirement is not met only closes the menu, so
      // nothing is recorded.
      if (this.flags == 0 && app.layout4.World.player.level < this.originX && this.mode == 0)
      {
        app.layout4.Game.screen.closeMenu();
        app.layout4.Game.refresh();
        return;
      }
      app.layout4.Game.screen.closeMenu();
      // Records with code 1 here, while event 4 below records with code 4.
      Journal.getInstance().record((byte)1, this.width);
      app.layout4.Game.refresh();
      app.layout4.Game.showMessage(app.layout4.Texts.acceptedMessage, true);
      return;
    case 3: 
      app.layout4.Game.refresh();
      app.layout4.Game.screen.closeMenu();
      this.counter = 0;
      advance();
      return;
    case 4: 
      app.layout4.Game.screen.closeMenu();
      Journal.getInstance().record((byte)4, this.width);
      app.layout4.Game.refresh();
      app.layout4.Game.showMessage(app.layout4.Texts.acceptedMessage, true);
      // After the code 4 record, the frameIndex value is also stored in GameData.selectedIndex.
      app.layout4.GameData.selectedIndex = (short)this.frameIndex;
      break;
    default: 
      break;
    }
  }
  
  /**
   * Always restarts at the first page, so talking to the actor again replays from the beginning.
   */
  public final void checkTarget(short actorId)
  {
    this.counter = 0;
    if (this.frameIndex == actorId)
    {
      if (this.flags == 2 || this.flags == 0)
      {
        onEvent(0, 0);
        return;
      }
      Actor actor;
      if (this.flags == 1 && (actor = app.layout4.Actor.find(this.frameIndex, (byte)2)) != null)
      {
        actor.pendingText = this.hint;
        return;
      }
    }
    else
    {
      Actor actor;
      // A flags 2 entry also reacts to its second actor, emptyIndex, but only by setting that
      // actor's pending text to the hint.
      if (this.flags == 2 && this.emptyIndex == actorId && (actor = app.layout4.Actor.find(this.emptyIndex, (byte)2)) != null) {
        actor.pendingText = this.hint;
      }
    }
  }
  
  private void advance()
  {
    if (app.layout4.Actor.find(this.frameIndex, (byte)2) == null) {
      return;
    }
    if (this.entries == null) {
      if (this.flags == 0 && app.layout4.World.player.level < this.originX && this.mode == 0) {
        this.entries = TextUtil.split(new StringBuffer(String.valueOf(app.layout4.Texts.requirementPrefix)).append(this.originX).append(".").toString(), ">");
      } else {
        this.entries = TextUtil.split(this.description, ">");
      }
    }
    if (this.entries == null) {
      return;
    }
    // A page whose trimmed text starts with "0" is shown as the player's line; any other page is
    // shown as the frameIndex actor's line.
    if (this.entries[this.counter].trim().startsWith("0"))
    {
      app.layout4.Actor.find(this.frameIndex, (byte)2).attachment = null;
      Menu menu = new Menu();
      menu.addCommand(createNode());
      app.layout4.Game.dialogManager.showDialog(menu, GameMidlet.wrapText(this.entries[this.counter], this.entries[this.counter].length()), app.layout4.World.player.actorId, (byte)0);
    }
    else
    {
      app.layout4.World.player.attachment = null;
      Menu menu = new Menu();
      menu.addCommand(createNode());
      app.layout4.Game.dialogManager.showDialog(menu, GameMidlet.wrapText(this.entries[this.counter], this.entries[this.counter].length()), this.frameIndex, (byte)2);
    }
    // The counter moves past the page just shown, so the next event 0 shows the following page.
    this.counter++;
  }
  
  private MenuCommand createNode()
  {
    MenuCommand command;
    // The test uses counter before advance increments it. With three pages, counter 0 and 1 give
    // code 0, and counter 2 gives code 4 for flags 2 or code 2 otherwise.
    if (this.counter < this.entries.length - 1) {
      command = new MenuCommand(new StringBuffer(String.valueOf(app.layout4.Texts.moreLabel)).append(" >>").toString(), 0, this);
    } else if (this.flags == 2) {
      command = new MenuCommand(new StringBuffer(String.valueOf(app.layout4.Texts.moreLabel)).append(" >>").toString(), 4, this);
    } else {
      command = new MenuCommand(new StringBuffer(String.valueOf(app.layout4.Texts.moreLabel)).append(" >>").toString(), 2, this);
    }
    return command;
  }
  
  public final MenuCommand getFrame()
  {
    if (this.flags == 0) {
      return app.layout4.Commands.back;
    }
    return app.layout4.Commands.back;
  }
  
  /**
   * The stream holds a short count followed by that many UTF strings, then an optional short
   * version that is saved to Storage. A null stream or any read error reports code 7.
   */
  public static void load(DataInputStream dis, boolean readVersion)
  {
    if (dis == null)
    {
      Journal.getInstance().report((byte)7);
      return;
    }
    try
    {
      short count;
      // A negative count throws inside the try and is reported.
      NameTable.names = new String[count = dis.readShort()];
      int i = 0;
      while (true)
      {
        if (i >= count)
        {
          if (readVersion) {
            Storage.save(Journal.dataVersion = dis.readShort(), "VerdataNamePotionquest");
          }
          dis.close();
          return;
        }
        NameTable.names[i] = dis.readUTF();
        i++;
      }
    }
    catch (Exception e)
    {
      try { dis.close(); } catch (Exception x) { }
      Journal.getInstance().report((byte)7);
      return;
    }
  }
}
