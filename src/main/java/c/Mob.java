/*
 * Holds one mob as Controller reads it from message 3, plus the shared template table indexed by
 * templateId.
 */
package c;

/**
 * A mob on my map. Its kind: 0 normal, 1 elite, 2 boss.
 */
public final class Mob {
	public static MobTemplate[] template;

	public int id;
	public int templateId;
	public int kind;
	public int x;
	public int y;
	public int hp;
	public int maxHp;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void cinitclone() {
		// The table is empty until message 2, so GameScr shows "?" for every name.
		template = new MobTemplate[0];
	}

	public static void clears() {
		template = null;
	}
}
