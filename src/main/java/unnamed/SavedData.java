package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * What the MIDlet keeps in its record store.
 */
public final class SavedData {
	/** The language the user picked, or null to follow the device. */
	public String savedLanguage;

	void write(final DataOutputStream out) throws IOException {
		// A missing language is written as an empty string, which read turns back into null.
		out.writeUTF(this.savedLanguage == null ? "" : this.savedLanguage);
	}

	void read(final DataInputStream in) throws IOException {
		final String language = in.readUTF();
		this.savedLanguage = language.length() == 0 ? null : language;
	}
}
