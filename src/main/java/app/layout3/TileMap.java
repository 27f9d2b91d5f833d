/*
 * Shows a 220 by 200 framed panel of tiles described by a grid, with three buttons, and turns
 * their key codes into App mode changes. loadGrid must run before drawFrame. It sets the frame
 * bounds, sizes tileData to the grid and builds the buttons that drawFrame paints. The dirty flag
 * splits behaviour in two. When it is false, drawFrame shows rows with a non-negative target count
 * and their progress. When it is set, drawFrame shows rows with a negative target, a glow pair and
 * the sprites in layer, which update spawns while dirty and removes once finished.
 */
package app.layout3;

public final class TileMap extends BaseScreen {
	/**
	 * Mode handed to App.enterMode by handleKey; it stays 0 unless the byte constructor sets it.
	 */
	private byte pendingMode;
	/**
	 * Set by loadGrid; drawFrame can read columns 0 to 7 of a row, so each row needs eight
	 * entries.
	 */
	short[][] tileGrid;
	/**
	 * Current count per tileGrid row, compared against column 5 to choose the second frame and to
	 * print the n/target label.
	 */
	byte[] tileData;
	private Buffer tileBuffer;
	private Buffer overlayBuffer;
	/**
	 * Switches drawFrame and update between their two modes; loadGrid clears it.
	 */
	boolean dirty;
	/**
	 * Holds Sprites that update adds and retires, drawn by drawFrame only while dirty.
	 */
	private Layer layer;

	{
		pendingMode = 0;
		dirty = false;
		layer = new Layer();
	}

	public TileMap() {

	}

	public TileMap(byte pendingMode) {
		this.pendingMode = pendingMode;
	}

	private static final int FRAME_WIDTH = 220;
	private static final int FRAME_HEIGHT = 200;

	/**
	 * Each grid row: image id, frame count, x offset, y offset, anchor,
	 * target count, label x offset, label y offset.
	 */
	public final void loadGrid(short[][] grid) {
		width = FRAME_WIDTH;
		height = FRAME_HEIGHT;
		// Centers the frame: with Screen.centerX of 120, x becomes 120 - 110 = 10.
		x = Screen.centerX - width / 2;
		y = Screen.centerY - height / 2;

		this.tileGrid = grid;
		// Clears buttons from an earlier load so repeated calls do not stack them.
		buttons.items.removeAllElements();
		// One zeroed count per grid row, so tileData[i] lines up with tileGrid[i].
		tileData = new byte[tileGrid.length];

                // The id after each label matches a case in handleKey: 0 and 1 enter pendingMode
                // with that value, -1 closes the dialog.
                tileBuffer = new Buffer(
                    Labels.primaryLabel,
                    0,
                    this
                );

		overlayBuffer = new Buffer(
			Labels.secondaryLabel,
			1,
			this
		);

                closeButton = new Buffer(
                    Labels.closeLabel,
                    -1,
                    this
                );

		// On touch devices the three become on-screen buttons: close near the frame's top-right
		// corner, overlayBuffer at the bottom-left and tileBuffer at the bottom-right of the
		// screen. Otherwise they are only bound to soft-key slots.
		if (Main.touchEnabled) {
			closeButton.configure(x + width - 13, y + 11, Icons.close, "");
			buttons.add(closeButton);

			if (overlayBuffer != null) {
				overlayBuffer.configure(
					Main.buttonInset - 3,
					Screen.height - Buffer.defaultHeight / 2 + 2,
					null,
					overlayBuffer.label
				);
				buttons.add(overlayBuffer);
			}

			if (tileBuffer != null) {
				tileBuffer.configure(
					Screen.width - Main.buttonInset + 3,
					Screen.height - Buffer.defaultHeight / 2 + 2,
					null,
					tileBuffer.label
				);
				buttons.add(tileBuffer);
			}

			touchClose = closeButton;
			touchSecondary = overlayBuffer;
			touchPrimary = tileBuffer;
		} else {
			softPrimary = tileBuffer;
			softSecondary = overlayBuffer;
			softClose = closeButton;
		}

		// Drops sprites left from an earlier session and returns to the non-dirty view.
		layer.items.removeAllElements();
		dirty = false;
	}

	public final void handleKey(int keyCode, int action) {
		switch (keyCode) {
			case -1:
				Main.closeDialog();
				return;

			case 0:
                                App.getInstance().enterMode(pendingMode, (byte) 0);
                                return;
                        case 1:
                                App.getInstance().enterMode(pendingMode, (byte) 1);
                                break;
			default:
				break;
		}
	}

	/**
	 * Paints back to front: outer border and patterned background, inner border, sprites, tiles,
	 * glow, buttons, then the base screen's own drawing.
	 */
	public final void drawFrame(Graphics g) {
                Main.resetGraphics(g);

                int centerY = y + height / 2;
                int centerX = x + width / 2;
                int originX = x;
                int originY = y;
                int frameWidth = width;
                int frameHeight = height;

                g.translate(originX, originY);

                // Outer border pieces are 25 pixels. For 220 by 200 the right and bottom edges
                // start at 195 and 175, edge pieces fill from 25 up to those, and the corners are
                // drawn over the ends.
                int screenX = frameWidth - 25;
                int screenY = frameHeight - 25;
                // Top + bottom walls
                for (int wx = 25; wx < screenX; wx += 25) {
                        g.drawImage(PanelImages.parts[6], wx, screenY, 0);
                        g.drawImage(PanelImages.parts[1], wx, 0, 0);
                }
                // Left + right walls
                for (int wy = 25; wy < screenY; wy += 25) {
                        g.drawImage(PanelImages.parts[3], 0, wy, 0);
                        g.drawImage(PanelImages.parts[4], screenX, wy, 0);
                }
                // Corners
                g.drawImage(PanelImages.parts[7], screenX, screenY, 0);
                g.drawImage(PanelImages.parts[5], 0, screenY, 0);
                g.drawImage(PanelImages.parts[2], screenX, 0, 0);
                g.drawImage(PanelImages.parts[0], 0, 0, 0);

                int gx = frameWidth - 20;
                int gy = frameHeight - 20;
                // Background fill and tiling
                g.fillRect(20, 20, gx - 20, gy - 20);
                for (int wy = 20; wy < gy; wy += 36) {
                        for (int wx = 20; wx < gx; wx += 36) {
                                g.drawImage(PanelImages.parts[8], wx, wy, 0);
                        }
                }

                Main.resetGraphics(g);
                
                g.translate(originX, originY);

                // Top + bottom walls
                int ex = frameWidth - 25 - 40;
                int ey = frameHeight - 25 - 40;
                for (int wx = 25 + 40; wx < ex; wx += 40) {
                        g.drawImage(PanelImages.parts[15], wx, ey, 0);
                        g.drawImage(PanelImages.parts[10], wx, 25, 0);
                }
                // Left + right walls
                for (int wy = 25 + 40; wy < ey; wy += 40) {
                        g.drawImage(PanelImages.parts[12], 25, wy, 0);
                        g.drawImage(PanelImages.parts[13], ex, wy, 0);
                }
                // Corners
                g.drawImage(PanelImages.parts[16], ex, ey, 0);
                g.drawImage(PanelImages.parts[14], 25, ey, 0);
                g.drawImage(PanelImages.parts[11], ex, 25, 0);
                g.drawImage(PanelImages.parts[9], 25, 25, 0);

                // Undoes the offset, so sprites, tiles and glow below use screen coordinates.
                g.translate(-originX, -originY);

                if (dirty) {
                	for (int i = 0; i < layer.size(); i++) {
                		((Sprite) layer.elementAt(i)).draw(g);
                	}
                }

                // Walks rows from last to first, so row 0 is painted last and lies on top where
                // tiles overlap.
                for (int i = tileGrid.length - 1; i >= 0; i--) {
                	CachedImage tile;
                	// A row is skipped this frame when the cache returns null or an entry without
                	// an image.
                	if ((tile = ImageCache.get(tileGrid[i][0], ImageCache.tileGroup, (short) 9000)) != null
                			&& tile.image != null) {
                		// A negative target count marks rows shown only while dirty; non-negative
                		// ones show only while not dirty.
                		if (dirty && tileGrid[i][5] < 0) {
                			// Animated tile, frames stacked vertically
                			int rowHeight = tile.height / tileGrid[i][1];
                			g.drawRegion(tile.image, 0,
                				Main.frameCounter % tileGrid[i][1] * rowHeight,
                				tile.width, rowHeight, 0,
                				centerX + tileGrid[i][2],
                				centerY + tileGrid[i][3],
                				tileGrid[i][4]);
                		} else if (!dirty && tileGrid[i][5] >= 0) {
                			// More than two frames always animate; one or two frames give a static
                			// image chosen by progress.
                			if (tileGrid[i][1] > 2) {
                				int rowHeight = tile.height / tileGrid[i][1];
                				g.drawRegion(tile.image, 0,
                					Main.frameCounter % tileGrid[i][1] * rowHeight,
                					tile.width, rowHeight, 0,
                					centerX + tileGrid[i][2],
                					centerY + tileGrid[i][3],
                					tileGrid[i][4]);
                			} else {
                				int rowHeight = tile.height / tileGrid[i][1];
                				// Second frame once the target count is reached
                				int frame = 0;
                				// With frame count 2 and target 3, the second half appears only
                				// when tileData is exactly 3.
                				if (tileGrid[i][1] == 2 && tileData[i] == tileGrid[i][5]) {
                					frame = 1;
                				}
                				g.drawRegion(tile.image, 0, frame * rowHeight,
                					tile.width, rowHeight, 0,
                					centerX + tileGrid[i][2],
                					centerY + tileGrid[i][3],
                					tileGrid[i][4]);
                				// Targets of 0 or 1 get no label. With target 5 and tileData 2 it
                				// reads 2/5, offset from the tile by columns 6 and 7.
                				if (tileGrid[i][5] > 1 && tileData[i] < tileGrid[i][5]) {
                					Fonts.small.drawString(g,
                						new StringBuffer(String.valueOf(tileData[i]))
                							.append("/")
                							.append(tileGrid[i][5])
                							.toString(),
                						centerX + tileGrid[i][2] + tileGrid[i][6],
                						centerY + tileGrid[i][3] + tileGrid[i][7],
                						2);
                			}
                			}
                		}
                	}
                }

                CachedImage glow;
                // The glow image holds two halves, and frameCounter / 2 % 2 toggles them every two
                // frames: counters 0 and 1 show the top half, 2 and 3 the bottom. Both copies are
                // drawn either side of center.
                if (dirty
                		&& (glow = ImageCache.get((short) 192, ImageCache.effectGroup, (short) 24000)) != null
                		&& glow.image != null) {
                	int half = glow.height / 2;
                	g.drawRegion(glow.image, 0, Main.frameCounter / 2 % 2 * half,
                		glow.width, half, 0, centerX - 71, centerY - 58, 3);
                	g.drawRegion(glow.image, 0, Main.frameCounter / 2 % 2 * half,
                		glow.width, half, 0, centerX + 70, centerY - 58, 3);
                }

                Main.resetGraphics(g);

                // Buttons are drawn after the panel and tiles so they stay on top.
                if (buttons != null) {
                	for (int i = 0; i < buttons.size(); i++) {
                		Buffer button;
                		(button = (Buffer) buttons.elementAt(i)).draw(g, button.x, button.y);
                	}
                }

                super.drawFrame(g);
        }

        /**
         * Runs the base update first. While dirty, every sixth timer tick adds a random batch of
         * Sprites inside the frame, then each sprite advances and finished ones are removed.
         */
        public final void update() {
                super.update();

                if (dirty && Main.timer % 6 == 0) {
			int recycleAmount = RandomUtil.nextInt(5);
			for (int i = 0; i < recycleAmount; i++) {
				// Spawn points stay 50 pixels in from the frame's left and right edges.
				int recycleX = RandomUtil.between(x + 50, x + width - 50);
				int recycleY = RandomUtil.between(y + 50, y + width - 50);
				layer.add(new Sprite(recycleX, recycleY));
			}
		}
		for (int i = 0; i < layer.size(); i++) {
			Sprite sprite = (Sprite) layer.elementAt(i);
			sprite.update();
			if (sprite.finished) {
				layer.remove(sprite);
				// Steps i back after a removal so the element now at index i still gets its update
				// this tick.
				i--;
			}
		}
	}
}
