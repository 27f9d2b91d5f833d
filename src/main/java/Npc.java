public final class Npc extends Actor {
    public TypeInfo typeInfo;
    public static TypeInfo[] types;

    /**
     * typeIndex must be a valid index into types, which must already be loaded.
     */
    public Npc(int kind, int x, int y, int typeIndex) {
        super.x = x;
        this.y = y;
        this.kind = kind;
        typeInfo = types[typeIndex];
    }

    public final void update() {
        // This runs only while no effect is set, so a chosen effect is never replaced here.
        if (super.effect == null) {
            // Indexed by the main character's task.index. Index 0 is excluded below, and values
            // above 6 would throw.
            byte[] taskNpcTypes = {-1, 9, 9, 10, 10, 11, 11};
            // With activity 9 or 10 and a matching task type: a quest on its last step gives
            // effect 62, no quest gives 57, and any other step gives none.
            if (Actor.getMainChar().activity >= 9 && Actor.getMainChar().activity <= 10 && ((Actor) Actor.getMainChar()).task.index > 0 && taskNpcTypes[((Actor) Actor.getMainChar()).task.index] == typeInfo.id) {
                if (((Actor) Actor.getMainChar()).quest != null) {
                    if (((Actor) Actor.getMainChar()).quest != null && ((Actor) Actor.getMainChar()).quest.step + 1 == ((Actor) Actor.getMainChar()).quest.steps.length) {
                        super.effect = Animator.effectAnims[62];
                        effectFrame = 0;
                    }
                } else {
                    super.effect = Animator.effectAnims[57];
                    effectFrame = 0;
                }
            } else {
                // Otherwise only a matching target type gets an effect: 62 on the last quest step,
                // else 57.
                Animator.updateTarget();
                byte targetType = Animator.targetNpcType();
                if (((Actor) Actor.getMainChar()).quest != null || targetType != typeInfo.id) {
                    if (((Actor) Actor.getMainChar()).quest != null && targetType == typeInfo.id) {
                        if (((Actor) Actor.getMainChar()).quest.step + 1 == ((Actor) Actor.getMainChar()).quest.steps.length) {
                            super.effect = Animator.effectAnims[62];
                        } else {
                            super.effect = Animator.effectAnims[57];
                        }
                        effectFrame = 0;
                    }
                } else {
                    super.effect = Animator.effectAnims[57];
                    effectFrame = 0;
                }
            }
        }
        // The base update runs every tick, whether or not an effect was chosen.
        super.update();
    }

    public final void render(Canvas2 canvas) {
        // Being inactive, kind 15, a non-zero state or a missing type each stops this method
        // before it draws anything itself. A non-zero state hands off to Actor.render.
        if (!isActive()) {
            return;
        }
        if (kind == 15) {
            return;
        }
        if (state != 0) {
            super.render(canvas);
            return;
        }
        if (typeInfo == null) {
            return;
        }
        // Types 13, 31 and 27 draw one fixed image and no name; type 13 also shows
        // ImageCache.displayValue above it.
        if (typeInfo.id == 13) {
            if (((Actor) Actor.getMainChar()).focusedNpc != null && ((Actor) Actor.getMainChar()).focusedNpc.equals(this)) {
                Draw.drawImage(canvas, 988, super.x, (y - height) - 1, 0, 33);
            }
            Draw.drawImage(canvas, 1060, super.x, y, 0, 33);
            Font.numberFont.drawString(canvas, new StringBuffer().append(ImageCache.displayValue).toString(), super.x, ((y - 10) - 2) - Font.smallFont.getHeight(), 2);
        } else if (typeInfo.id == 31) {
            if (((Actor) Actor.getMainChar()).focusedNpc != null && ((Actor) Actor.getMainChar()).focusedNpc.equals(this)) {
                Draw.drawImage(canvas, 988, super.x, (y - height) - 1, 0, 33);
            }
            Draw.drawImage(canvas, 1291, super.x, y, 0, 33);
        } else if (typeInfo.id == 27) {
            if (((Actor) Actor.getMainChar()).focusedNpc != null && ((Actor) Actor.getMainChar()).focusedNpc.equals(this)) {
                Draw.drawImage(canvas, 988, super.x, (y - height) - 1, 0, 33);
            }
            Draw.drawImage(canvas, 1224, super.x, y, 0, 33);
        } else {
            // TypeInfo width, depth and height are indices into Animator.partSets, feeding layout
            // rows 0, 1 and 2.
            SlotGroup slotGroup = Animator.partSets[typeInfo.width];
            SlotGroup slotGroup2 = Animator.partSets[typeInfo.depth];
            SlotGroup slotGroup3 = Animator.partSets[typeInfo.height];
            // Each partLayout[poseFrame][n] row holds a slot index, an x offset and a height above
            // y. The slot adds its kind to x and its slot to y.
            if (direction == 1) {
                Draw.drawImage(canvas, slotGroup.slots[Actor.partLayout[poseFrame][0][0]].id, super.x + Actor.partLayout[poseFrame][0][1] + slotGroup.slots[Actor.partLayout[poseFrame][0][0]].kind, (y - Actor.partLayout[poseFrame][0][2]) + slotGroup.slots[Actor.partLayout[poseFrame][0][0]].slot, 0, 0);
                Draw.drawImage(canvas, slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].id, super.x + Actor.partLayout[poseFrame][1][1] + slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].kind, (y - Actor.partLayout[poseFrame][1][2]) + slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].slot, 0, 0);
                Draw.drawImage(canvas, slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].id, super.x + Actor.partLayout[poseFrame][2][1] + slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].kind, (y - Actor.partLayout[poseFrame][2][2]) + slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].slot, 0, 0);
            } else {
                Draw.drawImage(canvas, slotGroup.slots[Actor.partLayout[poseFrame][0][0]].id, (super.x - Actor.partLayout[poseFrame][0][1]) - slotGroup.slots[Actor.partLayout[poseFrame][0][0]].kind, (y - Actor.partLayout[poseFrame][0][2]) + slotGroup.slots[Actor.partLayout[poseFrame][0][0]].slot, 2, 24);
                Draw.drawImage(canvas, slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].id, (super.x - Actor.partLayout[poseFrame][1][1]) - slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].kind, (y - Actor.partLayout[poseFrame][1][2]) + slotGroup2.slots[Actor.partLayout[poseFrame][1][0]].slot, 2, 24);
                Draw.drawImage(canvas, slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].id, (super.x - Actor.partLayout[poseFrame][2][1]) - slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].kind, (y - Actor.partLayout[poseFrame][2][2]) + slotGroup3.slots[Actor.partLayout[poseFrame][2][0]].slot, 2, 24);
            }
            // effectFrame -1, set by resetAll, suppresses drawing. Frames advance on even ticks
            // and wrap to 0.
            if (effectFrame >= 0 && super.effect != null && state == 0) {
                Draw.drawImage(canvas, super.effect.frames[effectFrame].imageId, super.x + super.effect.frames[effectFrame].dx, y + super.effect.frames[effectFrame].dy, 0, 3);
                if (main.Alerts.tick % 2 == 0) {
                    effectFrame++;
                    if (effectFrame >= super.effect.frames.length) {
                        effectFrame = 0;
                    }
                }
            }
            // When focused, the name is lifted 4 more pixels (7 instead of 3), and the marker sits
            // at y - height - 2.
            if (((Actor) Actor.getMainChar()).focusedNpc != null && ((Actor) Actor.getMainChar()).focusedNpc.equals(this)) {
                Font.nameFont.drawBordered(canvas, typeInfo.name, super.x, ((y - height) - Font.smallFont.getHeight()) - 7, 2, Font.nameBorder);
                Draw.drawImage(canvas, 988, super.x, (y - height) - 2, 0, 33);
                return;
            }
            Font.nameFont.drawBordered(canvas, typeInfo.name, super.x, ((y - height) - 3) - Font.smallFont.getHeight(), 2, Font.nameBorder);
        }
    }

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Every element of Animator.npcs must be an Npc or the cast throws. effectFrame -1 keeps
     * render from drawing until update picks a new effect.
     */
    public static void resetAll() {
        for (int i = 0; i < Animator.npcs.size(); i++) {
            Actor npc = (Npc) Animator.npcs.elementAt(i);
            npc.effect = null;
            npc.effectFrame = -1;
        }
    }

    /**
     * After this, constructing an Npc throws until types is set again.
     */
    public static void clears() {
        types = null;
    }
}
