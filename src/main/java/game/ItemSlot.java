/*
 * Holds one item slot that lives in GameData.items and links it to the entity whose id it carries.
 * Both constructors turn a module byte 0..6 into an icon id. The second constructor also resolves
 * owner at once, using the player object when the id matches the player's. refreshOwners looks up
 * owner again for each entry in GameData.items that is not the player's, and clearById drops the
 * owner of the first entry with a given id.
 */
package game;

public final class ItemSlot {

    public int slotIndex;
    public int id;
    public boolean enabled;
    public int quantity;
    public Entity owner;
    public String name;
    public short iconId;

    /**
     * count is stored as quantity, not id, so id stays 0 and owner stays null. A module outside 0..6
     * leaves iconId at 0.
     */
    public ItemSlot(byte module, int count, String itemName, int index) {

        switch (module) {
            case 0:
                iconId = (short) 647;
                break;

            case 1:
                iconId = (short) 1182;
                break;

            case 2:
                iconId = (short) 1181;
                break;

            case 3:
                iconId = (short) 643;
                break;

            case 4:
                iconId = (short) 645;
                break;

            case 5:
                iconId = (short) 676;
                break;

            case 6:
                iconId = (short) 1119;
                break;

        }

        name = itemName;
        quantity = count;
        slotIndex = index;
    }

    /**
     * Owner here is whatever GameData.findEntity returns at construction time for an id that is
     * not the player's; refreshOwners is what replaces it later.
     */
    public ItemSlot(int id, byte module, String name, boolean enabled) {
        this.id = id;
        this.enabled = enabled;

        switch (module) {
            case 0:
                iconId = (short) 647;
                break;

            case 1:
                iconId = (short) 1182;
                break;

            case 2:
                iconId = (short) 1181;
                break;

            case 3:
                iconId = (short) 643;
                break;

            case 4:
                iconId = (short) 645;
                break;

            case 5:
                iconId = (short) 676;
                break;

            case 6:
                iconId = (short) 1119;
                break;

        }

        this.name = name;

        // The player is checked first, so a slot carrying the player's id is bound to
        // Entity.getPlayer() without a lookup.
        if (id == Entity.getPlayer().id) {
            owner = Entity.getPlayer();
        } else {
            owner = GameData.findEntity(id);
        }
    }

    public static void refreshOwners() {
        int i = 0;

        while (i < GameData.items.size()) {
            ItemSlot slot;

            // Entries carrying the player's id keep the owner they already have; every other entry
            // gets a fresh findEntity lookup, whose result replaces the old owner even when it
            // differs.
            if ((slot = (ItemSlot) GameData.items.elementAt(i)).id == Entity.getPlayer().id) {
                i++;
            } else {
                slot.owner = GameData.findEntity(slot.id);
                i++;
            }
        }
    }

    public static void clearById(int id) {
        int i = 0;

        while (i < GameData.items.size()) {
            ItemSlot slot;

            // Only the first entry whose id matches is cleared, and the method returns at once, so
            // later entries with the same id keep their owner.
            if ((slot = (ItemSlot) GameData.items.elementAt(i)).id == id) {
                slot.owner = null;
                return;
            }

            i++;
        }

    }
}
