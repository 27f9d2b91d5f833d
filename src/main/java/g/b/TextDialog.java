/*
 * Builds a dialog centred on the screen and sized within the caller's limits and the screen. It
 * creates confirm, close, back and more buttons. Confirm always goes on the softkey bar, while
 * close goes either there or, on pointer devices, into the top right corner.
 */
package g.b;

public class TextDialog extends BaseDialog
{
	public TextDialog(byte type, DialogOwner owner, String title, int maxWidth, int maxHeight) {
		super(type);
		this.owner = owner;

		background = Images.dialogFrame;
		this.title = title;
		// The dialog never gets wider or taller than the screen allows
		width = MainCanvas.screenWidth - 30;
		// Width starts at screen width minus 30 and is then capped at maxWidth; for example, a
		// 240-pixel screen with maxWidth 300 gives 210.
		if (width > maxWidth) {
			width = maxWidth;
		}
		headerHeight = 34;
		height = maxHeight;
		if (height > MainCanvas.screenHeight - Device.softBarHeight) {
			height = MainCanvas.screenHeight - Device.softBarHeight;
		}

		// Integer division truncates width / 2, so an odd width puts the extra pixel to the right
		// of centre.
		left = MainCanvas.centerX - width / 2;
		top = MainCanvas.centerY - height / 2;
		// The content area leaves room below the text for the soft bar, a 10-pixel gap and one
		// button row.
		contentHeight = height - Device.softBarHeight - 10 - Button.defaultHeight;

		confirmButton = new Button(Images.confirmIcon, 0, 0, this);
		closeButton = new Button(Images.closeIcon, 2, 0, this);
		backButton = new Button(Images.backIcon, -1, 0, this);
		moreButton = new Button(Images.moreIcon, 100, 0, this);
		// Clearing the bar first makes confirm its first softkey.
		softkeys.removeAllElements();
		softkeys.addButton(confirmButton);

		// With a pointer the close button sits in the top right corner instead of the softkey bar
		if (Device.hasPointer) {
			closeButton.place(left + 20 + width - 40,
					top + Device.softBarHeight / 2 - 2 + 8,
					SoftkeyBar.anchor,
					"");
			cornerButton = closeButton;
		} else {
			softkeys.addButton(closeButton);
		}

		scrollOffset = 0;
		lines = new TextLines();
		setSoftkeys(0, softkeys);
		upButton = new Button(Images.upIcon, 4, 0, this);
		downButton = new Button(Images.downIcon, 5, 0, this);
		selectButton = new Button(Images.selectIcon, 6, 0, this);
		// Close, more and confirm are also registered as the dialog's cancel, extra and default
		// actions.
		cancelAction = closeButton;
		extraAction = moreButton;
		defaultAction = confirmButton;
	}
}
