package c;

public final class so2 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
