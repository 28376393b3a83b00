package c;

public final class so31 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
