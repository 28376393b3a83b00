package c;

public final class so8 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
