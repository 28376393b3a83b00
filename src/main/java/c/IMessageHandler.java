/*
 * Callback for each server message that arrives after the session key.
 */
package c;

/**
 * Takes every message the server sends after the key.
 */
public interface IMessageHandler {
	void onMessage(Message message);
}
