/*
 * Anchor for drawing centred on both axes.
 */
package c;

import javax.microedition.lcdui.Graphics;

public final class so106 {
	public static final int so7 = Graphics.HCENTER | Graphics.VCENTER;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
