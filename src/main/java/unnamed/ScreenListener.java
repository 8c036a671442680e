package unnamed;

/**
 * Told when the splash screen is done.
 */
public interface ScreenListener {
	/**
	 * Called at most once, as a screen's done runs only once.
	 */
	void splashScreenDone();
}
