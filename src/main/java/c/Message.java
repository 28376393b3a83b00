/*
 * Pairs a command byte with a payload buffer. Requests write through writer() into so2. Received
 * frames are copied in by the second constructor and read back through reader().
 */
package c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message of the session: the command and its payload, written for a request or read from
 * what the server sent.
 */
public final class Message {
	public byte so1;
	public ByteArrayOutputStream so2 = new ByteArrayOutputStream();
	private DataOutputStream writer = new DataOutputStream(so2);
	private DataInputStream reader;

	public Message(int command) {
		// The command is narrowed to a byte: 300 becomes 44.
		so1 = (byte) command;
	}

	public Message(byte command, byte[] data) {
		so1 = command;
		so2.write(data, 0, data.length);
	}

	public DataOutputStream writer() {
		return writer;
	}

	public DataInputStream reader() {
		// Built once, from a copy of so2 at the first call. Later writes are not seen, and each
		// call goes on from where the last read stopped.
		if (reader == null) {
			reader = new DataInputStream(new ByteArrayInputStream(so2.toByteArray()));
		}
		return reader;
	}
}
