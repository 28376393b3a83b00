/*
 * Paints the state Controller keeps as lines of text and skill icons, and turns FIRE into starting
 * or stopping the bot through Code.code. vMob, vItemMap and vParty are the lists Controller
 * replaces and Auto reads. cinitclone gives empty lists and clears sets them to null.
 */
package c;

import c.main.GameCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: map and zone, my HP and place, the mobs, the skill bar and the running auto.
 * FIRE starts TanSat on the nearest live mob's template; FIRE while it runs stops it.
 */
public final class GameScr extends mScreen {
	public static Vector vParty;
	public static Vector vMob;
	// items lying on the map: id, template, x, y
	public static Vector vItemMap;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public void paint(mGraphics g) {
		int anchor = Graphics.TOP | Graphics.LEFT;
		Char me = Char.getMyChar();
		clear(g);
		mFont.so7.drawString(g, "Map " + TileMap.mapID + " zone " + TileMap.zoneID
				+ (TileMap.IsDangGoMap ? " -> map " + TileMap.lockMap : ""), 2, 2, anchor);
		mFont.so9.drawString(g, me.name + " HP " + me.hp + "/" + me.maxHp + " at " + me.cx + "," + me.cy, 2, 16, anchor);
		int y = 30;
		// One row per mob, 12 units apart from y 30. Nothing limits the rows, so a long list runs
		// under the skill bar.
		for (int i = 0; i < vMob.size(); i++, y += 12) {
			Mob mob = (Mob) vMob.elementAt(i);
			// A template id past the table, as before message 2 arrives, shows "?".
			String name = mob.templateId < Mob.template.length ? Mob.template[mob.templateId].name : "?";
			mFont.so9.drawString(g, name + " HP " + mob.hp + "/" + mob.maxHp, 6, y, anchor);
		}
		// Height in the same units as the draw calls, since mFont multiplies coordinates by
		// mGraphics.so2.
		int bottom = GameCanvas.instance.getHeight() / mGraphics.so2;
		for (int i = 0; i < me.skills.length; i++) {
			// Icons start at x 14 and are 22 apart, so the third one is at 58.
			me.skills[i].draw(14 + i * 22, bottom - 34, g);
		}
		Auto auto = Auto.so13333;
		mFont.so7.drawString(g, auto == null ? "FIRE: start" : auto + ", kills " + auto.so3, 2, bottom - 18, anchor);
	}

	public void keyPress(int action) {
		if (action != Canvas.FIRE) {
			return;
		}
		if (Auto.so13333 != null) {
			Code.code.endstart();
			return;
		}
		// Template -1 and mask 7 take the nearest live mob of any template and kind.
		Mob mob = Auto.nearestMob(-1, Auto.so1(true, true, true));
		if (mob != null) {
			TanSat auto = new TanSat();
			auto.setup(mob.templateId, TileMap.mapID, TileMap.zoneID);
			Code.code.start(auto);
		}
	}

	public static void cinitclone() {
		vParty = new Vector();
		vMob = new Vector();
		vItemMap = new Vector();
	}

	public static void clears() {
		vParty = vMob = vItemMap = null;
	}
}
