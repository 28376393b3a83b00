package c;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class BotTest {
	private Char me;
	private Skill skill;
	private TanSat tanSat;

	@Before
	public void state() throws Exception {
		Session_ME.gI().close();
		Char.cinitclone();
		Code.cinitclone();
		TileMap.cinitclone();
		GameScr.cinitclone();
		me = Char.getMyChar();
		me.hp = 100;
		me.isHuman = true;
		me.bag = new byte[10];
		me.skills = new Skill[] { skill(1, 5), skill(2, 20) };
		skill = me.skills[1];
		Mob.template = new MobTemplate[] { new MobTemplate(), new MobTemplate() };
		Mob.template[1].name = "Wolf";
		TileMap.mapID = 1;
		TileMap.zoneID = 0;
		tanSat = new TanSat();
		tanSat.setup(0, 1, 0);
		tanSat.Runs();
	}

	@Test
	public void runsPreparesThenHitsTheNearestAllowedMobsInReachThenPicksUp() throws Exception {
		assertSame(skill, me.mySkill);
		assertEquals("", sent());
		Char.DanhTA = false;
		Code.isngang = true;
		Code.fakengang = 50;
		mob(1, 1, 0, 10, 0, 30);
		mob(2, 0, 1, 20, 0, 30);
		mob(3, 0, 0, 100, 0, 30);
		mob(4, 0, 0, 140, 20, 30);
		mob(5, 0, 0, 110, 0, 0);
		mob(6, 0, 0, 200, 0, 30);
		mob(8, 0, 0, 130, -20, 30);
		GameScr.vItemMap.addElement(new int[] { 7, 1, 5, 5 });
		tanSat.Runs();
		assertEquals("4:100,0 5:2,3,4 4:5,5 10:7", sent());
	}

	@Test
	public void aCoolingSkillFlashesAndSendsNoHit() throws Exception {
		mob(1, 0, 0, 10, 0, 30);
		skill.lastUsed = System.currentTimeMillis();
		tanSat.Runs();
		assertEquals("", sent());
		assertTrue(skill.flashing);
	}

	@Test
	public void elsewhereItTravelsToItsMapAndZone() throws Exception {
		TileMap.mapID = 0;
		tanSat.setup(0, 1, 2);
		tanSat.so12 = true;
		new Thread() {
			public void run() {
				answer(3, new int[] { 1, 2, 20, 80, 0 });
			}
		}.start();
		tanSat.Runs();
		assertEquals("3:1,2", sent());
		assertEquals(2, TileMap.zoneID);
		assertFalse(TileMap.IsDangGoMap);
	}

	@Test
	public void deadItRevivesInTownOnlyWithReMap() throws Exception {
		me.hp = 0;
		Char.ReMap = false;
		tanSat.Runs();
		assertEquals("", sent());
		Char.ReMap = true;
		tanSat.Runs();
		assertEquals("9:1", sent());
	}

	@Test
	public void itRefinesWithAPairOfStonesAndFewerThanFiveFreeSlotsOutsideTown() throws Exception {
		me.bag = new byte[] { 1, 2, 3, 4, 5, 6, 0, 0, 0, 0 };
		tanSat.Runs();
		assertEquals("", sent());
		me.bag[1] = 1;
		TileMap.mapID = 0;
		tanSat.setup(0, 0, 0);
		tanSat.so12 = true;
		tanSat.Runs();
		assertEquals("", sent());
		TileMap.mapID = 1;
		tanSat.setup(0, 1, 0);
		tanSat.so12 = true;
		tanSat.Runs();
		assertEquals("11:", sent());
	}

	@Test
	public void partyChecksNeedEveryTeamNameAndSo31AlsoNearness() {
		Code.so8.addElement("A");
		Code.so8.addElement("B");
		Party a = party("A", 30);
		Party b = party("B", 300);
		assertFalse(Themcl1.so31());
		assertTrue(Themcl1.so32());
		b.c = null;
		assertFalse(Themcl1.so31());
		b.c = a.c;
		assertTrue(Themcl1.so31());
		GameScr.vParty.removeElement(b);
		assertFalse(Themcl1.so32());
	}

	@Test
	public void aKillWakesTheKillWaitWithTrue() throws Exception {
		mob(1, 0, 0, 10, 0, 30);
		Auto.so13333 = tanSat;
		new Thread() {
			public void run() {
				answer(6, new int[] { 1, 0 });
			}
		}.start();
		assertTrue(Themcl1.so21());
		assertEquals(1, tanSat.so3);
		Auto.so13333 = null;
	}

	@Test
	public void so10WakesSo9WheneverItSeesSo9sFlag() throws Exception {
		Themcl1.cinitclone();
		java.lang.reflect.Field flag = Themcl1.class.getDeclaredField("flagH");
		flag.setAccessible(true);
		for (int i = 0; i < 200; i++) {
			Thread waiter = new Thread() {
				public void run() {
					Themcl1.so9();
				}
			};
			waiter.setDaemon(true);
			waiter.start();
			while (!flag.getBoolean(null)) {
			}
			Themcl1.so10();
			waiter.join(1000);
			assertFalse("so9 missed the wake in round " + i, waiter.isAlive());
		}
	}

	@Test
	public void fireOnTheGameScreenStartsTanSatOnTheNearestLiveMobThenStopsIt() {
		mob(1, 0, 0, 10, 0, 0);
		mob(2, 1, 0, 40, 0, 30);
		GameScr screen = new GameScr();
		screen.keyPress(Canvas.FIRE);
		assertEquals("Tàn sát Wolf", Auto.so13333.toString());
		screen.keyPress(Canvas.FIRE);
		assertNull(Auto.so13333);
	}

	private static Skill skill(int id, int damage) {
		Skill skill = new Skill();
		skill.template = new SkillTemplate();
		skill.template.id = (byte) id;
		skill.damage = damage;
		skill.cooldown = 1000;
		skill.ngang = 10;
		skill.cao = 30;
		skill.lan = 2;
		return skill;
	}

	private static void mob(int id, int template, int kind, int x, int y, int hp) {
		Mob mob = new Mob();
		mob.id = id;
		mob.templateId = template;
		mob.kind = kind;
		mob.x = x;
		mob.y = y;
		mob.hp = hp;
		GameScr.vMob.addElement(mob);
	}

	private static Party party(String name, int x) {
		Party party = new Party();
		party.name = name;
		party.c = new Char();
		party.c.cx = x;
		GameScr.vParty.addElement(party);
		return party;
	}

	// The server's answer, read by Controller as the session would hand it on, after a moment.
	private static void answer(int command, int[] values) {
		Message message = new Message(command);
		try {
			Thread.sleep(200);
			for (int i = 0; i < values.length; i++) {
				message.writer().writeShort(values[i]);
			}
		} catch (Exception e) {
		}
		new Controller().onMessage(message);
	}

	// The requests in the send queue, as command:shorts, which it empties.
	private static String sent() throws IOException {
		Vector queue = Session_ME.getSendQueue(Session_ME.gI()).so1;
		String text = "";
		for (int i = 0; i < queue.size(); i++) {
			Message message = (Message) queue.elementAt(i);
			text += (i > 0 ? " " : "") + message.so1 + ":";
			DataInputStream in = message.reader();
			for (int j = 0; in.available() > 0; j++) {
				text += (j > 0 ? "," : "") + in.readShort();
			}
		}
		queue.removeAllElements();
		return text;
	}
}
