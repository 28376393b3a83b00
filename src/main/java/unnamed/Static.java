/*
 * Keeps a registry of the numeric ids that game classes report from their static initializers, and
 * maps each id back to that class's reset methods. A class calls regClass with its id, for example
 * 28 from Themcl1 and 31 from mGraphics, which appends it to one shared vector. cinitclones and
 * clears then switch on the same id to call that class's cinitclone, which restores startup
 * values, or its clears, which zeroes or nulls them.
 */
package unnamed;

import java.util.Vector;

import lib.Stack;

import c.*;
import c.main.GameCanvas;
import c.main.GameMidlet;

public final class Static extends Stack {
	/**
	 * Single static vector shared by every Static instance and filled by regClass, so ids are
	 * recorded in the order their classes were first initialized, however many Static objects
	 * exist.
	 */
	private static Vector staticvector=new Vector(); 
	public Static() {
		// Hands the shared vector to the Stack superclass, so every instance sees the same
		// registrations.
		super(staticvector);
	}
	/**
	 * Restores a class's startup state by id; for id 28 it runs Themcl1.cinitclone, which resets
	 * every wait flag and creates a new monitor object, undoing what Themcl1.clears did.
	 */
	public final void cinitclones(int idx){ //Hàm khởi tạo cinit
		// Each case label must equal the id that class passes to regClass, and the same numbering
		// must be kept in clears below; ids 0 through 59 are covered.
		switch(idx){
		case 0:{Auto.cinitclone();};break;
		case 1:{Auto20.cinitclone();};break;
		case 2:{AutoMuaBan.cinitclone();};break;
		case 3:{AutoSell.cinitclone();};break;
		case 4:{AutoTaThu.cinitclone();};break;
		case 5:{Buff.cinitclone();};break;
		case 6:{Char.cinitclone();};break;
		case 7:{ChatManager.cinitclone();};break;
		case 8:{ChatPopup.cinitclone();};break;
		case 9:{Code.cinitclone();};break;
		case 10:{Controller.cinitclone();};break;
		case 11:{DSPK.cinitclone();};break;
		case 12:{Effect.cinitclone();};break;
		case 13:{GameScr.cinitclone();};break;
		case 14:{Info.cinitclone();};break;
		case 15:{InfoDlg.cinitclone();};break;
		case 16:{InfoMe.cinitclone();};break;
		case 17:{MapScr.cinitclone();};break;
		case 18:{Mob.cinitclone();};break;
		case 19:{NVHN.cinitclone();};break;
		case 20:{Npc.cinitclone();};break;
		case 21:{Paint.cinitclone();};break;
		case 22:{RMS.cinitclone();};break;
		case 23:{Res.cinitclone();};break;
		case 24:{SelectCharScr.cinitclone();};break;
		case 25:{SelectServerScr.cinitclone();};break;
		case 26:{Service.cinitclone();};break;
		case 27:{Session_ME.cinitclone();};break;
		case 28:{Themcl1.cinitclone();};break;
		case 29:{TileMap.cinitclone();};break;
		case 30:{mFont.cinitclone();};break;
		case 31:{mGraphics.cinitclone();};break;
		case 32:{mResources.cinitclone();};break;
		case 33:{mScreen.cinitclone();};break;
		case 34:{GameCanvas.cinitclone();};break;
		case 35:{GameMidlet.cinitclone();};break;
		case 36:{so103.cinitclone();};break;
		case 37:{so105.cinitclone();};break;
		case 38:{so106.cinitclone();};break;
		case 39:{so112.cinitclone();};break;
		case 40:{so12.cinitclone();};break;
		case 41:{so120.cinitclone();};break;
		case 42:{so121.cinitclone();};break;
		case 43:{so122.cinitclone();};break;
		case 44:{so147.cinitclone();};break;
		case 45:{so148.cinitclone();};break;
		case 46:{so152.cinitclone();};break;
		case 47:{so154.cinitclone();};break;
		case 48:{so16.cinitclone();};break;
		case 49:{so2.cinitclone();};break;
		case 50:{so31.cinitclone();};break;
		case 51:{so41.cinitclone();};break;
		case 52:{so44.cinitclone();};break;
		case 53:{so66.cinitclone();};break;
		case 54:{so79.cinitclone();};break;
		case 55:{so8.cinitclone();};break;
		case 56:{so81.cinitclone();};break;
		case 57:{so84.cinitclone();};break;
		case 58:{so97.cinitclone();};break;
		case 59:{so99.cinitclone();};break;
		
		// Any id outside 0 to 59 is ignored silently.
		default:;}
	}
	/**
	 * Releases a class's static state by id; for id 31, mGraphics.clears sets the scale factor to
	 * 0, so cinitclones(31) must follow before anything draws through mGraphics again.
	 */
	public final void clears(int idx){//Hàm khởi tạo null
		switch (idx) {
		case 0:{Auto.clears();};break;
		case 1:{Auto20.clears();};break;
		case 2:{AutoMuaBan.clears();};break;
		case 3:{AutoSell.clears();};break;
		case 4:{AutoTaThu.clears();};break;
		case 5:{Buff.clears();};break;
		case 6:{Char.clears();};break;
		case 7:{ChatManager.clears();};break;
		case 8:{ChatPopup.clears();};break;
		case 9:{Code.clears();};break;
		case 10:{Controller.clears();};break;
		case 11:{DSPK.clears();};break;
		case 12:{Effect.clears();};break;
		case 13:{GameScr.clears();};break;
		case 14:{Info.clears();};break;
		case 15:{InfoDlg.clears();};break;
		case 16:{InfoMe.clears();};break;
		case 17:{MapScr.clears();};break;
		case 18:{Mob.clears();};break;
		case 19:{NVHN.clears();};break;
		case 20:{Npc.clears();};break;
		case 21:{Paint.clears();};break;
		case 22:{RMS.clears();};break;
		case 23:{Res.clears();};break;
		case 24:{SelectCharScr.clears();};break;
		case 25:{SelectServerScr.clears();};break;
		case 26:{Service.clears();};break;
		case 27:{Session_ME.clears();};break;
		case 28:{Themcl1.clears();};break;
		case 29:{TileMap.clears();};break;
		case 30:{mFont.clears();};break;
		case 31:{mGraphics.clears();};break;
		case 32:{mResources.clears();};break;
		case 33:{mScreen.clears();};break;
		case 34:{GameCanvas.clears();};break;
		case 35:{GameMidlet.clears();};break;
		case 36:{so103.clears();};break;
		case 37:{so105.clears();};break;
		case 38:{so106.clears();};break;
		case 39:{so112.clears();};break;
		case 40:{so12.clears();};break;
		case 41:{so120.clears();};break;
		case 42:{so121.clears();};break;
		case 43:{so122.clears();};break;
		case 44:{so147.clears();};break;
		case 45:{so148.clears();};break;
		case 46:{so152.clears();};break;
		case 47:{so154.clears();};break;
		case 48:{so16.clears();};break;
		case 49:{so2.clears();};break;
		case 50:{so31.clears();};break;
		case 51:{so41.clears();};break;
		case 52:{so44.clears();};break;
		case 53:{so66.clears();};break;
		case 54:{so79.clears();};break;
		case 55:{so8.clears();};break;
		case 56:{so81.clears();};break;
		case 57:{so84.clears();};break;
		case 58:{so97.clears();};break;
		case 59:{so99.clears();};break;
		
		// Unknown ids do nothing here, as in cinitclones.
		default:;
		}
	}
	public static void regClass(int id) {
		// Boxed as an Integer because the vector holds only objects; an id registered twice would
		// appear twice.
		staticvector.addElement(new Integer(id));
	}
}
