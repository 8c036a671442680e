/*
 * Lists one button per supported language, in the order of Language.supportedLanguages. Because
 * the screen holds nothing else, a button's index in items is also its language's index.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import de.lanvalix.bossfactor.Main;

/**
 * Lets the user pick one of the supported languages, which is saved for the next start.
 */
public final class SecondScreen extends BaseScreen implements ActionListener {
	private final ButtonGroup selectCommand = new ButtonGroup(StringTable.get(66), Command.OK, 1);

	public SecondScreen() {
		super(StringTable.get(116), StyleRegistry.languageScreen);
		this.addCommand(StyleRegistry.backButton);
		this.setButtonGroup(this.selectCommand);
		final Language language = Main.instance.language;
		for (int i = 0; i < language.supportedLanguages.length; i++) {
			final ButtonItem button = new ButtonItem("", language.names[i], StyleRegistry.mainMenuButton);
			button.setGroup(this.selectCommand);
			button.setListener(this);
			this.addItem(button);
		}
	}

	public void onSelect(final ButtonGroup group, final Item item) {
		final Main main = Main.instance;
		final String code = main.language.supportedLanguages[this.items.indexOf(item)];
		// setLanguage swaps the StringTable texts before the new OptionsMenuScreen is built, so
		// any StringTable.get after this line reads the chosen language.
		Language.setLanguage(code);
		main.savings.savedLanguage = code;
		main.save();
		main.initQuestions();
		main.setScreen(new OptionsMenuScreen());
	}
}
