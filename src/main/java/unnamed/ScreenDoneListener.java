package unnamed;

/**
 * Told when the animated logo screen is done.
 */
public interface ScreenDoneListener {
	/**
	 * Called at most once per logo screen, and only when it hands on.
	 */
	void animatedLogoScreenDone();
}
