/*
 * Lists the contacts' phone numbers. onCreate sets up the toolbar, the two navigation buttons and
 * a RecyclerView whose adapter shares the contactItems list. It then loads right away if the
 * contacts permission is held, or asks for it with code 1001. onRequestPermissionsResult loads on
 * a grant and shows a toast otherwise. loadContacts refills the shared list from the phone data
 * table and then tells the adapter.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.model.ContactItem;
import app.permissions.PermissionHelper;
import app.recycler.MultiTypeListAdapter;
import app.dialer.listeners.ContactBackClickListener;
import app.dialer.listeners.ContactToDialpadClickListener;
import app.dialer.listeners.ContactToKeyboardClickListener;
import app.work.runtime.AdRunnable;

/**
 * The dialer's contacts: every phone number of the phone's contacts, by name, with call and SMS
 * buttons. Reading them needs the contacts permission, asked for here when missing.
 */
public class TCSDA_ActContact extends LocalizedActivity {
    public AdRunnable settings;
    /**
     * The adapter is given this same list; it is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    public final ArrayList<ContactItem> contactItems = new ArrayList<>();
    private MultiTypeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_contact);
        settings = new AdRunnable(this);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_contacts);
        toolbar.backView.setOnClickListener(new ContactBackClickListener(this));
        findViewById(R.id.to_dialpad).setOnClickListener(new ContactToDialpadClickListener(this));
        findViewById(R.id.to_keypad).setOnClickListener(new ContactToKeyboardClickListener(this));
        // Built before any load, so loadContacts can always notify it.
        adapter = new MultiTypeListAdapter(2, this, contactItems);
        RecyclerView list = findViewById(R.id.contact_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        if (PermissionHelper.isGranted(this)) {
            loadContacts();
        } else {
            PermissionHelper.requestPermission(this, 1001);
        }
    }

    private void loadContacts() {
        // Cleared first, so a second load after a later grant does not add duplicate rows.
        contactItems.clear();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // One row per phone number, not per contact, so a contact with two numbers shows twice;
        // rows are sorted by display name ascending. try-with-resources closes the cursor even
        // when a read throws.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // The query may return null; then the loop is skipped and the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                // A contact without a name shows its number (the adapter needs a non-null name).
                String name = cursor.getString(0);
                // Column 0 is the name and column 1 the number, in projection order; a null name
                // is stored as an empty string.
                contactItems.add(new ContactItem(name == null ? "" : name, cursor.getString(1)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Code 1001 comes from here and from a row's call button; both need the contacts read. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass only.
        if (requestCode != 1001) {
            return;
        }
        // Checks the permission again instead of reading grantResults, so the outcome reflects the
        // current grant state.
        if (PermissionHelper.isGranted(this)) {
            loadContacts();
        } else {
            Toast.makeText(this, R.string.allow_permissions, Toast.LENGTH_SHORT).show();
        }
    }
}
