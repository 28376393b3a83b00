/*
 * Data only: skill definition fields plus its array of Skill entries.
 */
package c;

public final class SkillTemplate {

	public byte id;
	public String name;
	public int type;
	public int range;
	public int iconId;
	public String[] descriptions;
	public Skill[] skills;
}
