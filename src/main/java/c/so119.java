/*
 * Writer thread of the session: takes the oldest queued message under the queue's lock and writes
 * it outside the lock.
 */
package c;

import java.util.Vector;

/**
 * The session's send queue: a thread that writes the queued messages in order.
 */
final class so119 implements Runnable {
	final Vector so1 = new Vector();
	private final Session_ME me;

	so119(Session_ME me) {
		this.me = me;
	}

	public void run() {
		// The loop ends once the session's write thread is another thread.
		while (Session_ME.getWriteThread(me) == Thread.currentThread()) {
			Message message = null;
			synchronized (so1) {
				if (so1.size() > 0) {
					message = (Message) so1.elementAt(0);
					so1.removeElementAt(0);
				}
			}
			if (message != null) {
				Session_ME.writeMessage(me, message);
			} else {
				try {
					// An empty queue is polled again after 10 ms; an interrupt ends the thread.
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
