/*
 * Opens the preview screen for one theme row, choosing the path by the item's type. Images open at
 * once with their URL, while videos open only when their local file exists. Items of any other
 * type do nothing on tap.
 */
package app.recycler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.model.VideoItem;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;
    public final File file;
    public final DownloadViewHolder holder;

    public PreviewClickListener(ThemeAdapter adapter, int position, File file, DownloadViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
        this.holder = holder;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        // The type string is compared exactly, so "image" and "video" must match in case.
        if (((VideoItem) adapter.items.get(position)).type.equals("image")) {
            adapter.context.startActivity(new Intent(adapter.context, TCSDA_ActPreview_Video.class)
                    .putExtra("ImageUrl", ((VideoItem) adapter.items.get(position)).imageUrl).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (((VideoItem) adapter.items.get(position)).type.equals("video")) {
            // The tapped position is stored on the adapter and then sent as the "pos" extra, so
            // both hold the same index.
            adapter.position = position;
            // Videos open only once their file has been downloaded
            if (file.exists()) {
                // The progress area is hidden because the file is already on disk.
                holder.progressLayout.setVisibility(View.GONE);
                Intent intent = new Intent(adapter.context, TCSDA_ActPreview_Video.class);
                intent.putExtra("VideoUrl", ((VideoItem) adapter.items.get(position)).imageUrl);
                intent.putExtra("pos", adapter.position);
                // The new task lets the activity start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
        }
    }
}
