package yuth.photo.phoncont.locator.amblem.inc.activities;

import base.BaseActivity;

import yuth.photo.phoncont.locator.amblem.inc.R;

/** The dial pad backgrounds; "background_select" in DialPadPreference is an index into them. */
public class DialPadBackgroundActivity extends BaseActivity {
    public static final int[] backgrounds = {R.drawable.dialpad_bg_1, R.drawable.dialpad_bg_2, R.drawable.dialpad_bg_3};
}
