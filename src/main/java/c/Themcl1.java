package c;

/**
 * Paired waiter and waker methods that all share one monitor. A waiter sets its own flag before
 * waiting. Its waker notifies only while that flag is set, then clears it. Because notifyAll is
 * used on the shared monitor, any waker call wakes every thread waiting here, not only its
 * partner. An interrupt is swallowed and simply ends the wait early.
 */
public final class Themcl1 {
	private static volatile boolean flagA;
	public static boolean so1;
	public static volatile boolean so2;
	private static volatile boolean flagB;
	private static volatile boolean flagC;
	private static volatile boolean flagD;
	private static volatile boolean flagE;
	private static volatile boolean flagF;
	private static volatile boolean flagG;
	private static volatile boolean flagH;
	private static volatile boolean flagI;
	private static volatile boolean flagJ;
	private static volatile boolean flagK;
	private static volatile boolean flagL;
	private static volatile boolean flagM;
	private static volatile boolean flagN;
	private static Object monitor;
	private static int savedCount;

	static {
		Static.regClass(28);
		cinitclone();
	}

	/**
	 * Also re-runs after clears to create a fresh monitor. Threads still waiting on an older
	 * monitor are not reached by later wake calls.
	 */
	public static void cinitclone() {
		flagA = false;
		so1 = false;
		so2 = false;
		flagB = false;
		flagC = false;
		flagD = false;
		flagE = false;
		flagF = false;
		flagG = false;
		flagH = false;
		flagI = false;
		flagJ = false;
		flagK = false;
		flagL = false;
		flagM = false;
		flagN = false;
		monitor = new Object();
	}

	// Chờ tối đa 2 giây hoặc đến khi so2() đánh thức
	public static void so1() {
		synchronized (monitor) {
			flagA = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so2() {
		if (flagA) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagA = false;
			}
		}
	}

	// Chờ tối đa 500ms hoặc đến khi so4() đánh thức
	public static boolean so3() {
		// Returns true when woken before 500 ms have passed and false when the full timeout
		// elapsed. For example, a wake after 120 ms gives true. Elapsed time is measured by the
		// wall clock around the wait.
		long timestart = System.currentTimeMillis();
		synchronized (monitor) {
			so2 = true;
			try {
				monitor.wait(500);
			} catch (InterruptedException ex) {
			}
		}
		// Kiểm tra đã đủ 500ms chưa
		if (System.currentTimeMillis() - timestart >= 500) {
			return false; // Đủ 500ms
		} else {
			return true; // Chưa đủ 500ms
		}
	}

	public static void so4() {
		if (so2) {
			synchronized (monitor) {
				monitor.notifyAll();
				so2 = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so6() đánh thức
	public static void so5() {
		synchronized (monitor) {
			flagB = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so6() {
		if (flagB) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagB = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so8() đánh thức
	public static void so7() {
		synchronized (monitor) {
			flagC = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so8() {
		if (flagC) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagC = false;
			}
		}
	}

	// Chờ không giới hạn đến khi so10() đánh thức
	public static void so9() {
		// No timeout: only a notifyAll on this monitor ends this wait, whether from so10, another
		// waker or so35.
		synchronized (monitor) {
			flagH = true;
			try {
				monitor.wait();
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so10() {
		if (flagH) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagH = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so12() đánh thức
	public static void so11() {
		synchronized (monitor) {
			flagD = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so12() {
		if (flagD) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagD = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so14() đánh thức
	public static void so13() {
		synchronized (monitor) {
			flagE = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so14() {
		if (flagE) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagE = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so16() đánh thức
	public static void so15() {
		synchronized (monitor) {
			flagF = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so16() {
		if (flagF) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagF = false;
			}
		}
	}

	// Chờ tối đa 2 giây hoặc đến khi so18() đánh thức
	public static void so17() {
		synchronized (monitor) {
			flagG = true;
			try {
				monitor.wait(2000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so18() {
		if (flagG) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagG = false;
			}
		}
	}

	// Chờ tối đa 7 giây hoặc đến khi so20() đánh thức
	public static boolean so19() {
		// Same rule as so3 with a 7000 ms limit.
		long timestart = System.currentTimeMillis();
		synchronized (monitor) {
			flagI = true;
			try {
				monitor.wait(7000);
			} catch (InterruptedException ex) {
			}
		}
		// Kiểm tra đã đủ 7000ms chưa
		if (System.currentTimeMillis() - timestart >= 7000) {
			return false; // Đủ 7000ms
		} else {
			return true; // Chưa đủ 7000ms
		}
	}

	public static void so20() {
		if (flagI) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagI = false;
			}
		}
	}

	// Chờ tối đa 3 giây hoặc đến khi so22() đánh thức
	public static boolean so21() {
		// Lưu giá trị hiện tại của so13333.so3
		savedCount = (Auto.so13333 != null) ? Auto.so13333.so3 : 0;

		synchronized (monitor) {
			flagJ = true;
			try {
				monitor.wait(3000); // Chờ tối đa 3 giây
			} catch (InterruptedException ex) {
			}
		}

		// Kiểm tra khi tỉnh lại
		if (Auto.so13333 == null || Auto.so13333.so3 > savedCount) {
			return true; // so13333 null hoặc so3 đã tăng
		} else {
			return false; // so3 không tăng
		}
	}

	public static void so22() {
		if (flagJ) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagJ = false;
			}
		}
	}

	// Chờ tối đa 3 giây hoặc đến khi so24() đánh thức
	public static void so23() {
		synchronized (monitor) {
			flagK = true;
			try {
				monitor.wait(3000);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so24() {
		if (flagK) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagK = false;
			}
		}
	}

	// Chờ tối đa 5 giây hoặc đến khi so26() đánh thức
	public static boolean so25() {
		long timestart = System.currentTimeMillis();
		synchronized (monitor) {
			flagL = true;
			try {
				monitor.wait(5000);
			} catch (InterruptedException ex) {
			}
		}
		// Kiểm tra đã đủ 5000ms chưa
		if (System.currentTimeMillis() - timestart >= 5000) {
			return false; // Đủ 5000ms
		} else {
			return true; // Chưa đủ 5000ms
		}
	}

	public static void so26() {
		if (flagL) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagL = false;
			}
		}
	}

	// Chờ tối đa 20 giây hoặc đến khi so28() đánh thức
	public static boolean so27() {
		long timestart = System.currentTimeMillis();
		if (20000 < 0) { // Chờ mãi
			synchronized (monitor) {
				flagM = true;
				try {
					monitor.wait();
				} catch (InterruptedException ex) {
				}
			}
			// Kiểm tra cờ AutoSell.so1
			if (AutoSell.so1) {
				AutoSell.so1 = false;
				return false;
			}
			return true;

		} else { // Chờ có hẹn giờ
			synchronized (monitor) {
				flagM = true;
				try {
					monitor.wait(20000);
				} catch (InterruptedException ex) {
				}
			}
			// Kiểm tra cờ AutoSell.so1
			if (AutoSell.so1) {
				AutoSell.so1 = false;
				return false;
			}
			// Kiểm tra đã đủ 20000ms chưa
			if (System.currentTimeMillis() - timestart >= 20000) {
				return false; // Đủ 20000ms
			} else {
				return true; // Chưa đủ 20000ms
			}
		}
	}

	public static void so28() {
		if (flagM) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagM = false;
			}
		}
	}

	// Chờ tối đa 500ms hoặc đến khi so30() đánh thức
	public static void so29() {
		synchronized (monitor) {
			flagN = true;
			try {
				monitor.wait(500);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static void so30() {
		if (flagN) {
			synchronized (monitor) {
				monitor.notifyAll();
				flagN = false;
			}
		}
	}

	// Mọi tên trong Code.so8 đều có trong party và ở gần (khoảng cách <= 100)
	public static boolean so31() {
		// An empty Code.so8 gives true. For each name, only the first matching party entry counts.
		// That entry fails at once if its c is null or Res.distance from my character exceeds 100.
		for (int i = 0; i < Code.so8.size(); i++) {
			String partyName = (String) Code.so8.elementAt(i);
			boolean found = false;
			for (int j = 0; j < GameScr.vParty.size(); j++) {
				Party party = (Party) GameScr.vParty.elementAt(j);
				if (party.name.equals(partyName)) {
					if (party.c != null && Res.distance(Char.getMyChar().cx, Char.getMyChar().cy, party.c.cx,
							party.c.cy) <= 100) {

						found = true;
					} else {
						return false; // có party ở xa
					}
					break;
				}
			}
			if (!found)
				return false;
		}
		return true;
	}

	// Mọi tên trong Code.so8 đều có trong party
	public static boolean so32() {
		for (int i = 0; i < Code.so8.size(); i++) {
			String partyName = (String) Code.so8.elementAt(i);
			boolean found = false;
			for (int j = 0; j < GameScr.vParty.size(); j++) {
				Party party = (Party) GameScr.vParty.elementAt(j);
				if (party.name.equals(partyName)) {
					found = true;
					break;
				}
			}
			if (!found)
				return false;
		}
		return true;
	}

	/**
	 * Polls so31 every 2 s and does not report whether it succeeded or timed out. It can overrun
	 * the timeout by up to one sleep. For example, with 5000 ms the checks fall near 0, 2, 4 and 6
	 * s. It returns immediately when Code.so7 is null.
	 */
	public static void so1(long timeoutMs) throws InterruptedException {
		if (Code.so7 == null)
			return;
		long startTime = System.currentTimeMillis();
		while (!so31() && (System.currentTimeMillis() - startTime) < timeoutMs) {
			Thread.sleep(2000);
		}
	}

	/**
	 * Waits up to 300000 ms (5 minutes), polling every 2 s. Ready means every name in Code.so8 is
	 * in vParty with a non-null c. Distance is not checked here.
	 */
	public static void so33() throws InterruptedException {
		if (Code.so7 == null) {
			return;
		}
		long startTime = System.currentTimeMillis();
		boolean allReady = false;

		// Vòng lặp chính - chờ cho đến khi tất cả party sẵn sàng hoặc timeout
		while (!allReady && (System.currentTimeMillis() - startTime) < 300000) {
			allReady = true; // Giả sử tất cả đều sẵn sàng

			// Kiểm tra từng party trong team
			for (int i = 0; i < Code.so8.size(); i++) {
				String partyName = (String) Code.so8.elementAt(i);
				boolean found = false;

				// Tìm party trong vParty
				for (int j = 0; j < GameScr.vParty.size(); j++) {
					Party party = (Party) GameScr.vParty.elementAt(j);
					if (party.name.equals(partyName)) {
						found = true;

						// Kiểm tra party.c có null không
						if (party.c == null) {
							allReady = false; // Có một party không sẵn sàng
						}
						break;
					}
				}

				if (!found) {
					allReady = false; // Không tìm thấy tên trong vParty
					break;
					
				}
			}

			// Nếu tất cả đều sẵn sàng hoặc đã hết thời gian chờ
			if (allReady || (System.currentTimeMillis() - startTime) >= 300000) {
				break;
			}

			// Chờ 2 giây trước khi kiểm tra lại
			Thread.sleep(2000);
		}
	}

	/**
	 * Like so1(long), but checks only party membership (so32) and uses a fixed 60000 ms limit.
	 */
	public static void so34() throws InterruptedException {
		if (Code.so7 == null)
			return;
		long startTime = System.currentTimeMillis();
		while (!so32() && (System.currentTimeMillis() - startTime) < 60000) {
			Thread.sleep(2000);
		}
	}

	/**
	 * Wakes every waiter, then clears all flags, so later waker calls do nothing until a new wait
	 * starts. Woken timed waiters that report elapsed time return true, as if woken early.
	 * savedCount is left unchanged.
	 */
	public static void so35() {
		synchronized (monitor) {
			monitor.notifyAll(); // Đánh thức tất cả thread đang chờ
		}
		so2 = false;
		flagB = false;
		flagC = false;
		flagD = false;
		flagE = false;
		flagF = false;
		flagG = false;
		flagH = false;
		flagA =false;
		flagI = false;
		so1 = false;
		flagJ = false;
		flagK = false;
		flagL = false;
		flagM = false;
		flagN = false;
		// Reset available global flags
		TileMap.IsDangGoMap = false;
		TileMap.HuyLockMap();
	}

	/**
	 * After this, every waiter and so35 throw NullPointerException on the null monitor until
	 * cinitclone runs. Wakers do not throw, because all flags are false.
	 */
	public static void clears() {
		// Giải phóng object monitor
		flagA = false;
		so1 = false;
		so2 = false;
		flagB = false;
		flagC = false;
		flagD = false;
		flagE = false;
		flagF = false;
		flagG = false;
		flagH = false;
		flagI = false;
		flagJ = false;
		flagK = false;
		flagL = false;
		flagM = false;
		flagN = false;
		monitor = null;
		savedCount = 0;

	}

}
