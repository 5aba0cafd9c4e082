/*
 * Binds a list of STD code entries to a RecyclerView and mixes in native ad rows. The view type
 * comes from whether an entry is null. onCreateViewHolder inflates the ad layout or the code
 * layout for that type. onBindViewHolder fills only code rows and gives each code a background
 * that cycles with its position.
 */
package app.recycler;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.model.StdCodeItem;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

/**
 * Lists STD codes with ad slots. A null entry in items marks an ad row, and every other entry must
 * be a StdCodeItem.
 */
public final class StdCodeAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    private static final int CONTENT_TYPE = 1;
    private static final int AD_TYPE = 0;
    public ArrayList items;

    public StdCodeAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        // A list [null, item, item] yields view types 0, 1, 1.
        return (item != null ? CONTENT_TYPE : AD_TYPE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every view type uses StdCodeItemViewHolder, so this cast holds for ad rows too. Ad rows
        // are left as they were inflated.
        StdCodeItemViewHolder viewHolder = (StdCodeItemViewHolder) holder;
        int viewType = viewHolder.getItemViewType();
        if (viewType != AD_TYPE) {
            if (viewType == CONTENT_TYPE) {
                StdCodeItem stdCodeItem2 = (StdCodeItem) items.get(position);

                String codeValue = stdCodeItem2.code;

                TextView codeView = viewHolder.codeView;

                codeView.setText(codeValue);  // R.id.std_code_text

                viewHolder.nameView.setText(stdCodeItem2.name);
                // Cycle through seven background drawables
                int pos = position % 7;
                int[] backgrounds = new int[]{R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6, R.drawable.d7};
                int bgRes = backgrounds[pos];

                ShapeDrawable drawable = new ShapeDrawable(new RectShape());
                Paint paint = drawable.getPaint();
                Activity activity = this.activity;
                paint.setColor(ContextCompat.getColor(activity, android.R.color.transparent));
                drawable.getPaint().setStyle(Paint.Style.FILL);  // Set the fill style
                // The cycling drawable goes on the code text view only, not on the whole row.
                codeView.setBackgroundResource(bgRes);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            // Ad rows inflate the native ad layout with attachToRoot set to false, because the
            // RecyclerView attaches the view itself.
            View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tcsda_native_ad_view, parent, false);
            return new StdCodeItemViewHolder(nativeAdView);
        } else if (viewType == CONTENT_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tcsda_std_code_item_layout, parent, false);
            return new StdCodeItemViewHolder(itemView);
        } else {
            return new StdCodeItemViewHolder(null);
        }

    }
}
