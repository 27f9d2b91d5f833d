/*
 * Draws a vertically scrolling panel of menu items and handles its input. Each row shows an icon
 * and a slot image, with the row's values split into a left and a right column, and a separator
 * between rows. update runs the scroller, then the pointer, then the keys each frame. Up and down
 * keys move the selection and scroll to it, while the back key or a tap outside the panel leaves
 * it.
 */
package app.codec;

public final class ItemListPanel extends CodecBase
{
    public ItemList items = new ItemList( (byte) 0 );

    /**
     * Only key -1 does anything here: it leaves the panel through Game.goBack. Every other key is
     * ignored.
     */
    public final void onKey( int key, int state ) {
        switch ( key ) {
        case -1:
            Game.goBack();
            break;
        default:
            break;
        }
    }

    public final void paint( GameGraphics g ) {
        Assets.drawPanel( g, x, y, width, height );
        g.setClip( x + 10, y + 8, width - 20, height - 16 );
        // Translating by the scroll offset shifts every row at once, so the row positions below
        // never include scrolling.
        g.translate( 0, -Scroller.offset );
        int rowY = y;
        int left = x + 5;
        for ( int index = 0; index < items.size(); index++ ) {
            MenuItem item = (MenuItem) items.get( index );
            Assets.iconSheet.drawFrame( item.type, left + width / 2, rowY + 20, 0, 3, g );
            int count = item.values.length;
            // Value text starts 50 px below the row top, or 35 px for type 1 rows.
            int textY = rowY + 20 + 30;
            if ( item.type == 1 ) {
                textY = rowY + 35;
            }
            g.drawImage( Assets.slotImage, left + width / 2, rowY + itemHeight / 2 + 18, 3 );
            // The first count/2 values go in the left column at width/4 and the rest in the right
            // column at 3*width/4, each 30 px lower than the last. With count 3, index 0 is on the
            // left at textY, and indices 1 and 2 are on the right at textY and textY+30.
            for ( int i = 0; i < count; i++ ) {
                // Type 2 rows draw the shared caption half a line above each value, so they ignore
                // style and the 30 px step.
                if ( item.type == 2 ) {
                    // caption above, value below; first half left column, second half right column
                    if ( i < count / 2 ) {
                        Fonts.primaryFont.drawString( g, Texts.caption, left + width / 4,
                                textY - Game.lineHeight / 2, 2 );
                        Fonts.primaryFont.drawString( g, item.values[ i ], left + width / 4,
                                textY + Game.lineHeight / 2, 2 );
                    }
                    else {
                        Fonts.secondaryFont.drawString( g, Texts.caption, left + width / 4 * 3,
                                textY - Game.lineHeight / 2, 2 );
                        Fonts.secondaryFont.drawString( g, item.values[ i ], left + width / 4 * 3,
                                textY + Game.lineHeight / 2, 2 );
                    }
                }
                else if ( i < count / 2 ) {
                    // Styled text is used for style 0 in the left column but for style 1 in the
                    // right column.
                    if ( item.style == 0 ) {
                        Assets.drawStyledText( g, item.values[ i ], left + width / 4,
                                textY + 30 * ( i % ( count / 2 ) ), 2, 6, 7 );
                    }
                    else {
                        Fonts.primaryFont.drawString( g, item.values[ i ], left + width / 4,
                                textY + 30 * ( i % ( count / 2 ) ), 2 );
                    }
                }
                else if ( item.style == 1 ) {
                    Assets.drawStyledText( g, item.values[ i ], left + width / 4 * 3,
                            textY + 30 * ( i - count / 2 ), 2, 4, 7 );
                }
                else {
                    Fonts.secondaryFont.drawString( g, item.values[ i ], left + width / 4 * 3,
                            textY + 30 * ( i - count / 2 ), 2 );
                }
            }
            // separator between rows, not after the last one
            if ( index < items.size() - 1 ) {
                // The separator starts 60 px left of centre and has three parts: full images at
                // offsets 0 and 40, then a 38x5 region at offset 80.
                for ( int part = 0; part < 3; part++ ) {
                    if ( part == 2 ) {
                        g.drawRegion( Assets.separatorImage, 0, 0, 38, 5, 0,
                                left + width / 2 - 60 + 80, rowY + itemHeight + 4, 0 );
                    }
                    else {
                        g.drawImage( Assets.separatorImage, left + width / 2 - 60 + part * 40,
                                rowY + itemHeight + 4, 0 );
                    }
                }
            }
            rowY += itemHeight;
        }
        Game.drawOverlay( g );
        // The scrollbar is drawn after the overlay so it stays on top.
        if ( !Game.suppressScrollbar && scrollBar != null ) {
            scrollBar.draw( g, scrollBar.posX, scrollBar.posY );
        }
    }

    public final void update( ) {
        Scroller.update();
        handlePointer();
        handleKeys();
    }

    public final void handleKeys( ) {
        boolean moved = false;
        if ( Game.isKeyPressed( 1 ) ) {
            selectedIndex--;
            Game.clearKey( 1 );
            moved = true;
        }
        else if ( Game.isKeyPressed( 3 ) ) {
            selectedIndex++;
            Game.clearKey( 3 );
            moved = true;
        }
        if ( moved ) {
            // wrap receives the last valid index, not the item count.
            selectedIndex = Assets.wrap( selectedIndex, items.size() - 1, false );
            if ( Game.isScrollable() ) {
                // keep the selected row centred in the visible area
                Scroller.scrollTo( ( selectedIndex + 1 ) * itemHeight - ( height - 16 ) / 2 );
            }
        }
        super.updateState();
    }

    public final void handlePointer( ) {
        Scroller.handlePointer();
        // a tap outside the panel closes it
        if ( Game.pointerReleased && !Game.isPointerInside( x, y, width, height ) ) {
            Game.goBack();
            // Clearing the flag stops this same release from being handled again.
            Game.pointerReleased = false;
        }
    }
}
