package c;

public final class so44 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
