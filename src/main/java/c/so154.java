package c;

public final class so154 {
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
