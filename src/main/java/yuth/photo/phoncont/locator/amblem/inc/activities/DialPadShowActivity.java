/*
 * Shows a themed dial pad. The user types a number on on-screen keys and places a call after a
 * permission check and a SIM choice dialog. A background task reads the device contacts that have
 * phone numbers into a list below the pad. onCreate binds the views, starts ContactLoadTask, and
 * sets the background and key images from saved preferences. It then wires each key to append one
 * character, with optional tone and vibration. Scrolling the contact list, the key-number button
 * and the back press move between the full keypad and a compact number panel, sharing the
 * panelOpen flag and the two animations. The single MediaPlayer created in onCreate is released in
 * onDestroy.
 */
package yuth.photo.phoncont.locator.amblem.inc.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import base.BaseActivity;

import helpers.ContactInfo;
import helpers.FeedbackSettings;
import helpers.PermissionSettingsOpener;

import ui.TextColorSetter;

import dialogs.SimChoiceListener;

import adapters.ContactAdapter;

import yuth.photo.phoncont.locator.amblem.inc.R;

import java.util.ArrayList;
import java.util.List;

public class DialPadShowActivity extends BaseActivity {
    /**
     * Sixteen string keys held in a public static array, so other classes can read them without an
     * instance of this activity. Both "subscription" and "Subscription" appear, because the
     * entries are compared as exact, case-sensitive strings.
     */
    public static final String[] slotExtraKeys = new String[]{
            "extra_asus_dial_use_dualsim", "com.android.phone.extra.slot", "slot", "simslot", "sim_slot", "subscription",
            "Subscription", "phone", "com.android.phone.DialingMode", "simSlot", "slot_id", "simId", "simnum",
            "phone_type", "slotId", "slotIdx"
    };
    /**
     * Container of the twelve keys. onBackPressed treats it as the keypad being shown whenever its
     * visibility is VISIBLE.
     */
    public LinearLayout keyboardLayout;
    public RecyclerView contactList;
    public ImageView keyNumberButton;
    /**
     * Compact panel shown in place of the keypad. It is revealed by scrolling the contact list or
     * by a back press, and hidden again by keyNumberButton.
     */
    public LinearLayout numberPanel;
    public LottieAnimationView loadingAnimation;
    /**
     * Both animations are loaded in onCreate after the scroll listener is registered. Scroll
     * callbacks are dispatched on the main thread only after onCreate returns, so the listener
     * never sees them unset.
     */
    public Animation upAnimation, downAnimation;
    /**
     * Set to true the first time a scroll reveals the number panel, so later scroll events don't
     * restart the animations. Only keyNumberButton sets it back to false; a back press leaves it
     * unchanged.
     */
    public boolean panelOpen = false;
    /**
     * Assigned in onPostExecute even when no contacts were found. It is attached to the
     * RecyclerView only when the list is non-empty.
     */
    public ContactAdapter contactAdapter;

    /**
     * Reads the vibrator field of the given activity, so it may only run after onCreate has set
     * that field; the key handlers meet this because they fire after onCreate returns. Each call
     * gives a single 400 ms pulse. On API 26 and later it uses a one-shot VibrationEffect at
     * default amplitude, and on older releases the plain duration overload.
     */
    public static void vibrateKey(DialPadShowActivity dialPadShowActivity) {
        if (Build.VERSION.SDK_INT >= 26) {
            dialPadShowActivity.vibrator.vibrate(VibrationEffect.createOneShot(400L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            dialPadShowActivity.vibrator.vibrate(400L);
        }
    }

    /**
     * Filled only by the on-screen keys and shortened by the clear button. CreateCall reads and
     * trims its text when the call button is pressed.
     */
    public EditText numberInput;
    public ImageView backgroundImage;
    public Vibrator vibrator;
    /**
     * Theme number read from "theme_select", defaulting to 0. Values 0 to 11 pick a key and
     * call-button image set; any other value leaves the images from the layout.
     */
    public int themeIndex;
    /**
     * Path read from "path_select" when the saved background type is "gallery". It is kept in a
     * field but is only used within applyBackground.
     */
    public String selectedPath;
    public TextView key1Label, key2Label, key3Label, key4Label, key5Label, key6Label, key7Label, key8Label, key9Label, hashLabel, key0Label, starLabel;
    public ImageView key1Button, key2Button, key3Button, key4Button, key5Button, key6Button, key7Button, key8Button, key9Button, hashButton, key0Button, starButton;
    public ImageView clearButton;
    public ImageView callButton;
    /**
     * Asked on every key press whether sound and vibration are enabled, rather than once when the
     * screen is built.
     */
    public FeedbackSettings feedbackSettings;
    /**
     * One player shared by all twelve keys and released in onDestroy. Each key press calls start()
     * on this same instance.
     */
    public MediaPlayer tonePlayer;

    /**
     * Chooses the background from "type_select" in the "DialPadPreference" file. "background" uses
     * a stored index into DialPadBackgroundActivity.backgrounds, defaulting to 0, so that index
     * must be within the array. "gallery" loads the stored path with Glide. Any other value,
     * including the default empty string, leaves the image that the layout sets.
     */
    public final void applyBackground() {
        String type = getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE).getString("type_select", "");
        if (type.equals("background")) {
            int position = getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE).getInt("background_select", 0);
            backgroundImage.setImageResource(DialPadBackgroundActivity.backgrounds[position]);
        } else if (type.equals("gallery")) {
            selectedPath = getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE).getString("path_select", "");
            System.out.println("Picture Path>>>" + selectedPath);
            // Glide loads the image off the main thread and sets it into backgroundImage when
            // ready, so the previous image stays visible until then.
            Glide.with(this).load(selectedPath).into(backgroundImage);
        }
    }

    /**
     * The order matters here. setContentView must come before any findViewById. backgroundImage
     * must be bound before applyBackground. vibrator and tonePlayer must be set before any key can
     * be pressed. The theme block is last because for an unknown theme it returns early.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialpad_show_activity);
        feedbackSettings = new FeedbackSettings(this);

        // Bound before the task starts, because onPostExecute hides this view once the contacts
        // are loaded.
        loadingAnimation = findViewById(R.id.contact_lottie_load);
        new ContactLoadTask().execute();

        keyboardLayout = findViewById(R.id.KeyboardLayout);
        contactList = findViewById(R.id.dialpad_contact_recycleview);
        keyNumberButton = findViewById(R.id.keynumber);
        numberPanel = findViewById(R.id.linsss);

        contactList.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes won't change its own size, so it can skip
        // re-measuring itself.
        contactList.setHasFixedSize(true);
        contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The expression is true exactly when dy is not zero and panelOpen is false. For
                // example, dy = 12 and dy = -5 both pass while the panel is closed, and dy = 0
                // never passes. Scrolling either way reveals the panel once.
                if (dy > 0 ? !panelOpen : dy < 0 && !panelOpen) {
                    panelOpen = true;
                    // Only the slide-down animation is started on the keypad; its visibility stays
                    // VISIBLE. A back press after scrolling therefore still takes the
                    // keypad-hiding branch of onBackPressed.
                    keyboardLayout.startAnimation(downAnimation);
                    numberPanel.setVisibility(View.VISIBLE);
                    numberPanel.startAnimation(upAnimation);
                }
            }
        });

        upAnimation = AnimationUtils.loadAnimation(this, R.anim.up_anim);
        downAnimation = AnimationUtils.loadAnimation(this, R.anim.down_anim);

        keyNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting panelOpen lets the next scroll of the contact list hide the keypad
                // again.
                panelOpen = false;
                keyboardLayout.setVisibility(View.VISIBLE);
                keyboardLayout.startAnimation(upAnimation);
                numberPanel.startAnimation(downAnimation);
                numberPanel.setVisibility(View.GONE);
            }
        });

        numberInput = findViewById(R.id.textDigit);
        // An input type of 0 (TYPE_NULL) keeps the soft keyboard from opening for this field, so
        // digits arrive only through the key buttons below.
        numberInput.setInputType(0);

        key1Label = findViewById(R.id.btn_1_txt);
        key2Label = findViewById(R.id.btn_2_txt);
        key3Label = findViewById(R.id.btn_3_txt);
        key4Label = findViewById(R.id.btn_4_txt);
        key5Label = findViewById(R.id.btn_5_txt);
        key6Label = findViewById(R.id.btn_6_txt);
        key7Label = findViewById(R.id.btn_7_txt);
        key8Label = findViewById(R.id.btn_8_txt);
        key9Label = findViewById(R.id.btn_9_txt);
        hashLabel = findViewById(R.id.btn_hash_txt);
        key0Label = findViewById(R.id.btn_0_txt);
        starLabel = findViewById(R.id.btn_star_txt);

        key0Button = findViewById(R.id.btn0);
        key1Button = findViewById(R.id.btn1);
        key2Button = findViewById(R.id.btn2);
        key3Button = findViewById(R.id.btn3);
        key4Button = findViewById(R.id.btn4);
        key5Button = findViewById(R.id.btn5);
        key6Button = findViewById(R.id.btn6);
        key7Button = findViewById(R.id.btn7);
        key8Button = findViewById(R.id.btn8);
        key9Button = findViewById(R.id.btn9);
        starButton = findViewById(R.id.btnStar);
        hashButton = findViewById(R.id.btnHash);
        clearButton = findViewById(R.id.btnClear);
        callButton = findViewById(R.id.btnCall);
        backgroundImage = findViewById(R.id.lin2);
        tonePlayer = MediaPlayer.create(this, R.raw.tunedialpad);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the back arrow through onBackPressed, so with the keypad visible the
                // first tap hides it instead of closing the screen.
                DialPadShowActivity.this.onBackPressed();
            }
        });

        applyBackground();

        // Read once in onCreate. A theme chosen elsewhere shows only when this activity is created
        // again.
        themeIndex = getSharedPreferences("DialPadPreference", Context.MODE_PRIVATE).getInt("theme_select", 0);
        // Must be set before any key press, because vibrateKey reads this field through the
        // activity it is given.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Each tap removes one character from the end of the number; see setNumberClear.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNumberClear(view);
            }
        });

        // Key handler pattern shared by all twelve keys. append adds the character at the end of
        // the text, not at a cursor position. Sound and vibration are then checked separately, so
        // either, both or neither can happen. For example, pressing 0 on "12" gives "120".
        key0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("0");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        // Same as the 0 key; only the appended character differs. The handlers for keys 2 to 9, #
        // and * below follow this pattern too.
        key1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("1");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("2");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("3");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("4");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("5");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("6");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("7");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("8");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        key9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("9");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        // The # and * keys add their symbols to the same text that CreateCall later puts after
        // "tel:".
        hashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("#");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        starButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberInput.append("*");
                if (feedbackSettings.isSoundEnabled()) {
                    tonePlayer.start();
                }
                if (feedbackSettings.isVibrationEnabled()) {
                    DialPadShowActivity.vibrateKey(DialPadShowActivity.this);
                }
            }
        });
        // Delegates to CreateCall, which asks for permission first and only then offers the SIM
        // choice.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateCall(view);
            }
        });

        int callButtonImage;
        // Each branch sets one text colour on all twelve labels, then one key image on all twelve
        // keys, then the call image. Theme n uses btn_key_(n+1) and btn_call_(n+1); for example
        // themeIndex 3 gives black labels, btn_key_4 and btn_call_4. Labels are black for themes
        // 3, 4, 6 and 7 and white for the rest.
        if (themeIndex == 0) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_1);
            key2Button.setImageResource(R.drawable.btn_key_1);
            key3Button.setImageResource(R.drawable.btn_key_1);
            key4Button.setImageResource(R.drawable.btn_key_1);
            key5Button.setImageResource(R.drawable.btn_key_1);
            key6Button.setImageResource(R.drawable.btn_key_1);
            key7Button.setImageResource(R.drawable.btn_key_1);
            key8Button.setImageResource(R.drawable.btn_key_1);
            key9Button.setImageResource(R.drawable.btn_key_1);
            key0Button.setImageResource(R.drawable.btn_key_1);
            hashButton.setImageResource(R.drawable.btn_key_1);
            starButton.setImageResource(R.drawable.btn_key_1);
            callButtonImage = R.drawable.btn_call_1;
        } else if (themeIndex == 1) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_2);
            key2Button.setImageResource(R.drawable.btn_key_2);
            key3Button.setImageResource(R.drawable.btn_key_2);
            key4Button.setImageResource(R.drawable.btn_key_2);
            key5Button.setImageResource(R.drawable.btn_key_2);
            key6Button.setImageResource(R.drawable.btn_key_2);
            key7Button.setImageResource(R.drawable.btn_key_2);
            key8Button.setImageResource(R.drawable.btn_key_2);
            key9Button.setImageResource(R.drawable.btn_key_2);
            key0Button.setImageResource(R.drawable.btn_key_2);
            hashButton.setImageResource(R.drawable.btn_key_2);
            starButton.setImageResource(R.drawable.btn_key_2);
            callButtonImage = R.drawable.btn_call_2;
        } else if (themeIndex == 2) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_3);
            key2Button.setImageResource(R.drawable.btn_key_3);
            key3Button.setImageResource(R.drawable.btn_key_3);
            key4Button.setImageResource(R.drawable.btn_key_3);
            key5Button.setImageResource(R.drawable.btn_key_3);
            key6Button.setImageResource(R.drawable.btn_key_3);
            key7Button.setImageResource(R.drawable.btn_key_3);
            key8Button.setImageResource(R.drawable.btn_key_3);
            key9Button.setImageResource(R.drawable.btn_key_3);
            key0Button.setImageResource(R.drawable.btn_key_3);
            hashButton.setImageResource(R.drawable.btn_key_3);
            starButton.setImageResource(R.drawable.btn_key_3);
            callButtonImage = R.drawable.btn_call_3;
        } else if (themeIndex == 3) {
            TextColorSetter.apply(this, R.color.black, key1Label);
            TextColorSetter.apply(this, R.color.black, key2Label);
            TextColorSetter.apply(this, R.color.black, key3Label);
            TextColorSetter.apply(this, R.color.black, key4Label);
            TextColorSetter.apply(this, R.color.black, key5Label);
            TextColorSetter.apply(this, R.color.black, key6Label);
            TextColorSetter.apply(this, R.color.black, key7Label);
            TextColorSetter.apply(this, R.color.black, key8Label);
            TextColorSetter.apply(this, R.color.black, key9Label);
            TextColorSetter.apply(this, R.color.black, hashLabel);
            TextColorSetter.apply(this, R.color.black, key0Label);
            TextColorSetter.apply(this, R.color.black, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_4);
            key2Button.setImageResource(R.drawable.btn_key_4);
            key3Button.setImageResource(R.drawable.btn_key_4);
            key4Button.setImageResource(R.drawable.btn_key_4);
            key5Button.setImageResource(R.drawable.btn_key_4);
            key6Button.setImageResource(R.drawable.btn_key_4);
            key7Button.setImageResource(R.drawable.btn_key_4);
            key8Button.setImageResource(R.drawable.btn_key_4);
            key9Button.setImageResource(R.drawable.btn_key_4);
            key0Button.setImageResource(R.drawable.btn_key_4);
            hashButton.setImageResource(R.drawable.btn_key_4);
            starButton.setImageResource(R.drawable.btn_key_4);
            callButtonImage = R.drawable.btn_call_4;
        } else if (themeIndex == 4) {
            TextColorSetter.apply(this, R.color.black, key1Label);
            TextColorSetter.apply(this, R.color.black, key2Label);
            TextColorSetter.apply(this, R.color.black, key3Label);
            TextColorSetter.apply(this, R.color.black, key4Label);
            TextColorSetter.apply(this, R.color.black, key5Label);
            TextColorSetter.apply(this, R.color.black, key6Label);
            TextColorSetter.apply(this, R.color.black, key7Label);
            TextColorSetter.apply(this, R.color.black, key8Label);
            TextColorSetter.apply(this, R.color.black, key9Label);
            TextColorSetter.apply(this, R.color.black, hashLabel);
            TextColorSetter.apply(this, R.color.black, key0Label);
            TextColorSetter.apply(this, R.color.black, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_5);
            key2Button.setImageResource(R.drawable.btn_key_5);
            key3Button.setImageResource(R.drawable.btn_key_5);
            key4Button.setImageResource(R.drawable.btn_key_5);
            key5Button.setImageResource(R.drawable.btn_key_5);
            key6Button.setImageResource(R.drawable.btn_key_5);
            key7Button.setImageResource(R.drawable.btn_key_5);
            key8Button.setImageResource(R.drawable.btn_key_5);
            key9Button.setImageResource(R.drawable.btn_key_5);
            key0Button.setImageResource(R.drawable.btn_key_5);
            hashButton.setImageResource(R.drawable.btn_key_5);
            starButton.setImageResource(R.drawable.btn_key_5);
            callButtonImage = R.drawable.btn_call_5;
        } else if (themeIndex == 5) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_6);
            key2Button.setImageResource(R.drawable.btn_key_6);
            key3Button.setImageResource(R.drawable.btn_key_6);
            key4Button.setImageResource(R.drawable.btn_key_6);
            key5Button.setImageResource(R.drawable.btn_key_6);
            key6Button.setImageResource(R.drawable.btn_key_6);
            key7Button.setImageResource(R.drawable.btn_key_6);
            key8Button.setImageResource(R.drawable.btn_key_6);
            key9Button.setImageResource(R.drawable.btn_key_6);
            key0Button.setImageResource(R.drawable.btn_key_6);
            hashButton.setImageResource(R.drawable.btn_key_6);
            starButton.setImageResource(R.drawable.btn_key_6);
            callButtonImage = R.drawable.btn_call_6;
        } else if (themeIndex == 6) {
            TextColorSetter.apply(this, R.color.black, key1Label);
            TextColorSetter.apply(this, R.color.black, key2Label);
            TextColorSetter.apply(this, R.color.black, key3Label);
            TextColorSetter.apply(this, R.color.black, key4Label);
            TextColorSetter.apply(this, R.color.black, key5Label);
            TextColorSetter.apply(this, R.color.black, key6Label);
            TextColorSetter.apply(this, R.color.black, key7Label);
            TextColorSetter.apply(this, R.color.black, key8Label);
            TextColorSetter.apply(this, R.color.black, key9Label);
            TextColorSetter.apply(this, R.color.black, hashLabel);
            TextColorSetter.apply(this, R.color.black, key0Label);
            TextColorSetter.apply(this, R.color.black, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_7);
            key2Button.setImageResource(R.drawable.btn_key_7);
            key3Button.setImageResource(R.drawable.btn_key_7);
            key4Button.setImageResource(R.drawable.btn_key_7);
            key5Button.setImageResource(R.drawable.btn_key_7);
            key6Button.setImageResource(R.drawable.btn_key_7);
            key7Button.setImageResource(R.drawable.btn_key_7);
            key8Button.setImageResource(R.drawable.btn_key_7);
            key9Button.setImageResource(R.drawable.btn_key_7);
            key0Button.setImageResource(R.drawable.btn_key_7);
            hashButton.setImageResource(R.drawable.btn_key_7);
            starButton.setImageResource(R.drawable.btn_key_7);
            callButtonImage = R.drawable.btn_call_7;
        } else if (themeIndex == 7) {
            TextColorSetter.apply(this, R.color.black, key1Label);
            TextColorSetter.apply(this, R.color.black, key2Label);
            TextColorSetter.apply(this, R.color.black, key3Label);
            TextColorSetter.apply(this, R.color.black, key4Label);
            TextColorSetter.apply(this, R.color.black, key5Label);
            TextColorSetter.apply(this, R.color.black, key6Label);
            TextColorSetter.apply(this, R.color.black, key7Label);
            TextColorSetter.apply(this, R.color.black, key8Label);
            TextColorSetter.apply(this, R.color.black, key9Label);
            TextColorSetter.apply(this, R.color.black, hashLabel);
            TextColorSetter.apply(this, R.color.black, key0Label);
            TextColorSetter.apply(this, R.color.black, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_8);
            key2Button.setImageResource(R.drawable.btn_key_8);
            key3Button.setImageResource(R.drawable.btn_key_8);
            key4Button.setImageResource(R.drawable.btn_key_8);
            key5Button.setImageResource(R.drawable.btn_key_8);
            key6Button.setImageResource(R.drawable.btn_key_8);
            key7Button.setImageResource(R.drawable.btn_key_8);
            key8Button.setImageResource(R.drawable.btn_key_8);
            key9Button.setImageResource(R.drawable.btn_key_8);
            key0Button.setImageResource(R.drawable.btn_key_8);
            hashButton.setImageResource(R.drawable.btn_key_8);
            starButton.setImageResource(R.drawable.btn_key_8);
            callButtonImage = R.drawable.btn_call_8;
        } else if (themeIndex == 8) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_9);
            key2Button.setImageResource(R.drawable.btn_key_9);
            key3Button.setImageResource(R.drawable.btn_key_9);
            key4Button.setImageResource(R.drawable.btn_key_9);
            key5Button.setImageResource(R.drawable.btn_key_9);
            key6Button.setImageResource(R.drawable.btn_key_9);
            key7Button.setImageResource(R.drawable.btn_key_9);
            key8Button.setImageResource(R.drawable.btn_key_9);
            key9Button.setImageResource(R.drawable.btn_key_9);
            key0Button.setImageResource(R.drawable.btn_key_9);
            hashButton.setImageResource(R.drawable.btn_key_9);
            starButton.setImageResource(R.drawable.btn_key_9);
            callButtonImage = R.drawable.btn_call_9;
        } else if (themeIndex == 9) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_10);
            key2Button.setImageResource(R.drawable.btn_key_10);
            key3Button.setImageResource(R.drawable.btn_key_10);
            key4Button.setImageResource(R.drawable.btn_key_10);
            key5Button.setImageResource(R.drawable.btn_key_10);
            key6Button.setImageResource(R.drawable.btn_key_10);
            key7Button.setImageResource(R.drawable.btn_key_10);
            key8Button.setImageResource(R.drawable.btn_key_10);
            key9Button.setImageResource(R.drawable.btn_key_10);
            key0Button.setImageResource(R.drawable.btn_key_10);
            hashButton.setImageResource(R.drawable.btn_key_10);
            starButton.setImageResource(R.drawable.btn_key_10);
            callButtonImage = R.drawable.btn_call_10;
        } else if (themeIndex == 10) {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_11);
            key2Button.setImageResource(R.drawable.btn_key_11);
            key3Button.setImageResource(R.drawable.btn_key_11);
            key4Button.setImageResource(R.drawable.btn_key_11);
            key5Button.setImageResource(R.drawable.btn_key_11);
            key6Button.setImageResource(R.drawable.btn_key_11);
            key7Button.setImageResource(R.drawable.btn_key_11);
            key8Button.setImageResource(R.drawable.btn_key_11);
            key9Button.setImageResource(R.drawable.btn_key_11);
            key0Button.setImageResource(R.drawable.btn_key_11);
            hashButton.setImageResource(R.drawable.btn_key_11);
            starButton.setImageResource(R.drawable.btn_key_11);
            callButtonImage = R.drawable.btn_call_11;
        } else if (themeIndex != 11) {
            return;
        } else {
            TextColorSetter.apply(this, R.color.white, key1Label);
            TextColorSetter.apply(this, R.color.white, key2Label);
            TextColorSetter.apply(this, R.color.white, key3Label);
            TextColorSetter.apply(this, R.color.white, key4Label);
            TextColorSetter.apply(this, R.color.white, key5Label);
            TextColorSetter.apply(this, R.color.white, key6Label);
            TextColorSetter.apply(this, R.color.white, key7Label);
            TextColorSetter.apply(this, R.color.white, key8Label);
            TextColorSetter.apply(this, R.color.white, key9Label);
            TextColorSetter.apply(this, R.color.white, hashLabel);
            TextColorSetter.apply(this, R.color.white, key0Label);
            TextColorSetter.apply(this, R.color.white, starLabel);
            key1Button.setImageResource(R.drawable.btn_key_12);
            key2Button.setImageResource(R.drawable.btn_key_12);
            key3Button.setImageResource(R.drawable.btn_key_12);
            key4Button.setImageResource(R.drawable.btn_key_12);
            key5Button.setImageResource(R.drawable.btn_key_12);
            key6Button.setImageResource(R.drawable.btn_key_12);
            key7Button.setImageResource(R.drawable.btn_key_12);
            key8Button.setImageResource(R.drawable.btn_key_12);
            key9Button.setImageResource(R.drawable.btn_key_12);
            key0Button.setImageResource(R.drawable.btn_key_12);
            hashButton.setImageResource(R.drawable.btn_key_12);
            starButton.setImageResource(R.drawable.btn_key_12);
            callButtonImage = R.drawable.btn_call_12;
        }
        // Every branch above either assigns callButtonImage or returns, so it is always set here.
        callButton.setImageResource(callButtonImage);
    }

    /**
     * Reads the number when the call button is pressed and then runs a Dexter check for
     * CALL_PHONE. Nothing happens until Dexter reports back. On a grant it shows a two-item SIM
     * dialog, and SimChoiceListener receives the activity, the labels and the tel: URI.
     */
    public void CreateCall(View view) {
        // Trimmed and captured once as a final value, so edits made while the permission prompt is
        // open do not reach the URI. For example, " 5551234 " becomes "5551234". Empty input is
        // not rejected and gives the URI "tel:".
        final String phoneNumber = numberInput.getText().toString().trim();

        Dexter.withContext(this).withPermissions("android.permission.CALL_PHONE")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues straight to the system prompt without showing any rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Uri uri = Uri.parse("tel:" + phoneNumber);
                            // The two labels are handed to both the dialog and SimChoiceListener.
                            // The index the user taps is therefore 0 for "SIM 1" and 1 for "SIM
                            // 2".
                            CharSequence[] sim = {"SIM 1", "SIM 2"};
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DialPadShowActivity.this);
                            builder.setTitle("Select Sim!");
                            SimChoiceListener simChoiceListener = new SimChoiceListener(DialPadShowActivity.this, sim, uri);
                            builder.setItems(sim, simChoiceListener);
                            builder.create().show();
                        }
                        // Checked separately from the grant branch. When CALL_PHONE is permanently
                        // denied, the system prompt can no longer appear, so the user is sent to
                        // this app's permission settings instead.
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            PermissionSettingsOpener.open(DialPadShowActivity.this);
                        }
                    }
                }).check();
    }

    /**
     * A back press finishes the screen only when the keypad is not VISIBLE. With the keypad
     * showing, the first press only switches views.
     */
    @Override
    public final void onBackPressed() {
        // With the keypad visible, a back press hides it and shows the number panel instead of
        // leaving. panelOpen is not touched. keyNumberButton sets keyboardLayout VISIBLE again.
        if (keyboardLayout.getVisibility() == View.VISIBLE) {
            // The slide-down animation starts before the view is set to GONE, so the keypad is
            // hidden and the number panel shown in the same step.
            keyboardLayout.startAnimation(downAnimation);
            keyboardLayout.setVisibility(View.GONE);
            numberPanel.setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    /**
     * Releases the shared tone player. No key handler may call start() on it after this point.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        tonePlayer.release();
    }

    /**
     * Removes only the last character. For example, "123" has length 3, so delete(2, 3) leaves
     * "12". Empty text has length 0, so nothing happens.
     */
    public void setNumberClear(View view) {
        int length = numberInput.getText().length();
        if (length > 0) {
            numberInput.getText().delete(length - 1, length);
        }
    }

    /**
     * Builds one ContactInfo for each phone number, not for each contact, so a contact with two
     * numbers appears twice. The String parameters passed to execute are ignored.
     */
    public final class ContactLoadTask extends AsyncTask<String, Void, ArrayList<ContactInfo>> {
        ContactLoadTask() {
        }

        /**
         * Runs on a worker thread and touches only the ContentResolver and local objects, not
         * views. Its result reaches the UI through onPostExecute.
         */
        @Override
        public final ArrayList<ContactInfo> doInBackground(String... strings) {
            ArrayList<ContactInfo> contactList = new ArrayList<>();
            ContentResolver resolver = DialPadShowActivity.this.getContentResolver();
            // Queries every contact with all columns and the provider's default order, so the list
            // order depends on the provider.
            Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            // A null cursor or a zero count skips the loop, so the method returns an empty list
            // rather than null.
            if ((cursor != null ? cursor.getCount() : 0) > 0) {
                while (cursor != null && cursor.moveToNext()) {
                    String name, id;
                    id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // Queries phone rows only for contacts that report at least one number, which
                    // avoids one lookup for each contact without a number.
                    if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                        // The contact id is bound as a selection argument for the "?" placeholder
                        // instead of being joined into the selection text.
                        Cursor curPhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        // Each phone row for this contact adds an entry with the same display name
                        // and that row's number.
                        while (curPhone.moveToNext()) {
                            String phoneNumber = curPhone.getString(curPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            Log.i("TAG", "Name: " + name);
                            Log.i("TAG", "Phone Number: " + phoneNumber);
                            ContactInfo contact = new ContactInfo();
                            contact.name = name;
                            contact.phoneNumber = phoneNumber;
                            contactList.add(contact);
                        }
                        // Each per-contact cursor is closed inside the loop, so only one is open
                        // at a time however many contacts there are.
                        curPhone.close();
                    }
                }
            }
            // The outer cursor is closed after the loop on both paths, including when its count
            // was zero.
            if (cursor != null) {
                cursor.close();
            }
            return contactList;
        }

        /**
         * Runs on the main thread after doInBackground. The loading animation is hidden even when
         * no contacts were found. The adapter is attached only for a non-empty list, so with no
         * contacts the RecyclerView keeps no adapter and shows nothing.
         */
        @Override
        public final void onPostExecute(ArrayList<ContactInfo> contacts) {
            super.onPostExecute(contacts);
            loadingAnimation.setVisibility(View.GONE);
            contactAdapter = new ContactAdapter(DialPadShowActivity.this, contacts);
            if (contacts != null && contacts.size() > 0) {
                contactList.setAdapter(contactAdapter);
            }
        }

        /**
         * Does nothing beyond the superclass call. The loading animation is already handled by the
         * layout and hidden in onPostExecute.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }
}
