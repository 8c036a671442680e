/*
 * Runs the MIDlet under MicroEmulator through the Phone helper and checks start-up, navigation,
 * exit, pause and resume, destroy and style lookup from end to end. Each test starts the app with
 * a device locale, drives it with keys and soft keys, and waits for the screen class it expects.
 * Main.instance is read after the start, so each test works on the MIDlet it has just launched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

import de.lanvalix.bossfactor.Main;

public class AppTest {
	@Test
	public void startOnAnEmptyStoreShowsTheSplashInTheDevicesLanguage() throws Exception {
		// With nothing saved, savedLanguage stays null, and the German title at index 0 shows that
		// the device's de locale was applied.
		assertTrue(Phone.start("de-DE") instanceof SplashScreen);
		assertNull(Main.instance.savings.savedLanguage);
		assertEquals("Chef-Test", StringTable.get(0));
	}

	@Test
	public void theIntroReachesTheMenu() throws Exception {
		Phone.start("en-GB");
		Phone.waitFor(AnimatedLogoScreen.class);
		Phone.waitFor(OptionsMenuScreen.class);
	}

	@Test
	public void eachOptionOpensItsScreenAndBackReturns() throws Exception {
		OptionsMenuScreen menu = Phone.menu("en-GB");
		final ButtonItem first = (ButtonItem) menu.items.elementAt(0);
		// Sending the first button's group command selects the focused button, which addItem made
		// the first one.
		Phone.softKey(menu, first.group);
		BaseScreen screen = Phone.waitFor(FirstScreen.class);
		Phone.softKey(screen, StyleRegistry.backButton);

		menu = Phone.waitFor(OptionsMenuScreen.class);
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.FIRE);
		screen = Phone.waitFor(SecondScreen.class);
		Phone.softKey(screen, StyleRegistry.backButton);

		menu = Phone.waitFor(OptionsMenuScreen.class);
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.DOWN);
		// Starting from button 0, three DOWNs, one UP and one DOWN end on button 2 only when the
		// menu has three buttons. In that case the third DOWN stays on the last button.
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.UP);
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.FIRE);
		screen = Phone.waitFor(ThirdScreen.class);
		Phone.softKey(screen, StyleRegistry.backButton);
		Phone.waitFor(OptionsMenuScreen.class);
	}

	@Test
	public void exitSavesShowsTheGoodbyeImageForGermanAndEnds() throws Exception {
		final OptionsMenuScreen menu = Phone.menu("de-DE");
		final Main main = Main.instance;
		// The store starts empty, so loadAppData gives null until the exit path saves.
		assertNull(main.loadAppData());
		Phone.softKey(menu, StyleRegistry.closeButton);
		final ExitScreen exit = Phone.waitFor(ExitScreen.class);
		assertNotNull(main.loadAppData());
		assertEquals("/gmg_de.png", exit.imagePath);
		assertEquals("Auf Wiedersehen!", exit.content);

		Phone.key(exit, Canvas.FIRE);
		Phone.waitForEnd(main);
	}

	@Test
	public void aDeviceWithoutALanguageStartsInEnglishAndExitsWithTheEnglishGoodbye() throws Exception {
		final OptionsMenuScreen menu = Phone.menu("");
		final Main main = Main.instance;
		assertEquals("en", Language.selected);
		// Even with the locale property cleared, the exit image still follows the English
		// selection.
		System.clearProperty("microedition.locale");
		Phone.softKey(menu, StyleRegistry.closeButton);
		assertEquals("/gmg_en.png", Phone.waitFor(ExitScreen.class).imagePath);
		Phone.waitForEnd(main);
	}

	@Test
	public void aResumeKeepsTheScreenAndTheStateOfThePause() throws Exception {
		final OptionsMenuScreen menu = Phone.menu("en-GB");
		final Main main = Main.instance;
		final SavedData savings = main.savings;
		Phone.key(menu, Canvas.FIRE);
		final FirstScreen test = Phone.waitFor(FirstScreen.class);
		MIDletBridge.getMIDletAccess(main).pauseApp();
		MIDletBridge.getMIDletAccess(main).startApp();
		// This gives the resumed MIDlet time to act before the test checks that the screen and the
		// saved data are the same objects as before the pause.
		Thread.sleep(500);
		assertSame(test, Display.getDisplay(main).getCurrent());
		assertSame(savings, main.savings);
	}

	@Test
	public void destroyAppStopsTheScreenAndTellsThePlatform() throws Exception {
		final Transition splash = Phone.start("en-GB");
		final Main main = Main.instance;
		MIDletBridge.getMIDletAccess(main).destroyApp(true);
		Phone.waitForEnd(main);
		// destroyApp has already stopped the splash, so a second stop reports that it was no
		// longer running.
		assertFalse(splash.stop());
	}

	@Test
	public void findStyleResolvesASelectorPathAndCachesIt() throws Exception {
		Phone.start("en-GB");
		final BaseScreen screen = new BaseScreen("", StyleRegistry.aboutScreen);
		final Item info = new Item("info", "", null);
		final Item unknown = new Item("nosuchstyle", "", null);
		screen.addItem(info);
		screen.addItem(unknown);

		assertEquals("info", info.getStyle().name);
		final ItemRef path = new ItemRef();
		path.name = "aboutscreen>info";
		// A path of screen name and item name joined by '>' resolves to the same cached Style
		// object that the item got.
		assertSame(info.getStyle(), StyleRegistry.findStyleByName(path));
		// An unknown name falls back to the registry's default style, whether or not the item is
		// on a screen.
		assertSame(StyleRegistry.defaultStyle, unknown.getStyle());
		path.name = "nosuchstyle";
		assertSame(StyleRegistry.defaultStyle, StyleRegistry.findStyleByName(path));
	}
}
