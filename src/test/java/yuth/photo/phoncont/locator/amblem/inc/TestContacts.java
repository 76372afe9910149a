package yuth.photo.phoncont.locator.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Test helpers: a contacts provider serving fixed rows, the first run, and waiting for background work. */
public class TestContacts extends ContentProvider {

	static String[][] rows = {};
	static List<Cursor> served = new ArrayList<>();

	/** Registers the provider for the contacts authority with rows of { id, name, number }. */
	static void install(String[]... contacts) {
		rows = contacts;
		served.clear();
		Robolectric.setupContentProvider(TestContacts.class, "com.android.contacts");
	}

	/** Starts the app as on a fresh install and waits until the first-run import is done. */
	static Yuth_SplashActivity firstRun() {
		final Yuth_SplashActivity splash = Robolectric.buildActivity(Yuth_SplashActivity.class).setup().get();
		await(() -> splash.myPrefs.getBoolean("isOlddata2", false));
		return splash;
	}

	static void await(BooleanSupplier done) {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}

	/** Presses the action bar's Up arrow: it is handled, and the parent it goes to is the start screen. */
	static void assertUpGoesToStart(AppCompatActivity activity) {
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
		assertEquals(StartActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		String path = uri.getPath();
		MatrixCursor cursor;
		if (path.startsWith("/contacts")) {
			cursor = new MatrixCursor(new String[] { "_id", "display_name", "has_phone_number" });
			for (String[] row : rows) {
				cursor.addRow(new Object[] { row[0], row[1], 1 });
			}
		} else {
			cursor = new MatrixCursor(new String[] { "contact_id", "display_name", "data1" });
			String id = args != null ? args[0] : selection == null ? null : selection.replaceAll("\\D", "");
			for (String[] row : rows) {
				boolean lookup = path.startsWith("/phone_lookup/")
						&& row[2].replaceAll("\\D", "").equals(uri.getLastPathSegment().replaceAll("\\D", ""));
				if (lookup || row[0].equals(id)) {
					cursor.addRow(row);
				}
			}
		}
		served.add(cursor);
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
