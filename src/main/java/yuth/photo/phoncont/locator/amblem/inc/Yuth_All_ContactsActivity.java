/*
 * Builds a shared list of the device's contacts. Each entry is a map holding the name, the
 * digits-only number, and the operator name, state and logo resource found by looking up a short
 * code cut from that number. onCreate sets up the views and ads and starts ContactLoadTask with
 * this activity. loadContacts appends entries to the static contacts list, which
 * Yuth_Contact_CallActivity reads through the static selectedIndex. Long-pressing a row opens a
 * context menu whose Call and Message entries act on the row at selectedIndex, and the options
 * menu shares a store link.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the contacts of the device together with the operator and state
 * looked up for their phone numbers.
 */
@SuppressLint("NewApi")
public class Yuth_All_ContactsActivity extends ActionBarActivity {

	private Toolbar toolbar;
	Boolean shareFlag = false;
	Boolean skipCall = false;
	int contactCount, index = 0;

	public Context appContext;
	String filterText;
	String shareText;
	String callDate;
	String callDuration;
	InterstitialAd interstitialAd;

	/**
	 * Map keys for each contact entry, matching the strings Yuth_Contact_CallActivity declares.
	 * NO_KEY holds the digits-only number; loadContacts never writes PHNO_KEY, DATE_KEY or
	 * DURATION_KEY.
	 */
	private static final String NO_KEY = "no";
	private static final String PHNO_KEY = "phno";
	private static final String NAME_KEY = "name";
	private static final String DATE_KEY = "date";
	private static final String ICON_KEY = "icon";
	private static final String OPERATOR_KEY = "operator";
	private static final String STATE_KEY = "state";
	private static final String DURATION_KEY = "duration";

	ListView callLogList;
	TextView infoView;
	ProgressDialog progressDialog;
	AssetManager assetManager;
	InputStream inputStream;
	/**
	 * Index into contacts of the row that the context menu and the detail screen act on; it is
	 * static so Yuth_Contact_CallActivity can read it.
	 */
	static int selectedIndex;
	boolean loaded;

	/* Contacts with their operator details */
	static ArrayList contacts = null;
	static {
		// Static, so the list outlives this activity instance; loadContacts only appends to it and
		// nothing here clears it.
		contacts = new ArrayList<HashMap<String, Object>>();
	}

	/**
	 * Shared flag that Yuth_Contact_CallActivity resets from 4 to 0.
	 */
	static int displayMode = 2;

	LayoutInflater inflater;
	DatabaseHelper numberLookup;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	Cursor contactCursor;
	Cursor phoneCursor;
	String contactName;
	String phoneNumber;
	String operatorCode;
	List operatorInfos;

	Boolean validNumber = true;
	/**
	 * Built at field initialisation with this activity as its context.
	 */
	private StartAppAd startAppAd = new StartAppAd(Yuth_All_ContactsActivity.this);


	/**
	 * Initialiazes the Admob ads and the interstitial ad.
	 */
	private void loadAds() {
		// Admob Initialization
	AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);

	interstitialAd = new InterstitialAd(Yuth_All_ContactsActivity.this);
	interstitialAd.setAdUnitId(getString(R.string.google_full_id));
	// The listener is given this activity, and the interstitial starts loading as soon as it is
	// set up.
	interstitialAd.setAdListener(new InterstitialListener(this));
	AdRequest fullAd = new AdRequest.Builder().build();
	interstitialAd.loadAd(fullAd);
	}

	Intent callIntent;

	/**
	 * Reads all contacts that have a phone number and looks up the operator
	 * and state of each number.
	 */
	final void loadContacts() {
		try {
			// Logo resources indexed by OperatorInfo.getIconIndex(). Index 0 is used whenever no
			// operator is found, so the order of this array decides which logo each index shows.
			Integer[] operatorLogos = new Integer[] { R.drawable.invalid,
					R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
					R.drawable.bsnlgsm, R.drawable.datacom,
					R.drawable.mtnldolphin, R.drawable.etisalatindia,
					R.drawable.idea, R.drawable.loopmobile,
					R.drawable.mtsindia, R.drawable.pingcdma,
					R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm,
					R.drawable.spicecommunications, R.drawable.stel,
					R.drawable.ttewntyfour, R.drawable.tatadocomo,
					R.drawable.tataindicom, R.drawable.uninor,
					R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
					R.drawable.vodafone, R.drawable.videoconmobile,
					R.drawable.reliancejio };

			// Queries every contact row with all columns. An exception anywhere in the loop goes
			// to the outer catch, which closes the cursor and leaves contacts holding the entries
			// added so far.
			contactCursor = getApplicationContext().getContentResolver().query(
					ContactsContract.Contacts.CONTENT_URI, null, null, null,
					null);
			while (contactCursor.moveToNext()) {
				String contactId = contactCursor.getString(contactCursor
						.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
				String hasPhone = contactCursor
						.getString(contactCursor
								.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				// Contacts whose HAS_PHONE_NUMBER is not "1" are skipped and get no entry at all.
				if (hasPhone.equalsIgnoreCase("1")) {
					// The selection is built by concatenating the contact id into the WHERE text.
					phoneCursor = getApplicationContext()
							.getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID
											+ " = " + contactId, null, null);

					// Only the contact's first phone row is read, even if it has several numbers.
					phoneCursor.moveToFirst();

					try {
						phoneNumber = phoneCursor
								.getString(phoneCursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						// Keeps digits only; for example "+91 98765-43210" becomes "919876543210".
						phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
					} catch (Exception e) {
						// No readable phone row: the entry is shown as a number not found.
						phoneNumber = "";
					}
					phoneCursor.close();
					try {
						contactName = contactCursor
								.getString(contactCursor
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					} catch (Exception e) {
					}
					// Reset for each contact because the field keeps its value from the previous
					// contact.
					validNumber = true;

					HashMap<String, Object> contactEntry = new HashMap<String, Object>();
					// Only numbers of at least five digits go on to extraction; empty and shorter
					// numbers become "Number not found."
					if (phoneNumber.length() > 0 && phoneNumber.length() > 4) {
						/* Only numbers longer than four digits are looked up */
						try {
							// The operator code follows the country prefix
							if (phoneNumber.contains("+91")) {
								operatorCode = phoneNumber.substring(3, 7);
							} else if (phoneNumber.contains("+1")) {
								operatorCode = phoneNumber.substring(2, 5);
							} else if (phoneNumber.contains("+001")) {
								operatorCode = phoneNumber.substring(4, 7);
							} else if (phoneNumber.substring(0, 2).contains(
									"91")) {
								// Example: 919876543210 starts with 91, so the code is 9876. A
								// five-digit 91234 throws here because substring(2, 6) runs past
								// its end, and it is marked invalid.
								operatorCode = phoneNumber.substring(2, 6);
							} else if (phoneNumber.substring(0, 1).contains("1")) {
								// A leading 1 takes the next three digits; for example 14155550123
								// gives 415.
								operatorCode = phoneNumber.substring(1, 4);
							} else if (phoneNumber.substring(0, 3).contains(
									"001")) {
								// For example, 0014155550123 gives 415.
								operatorCode = phoneNumber.substring(3, 6);
							} else if (phoneNumber.substring(0, 1).contains("0")) {
								// For example, 09876543210 gives 9876.
								operatorCode = phoneNumber.substring(1, 5);
							} else if (phoneNumber.substring(0, 1).contains("+")) {
								operatorCode = phoneNumber.substring(1, 5);
							} else {
								// No prefix, take the first four digits
								operatorCode = phoneNumber.substring(0, 4);

							}

						} catch (Exception e1) {
							// Any out-of-range substring lands here, so too-short numbers with a
							// prefix are shown as not found.
							validNumber = false;
						}
					} else {
						validNumber = false;
					}
					if (validNumber) {
						// A new DatabaseHelper over appContext is made for each contact. If the
						// lookup or the logo indexing throws, the error is dropped, and the entry
						// is still added with whatever keys were already set.
						try {
							// Looking up code
							operatorInfos = new DatabaseHelper(appContext)
									.lookup(operatorCode);
							if (operatorInfos.size() > 0) {
								// Each match overwrites the same three keys, so when the lookup
								// returns several rows the last one wins.
								for (Iterator<OperatorInfo> iterator = operatorInfos
										.iterator(); iterator.hasNext();) {
									OperatorInfo operatorInfo = iterator.next();
									String name = "OperatorName: "
											+ operatorInfo.getOperatorName()
											+ " ,State Name: "
											+ operatorInfo.getStateName()
											+ " ,Icon Val: "
											+ operatorInfo.getIconIndex();
									contactEntry.put(OPERATOR_KEY,
											operatorInfo.getOperatorName());
									contactEntry.put(STATE_KEY,
											operatorInfo.getStateName());
									// An icon index outside 0 to 24 throws and is swallowed by the
									// catch below, leaving the entry without ICON_KEY.
									contactEntry.put(ICON_KEY,
											operatorLogos[operatorInfo
													.getIconIndex()]);
									// Logging only; name is built just for this debug line.
									Log.d("Name: ", name);
								}

							} else {
								contactEntry.put(OPERATOR_KEY,
										"Number not found.");
								contactEntry.put(STATE_KEY, "");
								contactEntry.put(ICON_KEY, operatorLogos[0]);
							}
						} catch (Exception e) {
						}
					} else {
						/*
						 * Number too short or not parsable
						 */
						contactEntry.put(OPERATOR_KEY, "Number not found.");
						contactEntry.put(STATE_KEY, "");
						contactEntry.put(ICON_KEY, operatorLogos[0]);
					}
					try {
						contactEntry.put(NAME_KEY, contactName);
						contactEntry.put(NO_KEY, phoneNumber);
						// Reached on every path that had a phone number, so the list order follows
						// the contacts cursor.
						contacts.add(contactEntry);
					} catch (Exception e) {
					}
				}
			}
			contactCursor.close();
		} catch (Exception e) {
			// Null when the query itself failed.
			if (contactCursor != null) {
				contactCursor.close();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_allcall_logs);
		// StartApp is set up with the app id from resources before its splash ad is turned off.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();

		// Outer guard: if any step throws, every later step, including the list listeners, is
		// skipped without notice.
		try {
			appContext = this.getApplicationContext();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			infoView = (TextView) findViewById(R.id.info);

			// Registering the list for a context menu is what makes a long press call
			// onCreateContextMenu.
			callLogList = (ListView) findViewById(R.id.calllog_listview);

			// Set the registration for context menu
			registerForContextMenu(callLogList);

			/* For back button in layout */
			try {

				// A failure styling the action bar is swallowed so that setup continues.
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(
								R.color.backroundcolor)));
			} catch (Exception e) {
			}

			try {
				// Load the contacts in the background
				ContactLoadTask contactLoadTask = new ContactLoadTask(this);
				// A failure to start the task is swallowed so that ads and listeners are still set
				// up.
				contactLoadTask.execute();
			} catch (Exception e) {
			}
			loadAds();

			// Both listeners are given this activity.
			callLogList.setOnItemLongClickListener(new ContactLongClickListener(
					this));
			callLogList.setOnItemClickListener(new ContactClickListener(this));

		} catch (Exception e) {
		}

	}

	String selectedName, selectedNumber;

	/**
	 * Reads the name and number of the row at selectedIndex, so that index must be set before an
	 * item is chosen. Call starts the CALL action on a tel: URI, and Message opens the SMS view
	 * with the number as the address and an empty body; both swallow a failure to start. The block
	 * list entry returns true and does nothing, and any other title returns false.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Handles the Call, Message and Block list entries of the context menu

		selectedName = ((HashMap) contacts.get(selectedIndex)).get(NAME_KEY)
				.toString();
		selectedNumber = ((HashMap) contacts.get(selectedIndex)).get(NO_KEY)
				.toString();

		if (item.getTitle() == "Call") {
			try {
				Intent dial = new Intent("android.intent.action.CALL");
				dial.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(dial);
			} catch (Exception e) {
			}

		} else if (item.getTitle() == "Message") {
			try {
				Intent sendIntent = new Intent("android.intent.action.VIEW");
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", selectedNumber);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			} catch (Exception e) {
			}

		} else if (item.getTitle() == "Add to Block list") {
			// Nothing is done for the block list entry

		} else {
			return false;
		}

		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three entries share group 0, the view's id and order 0, so onContextItemSelected
		// tells them apart only by their titles.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated share menu visible.
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	/**
	 * Shows the StartApp ad when leaving with back
	 */
	@Override
	public void onBackPressed() {
		// super runs first and finishes the activity; the StartApp ad is then loaded and shown.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Also takes care of share

		case R.id.menu_share: {

			// The shared text is the store page link built from this app's package name.
			String shareBody = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent,
					"Application Share"));
			// Returns shareFlag, which nothing here sets, so the event is reported as unhandled
			// even though the chooser was started.
			return shareFlag;
		}

		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
