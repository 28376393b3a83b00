/*
 * One party entry, built by Controller from message 13.
 */
package c;

/**
 * A party member: the name, and the char when it is on my map (else null).
 */
public final class Party {
	public String name;
	public Char c;
}
