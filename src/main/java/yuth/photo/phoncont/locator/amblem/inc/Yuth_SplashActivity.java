/*
 * Splash screen that prepares shared values and then moves on. onCreate parses the Android release
 * into androidVersion, starts loading an interstitial, and copies the string pref pos into the int
 * pref posi as pos + 1. If the private flag isOlddata2 is set, a SplashTimerTask is scheduled
 * after five seconds; otherwise packageName is recorded and a ConfigLoadTask is run.
 * openStartActivity ends the splash by starting StartActivity, and importOperators loads operator
 * names and numbers from an asset spreadsheet into DatabaseHelper. Static fields let other classes
 * read packageName, androidVersion and position.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Yuth_SplashActivity extends Activity {

	public static String packageName;
	public static double androidVersion;
	ProgressDialog progressDialog;
	InterstitialAd interstitialAd;
	DatabaseHelper dbHelper;
	AssetManager assets;
	boolean isOldData;
	SharedPreferences myPrefs, defaultPrefs;
	static int position;
	static Boolean flag;
	boolean showing = false;

	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// Marks the ad as in progress; openStartActivity clears it when the splash hands over.
		showing = true;
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	protected void openStartActivity() {
		showing = false;
		Intent intent = new Intent(Yuth_SplashActivity.this,
				StartActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so back from StartActivity does not
		// return here.
		finish();
	}

	public void importOperators() {
		Workbook workbook = null;

		try {
			assets = getAssets();

		} catch (Exception e) {

			Log.e("Exception", e.getMessage());
		}
		// The stream is closed by try-with-resources; if getAssets failed above, assets is null
		// and the exception lands in the empty catch.
		try (InputStream stream = assets.open("mobile.xls")) {
			workbook = Workbook.getWorkbook(stream);
			// jxl sheets are zero-based, so this reads the second sheet.
			Sheet sheet = workbook.getSheet(1);
			int rowcount = sheet.getRows();
			int columncount = sheet.getColumns();

			System.out.println("Row Count=" + rowcount);
			System.out.println("Column Count=" + columncount);
			// Each row after the header holds a name and its number
			for (int currentColumn = 0; currentColumn < 1; currentColumn++) {
				for (int currentRow = 1; currentRow < rowcount; currentRow++) {
					String name = sheet.getCell(currentColumn, currentRow)
							.getContents().trim();

					// A cell that is not an integer throws and ends the import at that row; rows
					// inserted before it stay in the database.
					int number = Integer.parseInt(sheet
							.getCell(currentColumn + 1, currentRow)
							.getContents().trim());
					DatabaseHelper operatorDb = new DatabaseHelper(Yuth_SplashActivity.this);
					operatorDb.addOperator(new OperatorInfo(name,
							number));

					Log.d("Inserted: ", name + "  " + number);

				}
			}
		} catch (Exception e) {

		} finally {
			if (workbook != null) {
				workbook.close();
			}
		}
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo infos[] = cm.getAllNetworkInfo();
			if (infos != null) {
				// Unlike the other screens' check, this needs some network in the CONNECTED state,
				// not just one reported.
				for (NetworkInfo ni : infos) {
					if (ni.getState() == NetworkInfo.State.CONNECTED)
						return true;

				}
			}
		}
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// Takes at most the first three characters, e.g. "4.4.2" gives 4.4 and "10" gives 10.0.
			String release = Build.VERSION.RELEASE.replace("v", "").replace("V", "");
			androidVersion = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
		} catch (Exception e) {

		}

		setContentView(R.layout.yuth_splash);
		loadInterstitial();

		try {
			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(Yuth_SplashActivity.this);

			// The settings screen stores "pos" as a string.
			position = Integer.parseInt(defaultPrefs.getString("pos", "0"));
			SharedPreferences.Editor prefsEditor = defaultPrefs.edit();
			// Stored one higher than the spinner index, for example pos "2" (BOTTOM) gives posi 3.
			prefsEditor.putInt("posi", position + 1);
			prefsEditor.commit();
		} catch (Exception e) {

		}
		try {
			myPrefs = this.getBaseContext().getSharedPreferences("myPrefs",
					MODE_PRIVATE);
			// Defaults to false, so a first launch takes the config-load branch instead of the
			// timer.
			isOldData = myPrefs.getBoolean("isOlddata2", false);
			PackageInfo packageInfo = null;
			try {
				packageInfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (isOldData) {
				Timer timer = new Timer();
				// 5000 ms, after which the task takes over.
				timer.schedule(new SplashTimerTask(this), 5000);
			} else {
				try {
					packageName = packageInfo.packageName;
					dbHelper = new DatabaseHelper(Yuth_SplashActivity.this);
					ConfigLoadTask configLoadTask = new ConfigLoadTask(this);
					configLoadTask.execute();
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}
	}
}
