package c;

import static org.junit.Assert.*;

import c.main.GameCanvas;
import c.main.GameMidlet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SessionTest {
	private final byte[] key = { 5, 17, -3, 99, 0, 42 };
	private int readIndex;
	private int writeIndex;
	private ServerSocket peer;
	private Socket socket;
	private DataInputStream in;

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Before
	public void listen() throws IOException {
		peer = new ServerSocket(0);
		GameMidlet.serverPort = peer.getLocalPort();
	}

	@After
	public void close() throws IOException {
		Session_ME.gI().close();
		GameCanvas.instance.doResetToLoginScr();
		peer.close();
	}

	@Test
	public void framesGoBothWaysXorEdWithTheKeyAndALostConnectionClosesTheSession() throws Exception {
		final Vector received = new Vector();
		Session_ME me = Session_ME.gI();
		me.messageHandler = new IMessageHandler() {
			public void onMessage(Message message) {
				received.addElement(message);
			}
		};
		me.connect("localhost", peer.getLocalPort());
		acceptAndSendKey();
		assertArrayEquals(key, me.key);

		me.send(message(5, new byte[] { 1, 2 }));
		assertArrayEquals(new byte[] { 5, 0, 2, 1, 2 }, decode(read(5)));
		me.send(message(-31, new byte[] { 7 }));
		byte[] raw = read(4);
		assertEquals(-31, decode(new byte[] { raw[0] })[0]);
		assertEquals(1, raw[1] << 8 | raw[2]);
		assertEquals(7, decode(new byte[] { raw[3] })[0]);

		socket.getOutputStream().write(encode(frame(6, new byte[] { 42 })));
		waitUntil(received, 1);
		Message message = (Message) received.elementAt(0);
		assertEquals(6, message.so1);
		assertEquals(42, message.reader().readByte());

		GameCanvas.currentScreen = null;
		socket.close();
		for (int i = 0; i < 100 && me.connected; i++) {
			Thread.sleep(20);
		}
		assertFalse(me.connected);
		assertNull(me.key);
		assertEquals(0, Session_ME.getSendQueue(me).so1.size());
		assertSame(GameCanvas.selectsvScr, GameCanvas.currentScreen);
	}

	@Test
	public void fireOnTheLoginScreenLogsInWithTheSettingsAccount() throws Exception {
		Session_ME.gI().messageHandler = new Controller();
		GameCanvas.selectsvScr.keyPress(Canvas.FIRE);
		acceptAndSendKey();
		byte[] head = decode(read(3));
		assertEquals(1, head[0]);
		DataInputStream login = new DataInputStream(new java.io.ByteArrayInputStream(decode(read(head[1] << 8 | head[2] & 255))));
		assertEquals("player1", login.readUTF());
		assertEquals("secret", login.readUTF());

		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(answer);
		out.writeUTF("player1");
		out.writeShort(90);
		out.writeShort(100);
		out.writeShort(0);
		socket.getOutputStream().write(encode(frame(1, answer.toByteArray())));
		for (int i = 0; i < 100 && !(GameCanvas.currentScreen instanceof GameScr); i++) {
			Thread.sleep(20);
		}
		assertTrue(GameCanvas.currentScreen instanceof GameScr);
		assertEquals(90, Char.getMyChar().hp);
		assertFalse(Session_ME.loggingIn);
	}

	@Test
	public void loginWithNobodyListeningEnds() throws Exception {
		peer.close();
		Session_ME.gI().switchToMe();
		for (int i = 0; i < 250 && Session_ME.loggingIn; i++) {
			Thread.sleep(20);
		}
		assertFalse(Session_ME.loggingIn);
		assertFalse(Session_ME.gI().connected);
		assertEquals("Could not connect", GameCanvas.selectsvScr.status);
	}

	private void acceptAndSendKey() throws Exception {
		socket = peer.accept();
		in = new DataInputStream(socket.getInputStream());
		DataOutputStream out = new DataOutputStream(socket.getOutputStream());
		out.writeByte(-27);
		out.writeShort(key.length);
		out.write(key);
		for (int i = 0; i < 100 && Session_ME.gI().key == null; i++) {
			Thread.sleep(20);
		}
	}

	private static Message message(int command, byte[] payload) {
		Message message = new Message(command);
		message.so2.write(payload, 0, payload.length);
		return message;
	}

	private static byte[] frame(int command, byte[] payload) {
		byte[] frame = new byte[payload.length + 3];
		frame[0] = (byte) command;
		frame[1] = (byte) (payload.length >> 8);
		frame[2] = (byte) payload.length;
		System.arraycopy(payload, 0, frame, 3, payload.length);
		return frame;
	}

	private byte[] read(int length) throws IOException {
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return bytes;
	}

	private byte[] decode(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= key[readIndex++ % key.length];
		}
		return bytes;
	}

	private byte[] encode(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= key[writeIndex++ % key.length];
		}
		return bytes;
	}

	private static void waitUntil(Vector v, int size) throws InterruptedException {
		for (int i = 0; i < 100 && v.size() < size; i++) {
			Thread.sleep(20);
		}
	}
}
