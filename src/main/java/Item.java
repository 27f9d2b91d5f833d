public final class Item {
    public short iconId;
    public String name;
    public int ownerId;
    public int level;
    public boolean flagged;
    public Actor owner;
    public int count;

    public Item(byte iconType, int level, String name, int count) {
        // Icon types 0 to 6 map to fixed icon ids; any other type leaves iconId 0.
        switch (iconType) {
            case 0:
                iconId = 647;
                break;
            case 1:
                iconId = 1182;
                break;
            case 2:
                iconId = 1181;
                break;
            case 3:
                iconId = 643;
                break;
            case 4:
                iconId = 645;
                break;
            case 5:
                iconId = 676;
                break;
            case 6:
                iconId = 1119;
                break;
        }
        this.name = name;
        this.level = level;
        this.count = count;
    }

    public Item(int ownerId, byte iconType, String name, boolean flagged) {
        this.ownerId = ownerId;
        this.flagged = flagged;
        // Same mapping as the other constructor; keep the two in step.
        switch (iconType) {
            case 0:
                iconId = 647;
                break;
            case 1:
                iconId = 1182;
                break;
            case 2:
                iconId = 1181;
                break;
            case 3:
                iconId = 643;
                break;
            case 4:
                iconId = 645;
                break;
            case 5:
                iconId = 676;
                break;
            case 6:
                iconId = 1119;
                break;
        }
        this.name = name;
        // Items of the main character point at it directly; all others are looked up through
        // Animator.findChar.
        if (ownerId == Actor.getMainChar().id) {
            owner = Actor.getMainChar();
        } else {
            owner = Animator.findChar(ownerId);
        }
    }

    /**
     * Re-resolves owners only for items not held by the main character, whose reference is kept as
     * is.
     */
    public static void refreshAll() {
        for (int i = 0; i < Animator.items.size(); i++) {
            Item item = (Item) Animator.items.elementAt(i);
            if (item.ownerId != Actor.getMainChar().id) {
                item.owner = Animator.findChar(item.ownerId);
            }
        }
    }

    /**
     * Clears the owner of the first matching item only, then stops.
     */
    public static void clearByKey(int ownerId) {
        for (int i = 0; i < Animator.items.size(); i++) {
            Item item = (Item) Animator.items.elementAt(i);
            if (item.ownerId == ownerId) {
                item.owner = null;
                return;
            }
        }
    }
}
