/*
 * Lists the blocked numbers and keeps the list in step with the database. onResume reloads the
 * shared blockedItems list from dbHelper in place, and the adapter draws that same list object. A
 * contact picked through the block dialog comes back in onActivityResult, which only writes it to
 * the database; the onResume that follows shows it. The top bar's switch saves every change to the
 * CallBlock preferences at once with apply. dbHelper lives from onCreate until onDestroy closes
 * it.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.ShowBlockDialogClickListener;
import app.model.BlockedItem;
import app.recycler.BlockedNumberHost;
import app.recycler.BlockedNumberAdapter;

/**
 * The call-block list: the numbers stored in the Contacts table. A long press on a row arms the
 * top bar's delete icon for it; the add button opens the block dialog (pick a phone contact, or
 * type one in on the add screen). The top bar's switch turns blocking of the listed numbers on or off.
 */
public class TCSDA_ActCall_Block extends LocalizedActivity implements BlockedNumberHost {

    /** The views the list's listeners reach. */
    public static final class Binding {
        public final ToolbarBinding toolbar;
        public final RecyclerView recyclerView;

        Binding(ToolbarBinding toolbar, RecyclerView recyclerView) {
            this.toolbar = toolbar;
            this.recyclerView = recyclerView;
        }
    }

    public Binding binding;
    public TCSDA_BlockedNumbersDb dbHelper;
    /**
     * Final, and only ever cleared and refilled, never replaced, so the adapter built in onCreate
     * keeps reading the current rows.
     */
    public final ArrayList<BlockedItem> blockedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_call_block);
        // Views are looked up after setContentView; before it, findViewById would return null.
        binding = new Binding(ToolbarBinding.bind(findViewById(R.id.toolbar)),
                (RecyclerView) findViewById(R.id.block_list));
        ((TextView) binding.toolbar.titleView).setText(R.string.startup_call_block);
        binding.toolbar.backView.setOnClickListener(v -> onBackPressed());
        // Blocking on or off (on by default), saved where the in-call service reads it.
        ((CompoundButton) binding.toolbar.blockSwitch).setChecked(getSharedPreferences("CallBlock", MODE_PRIVATE).getBoolean("blocking", true));
        ((CompoundButton) binding.toolbar.blockSwitch).setOnCheckedChangeListener((button, checked) ->
                getSharedPreferences("CallBlock", MODE_PRIVATE).edit().putBoolean("blocking", checked).apply());

        dbHelper = new TCSDA_BlockedNumbersDb(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity goes in twice, as context and as BlockedNumberHost, so the adapter's
        // callbacks come back to this screen.
        binding.recyclerView.setAdapter(new BlockedNumberAdapter(this, blockedItems, this));
        findViewById(R.id.add_block).setOnClickListener(new ShowBlockDialogClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up numbers saved by the add screen or a contact pick
        // while this screen was hidden.
        loadBlockedItems();
    }

    /** Reads the list again from the table and leaves delete mode. */
    public void loadBlockedItems() {
        blockedItems.clear();
        blockedItems.addAll(dbHelper.getAll());
        // The whole list is redrawn, since rows may have been added or removed anywhere.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.toolbar.deleteIcon.setVisibility(View.GONE);
        binding.toolbar.blockSwitch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3: a phone contact picked from the block dialog; its name and number are stored, and
        // onResume, which follows, lists it.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
            // try-with-resources closes the cursor on every path. A null cursor is allowed: close
            // is skipped for a null resource, and the check below rejects it.
            try (Cursor cursor = getContentResolver().query(data.getData(), columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Columns are read by position, 0 for name and 1 for number, as in the columns
                    // array; only the first row is stored.
                    dbHelper.add(new BlockedItem(cursor.getString(0), cursor.getString(1)));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }
}
