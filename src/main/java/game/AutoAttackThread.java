package game;

public final class AutoAttackThread extends Thread {
    public final void run() {
        while (BotController.autoAttack) {
            if (Entity.getPlayer().target != null && Entity.getPlayer().target.type == 6) {
                for (int i = 0; i < GameData.entities.size(); i++) {
                    Entity npc = (Entity) GameData.entities.elementAt(i);
                    
                    // Only actors whose name is in the target list
                    for (int j = 0; j < BotController.targetNames.size(); j++) {
                        String targetNpc = (String) BotController.targetNames.elementAt(j);
                        
                        if (npc.name.equals(targetNpc) && npc.status <= 0) {
                            int dx = Math.abs(Entity.getPlayer().x - npc.x);
                            int dy = Math.abs(Entity.getPlayer().y - npc.y);
                            
                            if (dx <= 72 && dy <= 72) {
                                // In range
                                ActionSender.getInstance().attack(npc.id);
                                ActionSender.getInstance().sendChat(new StringBuffer()
                                    .append(StringTable.getLine(0))
                                    .append(StringTable.getLine(36))
                                    .append(targetNpc)
                                    .toString());
                            } else {
                                // Out of range: move there, act, then move back
                                int currentX = Entity.getPlayer().x;
                                int currentY = Entity.getPlayer().y;
                                
                                Config.moveTo(npc.x, npc.y, 0);
                                
                                Delay.sleep(500);
                                
                                ActionSender.getInstance().attack(npc.id);
                                
                                Config.moveTo(currentX, currentY, 500);
                                
                                ActionSender.getInstance().sendChat(new StringBuffer()
                                    .append(StringTable.getLine(0))
                                    .append(StringTable.getLine(36))
                                    .append(targetNpc)
                                    .toString());
                            }
                        }
                        
                        Delay.sleep(100);
                    }
                }
            }
            
            Delay.sleep(500);
        }
    }
}
