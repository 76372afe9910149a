/*
 * System information screen with two fragments in a tabbed ViewPager, a banner ad and an
 * interstitial. onCreate sets the action bar, loads both ads, then builds the pager adapter and
 * attaches the tabs. Back shows the interstitial if it has loaded and otherwise finishes; the
 * interstitial's listener receives this activity.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Yuth_System_Info_Activity extends AppCompatActivity{

    InterstitialAd interstitialAd;

    private void loadAds() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new SystemInfoAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // While the interstitial is still loading, back closes the screen at once; when it is
        // shown, this method does not finish the activity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuth_activity_system_info);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        getSupportActionBar().setTitle("System Information");
        // Runs before onBackPressed can be reached, so interstitialAd is set by the time back is
        // pressed.
        loadAds();
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new SystemInfoFragment1(), "System Info 1");
        adapter.addFragment(new SystemInfoFragment2(), "System Info 2");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs are built from the adapter's pages, so this runs after setAdapter; each tab
        // matches one page added above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
