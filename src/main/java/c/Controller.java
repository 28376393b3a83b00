/*
 * Decodes each server message by its command byte and writes the values into the shared static
 * state: my char, the mob list, map items, bag and party. Where an answer ends a wait, it then
 * calls a Themcl1 method. Lists are built in full and then assigned, except mob HP, which is
 * changed in place. An IOException from a short payload is only printed, and fields read before it
 * keep their new values.
 */
package c;

import c.main.GameCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads the server's messages into the client's state and wakes the waiter that each answer
 * ends. Numbers come as shorts, names as UTF.
 */
public final class Controller implements IMessageHandler {
	public void onMessage(Message message) {
		DataInputStream in = message.reader();
		Char me = Char.getMyChar();
		try {
			switch (message.so1) {
			case 1: // my char: name, HP, max HP, skills; the answer to the login
				// The new char is stored in Char.myChar only after every skill is read, so a
				// failed read leaves the old char in place.
				me = new Char();
				me.isHuman = true;
				me.name = in.readUTF();
				me.hp = in.readShort();
				me.maxHp = in.readShort();
				me.skills = new Skill[in.readShort()];
				for (int i = 0; i < me.skills.length; i++) {
					Skill skill = new Skill();
					skill.template = new SkillTemplate();
					// The id is narrowed to a byte: 300 becomes 44.
					skill.template.id = (byte) in.readShort();
					skill.template.name = in.readUTF();
					skill.template.iconId = in.readShort();
					skill.damage = in.readShort();
					skill.cooldown = in.readShort();
					skill.ngang = in.readShort();
					skill.cao = in.readShort();
					skill.lan = in.readShort();
					me.skills[i] = skill;
				}
				Char.myChar = me;
				GameCanvas.selectsvScr.status = "Logged in";
				GameCanvas.currentScreen = new GameScr();
				break;
			case 2: // the mob templates' names
				MobTemplate[] templates = new MobTemplate[in.readShort()];
				for (int i = 0; i < templates.length; i++) {
					templates[i] = new MobTemplate();
					templates[i].name = in.readUTF();
				}
				Mob.template = templates;
				break;
			case 3: // the map: map, zone, my place, the mobs
				TileMap.mapID = in.readShort();
				TileMap.zoneID = in.readShort();
				me.cx = in.readShort();
				me.cy = in.readShort();
				Vector mobs = new Vector();
				// The count is read once, then each mob's seven shorts follow in order.
				for (int i = in.readShort(); i > 0; i--) {
					Mob mob = new Mob();
					mob.id = in.readShort();
					mob.templateId = in.readShort();
					mob.kind = in.readShort();
					mob.x = in.readShort();
					mob.y = in.readShort();
					mob.hp = in.readShort();
					mob.maxHp = in.readShort();
					mobs.addElement(mob);
				}
				GameScr.vMob = mobs;
				Themcl1.so20();
				break;
			case 6: // a mob's HP: 0 is a kill, more after 0 is the mob back
				int id = in.readShort();
				int hp = in.readShort();
				// Every mob with that id gets the HP. A kill is still counted when the id is not
				// on the list.
				for (int i = 0; i < GameScr.vMob.size(); i++) {
					Mob mob = (Mob) GameScr.vMob.elementAt(i);
					if (mob.id == id) {
						mob.hp = hp;
					}
				}
				if (hp == 0) {
					// Kills are credited only while an auto is running.
					if (Auto.so13333 != null) {
						Auto.so13333.so3++;
					}
					Themcl1.so22();
				}
				break;
			case 7: // the items lying on the map: id, template, x, y
				Vector items = new Vector();
				for (int i = in.readShort(); i > 0; i--) {
					items.addElement(new int[] { in.readShort(), in.readShort(), in.readShort(), in.readShort() });
				}
				GameScr.vItemMap = items;
				break;
			case 8: // my HP; more than 0 ends a revive
				me.hp = in.readShort();
				if (me.hp > 0) {
					Themcl1.so6();
				}
				break;
			case 12: // the bag: a stone's level a slot, 0 for a free one
				byte[] bag = new byte[in.readShort()];
				for (int i = 0; i < bag.length; i++) {
					// Levels are narrowed to bytes; 0 marks a free slot, as chuaro7 and so8luyenda
					// expect.
					bag[i] = (byte) in.readShort();
				}
				me.bag = bag;
				Themcl1.so8();
				break;
			case 13: // the party: name and place, x -1 when not on my map
				Vector party = new Vector();
				for (int i = in.readShort(); i > 0; i--) {
					Party member = new Party();
					member.name = in.readUTF();
					int x = in.readShort();
					int y = in.readShort();
					// My own entry points to my char. Others get a char only when x is not
					// negative, otherwise c stays null.
					if (member.name.equals(me.name)) {
						member.c = me;
					} else if (x >= 0) {
						member.c = new Char();
						member.c.cx = x;
						member.c.cy = y;
					}
					party.addElement(member);
				}
				GameScr.vParty = party;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
