package c;

public final class so84 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
