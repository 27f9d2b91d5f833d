public final class AutoAttackThread
extends Thread {

    public final void run() {
        while (DisplayOptions.autoAttackEnabled) {
            if (((Actor) Actor.getPlayer()).state != null && ((Actor) Actor.getPlayer()).state.type == 6) {
                for (int i = 0; i < Animator.actors.size(); ++i) {
                    final Actor actor = (Actor) Animator.actors.elementAt(i);
                    for (int j = 0; j < DisplayOptions.targetNames.size(); ++j) {
                        final String targetName = (String) DisplayOptions.targetNames.elementAt(j);
                        // Only actors whose timer is zero or below are attacked.
                        if (actor.name.equals(targetName) && actor.timer <= 0) {
                            // The test is per axis, a square rather than a circle: dx 70 and dy 70
                            // still counts as in reach, while dx 73 alone sends the player
                            // walking.
                            if (Math.abs(((Actor) Actor.getPlayer()).x - actor.x) <= 72 && Math.abs(Actor.getPlayer().y - actor.y) <= 72) {
                                ActionSender.getInstance().attackTarget(actor.id);
                                ActionSender.getInstance().sendMessage(new StringBuffer().append(StringTable.getLine(0)).append(StringTable.getLine(36)).append(targetName).toString());
                            } else {
                                // Too far away: step to the target, attack, then return
                                final int startX = ((Actor) Actor.getPlayer()).x;
                                final int startY = Actor.getPlayer().y;
                                Movement.moveTo(actor.x, actor.y, 0);
                                Clock.sleep(500);
                                ActionSender.getInstance().attackTarget(actor.id);
                                Movement.moveTo(startX, startY, 500);
                                ActionSender.getInstance().sendMessage(new StringBuffer().append(StringTable.getLine(0)).append(StringTable.getLine(36)).append(targetName).toString());
                            }
                        }
                        // Sleeps 100 ms for every name checked, so 5 actors and 2 names make one
                        // pass take at least one second.
                        Clock.sleep(100);
                    }
                }
            }
            Clock.sleep(500);
        }
    }

}
