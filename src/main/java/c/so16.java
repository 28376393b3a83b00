package c;

public final class so16 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
