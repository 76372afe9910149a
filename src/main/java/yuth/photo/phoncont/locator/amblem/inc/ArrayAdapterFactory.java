/*
 * Wraps a string array in an ArrayAdapter that uses the platform's simple spinner layouts, one for
 * the closed spinner and one for its dropdown rows.
 */
package yuth.photo.phoncont.locator.amblem.inc;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Spinner adapters for a list of labels. */
public class ArrayAdapterFactory {

	public ArrayAdapter<String> createAdapter(String[] items, Context context) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}
}
