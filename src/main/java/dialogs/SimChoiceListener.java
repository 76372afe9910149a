/*
 * Serves as the click listener of a dialog that lists SIM labels. It puts the tapped index under
 * each key of DialPadShowActivity.slotExtraKeys on a CALL intent for the stored tel URI, then
 * starts that intent from the activity.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import yuth.photo.phoncont.locator.amblem.inc.activities.DialPadShowActivity;

/** Places the call on the chosen SIM: every slot extra of DialPadShowActivity set to its index. */
public class SimChoiceListener implements DialogInterface.OnClickListener {
    private final DialPadShowActivity activity;
    private final CharSequence[] sims;
    private final Uri uri;

    public SimChoiceListener(DialPadShowActivity activity, CharSequence[] sims, Uri uri) {
        this.activity = activity;
        this.sims = sims;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.CALL", uri);
        // which is the list position, so the sims array must follow the slot numbering; tapping
        // the second label puts 1 under every key.
        for (String key : DialPadShowActivity.slotExtraKeys) {
            intent.putExtra(key, which);
        }
        Log.d("SimChoiceListener", "Calling " + uri + " on " + sims[which]);
        activity.startActivity(intent);
    }
}
