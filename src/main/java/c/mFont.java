/*
 * Wraps the two screen fonts, a bold yellow one and a plain white one. It draws strings at
 * mGraphics' scale and splits text into lines that fit a width.
 */
package c;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * The screens' two fonts on MIDP fonts: text wrapped to a width, strings drawn at mGraphics' scale.
 */
public final class mFont {
	public static mFont so7;
	public static mFont so9;

	private final Font font;
	private final int color;

	static {
		Static.regClass(30);
		cinitclone();
	}

	private mFont(int style, int color) {
		this.font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		this.color = color;
	}

	// Wraps the text at its spaces into lines no wider than width pixels.
	public final String[] so2(String text, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		// Runs while start <= length, so the part after the last space is still taken. Empty text
		// gives a single empty line.
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			// A word wider than width still gets a line of its own, uncut. "ab cd" with room for
			// one word gives "ab" and "cd".
			if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = line.length() > 0 ? line + " " + word : word;
			}
			start = end + 1;
		}
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	public final void drawString(mGraphics g, String text, int x, int y, int anchor) {
		g.setColor(color);
		g.so1.setFont(font);
		// Only the position is scaled; the small system font keeps its own size.
		g.so1.drawString(text, x * mGraphics.so2, y * mGraphics.so2, anchor);
	}

	public static void cinitclone() {
		so7 = new mFont(Font.STYLE_BOLD, 0xFFFF66);
		so9 = new mFont(Font.STYLE_PLAIN, 0xFFFFFF);
	}

	public static void clears() {
		so7 = so9 = null;
	}
}
