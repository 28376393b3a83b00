/*
 * Entry point: loads the server and account settings from app properties, joins the session to a
 * new Controller and shows a new GameCanvas. destroyApp closes the session and clears all statics.
 */
package c.main;

import c.Controller;
import c.Session_ME;
import c.Static;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: reads the settings from its app properties (the JAD), joins the session to
 * Controller and shows GameCanvas. Destroying it clears every registered class; a later start in
 * the same JVM re-inits them first.
 */
public final class GameMidlet extends MIDlet {
	public static byte so11;
	public static String serverHost;
	public static int serverPort;
	public static String account;
	public static String password;

	private final Static statics = new Static();

	static {
		Static.regClass(35);
	}

	protected void startApp() {
		// All registered classes are re-initialised only when gI() returns null.
		if (Session_ME.gI() == null) {
			statics.cinitAll();
		}
		serverHost = getAppProperty("Server-Host");
		// A missing or non-numeric property throws here, before the session is touched.
		serverPort = Integer.parseInt(getAppProperty("Server-Port"));
		account = getAppProperty("Account-Name");
		password = getAppProperty("Account-Password");
		// The handler is in place before the canvas is shown, so replies to a login reach
		// Controller.
		Session_ME.gI().messageHandler = new Controller();
		Display.getDisplay(this).setCurrent(new GameCanvas());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		Session_ME.gI().close();
		statics.clearAll();
	}

	public static void cinitclone() {
		so11 = 0;
	}

	public static void clears() {
		so11 = 0;
		serverHost = account = password = null;
		serverPort = 0;
	}
}
