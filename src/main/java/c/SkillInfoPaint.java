/*
 * Plain record of drawing values (position, size, offsets, alpha, icon, colour), with no
 * behaviour.
 */
package c;

public final class SkillInfoPaint {
	public int x;
	public int y;
	public int textX;
	public int textY;
	public int width;
	public int height;
	public int padding;
	public int offsetX;
	public int offsetY;
	public int alpha;
	public int iconId;
	public int size;
	public int color;
}
