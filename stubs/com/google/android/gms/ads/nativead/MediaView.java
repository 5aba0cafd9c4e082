// Stand-in for Google Mobile Ads' MediaView: a plain FrameLayout that shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q6.j2_2;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing, whereas the real view displays the ad's image or video.
     */
    public void setMediaContent(j2_2 mediaContent) {
    }
}
