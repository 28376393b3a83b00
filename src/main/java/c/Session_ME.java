/*
 * Holds the one client socket session: connect builds a socket URL and starts a connect thread,
 * send only queues messages on sendQueue, and writeMessage writes each message as a command byte,
 * a length and the payload, XOR-ing them with key once encryption is on. The read, write and ping
 * threads are stored here but set and read from elsewhere in the package through the static
 * accessors, which expose the private state. reset tears everything down, and close runs
 * Code.code.endstart first. The static initializer registers id 27 with Static and creates
 * instance and lock; clears drops them.
 */
package c;

import c.main.GameCanvas;
import c.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

public final class Session_ME implements so34 {

	public static Session_ME instance;

	// Input and output streams.
	public DataOutputStream output;
	public DataInputStream input;

	/**
	 * connect starts a new attempt only while both flags are false; reset clears both.
	 */
	public boolean connecting;
	public boolean connected;
	private so119 sendQueue = new so119(this);
	private so117 receiver = new so117(this);
	private Thread connectThread;
	private Thread readThread;
	private Thread writeThread;
	private Thread pingThread;
	/**
	 * writeMessage adds 5 plus the payload length for every message it writes.
	 */
	public int bytesSent, bytesReceived;
	public long timestamp;
	private boolean encrypted;
	/**
	 * XOR key, null until set; keyIndex drives decrypt and sendKeyIndex drives encrypt, so the
	 * incoming and outgoing streams move through the key independently.
	 */
	public byte[] key = null;
	private byte keyIndex;
	private byte sendKeyIndex;
	public IMessageHandler messageHandler;
	public SocketConnection socket;
	public static String host;
	public static int port;
	public static byte mode;
	public String address = "";

	private long lastTime;

	public static Session_ME gI() {
		return instance;
	}

	public final void connect(String host, int port) {
		String url = "socket://" + host + ":" + port;
		// When GameCanvas.so25 is set, a suffix is added: ";interface=wifi" while GameCanvas.so3
		// is false, otherwise ";deviceside=true".
		if (GameCanvas.so25) {
			if (!GameCanvas.so3) {
				url = url + ";interface=wifi";
			} else {
				url = url + ";deviceside=true";
			}
		}

		System.out.println("connect to " + url + " : " + GameMidlet.so11);

		// A call made while connecting or connected only prints; host, port and mode are recorded
		// only when an attempt actually starts.
		if (!this.connecting && !this.connected) {
			// Each new connection starts unencrypted, with no socket.
			this.encrypted = false;
			this.socket = null;
			this.connectThread = new Thread(new so118(this, url));
			this.connectThread.start();
			Session_ME.host = host;
			Session_ME.port = port;
			Session_ME.mode = GameMidlet.so11;
		}

	}

	public final void send(Message message) {
		// Nothing is written here; bytes go out only when writeMessage is invoked through the
		// static accessor.
		this.sendQueue.so1.addElement(message);
	}

	/**
	 * Synchronized so that two writers cannot interleave frames or advance sendKeyIndex at the
	 * same time.
	 */
	private synchronized void writeMessage(Message msg) {
		byte[] data = msg.so2.toByteArray();

		try {
			if (encrypted)
				output.writeByte(encrypt(msg.so1));
			else
				output.writeByte(msg.so1);

			if (data != null) {
				int length = data.length;
				// With encryption on, the length goes out as high byte then low byte, each XOR-ed;
				// for example, 300 becomes 0x01 and 0x2C. Command -31 always sends its length as a
				// plain short.
				if (msg.so1 != -31 && encrypted) {
					output.writeByte(encrypt((byte) (length >> 8)));
					output.writeByte(encrypt((byte) length));
				} else
					output.writeShort(length);

				if (encrypted) {
					// The payload array is XOR-ed in place before it is written.
					for (int i = 0; i < data.length; i++)
						data[i] = encrypt(data[i]);
				}

				output.write(data);
				bytesSent += 5 + data.length;
			} else {
				// A null payload is sent as a zero length with no body.
				output.writeShort(0);
				bytesSent += 5;
			}

			output.flush();
		} catch (Exception e) {
			// Write errors are only printed, and the caller is not told.
			e.printStackTrace();
		}

	}

	private byte encrypt(byte in) {
		// The XOR uses the key byte at sendKeyIndex and then advances it; with a 4-byte key, index
		// 4 wraps to 0. key must be non-null whenever encrypted is true.
		byte result = (byte) (in & 255 ^ key[sendKeyIndex++] & 255);
		if (sendKeyIndex >= key.length) {
			sendKeyIndex = (byte) (sendKeyIndex % key.length);
		}
		return result;
	}

	public final void close() {
		Code.code.endstart();
		reset();
	}

	public final void reset() {
		// The flags and key are cleared and queued messages are dropped before any I/O. An
		// exception in a later step is only printed and skips the steps after it.
		this.encrypted = false;
		this.connecting = false;
		this.connected = false;
		this.key = null;
		this.keyIndex = this.sendKeyIndex = 0;
		this.sendQueue.so1.removeAllElements();

		try {
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}

			if (this.output != null) {
				this.output.close();
				this.output = null;
			}

			if (this.input != null) {
				this.input.close();
				this.input = null;
			}

			if (this.readThread != null) {
				if (this.readThread.isAlive()) {
					this.readThread.interrupt();
				}

				this.readThread = null;
			}

			if (this.connectThread != null) {
				if (this.connectThread.isAlive()) {
					this.connectThread.interrupt();
				}

				this.connectThread = null;
			}

			if (this.writeThread != null) {
				if (this.writeThread.isAlive()) {
					this.writeThread.interrupt();
				}

				this.writeThread = null;
			}

			if (this.pingThread != null) {
				if (this.pingThread.isAlive()) {
					this.pingThread.interrupt();
				}

				this.pingThread = null;
			}

			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void switchToMe() {
		// The screen is reset to login unless the server-select screen is showing. A login already
		// in progress is woken instead of starting a second Login thread.
		if (GameCanvas.currentScreen != GameCanvas.selectsvScr) {
			GameCanvas.instance.doResetToLoginScr();
		}

		if (Session_ME.loggingIn) {
			wakeWaiters();
		} else {
			Session_ME.loggingIn = true;
			new Thread(new Login(this)).start();
		}
	}

	/**
	 * Monitor shared by wakeWaiters and waitFor; it is created in cinitclone and is null after
	 * clears.
	 */
	private static Object lock;

	public static void wakeWaiters() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	static void waitFor(long millis) {
		synchronized (lock) {
			try {
				// Returns after millis or when wakeWaiters is called; an interruption is
				// swallowed.
				lock.wait(millis);
			} catch (Exception e) {
				;
			}

		}
	}

	static Thread getConnectThread(Session_ME me) {
		return me.connectThread;
	}

	static void setReadThread(Session_ME me, Thread thread) {
		me.readThread = thread;
	}

	static Thread getReadThread(Session_ME me) {
		return me.readThread;
	}

	static so119 getSendQueue(Session_ME me) {
		return me.sendQueue;
	}

	static void setWriteThread(Session_ME me, Thread thread) {
		me.writeThread = thread;
	}

	static so117 getReceiver(Session_ME me) {
		return me.receiver;
	}

	static void setPingThread(Session_ME me, Thread thread) {
		me.pingThread = thread;
	}

	static Thread getWriteThread(Session_ME me) {
		return me.writeThread;
	}

	static Thread getPingThread(Session_ME me) {
		return me.pingThread;
	}

	static void setLastTime(Session_ME me, long lastTime) {
		me.lastTime = lastTime;
	}

	static void writeMessage(Session_ME me, Message message) {
		me.writeMessage(message);
	}

	static boolean isEncrypted(Session_ME me) {
		return me.encrypted;
	}

	// Decrypts one received byte with the session key.
	static byte decrypt(Session_ME me, byte in) {
		// Bytes must be passed in the order they were received, because keyIndex advances once per
		// call and wraps like sendKeyIndex.
		byte result = (byte) (me.key[me.keyIndex++] & 255 ^ in & 255);
		if (me.keyIndex >= me.key.length) {
			me.keyIndex = (byte) (me.keyIndex % me.key.length);
		}
		return result;
	}

	static long getLastTime(Session_ME me) {
		return me.lastTime;
	}

	static void enableEncryption(Session_ME me) {
		// Only the flag is set, so key must already be assigned.
		me.encrypted = true;
	}

	public static void cinitclone() {
		instance = new Session_ME();
		lock = new Object();
	}

	public static void clears() {
		instance = null;
		host = null;
		port = 0;
		mode = 0;
		loggingIn = false;
		lock = null;
	}

	static {
		// register with Static
		Static.regClass(27);
		// 27 is the case that Static maps back to this class's cinitclone and clears.
		cinitclone();
	}

	public static boolean loggingIn;

}
