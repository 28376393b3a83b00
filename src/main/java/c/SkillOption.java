/*
 * Builds display text by replacing "#" in info.so2 with value, once, and caches it.
 */
package c;

public final class SkillOption {
	public int value;
	public so63 info;
	private String text;

	public final String getText() {

		if (text == null) {
			// For these ids the value is shown divided by 1000, so 1500 becomes "1.5".
			if (info.so1 == 62 || info.so1 == 64 || info.so1 == 70) {
				text = so112.so1(info.so2, "#", String.valueOf(value / 1000F));
			} else {
				text = so112.so1(info.so2, "#", String.valueOf(value));
			}
		}
		return text;
	}
}
