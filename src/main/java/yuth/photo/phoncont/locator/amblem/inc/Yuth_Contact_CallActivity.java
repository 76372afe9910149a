/*
 * Shows one entry of Yuth_All_ContactsActivity's static contacts list, the one at its static
 * selectedIndex: logo, name, number, operator and state, with the date, duration and call-type
 * views hidden. The message and call buttons get listeners built with this activity. Each resume
 * checks that the lookup database file exists and starts the splash screen if it does not.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * Shows the details of the contact selected in the contact list.
 */
public class Yuth_Contact_CallActivity extends ActionBarActivity {
	
	
	
	/**
	 * Initialiazes the Admob banner ad.
	 */
	private void loadAds() {
		// Admob Initialization
	AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
	// Only a banner is loaded here; this screen has no interstitial.
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);

	}
	
	
	
	ProgressDialog progressDialog;
	
	Button  msgButton,callButton;
	ImageView iconView,callTypeIcon;
	TextView nameView,operatorView, numberView, dateView, durationView, stateView;
	int pendingIndex;

	//for location
	DatabaseHelper numberLookup;
	double latitude;
	double longitude;

	
	/**
	 * These must match the keys Yuth_All_ContactsActivity uses when it fills its entries.
	 */
	private static final String CALLTYPE_KEY = "calltype";
	private static final String PATH_KEY = "path";
	private static final String NO_KEY = "no";
	private static final String PHNO_KEY = "phno";
	private static final String NAME_KEY = "name";
	private static final String DATE_KEY = "date";
	private static final String ICON_KEY = "icon";
	private static final String OPERATOR_KEY = "operator";
	private static final String STATE_KEY = "state";
	private static final String DURATION_KEY = "duration";
	
	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.yuth_call_main);
		
       //Initialization
		nameView = (TextView) findViewById(R.id.tv1);
		numberView = (TextView) findViewById(R.id.tv2);
		operatorView = (TextView) findViewById(R.id.tv3);
		stateView = (TextView) findViewById(R.id.tv4);
		dateView = (TextView) findViewById(R.id.tv5);
		durationView = (TextView) findViewById(R.id.tv6);
		msgButton=(Button)findViewById(R.id.msg);
		callButton=(Button)findViewById(R.id.call);
		iconView = (ImageView) findViewById(R.id.icon);
		callTypeIcon = (ImageView) findViewById(R.id.calltype);
		//Admob
		loadAds();
		
		
		// If any read fails, for example for an entry lacking ICON_KEY, the catch leaves the
		// remaining views unset.
		try {
			int logoId = (Integer) ((HashMap) Yuth_All_ContactsActivity.contacts
					.get(Yuth_All_ContactsActivity.selectedIndex)).get(ICON_KEY);
			// Entries from the contact list carry no call type, so this icon is hidden.
			callTypeIcon.setVisibility(View.GONE);
			iconView.setImageDrawable(getResources().getDrawable(logoId));
			nameView.setText(((HashMap) Yuth_All_ContactsActivity.contacts
					.get(Yuth_All_ContactsActivity.selectedIndex)).get(NAME_KEY)
					.toString());
			numberView.setText(((HashMap) Yuth_All_ContactsActivity.contacts
					.get(Yuth_All_ContactsActivity.selectedIndex)).get(NO_KEY)
					.toString());
			
			
			durationView.setVisibility(View.GONE);
			dateView.setVisibility(View.GONE);

			operatorView.setText(((HashMap) Yuth_All_ContactsActivity.contacts
					.get(Yuth_All_ContactsActivity.selectedIndex))
					.get(OPERATOR_KEY).toString());
			stateView.setText(((HashMap) Yuth_All_ContactsActivity.contacts
					.get(Yuth_All_ContactsActivity.selectedIndex)).get(STATE_KEY)
					.toString());
			// Show the back button in the action bar
			if (Yuth_SplashActivity.androidVersion > 3.1) {
				// The action bar is styled only when the static version value from
				// Yuth_SplashActivity exceeds 3.1.
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(
								R.color.backroundcolor)));
			}
			
			
		} catch (Exception e) {
		}
		
		
		// Mode 4 is turned back to 0; this is the only change this screen makes to shared state.
		if (Yuth_All_ContactsActivity.displayMode == 4) {
			Yuth_All_ContactsActivity.displayMode = 0;
		}
		
		
		//For the send messge
		msgButton.setOnClickListener(new MessageClickListener(Yuth_Contact_CallActivity.this));
		// Both buttons receive this activity as their context.
		callButton.setOnClickListener(new CallClickListener(Yuth_Contact_CallActivity.this));
		
		
	
			
	}
	
	

	@Override
	public void onResume() {
		super.onResume();
		
		 //For Location
		numberLookup = new DatabaseHelper(this);
		  // Checked on every resume. When the file is missing, the splash screen is started, but
		  // this activity is not finished, so it stays on the back stack.
		  if(!this.getApplicationContext().getDatabasePath("findmobilenumberlocation").exists()){
		   // Database missing, go back to the splash screen
			  Intent intReplace = new Intent(this,
						Yuth_SplashActivity.class);
				startActivity(intReplace);
		    
		  }
		
	}
	

}
