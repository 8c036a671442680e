package unnamed;

/**
 * The supported languages, the device's language and the language the texts are in.
 */
public final class Language {
	/** The language that StringTable and QuestionBank serve. */
	public static String selected;

	public final String[] supportedLanguages = {"en", "de", "fr"};
	/** Each supported language's name, in that language. */
	public final String[] names = {"English", "Deutsch", "Français"};
	/** The device's language, or null when the device names none. */
	public final String current;

	/**
	 * Reads the device's language and selects English.
	 */
	public Language() {
		final String locale = System.getProperty("microedition.locale");
		// Keeps the first two letters, so de-DE gives de. A locale shorter than two gives null.
		this.current = locale != null && locale.length() >= 2 ? locale.substring(0, 2) : null;
		// The constructor always selects the first supported language, English.
		setLanguage(this.supportedLanguages[0]);
	}

	public static void setLanguage(final String code) {
		Language.selected = code;
		StringTable.load(code);
	}
}
