/*
 * Holds two static methods whose bodies are empty, so calling either has no effect.
 */
package c;

public final class DSPK {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
