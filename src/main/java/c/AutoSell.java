/*
 * so1 is reset to false both on init and on clear.
 */
package c;

public final class AutoSell {
	public static boolean so1;

	static {
		Static.regClass(3);
	}

	public static void cinitclone() {
		so1 = false;
	}

	public static void clears() {
		so1 = false;
	}
}
