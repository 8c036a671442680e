package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The texts of the selected language, by index, read from the resource /strings_<language>.txt
 * of lines "index=text".
 */
public final class StringTable {
	private static Hashtable texts = new Hashtable();

	private StringTable() {
	}

	/**
	 * The text at an index, or null when the table has none.
	 */
	public static String get(final int index) {
		return (String) texts.get(new Integer(index));
	}

	static void load(final String language) {
		final Hashtable loaded = new Hashtable();
		final Vector lines = readLines("/strings_" + language + ".txt");
		for (int i = 0; i < lines.size(); i++) {
			final String line = (String) lines.elementAt(i);
			final int separator = line.indexOf('=');
			// Splits at the first =, so the text may contain more of them. Each line needs an =
			// after a whole-number index.
			loaded.put(Integer.valueOf(line.substring(0, separator)), line.substring(separator + 1));
		}
		// Swapped in whole, so get never sees a half-loaded table.
		texts = loaded;
	}

	/**
	 * The lines of a UTF-8 text resource that aren't empty.
	 */
	static Vector readLines(final String resource) {
		final Vector lines = new Vector();
		final StringBuffer line = new StringBuffer();
		try {
			final InputStream in = StringTable.class.getResourceAsStream(resource);
			// UTF-8, so letters like ç in Français read correctly.
			final InputStreamReader reader = new InputStreamReader(in, "UTF-8");
			try {
				int c;
				do {
					c = reader.read();
					if (c == '\n' || c == -1) {
						// Empty lines are skipped, including the one after a final newline.
						if (line.length() > 0) {
							lines.addElement(line.toString());
						}
						line.setLength(0);
					} else if (c != '\r') {
						line.append((char) c);
					}
				} while (c != -1);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// a resource that breaks off gives the lines read before
		}
		return lines;
	}
}
