/*
 * Binds a list of asset paths to a grid in which null entries become ad rows. getItemViewType maps
 * null to 0 and a path to 1, and onCreateViewHolder inflates the ad or thumbnail layout for that
 * type. onBindViewHolder decodes the asset, loads it with Glide and marks the position saved under
 * bg_pos. Taps go to a BgImageClickListener holding the adapter and the bound position.
 */
package app.recycler;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.PrefsHelper;
import app.compat.AppHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of background images read from assets. items holds asset paths as strings, and a null entry
 * stands for an ad row.
 */
public final class DialpadBackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Not assigned in this class. BgImageClickListener reads it on every tap, so the owner must
     * set it before a thumbnail is tapped.
     */
    public AppHelper settings;
    /**
     * The caller's list itself, not a copy; entries must be asset path strings or null, since
     * binding casts them to String.
     */
    public final ArrayList items;
    public final Activity activity;
    public final PrefsHelper preferences;

    public DialpadBackgroundAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        // The prefs are read on every bind, so a new bg_pos shows once the rows are rebound.
        this.preferences = new PrefsHelper(activity);
    }

    @Override
    public int getItemCount() {
        // Ad rows are counted too, so adapter positions index items directly.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        // For example, items [path, null, path] give types 1, 0, 1.
        return (item != null ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder viewHolder = (ThemeViewHolder) holder;
        final int viewType = viewHolder.getItemViewType();
        // Ad rows (type 0) get no binding here and are shown as inflated.
        if (viewType != 0) {
            if (viewType == 1) {
                // Show the check mark on the saved background
                final int bgPos = Integer.parseInt(((SharedPreferences) this.preferences.prefs).getString("bg_pos", "1"));
                // 0 is View.VISIBLE and 8 is View.GONE, so only the saved position shows the
                // check.
                final int state = (bgPos == position ? 0 : 8);
                // With bg_pos "3", only position 3 shows the check; when nothing is saved, the
                // default "1" checks position 1, and a non-numeric value makes parseInt throw.
                viewHolder.checkView.setVisibility(state);
                final Activity activity = this.activity;
                final RequestManager imageRequestManager = Glide.with(activity);
                final String imagePath = (String) this.items.get(position);
                InputStream inputStream = null;
                try {
                    // An IOException is only printed, which leaves inputStream null.
                    inputStream = activity.getAssets().open(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The whole asset is decoded on every bind before Glide sees it. If opening
                // failed, a null bitmap is passed to load.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                try {
                    // Closed right after decoding, since the bitmap no longer needs the stream.
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                imageRequestManager.getClass();
                RequestBuilder<Drawable> requestBuilder = imageRequestManager.asDrawable()
                        .load(bitmap);
                // The bitmap is already in memory, so Glide keeps no disk cache of it.
                DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
                requestBuilder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).into(viewHolder.thumbView);
                // A new listener is made on each bind so that it holds the position just bound.
                viewHolder.thumbView.setOnClickListener(new BgImageClickListener(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts use ThemeViewHolder; type 0 rows are never bound, so only the thumbnail
        // layout needs checkView and thumbView.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tcsda_native_ad_view, parent, false);
            return new ThemeViewHolder(view);
        } else if (viewType == 1) {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tcsda_theme_item_layout, parent, false);
            return new ThemeViewHolder(view);
        }else {
            // getItemViewType returns only 0 or 1, so no type this adapter produces reaches this
            // branch.
            return new ThemeViewHolder(null);
        }
    }
}
