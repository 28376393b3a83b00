/*
 * Wraps an LCDUI Graphics so callers can draw in logical units: each drawing method multiplies its
 * coordinates and sizes by the shared static factor so2 before passing them to the wrapped so1,
 * and the translate and image-size getters divide by it to convert back. The factor starts at 1
 * through cinitclone, which the static initializer runs after registering id 31 with Static.
 */
package c;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class mGraphics {
	/**
	 * Every drawing call is forwarded here; the no-argument constructor leaves it null, so it must
	 * be assigned before any draw method runs.
	 */
	public Graphics so1;
	// Hệ số phóng to toạ độ
	public static int so2;

	static {
		Static.regClass(31);
		cinitclone();
	}

	public static void cinitclone() {
		so2 = 1;
	}

	public mGraphics(Graphics g) {
		this.so1 = g;
	}

	public mGraphics() {
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= so2;
		y *= so2;
		so1.drawImage(image, x, y, anchor);
	}

	// drawLine
	public final void so1(int x1, int y1, int x2, int y2) {
		x1 *= so2;
		y1 *= so2;
		x2 *= so2;
		y2 *= so2;
		so1.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int w, int h) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		so1.drawRect(x, y, w, h);
	}

	// drawRegion
	public final void so1(Image image, int srcX, int srcY, int w, int h, int transform, int x, int y,
			int anchor) {
		// The source region is scaled along with the destination, so with so2 = 2 a 10x10 region
		// at (5,5) becomes srcX 10, srcY 10, w 20, h 20.
		x *= so2;
		y *= so2;
		srcX *= so2;
		srcY *= so2;
		w *= so2;
		h *= so2;
		so1.drawRegion(image, srcX, srcY, w, h, transform, x, y, anchor);
	}

	// drawRoundRect
	public final void so1(int x, int y, int w, int h, int arcW, int arcH) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		arcW *= so2;
		arcH *= so2;
		so1.drawRoundRect(x, y, w, h, arcW, arcH);
	}

	public final void fillRect(int x, int y, int w, int h) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		so1.fillRect(x, y, w, h);
	}

	// fillRoundRect
	public final void so2(int x, int y, int w, int h, int arcW, int arcH) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		arcW *= so2;
		arcH *= so2;
		so1.fillRoundRect(x, y, w, h, arcW, arcH);
	}

	// getTranslateX
	public final int so1() {
		// Integer division truncates, so with so2 = 2 a device translate of 7 is reported as 3.
		return so1.getTranslateX() / so2;
	}

	// getTranslateY
	public final int so2() {
		return so1.getTranslateY() / so2;
	}

	public final void setClip(int x, int y, int w, int h) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		so1.setClip(x, y, w, h);
	}

	public final void setColor(int color) {
		so1.setColor(color);
	}

	public final void translate(int x, int y) {
		x *= so2;
		y *= so2;
		so1.translate(x, y);
	}

	public static int getImageWidth(Image image) {
		return image.getWidth() / so2;
	}

	public static int getImageHeight(Image image) {
		return image.getHeight() / so2;
	}

	// Vẽ hình elip/tròn đầy đủ 360 độ
	public final void so5(int x, int y, int w, int h) {
		x *= so2;
		y *= so2;
		w *= so2;
		h *= so2;
		so1.drawArc(x, y, w, h, 0, 360);
	}
	/**
	 * With the factor at 0, later draws collapse to the origin with zero size and the dividing
	 * getters throw ArithmeticException, so cinitclone must run again before this class is used.
	 */
	public static void clears() {
		so2 = 0;
	}
}
