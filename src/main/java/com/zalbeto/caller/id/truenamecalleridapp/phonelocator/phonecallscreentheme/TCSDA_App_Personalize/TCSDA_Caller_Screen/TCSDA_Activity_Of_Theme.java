/*
 * Theme catalogue screen. onCreate builds the list URL from a stored or default base and sends one
 * Volley request. On success Volley calls showThemes with the body, which builds the grid rows
 * with ad slots and swaps the loader for the grid. Errors go to the LottieCache listener and the
 * loader stays.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.animation.LottieCache;
import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.model.VideoItem;
import app.recycler.ThemeAdapter;
import app.ui.actions.ActivityBackListener;
import app.ui.actions.GridSpanSizeLookup;

/**
 * The theme catalogue: the themes of the theme server, each downloadable (videos) and previewable.
 * The server's base URL is a setting: the default-preferences value {@link #SERVER_URL_KEY}, else
 * the string resource theme_server_url; the list is at its "themes" path.
 */
public class TCSDA_Activity_Of_Theme extends LocalizedActivity {
    /**
     * A value stored under this key in the default preferences overrides the bundled URL without a
     * rebuild.
     */
    public static final String SERVER_URL_KEY = "theme_server_url";

    public ThemeAdapter themeAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_theme);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.themes_title);
        toolbar.backView.setOnClickListener(new ActivityBackListener(this));
        recyclerView = findViewById(R.id.theme_recycle);
        progressBar = findViewById(R.id.theme_progress);

        // The base URL ends with "/".
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(SERVER_URL_KEY, getString(R.string.theme_server_url));
        // The third argument is Volley's error listener. Responses are delivered on the main
        // thread, so showThemes may touch views directly.
        Volley.newRequestQueue(this).add(new StringRequest(baseUrl + "themes", this::showThemes, new LottieCache(this, 20)));
    }

    /**
     * Fills the grid from {"data":[{"url":..,"type":"image"|"video"},..]}. A null item is an ad slot:
     * one before the 4th theme, then one after every 9 more, as in the live-theme grid. A body
     * that is not such a list leaves the loading view shown.
     */
    public void showThemes(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            ArrayList<VideoItem> gridItems = new ArrayList<>();
            // Since i climbs by one and nextSlot grows only after a hit, the test fires exactly
            // when i equals nextSlot: at 3, 12, 21 and so on. For 13 themes the rows are t0 to t2,
            // a slot, t3 to t11, a slot, then t12: 15 rows.
            int nextSlot = 3;
            for (int i = 0; i < data.length(); i++) {
                if (i % nextSlot == 0 && i != 0) {
                    gridItems.add(null);
                    nextSlot += 9;
                }
                JSONObject theme = data.getJSONObject(i);
                // A theme lacking "url" or "type" throws, which drops the whole list, not just
                // that theme.
                gridItems.add(new VideoItem(theme.getString("url"), theme.getString("type")));
            }
            themeAdapter = new ThemeAdapter(this, gridItems);
            // Two columns; GridSpanSizeLookup, given this manager, sets each row's span.
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setSpanSizeLookup(new GridSpanSizeLookup(this, manager, 1));
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(themeAdapter);
            // Reached only when the whole list parsed, so any failure keeps the loader visible.
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
