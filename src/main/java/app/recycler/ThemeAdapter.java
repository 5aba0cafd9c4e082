/*
 * Serves two modes chosen by the constructor that is called. In mode 0, String image urls fill
 * LiveThemeViewHolder tiles that open themes through LiveThemeClickListener. In mode 1, VideoItem
 * entries fill DownloadViewHolder rows whose download section shows only when the expected local
 * file is missing. In both modes a null element becomes a type-0 row with the native ad layout and
 * gets no binding.
 */
package app.recycler;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoItem;
import app.util.UrlJoiner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActLive_Theme;

import java.io.File;
import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * The mode, not a row type; fixed by whichever constructor runs.
     */
    public final int viewType;
    public final ArrayList items;

    public final Context context;
    public int position;

    /**
     * Java picks this overload when the argument's static type is the live-theme activity, and the
     * Context one otherwise, so the caller's declared type sets the mode.
     */
    public ThemeAdapter(TCSDA_ActLive_Theme context, ArrayList items) {
        this.viewType = 0;
        this.items = items;
        this.context = context;
        this.position = 0;
    }

    public ThemeAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // Only download mode gives the index as a stable id; live-theme mode returns -1, the value
        // of RecyclerView.NO_ID.
        switch (this.viewType) {
            case 1:
                return i;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                return this.items.get(i) == null ? 0 : 1;
            default:
                return this.items.get(i) == null ? 0 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int rawPosition) {
        int position = rawPosition;
        switch (this.viewType) {
            case 0:
                LiveThemeViewHolder h1 = (LiveThemeViewHolder) holder;
                int viewType = h1.getItemViewType();
                if (viewType == 0) {
                } else if (viewType == 1) {
                    String url = (String) this.items.get(position);
                    // Glide caches both the original and the transformed image on disk and shows
                    // only a still frame for GIFs; the placeholder and the error image are both
                    // built from the same string treated as a file path.
                    Glide.with((Activity) this.context).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(Drawable.createFromPath(url)).error(Drawable.createFromPath(url)).set(GifOptions.DISABLE_ANIMATION, true).into(h1.themeImage);
                    // The raw position is passed along, but the listener keeps only the adapter
                    // and the url.
                    h1.itemView.setOnClickListener(new LiveThemeClickListener(this, url, position));
                }
                return;
            default:
                DownloadViewHolder h12 = (DownloadViewHolder) holder;
                int viewType2 = h12.getItemViewType();
                if (viewType2 == 0) {
                } else if (viewType2 == 1) {
                    Glide.with((Context) this.context).load(((VideoItem) this.items.get(position)).imageUrl).into(h12.iconView);
                    // The holder is kept out of the recycle pool, so another row never reuses it.
                    h12.setIsRecyclable(false);
                    // The folder is Downloads/My_Video; mkdir creates only that last level.
                    String myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "" + File.separator + "My_Video";
                    File dir = new File(myDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The expected file name is built from the row position, so whether a row
                    // counts as downloaded depends on its index, not on the VideoItem.
                    String fname = UrlJoiner.join("video", position, ".mp4");
                    File file = new File(dir, fname);
                    // A missing file shows the download section and an existing one hides it; this
                    // runs on every bind.
                    if (!file.exists()) {
                        h12.downloadLayout.setVisibility(View.VISIBLE);
                    } else {
                        h12.downloadLayout.setVisibility(View.GONE);
                    }
                    // Both listeners get the folder, name or file computed here, so they work with
                    // the same location the visibility check used.
                    h12.downloadButton.setOnClickListener(new DownloadClickListener(this, h12, position, myDir, fname));
                    h12.iconView.setOnClickListener(new PreviewClickListener(this, position, file, h12));
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        // Live-theme mode inflates the tile layout and download mode the theme row layout.
        if (this.viewType == 0) {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_live_theme_item_layout, viewGroup, false);
                    break;
                default:
                    return new LiveThemeViewHolder(null);
            }
            return new LiveThemeViewHolder(v);
        } else {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_theme_item_layout1, viewGroup, false);
                    break;
                default:
                    return new DownloadViewHolder(null);
            }
            return new DownloadViewHolder(v);
        }
    }
}
