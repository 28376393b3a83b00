package c;

public final class so79 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
