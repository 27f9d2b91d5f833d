package game;

public final class AutoAttackThread extends Thread {
    public final void run() {
        while (DisplayOptions.autoAttack) {
            if (Actor.getPlayer().target != null && Actor.getPlayer().target.type == 6) {
                for (int i = 0; i < Animator.actors.size(); i++) {
                    Actor npc = (Actor) Animator.actors.elementAt(i);
                    
                    // Only actors whose name is in the target list
                    for (int j = 0; j < DisplayOptions.targetNames.size(); j++) {
                        String targetNpc = (String) DisplayOptions.targetNames.elementAt(j);
                        
                        if (npc.name.equals(targetNpc) && npc.status <= 0) {
                            int dx = Math.abs(Actor.getPlayer().x - npc.x);
                            int dy = Math.abs(Actor.getPlayer().y - npc.y);
                            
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
                                int currentX = Actor.getPlayer().x;
                                int currentY = Actor.getPlayer().y;
                                
                                Movement.moveTo(npc.x, npc.y, 0);
                                
                                Clock.sleep(500);
                                
                                ActionSender.getInstance().attack(npc.id);
                                
                                Movement.moveTo(currentX, currentY, 500);
                                
                                ActionSender.getInstance().sendChat(new StringBuffer()
                                    .append(StringTable.getLine(0))
                                    .append(StringTable.getLine(36))
                                    .append(targetNpc)
                                    .toString());
                            }
                        }
                        
                        Clock.sleep(100);
                    }
                }
            }
            
            Clock.sleep(500);
        }
    }
}
