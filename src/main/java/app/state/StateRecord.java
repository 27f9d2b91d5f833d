/*
 * Stores a fixed-type record with a shifted Y value, and draws HUD icons either through an
 * animated icon renderer or from cached sprite images.
 */
package app.state;

public final class StateRecord
        extends BaseRecord {

    public StateRecord(short x, short y, short z, String name, byte data) {
        posX = x;
        // Y is stored raised by 500, and getSprite uses this shifted value as the lookup key; for
        // example, y = 10 is stored as 510.
        posY = (short) (y + 500);
        posZ = z;
        typeId = 102;
        label = name;
        altLabel = name;
        flags = data;
    }

    public final SpriteEntry getSprite(){
        return SpriteCache.lookup(posY,
                SpriteCache.defaultGroup,
                (short) 8000);
    }

    public static void drawIcon(RenderTarget target, short x, int index, int y, int z, int w, int mode) {
        // Indices 100 and above use the icon renderer, with frame (index - 100) * 2 plus a toggle
        // that flips every 6 ticks; for example, index 101 at tick 7 gives frame 3.
        if(index >= 100) {
            int offset = (Clock.ticks / 6 % 2);
            // Mode 2 shifts the drawn position by +4, and any other mode shifts it by -4.
            int step = (mode == 2) ? 4 : -4;
            app.state.Hud.iconRenderer.render((index - 100 << 1) + offset, y + step,
                    z + app.state.Hud.offsetY - 57 - w, mode, 33, target);
        return;
        }

        SpriteEntry entry;

        if((entry = SpriteCache.lookup(x, SpriteCache.defaultGroup, (short) 8000)) != null) {
            if(entry.image != null) {
                int offset = (mode == 2) ? 11 : -11;
                // Indices 0 and 3 draw the same way, with the height stretched by w; other indices
                // below 100 draw nothing.
                if(index == 0) target.drawImage(entry.image, 0, 0, entry.width, entry.height + w, mode, y, z + app.state.Hud.offsetY, 33);
                if(index == 1) target.drawImage(entry.image, 0, 0, entry.width, entry.height, mode, y + offset, z + app.state.Hud.offsetY - 15 - w, 33);
                if(index == 2) {
                    // alternates between the two halves of the image every 6 ticks
                    int frame = Clock.ticks / 6 % 2;
                    target.drawImage(entry.image, 0,
                        entry.height / 2 * frame, entry.width, entry.height / 2, mode, y + offset, z + app.state.Hud.offsetY - 23 - w, 33);
                }
                if(index == 3) target.drawImage(entry.image, 0, 0, entry.width, entry.height + w, mode, y, z + app.state.Hud.offsetY, 33);
            }
        }
    }
    
    public final StateEntry createEntry(byte type){
        StateEntry result = new StateEntry();

        // The default state is used only when both counts are zero.
        if(pendingCount == 0 && queuedCount == 0){
            result.setState(app.state.EntryState.defaultState);

        }else{
            result.setState(app.state.EntryState.alternateState);
        }

        return result;
    }
}
