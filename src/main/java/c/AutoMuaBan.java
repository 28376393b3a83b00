/*
 * Empty init and clear hooks; no state is kept by it.
 */
package c;

public final class AutoMuaBan {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
