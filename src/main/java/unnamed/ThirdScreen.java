package unnamed;

import de.lanvalix.bossfactor.Main;

/**
 * About the application: a short text and, where the MIDlet has one, its version.
 */
public final class ThirdScreen extends BaseScreen {
	public ThirdScreen() {
		super(StringTable.get(117), StyleRegistry.aboutScreen);
		this.addCommand(StyleRegistry.backButton);
		this.addItem(new Item("textmedium", StringTable.get(118), null));
		final String version = Main.instance.getMidletVersion();
		// Without a version the screen shows the text alone.
		if (version != null) {
			this.addItem(new Item("info", StringTable.get(119) + " " + version, null));
		}
	}
}
