/*
 * Represents one skill: draw paints its icon and, during cooldown, a grey overlay that shrinks as
 * time passes. The Fake methods return Code's values when Code's matching flag is set, and the
 * skill's own fields otherwise.
 */
package c;

import c.main.GameCanvas;

import javax.microedition.lcdui.game.Sprite;

public final class Skill {

	public SkillTemplate template;
	public short level;
	public int damage;
	public int cost;
	public int cooldown;
	public long lastUsed;
	public int ngang;
	public int cao;
	public int lan;
	public int range;
	public SkillOption[] options;
	public boolean flashing = false;

	public final void draw(int x, int y, mGraphics g) {
		so105.so1(g, template.iconId, x, y, Sprite.TRANS_NONE, so106.so7);
		long timeFromLastUsed = System.currentTimeMillis() - lastUsed;
		if (timeFromLastUsed < cooldown) {
			g.setColor(0x00333333);
			// While flashing, the colour turns lighter on ticks where gameTick mod 6 is 3 to 5.
			if (flashing && GameCanvas.gameTick % 6 > 2) {
				g.setColor(0x00444444);
			}
			// With a cooldown of 3000 and 1500 elapsed, h = 9, so the lower 9 of the 18 pixels
			// stay covered.
			int h = (int) (timeFromLastUsed * 18 / cooldown);
			g.fillRect(x - 9, y - 9 + h, 18, 18 - h);
		} else {
			flashing = false;
		}
	}

	public final boolean isCoolingDown() {
		return System.currentTimeMillis() - lastUsed < cooldown;
	}

	public int FakeNgang() {
		if (Code.isngang) {
			return Code.fakengang;
		}

		return ngang;
	}

	public int FakeCao() {
		if (Code.iscao) {
			return Code.fakecao;
		}

		return cao;
	}

	public int FakeLan() {
		if (Code.islan) {
			return Code.fakelan;
		}

		return lan;
	}
}
