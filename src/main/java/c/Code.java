/*
 * Drives the current auto on its own thread: start stores it in Auto.so13333, and run calls Runs()
 * about every 100 ms. The loop keeps going only while this Code's thread field still names the
 * running thread. endstart ends the loop by clearing that field. so8luyenda scans my bag for a
 * pair of stones that can be merged.
 */
package c;

import java.util.Vector;

/**
 * Runs one auto on a thread until endstart(); the fake range settings and the team.
 */
public final class Code implements Runnable {
	public static Code code;
	public static boolean isngang;
	public static int fakengang;
	public static boolean iscao;
	public static int fakecao;
	public static boolean islan;
	public static int fakelan;
	// the team: its leader's name or null, the members' names
	public static String so7;
	public static Vector so8;

	private Thread thread;

	static {
		Static.regClass(9);
		cinitclone();
	}

	public void start(Auto auto) {
		Auto.so13333 = auto;
		thread = new Thread(this);
		thread.start();
	}

	public void endstart() {
		Auto.so13333 = null;
		// The thread is not interrupted here; the loop ends once the current Runs() returns and
		// the field check fails.
		thread = null;
		Themcl1.so35();
	}

	public void run() {
		Auto auto = Auto.so13333;
		Thread current = Thread.currentThread();
		try {
			// The identity check also stops an old loop when start replaces the thread with a new
			// one.
			while (thread == current) {
				auto.Runs();
				Thread.sleep(100);
			}
		} catch (InterruptedException e) {
		}
	}

	// The bag holds two stones of one level that the server can merge (up to level 10).
	public static boolean so8luyenda() {
		byte[] bag = Char.getMyChar().bag;
		for (int i = 0; i < bag.length; i++) {
			for (int j = i + 1; j < bag.length; j++) {
				// A bag of 3, 0, 3 matches at slots 0 and 2. Two stones at level 10 never match,
				// and free slots (0) never match.
				if (bag[i] > 0 && bag[i] < 10 && bag[i] == bag[j]) {
					return true;
				}
			}
		}
		return false;
	}

	public static void cinitclone() {
		code = new Code();
		isngang = iscao = islan = false;
		fakengang = fakecao = fakelan = 0;
		so7 = null;
		so8 = new Vector();
	}

	public static void clears() {
		code = null;
		so7 = null;
		so8 = null;
	}
}
