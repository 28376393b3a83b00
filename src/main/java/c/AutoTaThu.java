/*
 * Empty init and clear hooks; the class holds no fields.
 */
package c;

public final class AutoTaThu {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
