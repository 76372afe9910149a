/*
 * Screen that looks up details for a typed phone number. onCreate binds the views, takes the map
 * from the map fragment, hides the map and result layouts, loads a banner ad, and gives the
 * country spinner and submit button to listener objects that receive this activity. The other
 * methods work on the fields set up there: loadContactName fills contactName from the contacts
 * provider, showLocation drops one marker on the map, showError marks the number field, and
 * showAlert shows whatever alertBuilder holds. Nearly every step swallows its exceptions, so a
 * failure leaves fields null or the screen half set up rather than crashing.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

public class Yuth_Search_CallActivity extends ActionBarActivity {
	Context context;
	public Context activityContext;
	static String p;
	static String o;
	Spinner countrySpinner;
	int defaultIndex = 2;
	EditText numberEdit;
	ImageView operatorImage;
	Button submitButton;
	/**
	 * Spinner entries; the position reported on selection follows this order, so 0 is INDIA and 3
	 * is PAKISTAN.
	 */
	String[] countries = { "INDIA", "USA", "CANADA", "PAKISTAN" };
	TextView countryText, stateText, operatorText, nameText;
	String countryName, stateName, operatorName, contactName, phoneNumber;
	List items;
	public static String n;
	int count;
	AlertDialog.Builder alertBuilder;
	SharedPreferences sharedPrefs;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	GoogleMap map;
	/**
	 * Operator logos for Indian numbers: entry 0 is the invalid image, followed by 24 operator
	 * images, 25 entries in all.
	 */
	Integer[] indiaIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,R.drawable.reliancejio };
	/**
	 * Operator logos for Pakistani numbers: entry 0 is the invalid image, followed by 5 operator
	 * images.
	 */
	Integer[] pakistanIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	AssetManager assets;
	ProgressDialog progressDialog;
	int imageIndex;
	int spinnerPos;
	RelativeLayout mapLayout, mainLayout;
	String detailText;
	Intent intent;
	String infoText;
	/**
	 * Returned by onOptionsItemSelected after the share chooser starts; nothing in this class
	 * changes it, so that return is false.
	 */
	Boolean shareDone = false;
	private Toolbar adHelper;
	/**
	 * Built in the field initializer with this activity, so it exists before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * Needs the layout set by setContentView, since the banner view is looked up by id.
	 */
	private void loadBanner() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	void showLocation(String lattitude, String longitude, String name) {
		try {
			// With no network only a toast is shown and the method carries on; the map may then
			// fail to draw tiles, but the marker code still runs.
			if (!isNetworkAvailable()) {
				Toast toast = Toast
						.makeText(
								Yuth_Search_CallActivity.this,
								"Please connect Internet to view the Maps ",
								Toast.LENGTH_SHORT);
				toast.show();
			}
			// A coordinate that is not a number throws here, and the empty catch below drops it,
			// so the map is left unchanged.
			double lat = Double.parseDouble(lattitude);
			double lng = Double.parseDouble(longitude);
			map.getUiSettings().setZoomControlsEnabled(true);
			map.getUiSettings().setCompassEnabled(true);
			map.getUiSettings().setRotateGesturesEnabled(true);
			map.getUiSettings().setZoomGesturesEnabled(true);
			// Clearing first keeps at most one marker, the one for the latest lookup.
			map.clear();

			LatLng loc = new LatLng(lat, lng);
			map.addMarker(new MarkerOptions().position(loc).title(name));
			// Zoom 5 is a country-level view, wide enough to show a whole state around the marker.
			map.animateCamera(CameraUpdateFactory
					.newCameraPosition(new CameraPosition.Builder().target(loc).zoom(5)
							.build()));
		} catch (Exception e) {

		}
	}
	
	private boolean isNetworkAvailable() {
		boolean isAvailable = false;
		try {
			ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			// True when any active network is reported, even if it is not yet connected; any
			// exception leaves the result false.
			isAvailable = netInfo != null;
		} catch (Exception e) {
		}
		return isAvailable;
	}
	
	protected void showError(String text) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
			// The span covers the whole message (0 to its length), so all of it shows in red; an
			// empty message gives a 0..0 span.
			ssbuilder.setSpan(fgcspan, 0, text.length(), 0);
			numberEdit.setError(ssbuilder);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity first; the StartApp ad is then loaded and
		// given the back press.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_call_search);
		// Adding Start App ad.
		StartAppSDK.init(this,
				getString(R.string.ApplicationID), true);
				// Splash ads from the SDK are turned off right after init, so this screen shows
				// only the ads loaded below.
				StartAppAd.disableSplash();

		try {
			context = getApplicationContext();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			// Inner try: a failed view lookup skips the rest of the binding but onCreate still
			// reaches the adapter setup below.
			try {
				operatorText = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberEdit = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				try {
					// If the fragment is missing or no map is returned, setMapType throws and map
					// stays null, so later showLocation calls fall into their catch.
					map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
							R.id.map)).getMap();
					map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

				} catch (Exception e) {
				}
				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.backroundcolor)));
				} catch (Exception e) {
				}
			} catch (Exception e) {
			}
		

			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

			// 0 means Google Play services are available
			if (status != 0) {
				// If mapLayout failed to bind, this throws, and the catch at the end of onCreate
				// skips the spinner and button setup.
				mapLayout.setVisibility(View.GONE);

				Toast
						.makeText(
								getApplicationContext(),
								"Sorry, 3D Maps are not Supported your Device",
								Toast.LENGTH_SHORT).show();
			}

			// Both layouts start hidden whatever the Play services status, so the earlier hide
			// only matters for the toast.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			loadBanner();
			ArrayAdapterFactory factory = new ArrayAdapterFactory();
			ArrayAdapter<String> adapter = factory.createAdapter(
					countries, getApplicationContext());
			countrySpinner.setAdapter(adapter);
			countrySpinner
					.setOnItemSelectedListener(new CountrySelectedListener(this));
			submitButton.setOnClickListener(new SubmitClickListener(this));
		} catch (Exception e) {

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_share:
			// The share text is the store page built from this app's package name.
			String url = "http://play.google.com/store/apps/details?id="
					+ this.getApplicationContext().getPackageName();
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Subject Here");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, url);
			this.startActivity(Intent.createChooser(intent, "Application Share"));
			return shareDone;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	protected void showAlert() {
		try {
			// Precondition: alertBuilder must be assigned before this call; nothing in this class
			// assigns it, and a null builder throws into the empty catch, so no dialog appears.
			alertBuilder.setNeutralButton("OK", new AlertOkListener(this));
			alertBuilder.show();
		} catch (Exception e) {

		}
	}

	public void loadContactName() {
		try {
			// Reset first, so any lookup that fails or finds no match leaves contactName null.
			contactName = null;
			phoneNumber = numberEdit.getText().toString().trim();
			// The number is encoded so characters such as + or spaces survive as one path segment
			// of the lookup URI.
			Uri uri = Uri.withAppendedPath(
					PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
			ContentResolver contentResolver = getApplicationContext()
					.getContentResolver();
			Cursor cursor = contentResolver.query(uri, new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
			// Only the first matching contact is used when several share the number; a null cursor
			// throws and the catch keeps the name null.
			if (cursor.moveToFirst()) {
				contactName = cursor.getString(cursor
						.getColumnIndex(PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();
		} catch (Exception e) {
			contactName = null;
		}
	}

}
