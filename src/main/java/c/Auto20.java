/*
 * Empty init and clear hooks; the class holds no state at all.
 */
package c;

public final class Auto20 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
