package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** Key press sound and vibration, both on unless turned off in DialPadPreference. */
public class FeedbackSettings {
    private final SharedPreferences preferences;

    public FeedbackSettings(Context context) {
        preferences = context.getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE);
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean("sound_select", true);
    }

    public boolean isVibrationEnabled() {
        return preferences.getBoolean("vibration_select", true);
    }
}
