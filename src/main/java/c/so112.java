/*
 * Replaces every match, scanning left to right past each one: "a.b.c" with "." to "-" gives
 * "a-b-c".
 */
package c;

public final class so112 {
	// Replaces every occurrence of find in text.
	public static String so1(String text, String find, String replacement) {
		StringBuffer result = new StringBuffer();
		int start = 0;
		int i;
		while ((i = text.indexOf(find, start)) >= 0) {
			result.append(text.substring(start, i)).append(replacement);
			start = i + find.length();
		}
		return result.append(text.substring(start)).toString();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
