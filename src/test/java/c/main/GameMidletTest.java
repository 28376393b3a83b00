package c.main;

import static org.junit.Assert.*;

import c.Emulator;
import c.Session_ME;
import c.Themcl1;
import c.mGraphics;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.device.DeviceFactory;

public class GameMidletTest {
	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Test
	public void startShowsTheLoginScreenPainted() throws Exception {
		GameMidlet midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
		assertSame(GameCanvas.instance, Display.getDisplay(midlet).getCurrent());
		assertSame(GameCanvas.selectsvScr, GameCanvas.currentScreen);
		assertEquals("player1", GameMidlet.account);
		Thread.sleep(300);
		int black = 0;
		int white = 0;
		int[] pixels = DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getData();
		for (int i = 0; i < pixels.length; i++) {
			black += (pixels[i] & 0xFFFFFF) == 0 ? 1 : 0;
			white += (pixels[i] & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
		}
		assertTrue(black > pixels.length / 2);
		assertTrue(white > 0);
	}

	@Test
	public void destroyClearsEveryClassAndTheNextStartBringsThemBack() {
		GameMidlet midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
		midlet.destroyApp(true);
		assertNull(Session_ME.gI());
		assertEquals(0, mGraphics.so2);
		midlet.startApp();
		assertNotNull(Session_ME.gI().messageHandler);
		assertEquals(1, mGraphics.so2);
		assertSame(GameCanvas.selectsvScr, GameCanvas.currentScreen);
		Themcl1.so35();
	}
}
