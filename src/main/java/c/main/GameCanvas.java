/*
 * One canvas for the whole client. Its constructor records itself in instance, shows the login
 * screen and starts a thread that repaints about every 50 ms. paint and keyPressed forward to
 * whatever currentScreen holds; Controller and so117 switch it.
 */
package c.main;

import c.SelectServerScr;
import c.Static;
import c.mGraphics;
import c.mScreen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The client's one canvas: a thread counts frames and repaints; the current screen is painted
 * through mGraphics and gets the key presses.
 */
public final class GameCanvas extends Canvas implements Runnable {
	public static GameCanvas instance;
	public static mScreen currentScreen;
	// the login screen
	public static SelectServerScr selectsvScr;
	public static int gameTick;
	// BlackBerry connection suffixes, not used here
	public static boolean so25;
	public static boolean so3;

	static {
		Static.regClass(34);
	}

	public GameCanvas() {
		instance = this;
		selectsvScr = new SelectServerScr();
		currentScreen = selectsvScr;
		new Thread(this).start();
	}

	public void run() {
		// The loop ends once instance names another canvas or clears sets it to null.
		while (instance == this) {
			gameTick++;
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		// Read once into a local, so a switch by another thread cannot turn it null between the
		// check and the call.
		mScreen screen = currentScreen;
		if (screen != null) {
			screen.paint(new mGraphics(g));
		}
	}

	protected void keyPressed(int keyCode) {
		mScreen screen = currentScreen;
		if (screen != null) {
			// Passes the game action, not the raw key code; a key with no action gives 0.
			screen.keyPress(getGameAction(keyCode));
		}
	}

	public void doResetToLoginScr() {
		currentScreen = selectsvScr;
	}

	public static void cinitclone() {
		gameTick = 0;
	}

	public static void clears() {
		instance = null;
		currentScreen = null;
		selectsvScr = null;
		gameTick = 0;
	}
}
