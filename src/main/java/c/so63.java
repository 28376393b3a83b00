package c;

/**
 * An option template: its id and its text, with # where the value goes.
 */
public final class so63 {
	public int so1;
	public String so2;
}
