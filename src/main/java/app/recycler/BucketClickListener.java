/*
 * Opens the image list for one gallery bucket when its row is tapped, starting the images activity
 * from the adapter's activity.
 */
package app.recycler;

import android.content.Intent;
import android.view.View;

import app.model.ImageBucket;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;

public final class BucketClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final ImageBucket bucket;

    public BucketClickListener(MultiTypeListAdapter adapter, ImageBucket bucket) {
        this.adapter = adapter;
        this.bucket = bucket;
    }

    @Override
    public void onClick(View view) {
        MultiTypeListAdapter adapter = this.adapter;
        Intent intent = new Intent(adapter.activity, TCSDA_ActBucket_Images.class);
        // The value sent under "bucketId" is the bucket's name field, not a separate identifier.
        intent.putExtra("bucketId", this.bucket.name);
        adapter.activity.startActivity(intent);
    }
}
