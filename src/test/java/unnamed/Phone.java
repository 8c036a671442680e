package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

import de.lanvalix.bossfactor.Main;

/**
 * Starts the real MIDlet in MicroEmulator, without a window, and reads and drives its screens.
 */
final class Phone {
	private Phone() {
	}

	/**
	 * Starts the MIDlet on a device of the given locale; options go before the class name.
	 */
	static Transition start(final String locale, final String... options) throws InterruptedException {
		System.setProperty("microedition.locale", locale);
		// Without this, waitFor could still find a screen of the MIDlet from an earlier start.
		Main.instance = null;
		// Options go between the fixed flags and the class name. For example, {"--rms", "file"}
		// gives five args: --appclassloader, system, --rms, file, then the MIDlet class.
		final String[] args = new String[options.length + 3];
		args[0] = "--appclassloader";
		args[1] = "system";
		System.arraycopy(options, 0, args, 2, options.length);
		args[args.length - 1] = "de.lanvalix.bossfactor.Main";
		Headless.main(args);
		return waitFor(Transition.class);
	}

	/**
	 * Starts the MIDlet and keys past the intro to the menu.
	 */
	static OptionsMenuScreen menu(final String locale, final String... options) throws InterruptedException {
		key(start(locale, options), Canvas.FIRE);
		key(waitFor(AnimatedLogoScreen.class), Canvas.FIRE);
		return waitFor(OptionsMenuScreen.class);
	}

	static <T> T waitFor(final Class<T> type) throws InterruptedException {
		// Polls every 100 ms, 100 times, so about 10 s, then fails.
		for (int i = 0; i < 100; i++) {
			final Object current = Main.instance == null ? null : Display.getDisplay(Main.instance).getCurrent();
			if (type.isInstance(current)) {
				return type.cast(current);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	static void waitForEnd(final Main main) throws InterruptedException {
		// The MIDlet counts as ended only once it has no context, checked for about 5 s.
		for (int i = 0; i < 50 && MIDletBridge.getMIDletContext(main) != null; i++) {
			Thread.sleep(100);
		}
		if (MIDletBridge.getMIDletContext(main) != null) {
			throw new AssertionError("the MIDlet did not end");
		}
	}

	/**
	 * Presses the soft key that shows the command, once the screen shows it.
	 */
	static void softKey(final BaseScreen screen, final Command command) throws InterruptedException {
		// Waits until some soft button holds this very command, by identity. It then calls
		// commandAction directly instead of pressing the button.
		for (int i = 0; i < 50; i++) {
			final Vector buttons = DeviceFactory.getDevice().getSoftButtons();
			for (int j = 0; j < buttons.size(); j++) {
				if (((SoftButton) buttons.elementAt(j)).getCommand() == command) {
					screen.commandAction(command, screen);
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no soft key " + command.getLabel());
	}

	static void key(final Transition screen, final int gameAction) {
		// Maps the game action to this device's key code.
		screen.keyPressed(screen.getKeyCode(gameAction));
	}
}
