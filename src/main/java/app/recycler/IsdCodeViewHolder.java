/*
 * Finds the row's name, code and native-ad container views by id once, in the constructor, so each
 * rebind of a recycled row reuses them without searching the view tree again.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * Row for the code list. The adapter swaps the code view's background by position. Views absent
 * from the inflated layout stay null.
 */
public final class IsdCodeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled from std_name and std_code_text; final, so a holder keeps the same views while the
     * recycler rebinds new data into them.
     */
    public final TextView name;
    public final TextView code;

    public final FrameLayout nativeContainer;

    public IsdCodeViewHolder(View itemView) {
        super(itemView);
        this.name = itemView.findViewById(R.id.std_name);
        this.code = itemView.findViewById(R.id.std_code_text);
        this.nativeContainer = itemView.findViewById(R.id.native_container);
        ImageView nativeImg = itemView.findViewById(R.id.native_space_img);
    }
}
