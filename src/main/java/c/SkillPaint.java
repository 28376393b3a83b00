/*
 * Data only: a skill id and two arrays of SkillInfoPaint.
 */
package c;

public final class SkillPaint {
	public int id;
	public SkillInfoPaint[] infos;
	public SkillInfoPaint[] nextInfos;
}
