/*
 * Settings screen for whether call info shows on incoming and outgoing calls, and where it
 * appears. onCreate reads default shared preferences (booleans inChecked and outChecked, both
 * defaulting to true, and pos, stored as a string index that defaults to "0"), sets the switches
 * and spinner from them, and hands the spinner and both switches to listener objects that receive
 * this activity. The splash screen reads the same pos value.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Yuth_SettingActivity extends ActionBarActivity {
	
	Context context;
	Switch incomingSwitch, outgoingSwitch;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private boolean checkedState;
	private boolean incomingChecked;
	private boolean outgoingChecked;
	Boolean incomingOn, outgoingOn;
	Spinner positionSpinner;
	int position;
	OutgoingCallReceiver outgoingReceiver;
	IncomingCallReceiver incomingReceiver;
	List items;
	int count;
	DatabaseHelper dbHelper;
	boolean started = false;
	private Button unusedButton;
	private Button helpButton;
	private ToggleButton toggleButton;
	private TextView titleText;
	Boolean enabled;
	String selected;
	private StartAppAd startAppAd = new StartAppAd(this);
	Boolean flag;
	/**
	 * The index saved under pos follows this order, so 0 is TOP and 2 is BOTTOM.
	 */
	String[] positions = { "TOP","CENTER", "BOTTOM" };

	private void loadBanner()
	{
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
			adView.loadAd(new AdRequest.Builder().build());
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_setting_main);
		StartAppSDK.init(this,
				getString(R.string.ApplicationID), true);
				StartAppAd.disableSplash();

		try {
			loadBanner();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			// Default true: on a fresh install both switches start on.
			incomingChecked = prefs.getBoolean("inChecked", true);
			outgoingChecked = prefs.getBoolean("outChecked", true);

			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// pos is kept as a string, so it is parsed here; a value that is not a number throws,
			// and the empty catch skips the spinner and switch listener setup.
			position = Integer.parseInt(prefs.getString("pos", "0"));

			incomingSwitch.setChecked(incomingChecked);
			outgoingSwitch.setChecked(outgoingChecked);

			ArrayAdapterFactory factory = new ArrayAdapterFactory();

			ArrayAdapter<String> posAdapter = factory.createAdapter(positions, getApplicationContext());
			positionSpinner.setAdapter(posAdapter);
			positionSpinner.setOnItemSelectedListener(new PositionSelectedListener(this));
			// Runs after setAdapter because the selection index refers to the adapter's items, for
			// example a stored "2" selects BOTTOM.
			positionSpinner.setSelection(position);
			incomingSwitch.setOnClickListener(new IncomingClickListener(this));
			outgoingSwitch.setOnClickListener(new OutgoingClickListener(this));
		} catch (Exception e) {
			 }
		
	}
}
