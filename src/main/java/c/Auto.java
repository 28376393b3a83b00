/*
 * Shared state and steps for a bot routine that a subclass's Runs() strings together. Each step
 * sends one request through Service and then calls a Themcl1 method before returning. Controller
 * adds to so3 on every mob HP of 0 while an auto is stored in so13333. Code sets so13333 when it
 * starts an auto and clears it in endstart.
 */
package c;

import java.util.Vector;

/**
 * Base of the bot's autos: the target, the kills and the actions that Runs() is made of. Each
 * action sends its request and waits for the answer that Controller wakes it with.
 */
public abstract class Auto {
	// the running auto
	public static Auto so13333;

	// kills
	public int so3;
	// target map and zone, any zone, the spot (-1: none)
	public int so3333;
	public int so4;
	public boolean so5;
	public int so6;
	public int so7;
	// prepared
	public boolean so12;

	static {
		Static.regClass(0);
		cinitclone();
	}

	public abstract void Runs() throws InterruptedException;

	/**
	 * Puts the auto back to unset: no kills, map, zone and spot at -1, any-zone off and not
	 * prepared.
	 */
	public final void so1() {
		so3 = 0;
		so3333 = so4 = so6 = so7 = -1;
		so5 = false;
		so12 = false;
	}

	// My char is dead.
	public final boolean so6() {
		return Char.getMyChar().hp <= 0;
	}

	// Revives, in town or where I fell.
	public static void so1(boolean inTown) {
		Service.revive(inTown);
		Themcl1.so5();
	}

	// Prepares once: the skill with the most damage is the one to use.
	public final void so10() {
		Char me = Char.getMyChar();
		// A null mySkill takes the first skill. After that only a strictly greater damage replaces
		// it, so damages 5, 9, 9 pick the second skill. With no skills, mySkill is left as it was.
		for (int i = 0; i < me.skills.length; i++) {
			if (me.mySkill == null || me.skills[i].damage > me.mySkill.damage) {
				me.mySkill = me.skills[i];
			}
		}
		so12 = true;
	}

	// Refines the bag's stones and waits for the new bag.
	public static void so7() {
		Service.refine();
		Themcl1.so7();
	}

	// The mask of mob kinds to hit.
	public static int so1(boolean normal, boolean elite, boolean boss) {
		// Each kind is one bit, matching isTarget's test of 1 << kind: normal and boss give 1 | 4
		// = 5.
		return (normal ? 1 : 0) | (elite ? 2 : 0) | (boss ? 4 : 0);
	}

	// Goes within reach of the nearest live mob of that template and kind, hits it and up to
	// FakeLan() - 1 more in reach, then waits for a kill. A cooling skill flashes instead.
	public final void so2(int template, int kinds) {
		Char me = Char.getMyChar();
		Skill skill = me.mySkill;
		Mob mob = nearestMob(template, kinds);
		// With no live matching mob nothing is sent and there is no wait.
		if (mob == null) {
			return;
		}
		// moveTo updates my local place at once, so the reach checks below use the new position.
		if (!inReach(mob, skill)) {
			moveTo(mob.x, mob.y);
		}
		// On cooldown the step returns after the move without attacking or waiting.
		if (skill.isCoolingDown()) {
			skill.flashing = true;
			return;
		}
		Vector targets = new Vector();
		targets.addElement(mob);
		// The first mob always goes in, so at most FakeLan() mobs are sent. A FakeLan() of 1 or
		// less sends only the nearest mob.
		for (int i = 0; i < GameScr.vMob.size() && targets.size() < skill.FakeLan(); i++) {
			Mob other = (Mob) GameScr.vMob.elementAt(i);
			if (other != mob && isTarget(other, template, kinds) && inReach(other, skill)) {
				targets.addElement(other);
			}
		}
		Service.attack(skill, targets);
		skill.lastUsed = System.currentTimeMillis();
		Themcl1.so21();
	}

	// Picks up the items lying on the map (-1: of any template) while the bag has room.
	public final void so3(int template) {
		Vector items = GameScr.vItemMap;
		// items is the list held at the start, so a new list from Controller during the loop is
		// not seen. Free slots are rechecked before each item, so picking stops once the bag is
		// full.
		for (int i = 0; i < items.size() && Char.chuaro7() > 0; i++) {
			int[] item = (int[]) items.elementAt(i);
			if (template < 0 || item[1] == template) {
				moveTo(item[2], item[3]);
				Service.pickUp(item[0]);
				Themcl1.so7();
			}
		}
	}

	// Travels to the map and zone, then to the spot if there is one.
	public final void so1(int map, int zone, int x, int y) {
		// lockMap and IsDangGoMap are set before the request, so GameScr shows the heading while
		// the step waits.
		TileMap.lockMap = map;
		TileMap.IsDangGoMap = true;
		Service.changeMap(map, zone);
		Themcl1.so19();
		// The spot is walked to only when x is not negative and lockMap still names the requested
		// map after the wait.
		if (x >= 0 && TileMap.lockMap == map) {
			moveTo(x, y);
		}
		TileMap.IsDangGoMap = false;
		TileMap.HuyLockMap();
	}

	static Mob nearestMob(int template, int kinds) {
		Char me = Char.getMyChar();
		Mob nearest = null;
		int nearestDistance = 0;
		for (int i = 0; i < GameScr.vMob.size(); i++) {
			Mob mob = (Mob) GameScr.vMob.elementAt(i);
			int distance = Res.distance(me.cx, me.cy, mob.x, mob.y);
			// Only a matching mob strictly closer than the best so far replaces it, so a tie keeps
			// the earlier mob in vMob.
			if (isTarget(mob, template, kinds) && (nearest == null || distance < nearestDistance)) {
				nearest = mob;
				nearestDistance = distance;
			}
		}
		return nearest;
	}

	private static boolean isTarget(Mob mob, int template, int kinds) {
		// With kinds 5, an elite (kind 1) gives 5 & 2 = 0 and is skipped.
		return mob.hp > 0 && (template < 0 || mob.templateId == template) && (kinds & 1 << mob.kind) != 0;
	}

	private static boolean inReach(Mob mob, Skill skill) {
		Char me = Char.getMyChar();
		// Reach is a box: each axis is checked on its own against the skill's width and height,
		// not against a true distance.
		return Math.abs(mob.x - me.cx) <= skill.FakeNgang() && Math.abs(mob.y - me.cy) <= skill.FakeCao();
	}

	private static void moveTo(int x, int y) {
		Service.move(x, y);
		// The local position changes without waiting for the server's map message.
		Char.getMyChar().cx = x;
		Char.getMyChar().cy = y;
	}

	public static void cinitclone() {
		so13333 = null;
	}

	public static void clears() {
		so13333 = null;
	}
}
