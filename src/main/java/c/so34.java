package c;

/**
 * What a session does for the rest of the client: connect, queue a message, close.
 */
public interface so34 {
	void connect(String host, int port);

	void send(Message message);

	void close();
}
