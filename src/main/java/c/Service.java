/*
 * Encodes each request as a command byte followed by shorts, or two UTF strings for the login, and
 * hands it to the session's send queue. Nothing here waits for an answer.
 */
package c;

import java.io.IOException;
import java.util.Vector;

/**
 * Builds the requests and queues them on the session. Numbers go as shorts, names as UTF.
 */
public final class Service {
	public static void login(String name, String password) {
		Message message = new Message(1);
		try {
			message.writer().writeUTF(name);
			message.writer().writeUTF(password);
		} catch (IOException e) {
		}
		Session_ME.gI().send(message);
	}

	public static void changeMap(int map, int zone) {
		send(3, new int[] { map, zone });
	}

	public static void move(int x, int y) {
		send(4, new int[] { x, y });
	}

	// The skill's template id, then the ids of the mobs it hits.
	public static void attack(Skill skill, Vector mobs) {
		// Skill id 4 hitting mobs 7 and 9 sends 4, 7, 9.
		int[] values = new int[mobs.size() + 1];
		values[0] = skill.template.id;
		for (int i = 0; i < mobs.size(); i++) {
			values[i + 1] = ((Mob) mobs.elementAt(i)).id;
		}
		send(5, values);
	}

	public static void revive(boolean inTown) {
		send(9, new int[] { inTown ? 1 : 0 });
	}

	public static void pickUp(int itemId) {
		send(10, new int[] { itemId });
	}

	public static void refine() {
		send(11, new int[0]);
	}

	private static void send(int command, int[] values) {
		Message message = new Message(command);
		try {
			for (int i = 0; i < values.length; i++) {
				// writeShort keeps only the low 16 bits: 70000 goes out as 4464.
				message.writer().writeShort(values[i]);
			}
		} catch (IOException e) {
		}
		Session_ME.gI().send(message);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
