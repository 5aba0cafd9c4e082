/*
 * Looks up the row's name, code and native-ad container views once, when the holder is built, so
 * the adapter can fill them on every reuse without searching the view tree again.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * Holder shared by ad rows and STD code rows. A field is null when the inflated layout lacks its
 * id.
 */
public final class StdCodeItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView codeView;
    public final FrameLayout nativeContainer;
    public final TextView nameView;

    public StdCodeItemViewHolder(View view) {
        super(view);
        // The casts throw ClassCastException if a layout gives one of these ids to a view of
        // another type.
        this.nameView = (TextView) view.findViewById(R.id.std_name);
        this.codeView = (TextView) view.findViewById(R.id.std_code_text);
        this.nativeContainer = (FrameLayout) view.findViewById(R.id.native_container);
        ImageView nativeSpaceImage = (ImageView) view.findViewById(R.id.native_space_img);
        LinearLayout imageLayout = (LinearLayout) view.findViewById(R.id.image3);
    }
}
