package yuth.photo.phoncont.locator.amblem.inc;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;

/**
 * First run: loads the series sheet (index 0) of mobile.xls and the operators sheet (through
 * importOperators) off the main thread, then marks the data as loaded and opens the start screen.
 */
public class ConfigLoadTask extends AsyncTask<Void, Void, Void> {

	private final Yuth_SplashActivity activity;

	public ConfigLoadTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try (InputStream stream = activity.getAssets().open("mobile.xls")) {
			Workbook workbook = Workbook.getWorkbook(stream);
			Sheet sheet = workbook.getSheet(0);
			// Row 0 is a header: code | operator | state | latitude | longitude
			for (int row = 1; row < sheet.getRows(); row++) {
				activity.dbHelper.addSeries(sheet.getCell(0, row).getContents().trim(),
						new OperatorInfo(sheet.getCell(1, row).getContents().trim(),
								sheet.getCell(2, row).getContents().trim(), 0,
								sheet.getCell(3, row).getContents().trim(),
								sheet.getCell(4, row).getContents().trim()));
			}
			activity.dbHelper.close();
			workbook.close();
		} catch (Exception e) {
			Log.e("ConfigLoadTask", "series sheet", e);
		}
		activity.importOperators();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.myPrefs.edit().putBoolean("isOlddata2", true).commit();
		activity.openStartActivity();
	}
}
