// Stand-in for Glide's GIF frame target, under the shrunk name the code uses: a target the request
// manager clears. Nothing in the tree makes one, so its callbacks are declared only.
package t4;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

public abstract class FrameTarget extends CustomTarget<Bitmap> {
}
