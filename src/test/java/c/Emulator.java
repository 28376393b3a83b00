package c;

import org.microemu.app.Headless;

/**
 * Starts the client once a test run, as the README does: MicroEmulator's headless launcher with
 * the settings JAD and the MIDlet.
 */
public final class Emulator {
	private static boolean started;

	public static synchronized void start() {
		if (!started) {
			started = true;
			Headless.main(new String[] { "--propertiesjad", "game.jad", "--appclassloader", "system", "c.main.GameMidlet" });
		}
	}
}
