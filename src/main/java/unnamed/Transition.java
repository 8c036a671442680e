package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

/**
 * The base of every screen: a Canvas that may run a timeline of frames, one a period, and is done
 * after the last frame or at a key.
 */
public abstract class Transition extends Canvas {
	protected int frame;
	private final int frames;
	private final long period;
	private Timer timer;
	private boolean stopped;

	/**
	 * @param frames the frames of the timeline, 0 for none
	 * @param period the time of each frame, in milliseconds
	 */
	protected Transition(final int frames, final long period) {
		this.frames = frames;
		this.period = period;
	}

	protected void showNotify() {
		// Only the first show starts a timer; showing the screen again keeps that one timer.
		if (this.frames > 0 && this.timer == null) {
			this.timer = new Timer();
			// The first frame comes one period after showing. 20 frames of 75 ms end after 1.5 s.
			this.timer.schedule(new TimerTask() {
				public void run() {
					Transition.this.frame++;
					Transition.this.repaint();
					// Runs on the timer's thread, not the UI thread.
					if (Transition.this.frame >= Transition.this.frames) {
						Transition.this.end();
					}
				}
			}, this.period, this.period);
		}
	}

	/**
	 * Any key ends the screen. BaseScreen overrides this.
	 */
	protected void keyPressed(final int keyCode) {
		this.end();
	}

	/**
	 * Stops the timeline. Returns whether the screen was still running.
	 */
	public synchronized boolean stop() {
		// The timer is null when the screen has no frames or was never shown.
		if (this.timer != null) {
			this.timer.cancel();
		}
		// Only the first call returns true, which limits done to one call.
		final boolean running = !this.stopped;
		this.stopped = true;
		return running;
	}

	protected final void end() {
		if (this.stop()) {
			this.done();
		}
	}

	/**
	 * Called once, when the screen ends.
	 */
	protected void done() {
	}
}
