/*
 * Draws an image by id through mGraphics. The blank image for an id is created at 18 times
 * mGraphics.so2 pixels a side on first use and kept in the table until clears.
 */
package c;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Small images by id, drawn through mGraphics. No icon art ships: each id gets a blank 18 x 18
 * placeholder, made once and kept.
 */
public final class so105 {
	private static Hashtable images;

	static {
		Static.regClass(37);
		cinitclone();
	}

	public static void so1(mGraphics g, int id, int x, int y, int transform, int anchor) {
		Integer key = new Integer(id);
		Image image = (Image) images.get(key);
		if (image == null) {
			image = Image.createImage(18 * mGraphics.so2, 18 * mGraphics.so2);
			images.put(key, image);
		}
		g.so1(image, 0, 0, 18, 18, transform, x, y, anchor);
	}

	public static void cinitclone() {
		images = new Hashtable();
	}

	public static void clears() {
		images = null;
	}
}
