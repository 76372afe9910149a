/*
 * Makes this activity the single click listener of four buttons in yuth_start, and onClick maps
 * the clicked view id to the screen class it starts.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/** The start screen: one button for each screen of the app. */
public class StartActivity extends ActionBarActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_start);
		findViewById(R.id.contacts).setOnClickListener(this);
		findViewById(R.id.search).setOnClickListener(this);
		findViewById(R.id.settings).setOnClickListener(this);
		findViewById(R.id.systeminfo).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any id other than contacts, search or settings falls through to the system information
		// screen, so a new button needs its own branch before that last case.
		Class<?> screen = v.getId() == R.id.contacts ? Yuth_All_ContactsActivity.class
				: v.getId() == R.id.search ? Yuth_Search_CallActivity.class
				: v.getId() == R.id.settings ? Yuth_SettingActivity.class
				: Yuth_System_Info_Activity.class;
		startActivity(new Intent(this, screen));
	}
}
