package c;

public final class so66 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
