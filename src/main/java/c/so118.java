/*
 * Connects the session on its own thread. It opens the socket and streams, starts the reader and
 * writer threads, and on any failure resets the session. On both paths it clears connecting and
 * wakes waiters.
 */
package c;

import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Opens the session's socket, starts its reader and writer threads and wakes the session's lock.
 * On failure the session is left reset.
 */
final class so118 implements Runnable {
	private final Session_ME me;
	private final String url;

	so118(Session_ME me, String url) {
		this.me = me;
		this.url = url;
		// Set in the constructor, so Login's loop sees the connect under way before this thread
		// runs.
		me.connecting = true;
	}

	public void run() {
		try {
			me.socket = (SocketConnection) Connector.open(url);
			me.output = new DataOutputStream(me.socket.openOutputStream());
			me.input = me.socket.openDataInputStream();
			// Marked connected before the threads start, which so117 checks on failure.
			me.connected = true;
			Thread reader = new Thread(Session_ME.getReceiver(me));
			Session_ME.setReadThread(me, reader);
			reader.start();
			Thread writer = new Thread(Session_ME.getSendQueue(me));
			Session_ME.setWriteThread(me, writer);
			writer.start();
		} catch (Exception e) {
			me.reset();
		}
		me.connecting = false;
		Session_ME.wakeWaiters();
	}
}
