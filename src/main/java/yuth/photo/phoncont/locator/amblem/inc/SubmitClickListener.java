/*
 * Reads the typed number and the chosen country from the search activity and turns them into a
 * series code. It then looks the code up through DatabaseHelper. Depending on the result, it shows
 * an error, shows a not-found alert, or fills the activity's result views, icon and map from the
 * first match.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/** Looks up the typed number for the chosen country and shows its operator, state and place. */
public class SubmitClickListener implements View.OnClickListener {

	private final Yuth_Search_CallActivity activity;

	public SubmitClickListener(Yuth_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// countryName stays null until the spinner reports a selection, so the first country is
		// used until then.
		String country = activity.countryName == null ? activity.countries[0] : activity.countryName;
		// For INDIA, "+91 98765 43210" gives digits 919876543210, last ten 9876543210, code 9876;
		// null means fewer than ten digits.
		String code = DatabaseHelper.seriesCode(activity.numberEdit.getText().toString(), country);
		if (code == null) {
			activity.showError("Please enter a valid number");
			return;
		}
		List<OperatorInfo> infos = new DatabaseHelper(activity).lookup(code);
		if (infos.isEmpty()) {
			activity.alertBuilder = new AlertDialog.Builder(activity).setTitle("Number not found.")
					.setMessage("No operator is known for the series " + code + ".");
			activity.showAlert();
			return;
		}
		OperatorInfo info = infos.get(0);
		activity.operatorName = info.getOperatorName();
		activity.stateName = info.getStateName();
		activity.loadContactName();
		activity.operatorText.setText(activity.operatorName);
		activity.stateText.setText(activity.stateName);
		activity.countryText.setText(country);
		activity.nameText.setText(activity.contactName);
		// The operator's icon index selects from the Pakistan icon array, or from the India one
		// for every other country.
		Integer[] icons = "PAKISTAN".equals(country) ? activity.pakistanIcons : activity.indiaIcons;
		activity.imageIndex = info.getIconIndex();
		activity.operatorImage.setImageResource(icons[activity.imageIndex]);
		activity.mainLayout.setVisibility(View.VISIBLE);
		activity.mapLayout.setVisibility(View.VISIBLE);
		activity.showLocation(info.getLatitude(), info.getLongitude(), activity.stateName);
	}
}
