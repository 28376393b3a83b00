package c;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class DrawTest {
	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Test
	public void skillIconIsShadedForWhatTheCooldownHasLeft() {
		Image image = Image.createImage(40, 40);
		mGraphics g = new mGraphics(image.getGraphics());
		Skill skill = new Skill();
		skill.template = new SkillTemplate();
		skill.cooldown = 1000;
		skill.lastUsed = System.currentTimeMillis() - 500;
		skill.draw(20, 20, g);
		assertEquals(0xFFFFFF, pixel(image, 20, 12));
		assertEquals(0x333333, pixel(image, 20, 25));
		skill.lastUsed -= 1000;
		skill.draw(20, 20, g);
		assertEquals(0xFFFFFF, pixel(image, 20, 25));
	}

	@Test
	public void scaledFillRectFillsTheDoubledRectangle() {
		Image image = Image.createImage(64, 64);
		mGraphics g = new mGraphics(image.getGraphics());
		g.setColor(0);
		mGraphics.so2 = 2;
		try {
			g.fillRect(10, 5, 20, 8);
		} finally {
			mGraphics.so2 = 1;
		}
		assertEquals(0, pixel(image, 20, 10));
		assertEquals(0, pixel(image, 59, 25));
		assertEquals(0xFFFFFF, pixel(image, 19, 10));
		assertEquals(0xFFFFFF, pixel(image, 60, 25));
		assertEquals(0xFFFFFF, pixel(image, 59, 26));
	}

	@Test
	public void taskLinesFitTheirWidthAndKeepEveryWord() {
		String name = "Hunt the grey wolves of the northern forest before the night falls";
		String description = "Bring back ten wolf pelts to the old hunter who waits at the gate of the town, then rest.";
		Task task = new Task((byte) 1, name, description, new String[0], new short[0], (short) 5);
		assertLines(name, task.nameLines, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		assertLines(description, task.descriptionLines, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	}

	@Test
	public void optionTextGivesThousandthsForOptions62And64And70Only() {
		int[] ids = { 62, 64, 70, 63 };
		String[] texts = { "+1.5%", "+1.5%", "+1.5%", "+1500%" };
		for (int i = 0; i < ids.length; i++) {
			SkillOption option = new SkillOption();
			option.info = new so63();
			option.info.so1 = ids[i];
			option.info.so2 = "+#%";
			option.value = 1500;
			assertEquals(texts[i], option.getText());
		}
	}

	private static void assertLines(String text, String[] lines, Font font) {
		assertTrue(lines.length > 1);
		String joined = lines[0];
		for (int i = 0; i < lines.length; i++) {
			assertTrue(lines[i], font.stringWidth(lines[i]) <= 155);
			joined += i > 0 ? " " + lines[i] : "";
		}
		assertEquals(text, joined);
	}

	private static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}
}
