package c;

public final class so99 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
