/*
 * Runs on its own thread. It connects first only when not already connected, then polls for the
 * session key before sending the login request. It writes its progress into the login screen's
 * status.
 */
package c;

import c.main.GameCanvas;
import c.main.GameMidlet;

/**
 * Logs in with the settings' account: connects unless connected, waits on the session's lock
 * until the key has come, sends the login and says on the login screen what happened.
 */
final class Login implements Runnable {
	private final Session_ME me;

	Login(Session_ME me) {
		this.me = me;
	}

	public void run() {
		SelectServerScr screen = GameCanvas.selectsvScr;
		if (!me.connected) {
			screen.status = "Connecting";
			me.connect(GameMidlet.serverHost, GameMidlet.serverPort);
		}
		// Waits at most 20 rounds. It leaves early once the key is stored, or once the session is
		// neither connecting nor connected, which is how so118 leaves a failed connect.
		for (int i = 0; i < 20 && me.key == null && (me.connecting || me.connected); i++) {
			Session_ME.waitFor(500);
		}
		if (me.key != null) {
			screen.status = "Logging in";
			Service.login(GameMidlet.account, GameMidlet.password);
		} else {
			screen.status = "Could not connect";
		}
		// Cleared on both outcomes, so FIRE can start another login.
		Session_ME.loggingIn = false;
	}
}
