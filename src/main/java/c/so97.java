package c;

public final class so97 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
