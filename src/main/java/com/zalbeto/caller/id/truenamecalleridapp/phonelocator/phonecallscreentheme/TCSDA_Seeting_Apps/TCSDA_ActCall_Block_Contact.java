/*
 * Holds the add-number form for its click listeners, which receive this activity. It keeps the
 * name and number inputs in holder, the ten-digit pattern, the pendingItem slot, and store, a
 * database helper open from onCreate to onDestroy. Saving and going back are left to
 * SaveContactClickListener and BlockContactBackClickListener.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.BlockContactBackClickListener;
import app.listeners.SaveContactClickListener;
import app.model.BlockedItem;

/**
 * Adds a number to the call-block list by hand: a name and a 10-digit number.
 */
public class TCSDA_ActCall_Block_Contact extends LocalizedActivity {

    /** The form's inputs. */
    public static final class Holder {
        public final EditText nameInput;
        public final EditText phoneInput;

        Holder(EditText nameInput, EditText phoneInput) {
            this.nameInput = nameInput;
            this.phoneInput = phoneInput;
        }
    }

    /** A valid number is exactly ten digits. */
    public final String phonePattern = "[0-9]{10}";
    public Holder holder;
    /**
     * Starts null; nothing in this class sets it.
     */
    public BlockedItem pendingItem;
    public TCSDA_BlockedNumbersDb store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_call_block_contact);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.settings_add_blocked_number);
        toolbar.backView.setOnClickListener(new BlockContactBackClickListener(this));
        // Looked up after setContentView, without which both inputs would be null.
        holder = new Holder((EditText) findViewById(R.id.name_input), (EditText) findViewById(R.id.phone_input));
        store = new TCSDA_BlockedNumbersDb(this);
        findViewById(R.id.save_contact).setOnClickListener(new SaveContactClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Closes the helper made in onCreate before the superclass teardown.
        store.close();
        super.onDestroy();
    }
}
