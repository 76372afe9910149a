package yuth.photo.phoncont.locator.amblem.inc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The operator table: operators (name, icon index) and series (code, operator, state, latitude,
 * longitude), both loaded from assets/mobile.xls on the first run.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "findmobilenumberlocation";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE operators (name TEXT, icon INTEGER)");
		db.execSQL("CREATE TABLE series (code TEXT, operator TEXT, state TEXT, latitude TEXT, longitude TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addOperator(OperatorInfo operator) {
		ContentValues values = new ContentValues();
		values.put("name", operator.getOperatorName());
		values.put("icon", operator.getIconIndex());
		getWritableDatabase().insert("operators", null, values);
		close();
	}

	public void addSeries(String code, OperatorInfo series) {
		ContentValues values = new ContentValues();
		values.put("code", code);
		values.put("operator", series.getOperatorName());
		values.put("state", series.getStateName());
		values.put("latitude", series.getLatitude());
		values.put("longitude", series.getLongitude());
		getWritableDatabase().insert("series", null, values);
	}

	/** Every series with this code, with its operator's icon index (0 when the operator is unknown). */
	public List<OperatorInfo> lookup(String code) {
		List<OperatorInfo> result = new ArrayList<OperatorInfo>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT s.operator, s.state, o.icon, s.latitude, s.longitude FROM series s"
						+ " LEFT JOIN operators o ON o.name = s.operator WHERE s.code = ?",
				new String[] { code });
		while (cursor.moveToNext()) {
			result.add(new OperatorInfo(cursor.getString(0), cursor.getString(1),
					cursor.getInt(2), cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		close();
		return result;
	}

	/**
	 * The series code of a number from its last ten digits: INDIA the first four, PAKISTAN "0" and
	 * the first three, USA and CANADA the three-digit area code. Null when it has fewer than ten.
	 */
	public static String seriesCode(String number, String country) {
		String digits = number.replaceAll("[^0-9]", "");
		if (digits.length() < 10) {
			return null;
		}
		digits = digits.substring(digits.length() - 10);
		if ("PAKISTAN".equals(country)) {
			return "0" + digits.substring(0, 3);
		}
		return digits.substring(0, "INDIA".equals(country) ? 4 : 3);
	}
}
