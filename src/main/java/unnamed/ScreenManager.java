package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Shows screens on a MIDlet's display.
 */
public final class ScreenManager {
	private final Display display;

	private ScreenManager(final Display display) {
		this.display = display;
	}

	public static ScreenManager of(final MIDlet midlet) {
		// Every MIDlet has one Display, so any ScreenManager made for it shows on the same screen.
		return new ScreenManager(Display.getDisplay(midlet));
	}

	/**
	 * Stops the screen shown so far and shows the given one; null leaves no screen running.
	 */
	public void setScreen(final Transition screen) {
		final Displayable current = this.display.getCurrent();
		// Stopping marks the old screen ended without done, so its listener is never told. Showing
		// the same screen again leaves it running.
		if (current instanceof Transition && current != screen) {
			((Transition) current).stop();
		}
		this.display.setCurrent(screen);
	}
}
