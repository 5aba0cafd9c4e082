/*
 * Shows a list of strings and marks one of them as selected. The selected index is read from a
 * shared-preferences string each time a row is built, so a changed setting appears the next time
 * rows are drawn.
 */
package app.recycler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.compat.AppHelper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

public final class TextListAdapter extends ArrayAdapter {
    public final Activity activity;
    public final ArrayList items;
    public final AppHelper settings;
    public LinearLayout lineLayout;

    public TextListAdapter(Activity activity, ArrayList items) {
        super(activity, R.layout.tcsda_call_announ_text_view_layout, items);
        this.activity = activity;
        this.items = items;
        this.settings = new AppHelper(activity, 13);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Activity activity = this.activity;
        LayoutInflater inflater = ((Activity) activity).getLayoutInflater();
        // Each call inflates a new row rather than reusing convertView.
        View view = inflater.inflate(R.layout.tcsda_call_announ_text_view_layout, null, true);

        TextView textView = (TextView) view.findViewById(R.id.my_text);

        // Always refers to the line layout of the row built most recently.
        lineLayout = (LinearLayout) view.findViewById(R.id.linee);
        // Entries must be CharSequence values such as strings, because the cast fails for anything
        // else.
        textView.setText((CharSequence) this.items.get(position));

        // Highlight the entry whose index is the saved selection
        if (Integer.parseInt(((SharedPreferences) this.settings.target).getString("bdbhbhbdf", "1")) == position) {
            // Selected row: a filled card background and white text.
            textView.setTextColor(activity.getColor(R.color.cllmp_281_281_black));
            lineLayout.setBackground(activity.getDrawable(R.drawable.cllmp_281_281_contactcard));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Other rows: an outlined card background and black text.
            textView.setTextColor(activity.getColor(R.color.cllmp_281_281_black));
            lineLayout.setBackground(activity.getDrawable(R.drawable.cllmp_281_281_stroke_card));
            textView.setTextColor(Color.parseColor("#000000"));

        }
        return view;
    }
}
