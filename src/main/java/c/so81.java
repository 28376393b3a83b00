package c;

public final class so81 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
