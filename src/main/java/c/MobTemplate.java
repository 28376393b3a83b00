/*
 * Name of one mob template, indexed by Mob.templateId.
 */
package c;

public final class MobTemplate {
	public String name;
}
