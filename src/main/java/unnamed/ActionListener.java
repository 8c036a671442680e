package unnamed;

/**
 * Told when a button is selected, with the button group that selected it.
 */
public interface ActionListener {
	/**
	 * The group is the selected button's own group, and item is that button.
	 */
	void onSelect(ButtonGroup group, Item item);
}
