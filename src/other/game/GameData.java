/*
 * Holds one scripted dialogue record and drives its conversation from the text cached in entries.
 * interact starts it, refreshAll shows one entry per call, and each shown entry carries a Prompt
 * built by createEntry whose code is later handed back to update. Codes 0 and 3 show another line,
 * 2 and 4 close the menu and fire an engine trigger, and 1 shows the offer prompt. counter is
 * shared by these methods and marks the entry to show next. load fills the shared TextBank from a
 * stream.
 */
package game;

import game.com.silvershield.onepiece.GameMidlet;

import java.io.DataInputStream;

public final class GameData extends BaseRecord {
  public short id;
  /**
   * Index into entries of the next line to show; set to 0 by interact and by action 3, raised by
   * refreshAll.
   */
  private int counter = 0;
  public int actorId;      // id of the actor this entry belongs to
  public int secondActorId = -32000;  // id of a second actor, -32000 when unused
  public short shortB;
  public short requiredLevel;
  public byte category;
  /**
   * Picks the behaviour: 0 and 2 open the dialogue on interact, 1 only relabels the actor, and 2
   * also makes the final prompt use code 4 instead of 2.
   */
  public byte flagB;
  public String textA = "";
  public DialogBox link = new DialogBox((byte) 0);
  /**
   * Filled on the first refreshAll and kept, so whether the requirement text or dialogText is used
   * is fixed by the player's level at that first call.
   */
  private String[] entries;
  public String nameA;
  public String dialogText;
  public String actorLabel;
  public String nameD;

  public GameData(short id) {
    this.id = id;
  }

  public final String describe() {
    if (this.category == 0) return Labels.category0;
    if (this.category == 2) return Labels.category2;
    if (this.category == 3) return Labels.category3;
    return Labels.categoryOther;
  }

  /**
   * actionCode is the code of the Prompt that called back; refreshFlag is not read here.
   */
  public final void update(int actionCode, int refreshFlag) {
    switch (actionCode) {
      case 0:
      {
        // Waits while an unfinished overlay is on screen, so a line is not shown over it.
        if (Screen.current.overlay != null && !Screen.current.overlay.isFinished()) return;
        refreshAll();
        break;
      }
      case 1:
      {
        if (Screen.current.overlay != null && !Screen.current.overlay.isFinished()) return;

        Actor actor;
        if ((actor = Actor.find(this.actorId, (byte) 2)) != null) {
          actor.target = null;
        }
        Player.current.target = null;
        Prompt prompt = null;
        if (this.flagB == 0) {
          prompt = new Prompt(Labels.offerText0, 3, this);
        } else if (this.flagB == 2) {
          prompt = new Prompt(Labels.offerText2, 3, this);
        }
        Screen.resetDialog();
        Screen.dialogActive = false;
        Screen.current.menuOpen = false;
        prompt.show();
        break;
      }
      case 2:
      {
        // Below the required level no trigger fires; the menu just closes, matching the
        // requirement text refreshAll showed.
        if (this.flagB == 0 && Player.current.level < this.requiredLevel && this.category == 0) {
          Screen.current.closeMenu();
          Screen.refresh();
        } else {
          Screen.current.closeMenu();
          Engine.instance().triggerFor((byte) 1, this.id);
          Screen.refresh();
          Screen.showMessage(Labels.completedText, true);
        }
        break;
      }
      case 3:
      {
        // Restarts the conversation from its first entry.
        Screen.refresh();
        Screen.current.closeMenu();
        this.counter = 0;
        refreshAll();
        break;
      }
      case 4:
      {
        Screen.current.closeMenu();
        Engine.instance().triggerFor((byte) 4, this.id);
        Screen.refresh();
        Screen.showMessage(Labels.completedText, true);
        // actorId is narrowed to short, so actor ids must fit in 16 bits.
        GameState.selectedId = (short) this.actorId;
        break;
      }
    }
  }

  /**
   * counter is reset first, so each interaction starts at the first entry.
   */
  public final void interact(short actorId) {
    this.counter = 0;
    if (this.actorId == actorId) {
      if (this.flagB == 2 || this.flagB == 0) {
        update(0, 0);
        return;
      }
      Actor actor;
      if (this.flagB == 1 && (actor = Actor.find(this.actorId, (byte) 2)) != null) {
        actor.label = this.actorLabel;
        return;
      }
    } else {
      Actor actor;
      // Only flagB 2 records react to their second actor, and only by relabelling it.
      if (this.flagB == 2 && this.secondActorId == actorId
          && (actor = Actor.find(this.secondActorId, (byte) 2)) != null) {
        actor.label = this.actorLabel;
      }
    }
  }

  private void refreshAll() {
    // Nothing is shown, and counter stays unchanged, when the first actor is not on the map.
    if (Actor.find(this.actorId, (byte) 2) == null) {
      return;
    }
    if (this.entries == null) {
      // below the required value only the requirement text is shown
      if (this.flagB == 0 && Player.current.level < this.requiredLevel && this.category == 0) {
        this.entries = TextUtil.split(new StringBuffer(String.valueOf(Labels.requirementText))
            .append(this.requiredLevel).append(".").toString(), ">");
      } else {
        this.entries = TextUtil.split(this.dialogText, ">");
      }
    }
    if (this.entries == null) {
      return;
    }
    // lines starting with "0" are shown for the player, the others for the actor
    if (this.entries[this.counter].trim().startsWith("0")) {
      Actor.find(this.actorId, (byte) 2).target = null;
      DialogBox box = new DialogBox();
      // createEntry reads counter before it is raised below, so it sees the index of the line
      // being shown.
      box.setPrompt(createEntry());
      Screen.dialogs.show(box,
          GameMidlet.clip(this.entries[this.counter], this.entries[this.counter].length()),
          Player.current.id, (byte) 0);
    } else {
      Player.current.target = null;
      DialogBox box = new DialogBox();
      box.setPrompt(createEntry());
      Screen.dialogs.show(box,
          GameMidlet.clip(this.entries[this.counter], this.entries[this.counter].length()),
          this.actorId, (byte) 2);
    }
    this.counter++;
  }

  private Prompt createEntry() {
    Prompt prompt;
    // Every entry but the last gets code 0, which asks update for the next line.
    if (this.counter < this.entries.length - 1) {
      prompt = new Prompt(new StringBuffer(String.valueOf(Labels.continueText))
          .append(" >>").toString(), 0, this);
    } else if (this.flagB == 2) {
      prompt = new Prompt(new StringBuffer(String.valueOf(Labels.continueText))
          .append(" >>").toString(), 4, this);
    } else {
      prompt = new Prompt(new StringBuffer(String.valueOf(Labels.continueText))
          .append(" >>").toString(), 2, this);
    }
    return prompt;
  }

  /**
   * Both branches return the same shared prompt.
   */
  public final Prompt getPrompt() {
    if (this.flagB == 0) {
      return PromptHolder.shared;
    }
    return PromptHolder.shared;
  }

  /**
   * Reads a short count and that many UTF strings into TextBank.lines, then, when verbose, a short
   * data version that is stored and saved. A null stream fires engine event 7 instead.
   */
  public static void load(DataInputStream inputStream, boolean verbose) {
    if (inputStream == null) {
      Engine.instance().trigger((byte) 7);
      return;
    }
    try {
      short count = inputStream.readShort();
      TextBank.lines = new String[count];
      for (int i = 0; i < count; i++) {
        TextBank.lines[i] = inputStream.readUTF();
      }
      if (verbose) {
        Storage.save(Engine.dataVersion = inputStream.readShort(), "VerdataNamePotionquest");
      }
      inputStream.close();
    } catch (Exception e) {
      return;
    }
  }

  public static GameData find(short id) {
    // Returns the first record whose id matches, or null; every record is cast to GameData.
    for (int i = 0; i < GameState.records.size(); i++) {
      GameData record;
      if ((record = (GameData) GameState.records.get(i)).id == id) {
        return record;
      }
    }
    return null;
  }
}
