package unnamed;

import javax.microedition.lcdui.Command;

/**
 * A soft key command that selects the focused button of its group.
 */
public final class ButtonGroup extends Command {
	/**
	 * One command serves many buttons, and BaseScreen matches it by identity.
	 */
	public ButtonGroup(final String label, final int type, final int priority) {
		super(label, type, priority);
	}
}
