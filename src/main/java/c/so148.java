/*
 * Empty init and clear hooks; the class holds no state.
 */
package c;

public final class so148 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
