/*
 * Gives the integer distance, rounded down: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
 */
package c;

public final class Res {
	public static int distance(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		return (int) Math.sqrt(dx * dx + dy * dy);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
