/*
 * Empty init and clear hooks; the class holds no state.
 */
package c;

public final class so152 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
