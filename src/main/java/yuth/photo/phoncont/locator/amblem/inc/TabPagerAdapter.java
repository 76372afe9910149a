/*
 * Keeps pages and titles in two parallel lists filled only by addFragment, so one position picks
 * the fragment and its title from the same index; the page count is the number of fragments added.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of the system information screen, titled in the order they are added. */
public class TabPagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();

	/**
	 * The context argument is not kept; only the fragment manager goes to the superclass.
	 */
	public TabPagerAdapter(Context context, FragmentManager manager) {
		super(manager);
	}

	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
