/*
 * Draws a jittered, branching line effect from an origin point to a set of target points, and
 * rebuilds it every other canvas frame. spawn filters the targets and builds the first branches;
 * update clears the index and mark fields of the shared Point objects, may move the origin along
 * the targets, and rebuilds the branches through growBranches; draw joins each branch point to the
 * point its index names. The target Points are shared state: growBranches writes their index and
 * mark, so they must be cleared before each regrowth. An empty target list leaves branches null,
 * and update then adds the trail to the queued list.
 */
package game;

import game.main.GameController;

public final class Trail extends Sprite {
    /**
     * colors[0] draws every segment; colors[1] is replaced by the spawn color and draws the offset
     * lines of path segments.
     */
    private int[] colors = new int[] { 16579837, 11188220 };
    private MenuList points;
    /**
     * One list per target, each holding the path nodes, then the end point, then the sparks.
     */
    private MenuList[] branches;
    private Point origin;
    /**
     * Time of the last origin advance, in units of 10 ms.
     */
    private long lastTime;
    private boolean ordered;
    private boolean animated;
    private int tick;
    private int frame;
    /**
     * Segments counted during the current draw call, compared with limit.
     */
    private int hits;
    /**
     * Number of segments the next draw may show; each cut-off draw adds 7, so the path appears bit
     * by bit.
     */
    private int limit;

    /**
     * Spawns a branching trail effect from the origin point through the given point list,
     * dropping null entries and the points that lie too far from the origin.
     */
    public static void spawn(MenuList targets, Point start, int color) {
        Trail trail = new Trail();
        trail.colors[1] = color;

        for(int i = 0; i < targets.size(); ++i) {
            Point target;
            // Drops null targets and any lying 100 or more across or 50 or more up or down from
            // the start; i is stepped back so the element that shifts into slot i is checked too.
            if ((target = (Point)targets.elementAt(i)) == null || (TrigMath.abs(target.x - start.x) >= 100 || TrigMath.abs(target.y - start.y) >= 50)) {
                targets.removeElementAt(i);
                --i;
            }
        }

        trail.growBranches(targets, start, true);
        effects.addElement(trail);
    }

    public Trail() {
        this.points = new MenuList();
        this.lastTime = 0L;
        this.ordered = false;
        this.animated = true;
        this.tick = 0;
        this.frame = 0;
        this.hits = 0;
        this.limit = 7;
    }

    /**
     * Grows a branching path of points between the origin and each target.
     * If not ordered, targets are sorted by x and then visited in a random order.
     */
    private void growBranches(MenuList targets, Point start, boolean inOrder) {
        // No targets: branches stays as it was, null for a new trail.
        if (targets.size() == 0) {
            return;
        }

        this.ordered = inOrder;
        if (!inOrder) {
            int size = targets.size();

            // Orders targets by ascending x by swapping each later smaller one into slot i.
            for(int i = 0; i < size - 1; ++i) {
                Point first = (Point)targets.elementAt(i);

                for(int j = i + 1; j < size; ++j) {
                    Point other = (Point)targets.elementAt(j);
                    if (first.x > other.x) {
                        targets.setElementAt(first, j);
                        targets.setElementAt(other, i);
                        first = other;
                    }
                }
            }
        }

        this.points = targets;
        this.origin = start;
        this.branches = new MenuList[targets.size()];

        for(int i = 0; i < this.branches.length; ++i) {
            this.branches[i] = new MenuList();
        }

        // Only branch 0 begins at the start point, so its first node links to it; the other
        // branches begin with a node whose index of -1 draws no line.
        start.index = -1;
        this.branches[0].addElement(start);
        int target = -1;
        int done = 0;

        while(done < targets.size()) {
            int fromX = start.x;
            int fromY = start.y;
            // In order, each branch starts at the previous target rather than at the start point.
            if (inOrder && target != -1) {
                Point previous = (Point)targets.elementAt(target);
                fromX = previous.x;
                fromY = previous.y;
            }

            if (!inOrder) {
                // pick a random target that has not been visited yet
                int unvisited = 0;

                for(int i = 0; i < targets.size(); ++i) {
                    // An index of -1 marks a target not yet visited; picking one sets its index to
                    // 0.
                    if (((Point)targets.elementAt(i)).index == -1) {
                        ++unvisited;
                    }
                }

                int picked;
                if (unvisited != 0) {
                    int choice = TrigMath.randomInt(unvisited);
                    int seen = 0;
                    int i = 0;

                    while(true) {
                        if (i >= targets.size()) {
                            picked = -1;
                            break;
                        }

                        Point candidate;
                        if ((candidate = (Point)targets.elementAt(i)).index == -1) {
                            if (choice == seen) {
                                candidate.index = 0;
                                picked = i;
                                break;
                            }

                            ++seen;
                        }

                        ++i;
                    }
                } else {
                    picked = -1;
                }

                target = picked;
            } else {
                ++target;
            }

            int parent = this.branches[target].size() - 1;
            Point goal = (Point)targets.elementAt(target);
            // The y difference is negated because the y of a node is computed as a subtraction
            // from the start point.
            int angle = TrigMath.atan2(goal.x - fromX, -(goal.y - fromY));
            // Every branch gets its own random spacing between nodes, taken as 10 plus
            // randomInt(15).
            int step = TrigMath.randomInt(15) + 10;
            int n = 0;

            while(true) {
                int direction = 0;
                if (n != 0) {
                    direction = angle - 5 + TrigMath.randomInt(10);
                }

                int normalized = TrigMath.normalizeAngle(direction);
                // The shift by 10 treats the TrigMath cos and sin results as fixed point with 10
                // fraction bits.
                int dx = step * n * TrigMath.cos(normalized) >> 10;
                int dy = -(step * n * TrigMath.sin(normalized)) >> 10;
                // Node n is n steps out, and its index points to the node added just before it.
                Point node = new Point(fromX + dx, fromY + dy, parent++);
                this.branches[target].addElement(node);
                // The path stops once a node is within 20 of the goal distance: for a goal 100
                // away and step 20, nodes at 0, 20, 40, 60 and 80 are made.
                if (TrigMath.distance(fromX, fromY, fromX + dx, fromY + dy) >= TrigMath.distance(fromX, fromY, goal.x, goal.y) - 20) {
                    ++done;
                    break;
                }

                ++n;
            }
        }

        for(int b = 0; b < this.branches.length; ++b) {
            int size = this.branches[b].size();
            Point goal;
            (goal = (Point)targets.elementAt(b)).index = (byte)(this.branches[b].size() - 1);
            goal.mark = -1;
            Point end;
            (end = new Point(goal.x, goal.y, goal.index)).mark = -1;
            this.branches[b].addElement(end);

            // size was taken before the end point was added, so sparks grow only from path nodes
            // after the first.
            for(int k = 1; k < size; ++k) {
                Point node = (Point)this.branches[b].elementAt(k);
                int sparks = TrigMath.randomInt(2);

                for(int s = 0; s < sparks; ++s) {
                    // Sparks point into one half-turn, 180 plus up to randomInt(180), with length
                    // 5 plus randomInt(10).
                    int sparkAngle = 180 + TrigMath.randomInt(180);
                    int length = 5 + TrigMath.randomInt(10);
                    int dx = length * TrigMath.cos(TrigMath.normalizeAngle(sparkAngle)) >> 10;
                    int dy = -(length * TrigMath.sin(TrigMath.normalizeAngle(sparkAngle))) >> 10;
                    Point spark;
                    (spark = new Point(node.x + dx, node.y + dy, k)).mark = 0;
                    this.branches[b].addElement(spark);
                }
            }
        }
    }

    /**
     * Regrows the branches on every other canvas frame and removes the trail
     * after its fifth regrowth.
     */
    public final void update() {
        // branches is null only when no targets survived.
        if (this.branches == null) {
            queued.addElement(this);
            return;
        }

        try {
            if (GameController.frameCount % 2 == 1) {
                Point start;
                (start = this.origin).index = -1;
                start.mark = -1;
                Point target;
                for(int i = 0; i < this.points.size(); ++i) {
                    (target = (Point)this.points.elementAt(i)).index = -1;
                    target.mark = -1;
                }

                // In animated ordered mode, at most once per 300 ms, the first target becomes the
                // new origin and leaves the list; a lastTime of 0 makes the first check pass.
                if (this.ordered && this.animated && this.points.size() > 1 && System.currentTimeMillis() / 10L - this.lastTime > 30L) {
                    this.lastTime = System.currentTimeMillis() / 10L;
                    this.origin = (Point)this.points.elementAt(0);
                    this.points.removeElementAt(0);
                }

                this.growBranches(this.points, this.origin, this.ordered);
                // tick counts regrowths: the call made when tick is 4 removes the trail, after
                // five regrowths.
                if (this.tick > 3) {
                    this.limit = 7;
                    effects.removeElement(this);
                }

                ++this.tick;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws the trail as colored lines joining each branch point to its parent point.
     */
    public final void draw(ScaledGraphics g) {
        this.hits = 0;
        // frame cycles through 0 to 11.
        if (++this.frame >= 12) {
            this.frame = 0;
        }

        if (this.branches != null) {
            for(int i = 0; i < this.branches.length; ++i) {
                for(int j = 0; j < this.branches[i].size(); ++j) {
                    Point node;
                    // Points whose index is negative or past the list end are skipped and draw
                    // nothing.
                    if ((node = (Point)this.branches[i].elementAt(j)).index >= 0 && node.index < this.branches[i].size()) {
                        Point parent = (Point)this.branches[i].elementAt(node.index);
                        if (GameController.isVisible(node.x, node.y) && GameController.isVisible(parent.x, parent.y)) {
                            g.setColor(this.colors[0]);
                            g.drawLine(node.x, node.y, parent.x, parent.y);
                            // Path nodes keep mark -1 and get a second line one pixel left in
                            // colors[1], and in animated ordered mode a third one to the right.
                            if (node.mark == -1) {
                                g.setColor(this.colors[1]);
                                g.drawLine(node.x - 1, node.y, parent.x - 1, parent.y);
                                if (this.ordered && this.animated) {
                                    g.drawLine(node.x + 1, node.y, parent.x + 1, parent.y);
                                }
                            }
                        }

                        if (this.ordered && this.animated) {
                            ++this.hits;
                            if (this.hits >= this.limit) {
                                this.limit += 7;
                                // Returning here also skips the state updates below for this call.
                                return;
                            }
                        }
                    }
                }

                Point target = (Point)this.points.elementAt(i);
                // Each branch's target cycles its state from 0 to 11, one step per finished pass
                // over that branch.
                target.state++;
                if (target.state >= 12) {
                    target.state = 0;
                }
            }
        }

    }
}
