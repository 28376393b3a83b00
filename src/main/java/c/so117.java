/*
 * Reader thread of the session. Each frame is a command byte, a two-byte length and a payload, all
 * decrypted once encryption is on. The first frame stores the key and wakes waiters such as Login.
 * Later frames go to the message handler. Any exception ends the thread.
 */
package c;

import c.main.GameCanvas;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The session's reader: reads each frame as Session_ME writes it. The first message is the key;
 * every later one goes to the message handler. A lost connection closes the session.
 */
final class so117 implements Runnable {
	private final Session_ME me;

	so117(Session_ME me) {
		this.me = me;
	}

	public void run() {
		try {
			while (true) {
				Message message = readMessage();
				if (me.key == null) {
					me.key = message.so2.toByteArray();
					// Encryption is turned on before the waiters wake, so every later frame is
					// decrypted.
					Session_ME.enableEncryption(me);
					Session_ME.wakeWaiters();
				} else {
					me.messageHandler.onMessage(message);
				}
			}
		} catch (Exception e) {
			// Only a session still marked connected is closed here and the screen reset to login.
			if (me.connected) {
				me.close();
				GameCanvas.selectsvScr.status = "Connection lost";
				GameCanvas.instance.doResetToLoginScr();
			}
		}
	}

	private Message readMessage() throws IOException {
		DataInputStream in = me.input;
		byte command = read(in.readByte());
		int length;
		// Command -31, or any frame before encryption, has a plain unsigned length. Otherwise both
		// length bytes are decrypted first.
		if (command == -31 || !Session_ME.isEncrypted(me)) {
			length = in.readUnsignedShort();
		} else {
			length = (read(in.readByte()) & 255) << 8 | read(in.readByte()) & 255;
		}
		byte[] data = new byte[length];
		in.readFully(data);
		for (int i = 0; i < length; i++) {
			data[i] = read(data[i]);
		}
		me.bytesReceived += 5 + length;
		return new Message(command, data);
	}

	private byte read(byte in) {
		return Session_ME.isEncrypted(me) ? Session_ME.decrypt(me, in) : in;
	}
}
