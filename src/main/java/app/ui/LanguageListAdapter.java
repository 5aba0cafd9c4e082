/*
 * Array adapter that renders language rows for one of two activities, each backed by parallel
 * arrays of names, localized names and flag icons plus a selectedPosition. The mode given at
 * construction picks the type the host is cast to: 0 for TCSDA_LanguageAct, any other value for
 * TCSDA_SettingMainActivity. Each getView call reuses or inflates a row, fills its texts and icon
 * from index i, and shows the check image only on the selected row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

import app.compat.LocalizedActivity;

public final class LanguageListAdapter extends ArrayAdapter {
    /**
     * Must be the activity type that matches mode, or the cast in getView throws
     * ClassCastException.
     */
    public final LocalizedActivity host;
    public final int mode;

    public LanguageListAdapter(LocalizedActivity activityHolder, Context context, String[] strArr, int i) {
        // The length of strArr sets the row count, so the host's three arrays need at least that
        // many entries or getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.tcsda_d_s, strArr);
        this.mode = i;
        this.host = activityHolder;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2 = this.mode;
        LocalizedActivity activityHolder = this.host;
        switch (i2) {
            case 0:
                if (view == null) {
                    view = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.tcsda_d_s, (ViewGroup) null);
                }
                TextView textView = (TextView) view.findViewById(R.id.languageItem);
                TextView textView2 = (TextView) view.findViewById(R.id.sizeTV);
                ImageView imageView = (ImageView) view.findViewById(R.id.imgg);
                TCSDA_LanguageAct tCSDA_LanguageAct = (TCSDA_LanguageAct) activityHolder;
                // The host's flagImage field is overwritten on every bind, so it ends up referring
                // to the most recently bound row.
                tCSDA_LanguageAct.flagImage = (ImageView) view.findViewById(R.id.rightClickImage);
                textView.setText(tCSDA_LanguageAct.languageNames[i]);
                textView2.setText(tCSDA_LanguageAct.localizedLanguageNames[i]);
                imageView.setImageResource(tCSDA_LanguageAct.flagIcons[i]);
                // 0 is View.VISIBLE and 8 is View.GONE; recycled rows keep their last visibility,
                // so both branches are needed to clear the mark on reused views.
                if (i == tCSDA_LanguageAct.selectedPosition) {
                    tCSDA_LanguageAct.flagImage.setVisibility(0);
                } else {
                    tCSDA_LanguageAct.flagImage.setVisibility(8);
                }
                return view;
            default:
                if (view == null) {
                    view = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.tcsda_d_s, (ViewGroup) null);
                }
                TextView textView3 = (TextView) view.findViewById(R.id.languageItem);
                TextView textView4 = (TextView) view.findViewById(R.id.sizeTV);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.imgg);
                // Same steps as case 0, but the arrays and selection are read from the settings
                // activity.
                TCSDA_SettingMainActivity tCSDA_SettingMainActivity = (TCSDA_SettingMainActivity) activityHolder;
                tCSDA_SettingMainActivity.flagImage = (ImageView) view.findViewById(R.id.rightClickImage);
                textView3.setText(tCSDA_SettingMainActivity.languageNames[i]);
                textView4.setText(tCSDA_SettingMainActivity.localizedLanguageNames[i]);
                imageView2.setImageResource(tCSDA_SettingMainActivity.flagIcons[i]);
                if (i == tCSDA_SettingMainActivity.selectedPosition) {
                    tCSDA_SettingMainActivity.flagImage.setVisibility(0);
                } else {
                    tCSDA_SettingMainActivity.flagImage.setVisibility(8);
                }
                return view;
        }
    }
}
