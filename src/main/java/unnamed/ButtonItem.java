package unnamed;

/**
 * An item that takes the focus and, selected, tells its listener.
 */
public class ButtonItem extends Item {
	/**
	 * The listener must be set before the button can be selected.
	 */
	ButtonGroup group;
	ActionListener listener;

	public ButtonItem(final String label, final String text, final Style style) {
		super(label, text, style);
	}

	public void setGroup(final ButtonGroup group) {
		this.group = group;
	}

	public void setListener(final ActionListener listener) {
		this.listener = listener;
	}
}
