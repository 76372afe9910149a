/*
 * Backs a RecyclerView with a ContactInfo list held by the caller. Each row is inflated once, and
 * its two text views are cached in a Holder. On every bind the adapter refills those views and
 * replaces the row's click listener with one bound to the entry now at that position. The listener
 * writes into the activity's numberInput field.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ContactInfo;
import yuth.photo.phoncont.locator.amblem.inc.R;
import yuth.photo.phoncont.locator.amblem.inc.activities.DialPadShowActivity;

import java.util.ArrayList;

/** The dial pad's contact list: name and number; a tap puts the number into the dial field. */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    private final DialPadShowActivity activity;
    /**
     * The list is kept by reference, not copied, so the caller's later changes reach the adapter
     * but only show after the caller notifies it.
     */
    private final ArrayList<ContactInfo> contacts;

    public ContactAdapter(DialPadShowActivity activity, ArrayList<ContactInfo> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    /**
     * Looks up the name and number views once per inflated row, so binding a recycled row needs no
     * findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, number;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            number = view.findViewById(R.id.number);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.yuth_dialpad_contact_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // contact is final so the anonymous listener can capture it; a recycled row gets a fresh
        // listener with the new entry on each bind.
        final ContactInfo contact = contacts.get(position);
        holder.name.setText(contact.name);
        holder.number.setText(contact.phoneNumber);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.numberInput.setText(contact.phoneNumber);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
