/*
 * Task data; at construction, name and description are turned into String arrays by so2 on
 * mFont.so7 and mFont.so9, with 155 as the argument.
 */
package c;

public final class Task {

	public int id;
	public String[] nameLines;
	public String[] descriptionLines;
	public short reward;
	public String[] targets;
	public short[] amounts;

	public Task(byte id, String name, String description, String[] targets,
			short[] amounts, short reward) {
		this.id = id;
		this.nameLines = mFont.so7.so2(name, 155);
		this.descriptionLines = mFont.so9.so2(description,
				155);
		this.targets = targets;
		this.amounts = amounts;
		this.reward = reward;
	}
}
