/*
 * An Auto task aimed at mob index mobIndex on a set map and zone. Each Runs call either returns to
 * map when so6 and Char.ReMap allow, attacks while on the target map, or calls so1 to move toward
 * it.
 */
package c;

public final class TanSat extends Auto {

	public TanSat() {
	}

	public int mobIndex;

	public final void setup(int mobIndex, int mapID, int zoneID) {
		super.so1();
		this.so3333 = mapID;
		this.so4 = zoneID;
		// When so5 is true, the zone check in Runs is skipped.
		so5 = TileMap.so7ab(mapID);
		this.mobIndex = mobIndex;
	}

	public final void Runs() throws InterruptedException {
		if (so6()) {
			if (Char.ReMap) {
				Auto.so1(true);
			}
		} else {
			if (!so12 && Char.getMyChar().isHuman) {
				so10();
			} else {
				if (so3333 == TileMap.mapID && (so5 || so4 == TileMap.zoneID)) {
					if (Char.LuyenDa && Code.so8luyenda()
							&& Char.chuaro7() < 5 && !TileMap.chuaro(TileMap.mapID)) {
						Auto.so7();
					} else {
						so2(this.mobIndex, so1(
								Char.DanhQuaiThuong, Char.DanhTA,
								Char.DanhTL));
						so3(-1);
					}
				} else {
					so1(so3333, so4, so6, so7);
				}
			}
		}

	}

	public final String toString() {
		// An index outside Mob.template, such as -1, gives the label without a mob name.
		return mobIndex >= 0 && mobIndex < Mob.template.length ? "Tàn sát "
				+ Mob.template[mobIndex].name : "Tàn sát";
	}
}
