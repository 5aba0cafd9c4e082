/*
 * Holds the offline number lookup screen. onCreate binds the input, result and action views, then
 * gives the activity to NumberLookupListener on the submit text and NumberCallListener on the
 * action text. databaseHelper and cursor are public and left null here for other code to set, and
 * onDestroy closes the helper only when one was assigned.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.database.NumberDatabaseHelper;
import app.locator.ui.NumberCallListener;
import app.locator.ui.NumberLocatorBackListener;
import app.locator.ui.NumberLookupListener;

/**
 * The offline number locator: a 10-digit mobile number gives the operator and circle of its
 * series from the data4 table; call dials the number.
 */
public class TCSDA_ActNumber_Locator extends LocalizedActivity {

    public static final class Binding {
        public EditText numberInput;
        public TextView submitText;
        public LinearLayout resultLayout;
        public TextView numberText;
        public TextView detailText;
        public TextView marqueeText;
        public TextView actionText;
    }

    public final Binding binding = new Binding();
    /**
     * Null until assigned from outside; onDestroy depends on that null to skip closing.
     */
    public NumberDatabaseHelper databaseHelper;
    public Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_number_locator);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_number_locator);
        findViewById(R.id.back).setOnClickListener(new NumberLocatorBackListener(this));
        binding.numberInput = findViewById(R.id.number_input);
        binding.submitText = findViewById(R.id.submit_text);
        binding.resultLayout = findViewById(R.id.result_layout);
        binding.numberText = findViewById(R.id.number_text);
        binding.detailText = findViewById(R.id.detail_text);
        binding.marqueeText = findViewById(R.id.marquee_text);
        binding.actionText = findViewById(R.id.action_text);
        // All binding views are assigned before either listener is attached.
        binding.submitText.setOnClickListener(new NumberLookupListener(this));
        binding.actionText.setOnClickListener(new NumberCallListener(this));
    }

    @Override
    protected void onDestroy() {
        // The null check covers leaving the screen before databaseHelper was ever assigned.
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        super.onDestroy();
    }
}
