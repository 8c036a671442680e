/*
 * Checks that the about screen shows the MIDlet-Version from the JAD as a second item and leaves
 * it out when blank.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ThirdScreenTest {
	@Test
	public void aboutShowsTheVersionThatTheJadGives() throws Exception {
		final ThirdScreen about = openAbout("MIDlet-Version: 2.5.1");
		assertEquals(2, about.items.size());
		assertEquals("Version 2.5.1", ((Item) about.items.elementAt(1)).text);
	}

	@Test
	public void aBlankVersionIsLeftOut() throws Exception {
		// A version of only spaces gives just one item.
		assertEquals(1, openAbout("MIDlet-Version:  ").items.size());
	}

	/**
	 * Writes a temporary JAD with the given version line, starts the MIDlet with it as its
	 * properties, and opens the third menu entry.
	 */
	private static ThirdScreen openAbout(final String versionLine) throws Exception {
		final File jad = File.createTempFile("about", ".jad");
		jad.deleteOnExit();
		final FileWriter writer = new FileWriter(jad);
		writer.write("MIDlet-Name: About\n" + versionLine + "\n");
		writer.close();
		final OptionsMenuScreen menu = Phone.menu("en-GB", "--propertiesjad", jad.getPath());
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.DOWN);
		Phone.key(menu, Canvas.FIRE);
		return Phone.waitFor(ThirdScreen.class);
	}
}
