/*
 * Static map state: the map and zone come from message 3, and the travel flag and target are set
 * by Auto.so1 around a map change.
 */
package c;

/**
 * The map I am on, the travel under way and the map table that the stand-in server uses too.
 */
public final class TileMap {
	// zones of each map; map 0 is the town
	private static final byte[] zones = { 1, 3, 1 };

	public static int mapID;
	public static int zoneID;
	public static boolean IsDangGoMap;
	// the map a travel is heading for, -1 for none
	public static int lockMap;

	static {
		Static.regClass(29);
		cinitclone();
	}

	// A map whose zone does not matter: it has one.
	public static boolean so7ab(int map) {
		// Only map ids 0 to 2 are valid: maps 0 and 2 have one zone, map 1 has three, and any
		// other id throws.
		return zones[map] == 1;
	}

	// A map where no stones are refined: the town.
	public static boolean chuaro(int map) {
		return map == 0;
	}

	public static void HuyLockMap() {
		lockMap = -1;
	}

	public static void cinitclone() {
		// -1 means no map known yet and no travel under way.
		mapID = zoneID = lockMap = -1;
		IsDangGoMap = false;
	}

	public static void clears() {
		cinitclone();
	}
}
