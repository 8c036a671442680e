package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A logo that grows on a colour. When it ends, at its last frame or a key, it tells its listener
 * if it is to hand on.
 */
public final class AnimatedLogoScreen extends Transition {
	/**
	 * 20 frames of 75 ms each make the logo grow for 1.5 seconds.
	 */
	private static final int FRAMES = 20;

	private final ScreenDoneListener listener;
	private final int color;
	private final boolean handOn;

	public AnimatedLogoScreen(final ScreenDoneListener listener, final int color, final boolean handOn) {
		super(FRAMES, 75);
		this.listener = listener;
		this.color = color;
		this.handOn = handOn;
	}

	protected void paint(final Graphics g) {
		final int width = this.getWidth();
		final int height = this.getHeight();
		g.setColor(this.color);
		g.fillRect(0, 0, width, height);
		// The circle grows to two thirds of the shorter side. On a 240 by 320 screen, frame 10
		// gives 240*2/3*10/20 = 80 pixels.
		final int size = Math.min(width, height) * 2 / 3 * Math.min(this.frame, FRAMES) / FRAMES;
		g.setColor(0);
		g.fillArc((width - size) / 2, (height - size) / 2, size, size, 0, 360);
	}

	protected void done() {
		// Without handOn the end tells no one.
		if (this.handOn) {
			this.listener.animatedLogoScreenDone();
		}
	}
}
