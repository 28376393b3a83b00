package c;

public final class so41 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
