/*
 * Lists country calling codes and narrows them as the user types. onCreate turns each ISD_CODES
 * pair into a StdCodeItem in allItems, shows that list through a MultiTypeListAdapter, and
 * attaches a TextWatcher to the code input. After each edit, StdCodeItem.filter builds a list from
 * allItems and the adapter's items are replaced by it. The filter is always given the full
 * allItems rather than the previous result.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

import app.compat.LocalizedActivity;
import app.locator.ui.IsdCodeBackListener;
import app.locator.ui.IsdCodeHideKeyboardListener;
import app.model.StdCodeItem;
import app.recycler.MultiTypeListAdapter;

/**
 * Countries and their international calling codes, narrowed to the rows whose name or code holds
 * the typed text.
 */
public class TCSDA_ActISD_Code extends LocalizedActivity {

    /**
     * Each row is {name, code}, read as row[0] and row[1]. Rows are in name order, which is the
     * order shown before any typing. A code can appear on several rows, such as "+1" for Canada
     * and United States, and each is kept as its own item.
     */
    public static final String[][] ISD_CODES = {
            {"Afghanistan", "+93"}, {"Albania", "+355"}, {"Algeria", "+213"}, {"Argentina", "+54"},
            {"Australia", "+61"}, {"Austria", "+43"}, {"Bahrain", "+973"}, {"Bangladesh", "+880"},
            {"Belgium", "+32"}, {"Bhutan", "+975"}, {"Brazil", "+55"}, {"Canada", "+1"},
            {"Chile", "+56"}, {"China", "+86"}, {"Colombia", "+57"}, {"Czech Republic", "+420"},
            {"Denmark", "+45"}, {"Egypt", "+20"}, {"Ethiopia", "+251"}, {"Finland", "+358"},
            {"France", "+33"}, {"Germany", "+49"}, {"Ghana", "+233"}, {"Greece", "+30"},
            {"Hong Kong", "+852"}, {"Hungary", "+36"}, {"Iceland", "+354"}, {"India", "+91"},
            {"Indonesia", "+62"}, {"Iran", "+98"}, {"Iraq", "+964"}, {"Ireland", "+353"},
            {"Israel", "+972"}, {"Italy", "+39"}, {"Japan", "+81"}, {"Jordan", "+962"},
            {"Kenya", "+254"}, {"Kuwait", "+965"}, {"Malaysia", "+60"}, {"Maldives", "+960"},
            {"Mexico", "+52"}, {"Morocco", "+212"}, {"Myanmar", "+95"}, {"Nepal", "+977"},
            {"Netherlands", "+31"}, {"New Zealand", "+64"}, {"Nigeria", "+234"}, {"Norway", "+47"},
            {"Oman", "+968"}, {"Pakistan", "+92"}, {"Peru", "+51"}, {"Philippines", "+63"},
            {"Poland", "+48"}, {"Portugal", "+351"}, {"Qatar", "+974"}, {"Romania", "+40"},
            {"Russia", "+7"}, {"Saudi Arabia", "+966"}, {"Singapore", "+65"}, {"South Africa", "+27"},
            {"South Korea", "+82"}, {"Spain", "+34"}, {"Sri Lanka", "+94"}, {"Sweden", "+46"},
            {"Switzerland", "+41"}, {"Taiwan", "+886"}, {"Thailand", "+66"}, {"Turkey", "+90"},
            {"Ukraine", "+380"}, {"United Arab Emirates", "+971"}, {"United Kingdom", "+44"},
            {"United States", "+1"}, {"Venezuela", "+58"}, {"Vietnam", "+84"},
    };

    /**
     * Views assigned in onCreate; both are null before it runs.
     */
    public static final class Binding {
        public EditText codeInput;
        public RecyclerView recyclerView;
    }

    public final Binding binding = new Binding();
    /**
     * The full source list, filled once in onCreate and passed to the filter on every edit.
     */
    public final ArrayList<StdCodeItem> allItems = new ArrayList<>();
    public MultiTypeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_isd_code);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_isd_code);
        findViewById(R.id.back).setOnClickListener(new IsdCodeBackListener(this));
        binding.codeInput = findViewById(R.id.code_input);
        binding.recyclerView = findViewById(R.id.code_list);
        // Filtering doesn't wait for this click; it runs on every text change below.
        findViewById(R.id.code_search).setOnClickListener(new IsdCodeHideKeyboardListener(this));

        for (String[] row : ISD_CODES) {
            allItems.add(new StdCodeItem(row[0], row[1]));
        }
        // The adapter starts on allItems itself, so the whole list is shown until the first edit.
        adapter = new MultiTypeListAdapter(3, this, allItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Only afterTextChanged acts; TextWatcher requires the other two callbacks, and they are
        // left empty.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starting from allItems each time means deleting characters widens the result
                // again; clearing the field passes an empty string to the filter.
                adapter.items = StdCodeItem.filter(allItems, s.toString());
                // The whole list is redrawn because the items reference is replaced outright
                // rather than edited in place.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
