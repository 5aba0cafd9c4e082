/*
 * Holds the views of one downloadable theme row: the thumbnail, the download button area, the
 * progress area with its circular indicator, and a native ad container. The click listener and the
 * download callbacks switch the download and progress layouts between GONE and VISIBLE to show the
 * row's state.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout nativeContainer;
    public final ConstraintLayout downloadLayout;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView downloadButton;
    public final ConstraintLayout progressLayout;
    public final ImageView iconView;
    public DownloadViewHolder(View itemView) {
        super(itemView);
        // Each view is looked up once here, so binding and the download callbacks can use these
        // fields without searching the layout again.
        this.iconView = (ImageView) itemView.findViewById(R.id.ddd);
        this.progressIndicator = (CircularProgressIndicator) itemView.findViewById(R.id.circularProgress);
        this.progressLayout = (ConstraintLayout) itemView.findViewById(R.id.progressllayout);
        this.downloadLayout = (ConstraintLayout) itemView.findViewById(R.id.downloadlayout);
        this.downloadButton = (ImageView) itemView.findViewById(R.id.downloadbtn);
        this.nativeContainer = (FrameLayout) this.itemView.findViewById(R.id.native_container);
        ImageView nativeSpaceImage = (ImageView) this.itemView.findViewById(R.id.native_space_img);
    }
}
