/*
 * The constructor keeps nothing from the activity; a tap only dismisses the dialog that reported
 * it.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.DialogInterface;

/** Closes the number search's alert. */
public class AlertOkListener implements DialogInterface.OnClickListener {

	public AlertOkListener(Yuth_Search_CallActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
