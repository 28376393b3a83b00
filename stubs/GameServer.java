// A stand-in for the game's server, so that the client can be run and tried here; it is not the
// real server. It keeps one small world for each connection: a town and two hunting maps with
// zones, a few mobs that lose HP, die, drop a stone and come back. Frames and XOR as the client's
// Session_ME; a fresh key first. One log line a request. Run: java stubs/GameServer.java PORT

import java.io.*;
import java.net.*;
import java.util.*;

public class GameServer implements Runnable {
	// zones of each map, map 0 is the town: the same table as the client's TileMap
	static final int[] ZONES = { 1, 3, 1 };
	static final int[] KIND_HP = { 30, 60, 120 };
	// the mobs of each map: template, kind (0 normal, 1 elite, 2 boss), x, y
	static final int[][][] MOBS = { {}, { { 0, 0, 40, 60 }, { 0, 0, 90, 70 }, { 1, 0, 130, 50 }, { 1, 1, 150, 100 } },
			{ { 1, 0, 50, 50 }, { 2, 0, 100, 80 }, { 2, 2, 140, 60 } } };
	static final int RESPAWN_MS = 5000;

	final Socket socket;
	final DataInputStream in;
	final DataOutputStream out;
	final byte[] key = new byte[8];
	boolean encrypted;
	int sendIndex, readIndex;
	String name = "?";
	int hp = 100, map = 1, zone = 0, x = 20, y = 80, nextItem = 1;
	final int[] bag = new int[10];
	final int[][][] mobHp = new int[3][3][];
	final long[][][] diedAt = new long[3][3][];
	// the items lying on my zone: id, template (the stone's level), x, y
	final List<int[]> items = new ArrayList<>();

	GameServer(Socket socket) throws IOException {
		this.socket = socket;
		in = new DataInputStream(socket.getInputStream());
		out = new DataOutputStream(socket.getOutputStream());
	}

	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("stand-in game server on port " + server.getLocalPort());
		while (true) {
			new Thread(new GameServer(server.accept())).start();
		}
	}

	public void run() {
		try {
			new Random().nextBytes(key);
			send(-27, key);
			encrypted = true;
			new Thread(this::respawnLoop).start();
			while (true) {
				int command = read(in.readByte());
				int length = command == -31 ? in.readUnsignedShort() : (read(in.readByte()) & 255) << 8 | read(in.readByte()) & 255;
				byte[] data = new byte[length];
				in.readFully(data);
				for (int i = 0; i < length; i++) {
					data[i] = read(data[i]);
				}
				handle(command, new DataInputStream(new ByteArrayInputStream(data)));
			}
		} catch (IOException e) {
			log("disconnected");
		}
		try {
			socket.close();
		} catch (IOException e) {
		}
	}

	synchronized void handle(int command, DataInputStream r) throws IOException {
		switch (command) {
		case 1:
			name = r.readUTF();
			log("login " + name);
			// my char: name, HP, max HP, skills: id, name, icon, damage, cooldown ms, ngang, cao, lan
			send(1, name, hp, 100, 2, 0, "Slash", 1, 15, 600, 40, 30, 1, 1, "Whirl", 2, 10, 1500, 60, 40, 3);
			send(2, 3, "Slime", "Wolf", "Bat");
			sendMap();
			send(13, 1, name, x, y);
			sendBag();
			break;
		case 3:
			map = r.readShort();
			zone = Math.min(r.readShort(), ZONES[map] - 1);
			log("change map " + map + " zone " + zone);
			x = 20;
			y = 80;
			items.clear();
			sendMap();
			break;
		case 4:
			x = r.readShort();
			y = r.readShort();
			log("move " + x + "," + y);
			break;
		case 5:
			int skill = r.readShort();
			List<Integer> hit = new ArrayList<>();
			while (r.available() > 0) {
				hit.add((int) r.readShort());
			}
			log("attack with skill " + skill + " mobs " + hit + (hp <= 0 ? ", dead" : ""));
			if (hp <= 0) {
				break;
			}
			int[] mobs = mobs();
			for (int id : hit) {
				if (mobs[id] > 0) {
					mobs[id] = Math.max(0, mobs[id] - (skill == 0 ? 15 : 10));
					if (mobs[id] == 0) {
						diedAt[map][zone][id] = System.currentTimeMillis();
						items.add(new int[] { nextItem++, 1, MOBS[map][id][2], MOBS[map][id][3] });
					}
					send(6, id, mobs[id]);
				}
			}
			sendItems();
			hp = Math.max(0, hp - 4);
			send(8, hp);
			break;
		case 9:
			boolean inTown = r.readShort() == 1;
			log("revive" + (inTown ? " in town" : ""));
			hp = 100;
			if (inTown) {
				map = zone = 0;
				items.clear();
				sendMap();
			}
			send(8, hp);
			break;
		case 10:
			int itemId = r.readShort();
			log("pick up " + itemId);
			for (int i = 0; i < bag.length; i++) {
				if (bag[i] == 0) {
					for (int[] item : items) {
						if (item[0] == itemId) {
							bag[i] = item[1];
							items.remove(item);
							break;
						}
					}
					break;
				}
			}
			sendItems();
			sendBag();
			break;
		case 11:
			log("refine");
			// two stones of one level merge into one of the next, up to level 10
			int[] count = new int[11];
			for (int level : bag) {
				count[level]++;
			}
			Arrays.fill(bag, 0);
			int slot = 0;
			for (int level = 1; level <= 10; level++) {
				if (level < 10) {
					count[level + 1] += count[level] / 2;
					count[level] %= 2;
				}
				for (int i = 0; i < count[level]; i++) {
					bag[slot++] = level;
				}
			}
			sendBag();
			break;
		default:
			log("unknown request " + command);
		}
	}

	int[] mobs() {
		if (mobHp[map][zone] == null) {
			mobHp[map][zone] = new int[MOBS[map].length];
			diedAt[map][zone] = new long[MOBS[map].length];
			for (int i = 0; i < MOBS[map].length; i++) {
				mobHp[map][zone][i] = KIND_HP[MOBS[map][i][1]];
			}
		}
		return mobHp[map][zone];
	}

	// Brings the dead mobs of my zone back after a while.
	void respawnLoop() {
		try {
			while (!socket.isClosed()) {
				Thread.sleep(500);
				synchronized (this) {
					int[] mobs = mobs();
					for (int i = 0; i < mobs.length; i++) {
						if (mobs[i] == 0 && System.currentTimeMillis() - diedAt[map][zone][i] > RESPAWN_MS) {
							mobs[i] = KIND_HP[MOBS[map][i][1]];
							send(6, i, mobs[i]);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}

	void sendMap() throws IOException {
		int[] mobs = mobs();
		List<Object> values = new ArrayList<>(List.of(map, zone, x, y, mobs.length));
		for (int i = 0; i < mobs.length; i++) {
			int[] mob = MOBS[map][i];
			values.addAll(List.of(i, mob[0], mob[1], mob[2], mob[3], mobs[i], KIND_HP[mob[1]]));
		}
		send(3, values.toArray());
		sendItems();
	}

	void sendItems() throws IOException {
		List<Object> values = new ArrayList<>(List.of(items.size()));
		for (int[] item : items) {
			for (int n : item) {
				values.add(n);
			}
		}
		send(7, values.toArray());
	}

	void sendBag() throws IOException {
		List<Object> values = new ArrayList<>(List.of(bag.length));
		for (int level : bag) {
			values.add(level);
		}
		send(12, values.toArray());
	}

	// Numbers go as shorts, names as UTF, a byte[] as it is.
	synchronized void send(int command, Object... values) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		for (Object value : values) {
			if (value instanceof String) {
				data.writeUTF((String) value);
			} else if (value instanceof byte[]) {
				data.write((byte[]) value);
			} else {
				data.writeShort((Integer) value);
			}
		}
		byte[] payload = bytes.toByteArray();
		out.writeByte(write(command));
		if (command == -31 || !encrypted) {
			out.writeShort(payload.length);
		} else {
			out.writeByte(write(payload.length >> 8));
			out.writeByte(write(payload.length));
		}
		for (byte b : payload) {
			out.writeByte(write(b));
		}
		out.flush();
	}

	int write(int b) {
		if (!encrypted) {
			return b;
		}
		b ^= key[sendIndex];
		sendIndex = (sendIndex + 1) % key.length;
		return b;
	}

	byte read(byte b) {
		b ^= key[readIndex];
		readIndex = (readIndex + 1) % key.length;
		return b;
	}

	void log(String text) {
		System.out.println(name + ": " + text);
	}
}
