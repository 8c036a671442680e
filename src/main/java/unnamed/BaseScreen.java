/*
 * Lays out a title and a Vector of items from top to bottom with a fixed margin, painting each
 * item in its own style and the focused button in a focused or pressed variant. addItem gives the
 * focus to the first ButtonItem added. UP and DOWN move the focus to the nearest ButtonItem in
 * that direction, and FIRE or the screen's button group command calls select, which hands the
 * focused button to its listener. paint also changes scroll so that the focused item comes into
 * view, then repaints.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import de.lanvalix.bossfactor.Main;

/**
 * A styled screen: a title and items below each other. UP and DOWN move the focus among its
 * buttons; FIRE or the soft key of its button group selects the focused one. The back button opens
 * the menu, the close button exits.
 */
public class BaseScreen extends Transition implements CommandListener {
	private static final int MARGIN = 4;

	/** The name that selectors know the screen by: its style's. */
	public final String name;
	protected final Style style;
	protected final Vector items = new Vector();
	private final Item title;
	private ButtonGroup buttonGroup;
	/**
	 * This is an index into items that only ever points at a ButtonItem, or -1 while the screen
	 * has none.
	 */
	private int focus = -1;
	private boolean pressed;
	private int scroll;

	public BaseScreen(final String title, final Style style) {
		// With zero frames there is no timeline, so showNotify never starts a timer for this
		// screen.
		super(0, 0);
		this.name = style.name;
		this.style = style;
		this.title = new Item("title", title, null);
		this.setCommandListener(this);
	}

	public void addItem(final Item item) {
		item.screen = this;
		this.items.addElement(item);
		if (this.focus < 0 && item instanceof ButtonItem) {
			this.focus = this.items.size() - 1;
		}
	}

	public void removeAllItems() {
		this.items.removeAllElements();
		this.focus = -1;
		this.scroll = 0;
	}

	public void setButtonGroup(final ButtonGroup buttonGroup) {
		this.buttonGroup = buttonGroup;
		this.addCommand(buttonGroup);
	}

	protected void paint(final Graphics g) {
		final int width = this.getWidth();
		final int height = this.getHeight();
		if (this.style.background != null) {
			this.style.background.paint(g, 0, 0, width, height);
		}
		int y = MARGIN - this.scroll;
		y += this.title.paint(g, MARGIN, y, width - 2 * MARGIN, this.title.getStyle()) + MARGIN;
		for (int i = 0; i < this.items.size(); i++) {
			final Item item = (Item) this.items.elementAt(i);
			Style style = item.getStyle();
			if (i == this.focus) {
				// While a key is held, the pressed variant 292 is tried first, then the focused
				// variant 1, then the registry's focused style.
				Style variant = this.pressed ? (Style) style.get(292) : null;
				if (variant == null) {
					variant = (Style) style.get(1);
				}
				style = variant != null ? variant : StyleRegistry.focused;
			}
			final int itemHeight = item.paint(g, MARGIN, y, width - 2 * MARGIN, style);
			// scrolls a focused item that doesn't fit into view
			if (i == this.focus && y + itemHeight > height && y > MARGIN) {
				// This shifts the screen up by how far the item sticks out below, but never so far
				// that its top passes the margin. For example, with height 100, y 80 and
				// itemHeight 40, scroll grows by min(76, 20) = 20.
				this.scroll += Math.min(y - MARGIN, y + itemHeight - height);
				this.repaint();
			} else if (i == this.focus && y < 0) {
				// Here y - MARGIN is negative, so scroll shrinks just enough that the item starts
				// at the margin on the next paint.
				this.scroll += y - MARGIN;
				this.repaint();
			}
			y += itemHeight + MARGIN;
		}
	}

	protected void keyPressed(final int keyCode) {
		final int action = this.getGameAction(keyCode);
		// Without a focus nothing moves, and a search that reaches either end without finding a
		// ButtonItem keeps the focus where it was.
		if ((action == UP || action == DOWN) && this.focus >= 0) {
			final int step = action == UP ? -1 : 1;
			for (int i = this.focus + step; i >= 0 && i < this.items.size(); i += step) {
				if (this.items.elementAt(i) instanceof ButtonItem) {
					this.focus = i;
					break;
				}
			}
		} else if (action == FIRE) {
			// pressed stays set until keyReleased, so the paint in between shows the pressed
			// variant.
			this.pressed = true;
			this.select();
		}
		this.repaint();
	}

	protected void keyReleased(final int keyCode) {
		this.pressed = false;
		this.repaint();
	}

	public void commandAction(final Command command, final Displayable displayable) {
		if (command == StyleRegistry.backButton) {
			Main.instance.setScreen(new OptionsMenuScreen());
		} else if (command == StyleRegistry.closeButton) {
			Main.instance.exitMidlet();
		} else if (command == this.buttonGroup) {
			this.select();
		}
	}

	private void select() {
		if (this.focus >= 0) {
			// The cast holds because focus is only ever set to the index of a ButtonItem.
			final ButtonItem item = (ButtonItem) this.items.elementAt(this.focus);
			item.listener.onSelect(item.group, item);
		}
	}
}
