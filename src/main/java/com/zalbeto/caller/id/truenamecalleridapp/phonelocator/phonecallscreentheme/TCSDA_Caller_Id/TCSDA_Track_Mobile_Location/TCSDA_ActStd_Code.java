/*
 * Lists city trunk-dialling codes and narrows them as the user types. onCreate turns each
 * STD_CODES pair into a StdCodeItem in allItems, shows them through a StdCodeAdapter, and attaches
 * a TextWatcher to the code input. After each edit, StdCodeItem.filter builds a list from allItems
 * and the adapter's items are replaced by it. The filter is always given the full list rather than
 * the previous result.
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
import app.locator.ui.StdCodeBackListener;
import app.locator.ui.StdCodeHideKeyboardListener;
import app.model.StdCodeItem;
import app.recycler.StdCodeAdapter;

/**
 * Indian cities and their STD (trunk dialling) codes, narrowed to the rows whose name or code
 * holds the typed text.
 */
public class TCSDA_ActStd_Code extends LocalizedActivity {

    /**
     * Each row is {name, code}, read as row[0] and row[1]. The codes are strings, so leading zeros
     * like "011" are kept. Rows are in name order, which is the order shown before typing. A code
     * can repeat, as "0120" does for Ghaziabad and Noida, and each stays its own item.
     */
    public static final String[][] STD_CODES = {
            {"Agra", "0562"}, {"Ahmedabad", "079"}, {"Ajmer", "0145"}, {"Allahabad", "0532"},
            {"Amritsar", "0183"}, {"Asansol", "0341"}, {"Aurangabad", "0240"}, {"Bengaluru", "080"},
            {"Bhopal", "0755"}, {"Bhubaneswar", "0674"}, {"Bikaner", "0151"}, {"Chandigarh", "0172"},
            {"Chennai", "044"}, {"Coimbatore", "0422"}, {"Cuttack", "0671"}, {"Dehradun", "0135"},
            {"Delhi", "011"}, {"Dhanbad", "0326"}, {"Durgapur", "0343"}, {"Faridabad", "0129"},
            {"Ghaziabad", "0120"}, {"Goa (Panaji)", "0832"}, {"Gurugram", "0124"}, {"Guwahati", "0361"},
            {"Gwalior", "0751"}, {"Hyderabad", "040"}, {"Indore", "0731"}, {"Jabalpur", "0761"},
            {"Jaipur", "0141"}, {"Jalandhar", "0181"}, {"Jammu", "0191"}, {"Jamshedpur", "0657"},
            {"Jodhpur", "0291"}, {"Kanpur", "0512"}, {"Kochi", "0484"}, {"Kolkata", "033"},
            {"Kota", "0744"}, {"Kozhikode", "0495"}, {"Lucknow", "0522"}, {"Ludhiana", "0161"},
            {"Madurai", "0452"}, {"Mangaluru", "0824"}, {"Meerut", "0121"}, {"Mumbai", "022"},
            {"Mysuru", "0821"}, {"Nagpur", "0712"}, {"Nashik", "0253"}, {"Noida", "0120"},
            {"Patna", "0612"}, {"Pune", "020"}, {"Raipur", "0771"}, {"Rajkot", "0281"},
            {"Ranchi", "0651"}, {"Salem", "0427"}, {"Shimla", "0177"}, {"Siliguri", "0353"},
            {"Srinagar", "0194"}, {"Surat", "0261"}, {"Thiruvananthapuram", "0471"}, {"Thrissur", "0487"},
            {"Tiruchirappalli", "0431"}, {"Udaipur", "0294"}, {"Vadodara", "0265"}, {"Varanasi", "0542"},
            {"Vijayawada", "0866"}, {"Visakhapatnam", "0891"},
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
     * The full source list, filled once and never replaced, so every filter starts from all
     * cities.
     */
    public final ArrayList<StdCodeItem> allItems = new ArrayList<>();
    public StdCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_std_code);
        ((TextView) findViewById(R.id.tittle)).setText(R.string.callerid_std_code);
        findViewById(R.id.back).setOnClickListener(new StdCodeBackListener(this));
        binding.codeInput = findViewById(R.id.code_input);
        binding.recyclerView = findViewById(R.id.code_list);
        // Filtering doesn't wait for this click; it runs on every text change below.
        findViewById(R.id.code_search).setOnClickListener(new StdCodeHideKeyboardListener(this));

        for (String[] row : STD_CODES) {
            allItems.add(new StdCodeItem(row[0], row[1]));
        }
        // The adapter starts on allItems, so every city shows until the first edit.
        adapter = new StdCodeAdapter(this, allItems);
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
                // Starting from allItems each time means removing characters brings rows back; an
                // empty field passes an empty string to the filter.
                adapter.items = StdCodeItem.filter(allItems, s.toString());
                // A full refresh is needed because the items reference is swapped for a new list.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
