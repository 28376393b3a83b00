/*
 * Empty init and clear hooks only; nothing is stored here.
 */
package c;

public final class Buff {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
