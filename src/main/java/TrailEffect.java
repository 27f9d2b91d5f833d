/**
 * Draws a jagged line from a start point through a list of points, with short side sparks. layout
 * turns the points into one layer per point, each a chain of Point2 whose index names the earlier
 * element it joins. render walks those chains, and update rebuilds them on odd ticks with fresh
 * random jitter, removing the effect on its fifth rebuild. In animated mode the start moves along
 * the list over time and render reveals seven more segments per call.
 */
public final class TrailEffect extends Effect2 {
    /**
     * Per-instance array: colors[0] draws every segment, and colors[1], replaced by the color
     * passed to spawn, draws the extra lines on path segments.
     */
    private int[] colors = {16579837, 11188220};
    private EntityList points = new EntityList();
    private EntityList[] layers;
    private Point2 head;
    private long lastTime;
    private boolean sorted;
    private boolean animated;
    private int ticks;
    private int frame;
    private int drawn;
    private int limit;

    /**
     * Points at least 100 away horizontally or 50 vertically from origin are dropped, and so are
     * null entries. The list is laid out in its given order (sorted=true), so callers pass it
     * already ordered.
     */
    public static void spawn(EntityList list, Point2 origin, int color) {
        TrailEffect effect = new TrailEffect();
        effect.colors[1] = color;
        // Filtering edits the caller's list in place, and i-- rechecks the element that slid into
        // the removed slot; that same list object is then kept as points and shortened by update.
        for (int i = 0; i < list.size(); i++) {
            Point2 point = (Point2) list.elementAt(i);
            if (point == null || (MathUtil.abs(point.x - origin.x) >= 100 || MathUtil.abs(point.y - origin.y) >= 50)) {
                list.removeElementAt(i);
                i--;
            }
        }
        effect.layout(list, origin, true);
        Effect2.activeEffects.addElement(effect);
    }

    public TrailEffect() {
        lastTime = 0L;
        sorted = false;
        animated = true;
        ticks = 0;
        frame = 0;
        drawn = 0;
        limit = 7;
    }

    // Builds one jagged path per point (each new point's index refers to its parent in the layer),
    // then adds a tail on the target and a few short sparks along the path.
    private void layout(EntityList list, Point2 head, boolean sorted) {
        // An empty list leaves layers null, and update then only adds the effect to queuedEffects.
        if (list.size() == 0) {
            return;
        }
        this.sorted = sorted;
        if (!sorted) {
            int size = list.size();
            for (int i = 0; i < size - 1; i++) {
                Point2 pivot = (Point2) list.elementAt(i);
                for (int j = i + 1; j < size; j++) {
                    Point2 other = (Point2) list.elementAt(j);
                    if (pivot.x > other.x) {
                        list.setElementAt(pivot, j);
                        list.setElementAt(other, i);
                        pivot = other;
                    }
                }
            }
        }
        this.points = list;
        this.head = head;
        this.layers = new EntityList[list.size()];
        for (int i = 0; i < layers.length; i++) {
            layers[i] = new EntityList();
        }
        head.link = -1;
        layers[0].addElement(head);
        int i = -1;
        int done = 0;
        while (done < list.size()) {
            int headX = head.x;
            int headY = head.y;
            // In sorted mode each path after the first starts from the previous list point,
            // chaining head, point 0, point 1 and so on; unsorted paths all start at the head.
            if (sorted && i != -1) {
                Point2 prev = (Point2) list.elementAt(i);
                headX = prev.x;
                headY = prev.y;
            }
            if (!sorted) {
                // Pick a random target that has not been visited yet (link == -1)
                // Every point must enter with link -1. Otherwise no candidate may remain,
                // pickIndex stays -1 and layers[-1] throws.
                int count = 0;
                for (int k = 0; k < list.size(); k++) {
                    if (((Point2) list.elementAt(k)).link == -1) {
                        count++;
                    }
                }
                int pickIndex;
                if (count != 0) {
                    int pick = MathUtil.random(count);
                    int seen = 0;
                    int scan = 0;
                    while (true) {
                        if (scan >= list.size()) {
                            pickIndex = -1;
                            break;
                        }
                        Point2 candidate = (Point2) list.elementAt(scan);
                        if (candidate.link == -1) {
                            if (pick == seen) {
                                candidate.link = 0;
                                pickIndex = scan;
                                break;
                            }
                            seen++;
                        }
                        scan++;
                    }
                } else {
                    pickIndex = -1;
                }
                i = pickIndex;
            } else {
                i++;
            }
            // Layer 0 already holds the head, so its first particle gets index 0 and joins the
            // head; other layers start empty, so their first particle gets index -1, which render
            // treats as a start with no segment.
            int index = layers[i].size() - 1;
            Point2 target = (Point2) list.elementAt(i);
            // y is negated going into angle and again after sin, so the angle is taken with y
            // upward and then mapped back.
            int angle = MathUtil.angle(target.x - headX, -(target.y - headY));
            int radius = MathUtil.random(15) + 10;
            int step = 0;
            while (true) {
                int spread = 0;
                if (step != 0) {
                    spread = angle - 5 + MathUtil.random(10);
                }
                int dir = MathUtil.normalizeAngle(spread);
                // Each particle lies radius * step from the start along its own jittered angle,
                // the product shifted right by 10; step 0 always sits on the start.
                int dx = radius * step * MathUtil.cos(dir) >> 10;
                int dy = -(radius * step * MathUtil.sin(dir)) >> 10;
                Point2 particle = new Point2(headX + dx, headY + dy, index++);
                layers[i].addElement(particle);
                // Stops once a particle reaches the target's distance minus 20: with the target
                // 100 away and radius 20, particles at about 0, 20, 40, 60 and 80 are made, since
                // 80 >= 80; a target closer than 20 stops at step 0.
                if (MathUtil.distance(headX, headY, headX + dx, headY + dy) >= MathUtil.distance(headX, headY, target.x, target.y) - 20) {
                    done++;
                    break;
                }
                step++;
            }
        }
        for (int k = 0; k < layers.length; k++) {
            int size = layers[k].size();
            Point2 lead = (Point2) list.elementAt(k);
            // Each list point's index is set to its layer's last particle, and a tail copy at the
            // point's position joins the path to the point; link -1 marks the point unvisited
            // again.
            lead.index = (byte) (layers[k].size() - 1);
            lead.link = -1;
            Point2 tail = new Point2(lead.x, lead.y, lead.index);
            tail.link = -1;
            layers[k].addElement(tail);
            // Sparks use the size taken before the tail was added, hang off particles 1 to size -
            // 1, and carry link 0 so render draws them in colors[0] only.
            for (int n = 1; n < size; n++) {
                Point2 base = (Point2) layers[k].elementAt(n);
                int count = MathUtil.random(2);
                for (int m = 0; m < count; m++) {
                    int ang = 180 + MathUtil.random(180);
                    int len = 5 + MathUtil.random(10);
                    int dx = len * MathUtil.cos(MathUtil.normalizeAngle(ang)) >> 10;
                    int dy = -(len * MathUtil.sin(MathUtil.normalizeAngle(ang))) >> 10;
                    Point2 spark = new Point2(base.x + dx, base.y + dy, n);
                    spark.link = 0;
                    layers[k].addElement(spark);
                }
            }
        }
    }

    public final void update() {
        if (layers == null) {
            Effect2.queuedEffects.addElement(this);
            return;
        }
        try {
            // Work happens only on odd ticks. link and index are reset to -1 first because layout
            // finds unvisited points by link -1 and the last build left indexes set.
            if (main.canvas.tick % 2 == 1) {
                head.link = -1;
                head.index = -1;
                for (int i = 0; i < points.size(); i++) {
                    Point2 point = (Point2) points.elementAt(i);
                    point.link = -1;
                    point.index = -1;
                }
                // Time is counted in 10 ms units, so the head moves to the next point at most once
                // per 300 ms; lastTime starts at 0, so the first check passes, and at least one
                // point always remains.
                if (sorted && animated && points.size() > 1 && System.currentTimeMillis() / 10L - lastTime > 30L) {
                    lastTime = System.currentTimeMillis() / 10L;
                    head = (Point2) points.elementAt(0);
                    points.removeElementAt(0);
                }
                layout(points, head, sorted);
                // ticks counts rebuilds from 0, so removal comes on the fifth rebuild (ticks 4),
                // after that rebuild; limit is reset to 7 at the same time.
                if (ticks > 3) {
                    limit = 7;
                    Effect2.activeEffects.removeElement(this);
                }
                ticks++;
                return;
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public final void render(Canvas2 canvas) {
        drawn = 0;
        frame++;
        if (frame >= 12) {
            frame = 0;
        }
        if (layers != null) {
            for (int i = 0; i < layers.length; i++) {
                for (int j = 0; j < layers[i].size(); j++) {
                    Point2 to = (Point2) layers[i].elementAt(j);
                    // A segment joins each element to the element its index names in the same
                    // layer; -1 or out-of-range indexes draw nothing, and both ends must be on
                    // screen.
                    if (to.index >= 0 && to.index < layers[i].size()) {
                        Point2 from = (Point2) layers[i].elementAt(to.index);
                        if (main.canvas.isOnScreen(to.x, to.y) && main.canvas.isOnScreen(from.x, from.y)) {
                            canvas.setColor(colors[0]);
                            canvas.drawLine(to.x, to.y, from.x, from.y);
                            // Path segments (not sparks) get extra lines in the second colour
                            if (to.link == -1) {
                                canvas.setColor(colors[1]);
                                canvas.drawLine(to.x - 1, to.y, from.x - 1, from.y);
                                if (sorted && animated) {
                                    canvas.drawLine(to.x + 1, to.y, from.x + 1, from.y);
                                }
                            }
                        }
                        // In animated mode only the first segments are drawn, a few more each time
                        if (sorted && animated) {
                            drawn++;
                            // The count includes off-screen segments, and the early return skips
                            // the state updates below; the first render stops after 7 segments,
                            // the next after 14, and so on.
                            if (drawn >= limit) {
                                limit += 7;
                                return;
                            }
                        }
                    }
                }
                // Each fully walked layer advances its list point's state, cycling 0 to 11.
                Point2 point = (Point2) points.elementAt(i);
                point.state = (byte) (point.state + 1);
                if (point.state >= 12) {
                    point.state = 0;
                }
            }
            return;
        }
    }
}
