/*
 * A single adapter serves four list screens, chosen by the viewType field fixed in the
 * constructor: 0 is a photo grid of ImageItem, 1 gallery buckets of ImageBucket, 2 contacts of
 * ContactItem, and any other value STD/ISD codes of StdCodeItem. In every mode a null element
 * gives row type 0, which inflates the native ad layout and gets no binding, while a non-null
 * element gives row type 1 with the mode's own layout. The holder class depends only on the mode,
 * so the casts in onBindViewHolder hold only because onCreateViewHolder chose the holder by the
 * same field.
 */
package app.recycler;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ContactItem;
import app.model.ImageBucket;
import app.model.ImageItem;
import app.model.StdCodeItem;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;

import java.util.ArrayList;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    /**
     * This is the screen mode, not a RecyclerView row type; the row types come from
     * getItemViewType.
     */
    public final int viewType;

    /**
     * Not final, so the owner can replace the list; null elements mark ad slots.
     */
    public ArrayList items;
    public final Activity activity;

    public MultiTypeListAdapter(int adapterType, Activity activity, ArrayList items) {
        this.viewType = adapterType;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the size of the same list, null slots included.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // Only contacts mode reports the index as its id; every other mode returns -1, the value
        // of RecyclerView.NO_ID.
        switch (this.viewType) {
            case 2:
                return i;
            default:
                return -1L;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // For example, items [null, a, b] give row types 0, 1, 1 in every mode.
        switch (this.viewType) {
            case 0:
                return this.items.get(i) == null ? 0 : 1;
            case 1:
                return this.items.get(i) == null ? 0 : 1;
            case 2:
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
                PhotoViewHolder h1 = (PhotoViewHolder) holder;
                // The holder's own row type decides whether to bind, so ad rows pass through
                // untouched.
                int viewType = h1.getItemViewType();
                if (viewType == 0) {
                } else if (viewType == 1) {
                    // The tile is a third of the screen width and 28% of its height. For 1080x2160
                    // that is 360 wide and 2160*28/100 = 604 high; multiplying before dividing
                    // keeps the integer result precise.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.activity.getResources().getDisplayMetrics().widthPixels / 3, (this.activity.getResources().getDisplayMetrics().heightPixels * 28) / 100);
                    h1.card.setLayoutParams(params);
                    com.bumptech.glide.Glide.with(this.activity).load(((ImageItem) this.items.get(position)).path).into(h1.thumb);
                    // The listener keeps the holder, not this position, and reads the position
                    // when tapped.
                    h1.thumb.setOnClickListener(new BucketImageClickListener(this, h1));
                }
                return;
            case 1:
                BucketViewHolder h12 = (BucketViewHolder) holder;
                int viewType2 = h12.getItemViewType();
                if (viewType2 == 0) {
                } else if (viewType2 == 1) {
                    ImageBucket item = (ImageBucket) this.items.get(position);
                    // Assumes each bucket has at least one path; an empty images list fails on
                    // get(0).
                    com.bumptech.glide.Glide.with(this.activity).load((String) item.images.get(0)).into(h12.thumb);
                    h12.name.setText(item.name);
                    h12.name.setSelected(true);
                    // The count comes from the bucket's images list, so 12 paths show "12 Photo"
                    // and 1 shows "1 Photo".
                    h12.size.setText(((ImageBucket) this.items.get(position)).images.size() + " Photo");
                    h12.size.setSelected(true);
                    h12.itemView.setOnClickListener(new BucketClickListener(this, item));
                }
                return;
            case 2:
                ContactItemViewHolder h13 = (ContactItemViewHolder) holder;
                int viewType3 = h13.getItemViewType();
                if (viewType3 == 0) {
                } else if (viewType3 == 1) {
                    String m = ((ContactItem) this.items.get(position)).name;
                    String n = ((ContactItem) this.items.get(position)).number;
                    // When the name is just the number, the number line shows a single space so
                    // the value is not shown twice.
                    if (m.equals(n)) {
                        n = " ";
                    }
                    h13.nameView.setText(m);
                    h13.numberView.setText(n);
                    // Both listeners take the bind-time position.
                    h13.callButton.setOnClickListener(new CallClickListener(this, position));
                    h13.messageButton.setOnClickListener(new SmsClickListener(this, position));
                    // This overwrites the name set above. An empty name falls back to the number,
                    // so in that case the number appears in both fields.
                    if (((ContactItem) this.items.get(position)).name.length() > 0) {
                        h13.nameView.setText("" + ((ContactItem) this.items.get(position)).name);
                    } else {
                        h13.nameView.setText("" + ((ContactItem) this.items.get(position)).number);
                    }
                }
                return;
            default:
                IsdCodeViewHolder h14 = (IsdCodeViewHolder) holder;
                int viewType4 = h14.getItemViewType();
                if (viewType4 == 0) {
                } else if (viewType4 == 1) {
                    String name = ((StdCodeItem) this.items.get(position)).name;
                    h14.name.setText(name);
                    h14.code.setText(((StdCodeItem) this.items.get(position)).code);
                    // The seven backgrounds repeat every seven rows: position 9 gives 9 % 7 = 2,
                    // which picks d3.
                    int rel = position % 7;
                    int[] apps = {R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6, R.drawable.d7};
                    int imgId = apps[rel];
                    ShapeDrawable border = new ShapeDrawable(new RectShape());
                    // The cast means that in this mode the activity has to be the ISD code screen.
                    border.getPaint().setColor(androidx.core.content.ContextCompat.getColor((TCSDA_ActISD_Code) this.activity, android.R.color.transparent));
                    border.getPaint().setStyle(Paint.Style.FILL);
                    h14.code.setBackgroundResource(imgId);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        // The mode picks the holder class; the viewType argument only picks the layout.
        int i = this.viewType;
        if (i == 0) {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_bucket_images_list_item, viewGroup, false);
                    break;
                default:
                    // getItemViewType returns only 0 or 1, so the adapter's own row types never
                    // reach this branch.
                    return new PhotoViewHolder(null);
            }
            return new PhotoViewHolder(v);
        } else if (i == 1) {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_gallary_bucket_list_item, viewGroup, false);
                    break;
                default:
                    return new BucketViewHolder(null);
            }
            return new BucketViewHolder(v);
        } else if (i == 2) {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_contact_list_item, viewGroup, false);
                    break;
                default:
                    return new ContactItemViewHolder(null);
            }
            return new ContactItemViewHolder(v);
        } else {
            switch (viewType) {
                case 0:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_native_ad_view, viewGroup, false);
                    break;
                case 1:
                    v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcsda_std_code_item_layout, viewGroup, false);
                    break;
                default:
                    return new IsdCodeViewHolder(null);
            }
            return new IsdCodeViewHolder(v);
        }
    }
}
