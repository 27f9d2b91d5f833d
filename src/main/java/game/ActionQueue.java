package game;

public final class ActionQueue {
    public static EntityList queue;
    private static int index;
    private static int targetIndex;
    private static long lastActionTime;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void runNext() {
        if (queue.isEmpty()) {
            return;
        }
        
        // Wait while the player's current target is still active
        if (!ChipConfig.ignoreTarget && Actor.getPlayer().target != null) {
            if (Actor.getPlayer().target.state != 1 && Actor.getPlayer().target.state != 0 && Actor.getPlayer().target.hp != 0 &&
                (Actor.getPlayer().target.type == 0 || 
                 (ChipConfig.typeFlags[0] && Actor.getPlayer().target.type == 1) ||
                 (ChipConfig.typeFlags[1] && Actor.getPlayer().target.type == 2) ||
                 (ChipConfig.typeFlags[2] && Actor.getPlayer().target.type == 3))) {
                return;
            }
        }
        
        // Check cooldown (1 second between actions)
        if (System.currentTimeMillis() - lastActionTime < 1000L) {
            return;
        }

        // Reset queue index when reaching end
        if (index >= queue.size()) {
            index = 0;
            
            // Handle skill usage if enabled
            if (ChipConfig.useSkills && ChipConfig.skillList != null && ChipConfig.skillList.length() > 0) {
                String skillsStr = ChipConfig.skillList;
                String[] skills = Movement.split(skillsStr, ";");

                if (skills.length <= targetIndex) {
                    targetIndex = 0;
                }

                try {
                    int skillId = Integer.parseInt(skills[targetIndex]);
                    if (skillId >= 0 && skillId <= 29) {
                        DisplayOptions.useSkill(skillId, Actor.getPlayer().x, Actor.getPlayer().y);
                    }
                } catch (NumberFormatException e) {
                }
                targetIndex++;
            }
        }

        // Get next queued action
        Coord3 coord = (Coord3) queue.elementAt(index);
        Movement.moveTo(coord.x, coord.y, 0);
        lastActionTime = System.currentTimeMillis();
        index++;
    }

    public static void enqueue(int x, int y) {
        queue.addElement(new Coord3(x, y, ImageCache.mapId));
    }

    public static void clearQueue() {
        queue.removeAllElements();
    }

    public static void cinitclone() {
        queue = new EntityList();
        index = 0;
        targetIndex = 0;
        lastActionTime = 0L;
    }

    public static void clears() {
        queue = null;
        index = 0;
        targetIndex = 0;
        lastActionTime = 0L;
    }
}
