package game;

public final class ActionQueue {
    public static MenuList queue;
    private static int index;
    private static int skillIndex;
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
        if (!Settings.ignoreTarget && Entity.getPlayer().target != null) {
            if (Entity.getPlayer().target.state != 1 && Entity.getPlayer().target.state != 0 && Entity.getPlayer().target.hp != 0 &&
                (Entity.getPlayer().target.type == 0 || 
                 (Settings.typeFlags[0] && Entity.getPlayer().target.type == 1) ||
                 (Settings.typeFlags[1] && Entity.getPlayer().target.type == 2) ||
                 (Settings.typeFlags[2] && Entity.getPlayer().target.type == 3))) {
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
            if (Settings.useSkills && Settings.skillList != null && Settings.skillList.length() > 0) {
                String[] skills = Config.split(Settings.skillList, ";");

                if (skills.length <= skillIndex) {
                    skillIndex = 0;
                }

                try {
                    int skillId = Integer.parseInt(skills[skillIndex]);
                    if (skillId >= 0 && skillId <= 29) {
                        BotController.useSkill(skillId, Entity.getPlayer().x, Entity.getPlayer().y);
                    }
                } catch (NumberFormatException e) {
                }
                skillIndex++;
            }
        }

        // Get next queued action
        Coord3 coord = (Coord3) queue.elementAt(index);
        Config.moveTo(coord.x, coord.y, 0);
        lastActionTime = System.currentTimeMillis();
        index++;
    }

    public static void enqueue(int x, int y) {
        queue.addElement(new Coord3(x, y, ImageCache.currentId));
    }

    public static void clearQueue() {
        queue.removeAllElements();
    }

    public static void cinitclone() {
        queue = new MenuList();
        index = 0;
        skillIndex = 0;
        lastActionTime = 0L;
    }

    public static void clears() {
        queue = null;
        index = 0;
        skillIndex = 0;
        lastActionTime = 0L;
    }
}
