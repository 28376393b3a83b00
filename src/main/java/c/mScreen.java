/*
 * Defines the paint and key hooks that GameCanvas calls on the current screen.
 */
package c;

/**
 * Base of the screens that GameCanvas paints and hands key presses (game actions) to.
 */
public abstract class mScreen {
	public abstract void paint(mGraphics g);

	public abstract void keyPress(int action);

	// Fills the whole screen with the background.
	protected static void clear(mGraphics g) {
		g.setColor(0);
		// The fill is a fixed 1000 by 1000 rectangle from the origin.
		g.fillRect(0, 0, 1000, 1000);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
