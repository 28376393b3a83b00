/*
 * Shows the server address, the account and a status line; FIRE hands over to the session's
 * switchToMe().
 */
package c;

import c.main.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The login screen: the server, the account and what the login is doing. FIRE logs in.
 */
public final class SelectServerScr extends mScreen {
	/**
	 * Rewritten by Login, Controller and so117 as the connection moves on.
	 */
	public String status = "FIRE: log in";

	public void paint(mGraphics g) {
		clear(g);
		mFont.so7.drawString(g, "Server " + GameMidlet.serverHost + ":" + GameMidlet.serverPort, 4, 8, Graphics.TOP | Graphics.LEFT);
		mFont.so9.drawString(g, "Account " + GameMidlet.account, 4, 26, Graphics.TOP | Graphics.LEFT);
		mFont.so9.drawString(g, status, 4, 44, Graphics.TOP | Graphics.LEFT);
	}

	public void keyPress(int action) {
		if (action == Canvas.FIRE) {
			Session_ME.gI().switchToMe();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
