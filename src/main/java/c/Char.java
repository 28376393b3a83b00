/*
 * Keeps my char and the bot toggles as statics. Controller replaces myChar at login and fills its
 * HP, place and bag, while Auto and Code read them. cinitclone gives an empty char with every
 * toggle on, and clears drops the char and turns every toggle off.
 */
package c;

/**
 * A char: mine or a party member's; the bot's toggles.
 */
public final class Char {
	public static boolean ReMap;
	public static boolean LuyenDa;
	public static boolean DanhQuaiThuong;
	public static boolean DanhTA;
	public static boolean DanhTL;
	static Char myChar;

	public String name;
	public int cx;
	public int cy;
	public int hp;
	public int maxHp;
	public boolean isHuman;
	public Skill[] skills = new Skill[0];
	public Skill mySkill;
	// a stone's level a slot, 0 for a free slot
	public byte[] bag = new byte[0];

	static {
		Static.regClass(6);
		cinitclone();
	}

	public static Char getMyChar() {
		return myChar;
	}

	// Free slots in my bag.
	public static int chuaro7() {
		// Counts the slots holding 0. Before any bag message the bag is empty, so the count is 0
		// and pickups stop at once.
		int free = 0;
		for (int i = 0; i < myChar.bag.length; i++) {
			if (myChar.bag[i] == 0) {
				free++;
			}
		}
		return free;
	}

	public static void cinitclone() {
		myChar = new Char();
		ReMap = LuyenDa = DanhQuaiThuong = DanhTA = DanhTL = true;
	}

	public static void clears() {
		myChar = null;
		ReMap = LuyenDa = DanhQuaiThuong = DanhTA = DanhTL = false;
	}
}
