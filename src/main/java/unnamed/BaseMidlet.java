package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * A MIDlet that shows screens and keeps its data in its record store.
 */
public abstract class BaseMidlet extends MIDlet {
	private static final String STORE = "appdata";

	public void setScreen(final Transition screen) {
		// Each call makes a new ScreenManager, which holds only the display.
		ScreenManager.of(this).setScreen(screen);
	}

	/**
	 * The SavedData in the record store, or null when there is none or it can't be read.
	 */
	protected Object loadAppData() {
		try {
			final RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				// An empty store means nothing was ever saved.
				if (store.getNumRecords() == 0) {
					return null;
				}
				final SavedData data = new SavedData();
				// Record IDs start at 1, so the single record that saveAppData adds is read back
				// as 1.
				data.read(new DataInputStream(new ByteArrayInputStream(store.getRecord(1))));
				return data;
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the SavedData to the record store; a failure leaves the store as it was.
	 */
	protected void saveAppData(final Object data) {
		try {
			// The data is serialised before the store is opened, so a failed write never touches
			// the store.
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			((SavedData) data).write(new DataOutputStream(bytes));
			final byte[] record = bytes.toByteArray();
			final RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				// The first save adds the record as ID 1. Later saves overwrite it, so the store
				// holds one record at most.
				if (store.getNumRecords() == 0) {
					store.addRecord(record, 0, record.length);
				} else {
					store.setRecord(1, record, 0, record.length);
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			// the data stays as it was stored before
		}
	}
}
