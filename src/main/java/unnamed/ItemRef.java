package unnamed;

/**
 * Something that styles are looked up by: its name.
 */
public class ItemRef {
	/**
	 * Either an item name or a selector path such as aboutscreen>info.
	 */
	public String name;
}
