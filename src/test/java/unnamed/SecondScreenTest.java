/*
 * Checks how the language is chosen at start: a language picked on the language screen is saved
 * and beats the device locale on the next start, and with nothing saved an unsupported locale
 * falls back to English.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import de.lanvalix.bossfactor.Main;

public class SecondScreenTest {
	@Test
	public void aPickedLanguageWinsOverTheDeviceOnTheNextStart() throws Exception {
		final OptionsMenuScreen menu = Phone.menu("en-US", "--rms", "file");
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.FIRE);
		final SecondScreen languages = Phone.waitFor(SecondScreen.class);
		Phone.key(languages, Canvas.DOWN);
		Phone.key(languages, Canvas.FIRE);
		Phone.waitFor(OptionsMenuScreen.class);
		assertEquals("Chef-Test", StringTable.get(0));

		// The file record store keeps the pick, so restarting on en-US still shows German.
		Phone.menu("en-US", "--rms", "file");
		assertEquals("Chef-Test", StringTable.get(0));
		assertEquals("Jemand im Team verpasst eine Frist. Sie...", Main.instance.questions.getQuestion(0, 0));
	}

	@Test
	public void withoutASavedLanguageAnUnsupportedLocaleGivesEnglish() throws Exception {
		Phone.start("ja-JP");
		assertEquals("en", Language.selected);
		assertEquals("Boss Test", StringTable.get(0));
	}
}
