/*
 * Builds a rounded-rectangle chip from a ChipStyle, all in the constructor. It adds a background
 * filled with the style's color and an optional text label. It also adds an icon, which sits to
 * the label's right when a label exists. With two or more images, the icon cycles through them as
 * AnimationDrawable frames, each lasting frameDuration. With exactly one image it shows a static
 * image. The animation starts only once the view is attached to a window.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.client.ClientRegistry;
import app.log.AppLog;

/**
 * View showing a rounded label with optional text and an icon, which may be animated.
 *
 */
public final class ChipView extends RelativeLayout {

  /** Stores the corner radii. */
  public static final float[] CORNER_RADII = {5, 5, 5, 5, 5, 5, 5, 5};
  /**
   * Set only when the style supplies more than one image; onAttachedToWindow checks it to decide
   * whether to start the animation.
   */
  public AnimationDrawable animationDrawable;

  /** Creates a new {@link ChipView} instance. */
  public ChipView(Context context, ChipStyle chip, LayoutParams params) {
    super(context);

    // A null style fails here, before any drawable or child view is created.
    Preconditions.checkNotNull(chip);

    // Add rounded background fill
    ShapeDrawable mDrawable1 = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
    mDrawable1.getPaint().setColor(chip.backgroundColor);
    setLayoutParams(params);
    setBackground(mDrawable1);
    // Created before the text branch so the label, if present, can add its right-of rule here;
    // without text, the icon stays at the layout's default top-left position.
    LayoutParams buttonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);

    // Add chip text
    if (!TextUtils.isEmpty(chip.text)) {
      LayoutParams textLayoutParams =new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
      TextView textView = new TextView(context);
      textView.setLayoutParams(textLayoutParams);
      // The icon's layout rule refers to the label by this fixed id.
      textView.setId(1195835393);
      textView.setTypeface(Typeface.DEFAULT);
      textView.setText(chip.text);
      textView.setTextColor(chip.textColor);
      textView.setTextSize(chip.textSize);
      DisplayUtils displayUtils = ClientRegistry.instance.displayUtils;
      // Adds 4 dp of padding on each side, converted to pixels for the screen density.
      textView.setPadding(DisplayUtils.dpToPx(context, 4), 0, DisplayUtils.dpToPx(context, 4), 0);
      this.addView(textView);

    buttonLayoutParams.addRule(1/*RelativeLayout.RIGHT_OF*/, textView.getId());
    }


    // Add icon
    final ImageView mButton2 = new ImageView(context);
    mButton2.setLayoutParams(buttonLayoutParams);
    mButton2.setId(1195835394);


    // With a null or empty list, the icon view is still added but has no image.
    ArrayList images = chip.images;
    if(images != null && images.size() > 1) {
      animationDrawable = new AnimationDrawable();

      for(ImageSource frame : (ArrayList<ImageSource>) images) {
      // A frame whose drawable cannot be obtained is logged and left out, so the animation can
      // have fewer frames than there are images.
      try {
            animationDrawable.addFrame((Drawable) ObjectWrapper.unwrap(frame.getImage()), chip.frameDuration);
        } catch (Exception e) {
          AppLog.error("Error while getting drawable.", e);
        }
      }
      mButton2.setBackground(animationDrawable);
    }else if (images != null && images.size() == 1) {
      try {
        mButton2.setImageDrawable((Drawable) ObjectWrapper.unwrap(((ImageSource) images.get(0)).getImage()));
      } catch (Exception e) {
        AppLog.error("Error while getting drawable.", e);
      }
    }

   this.addView(mButton2);
  }

  @Override
  public final void onAttachedToWindow() {
    if (animationDrawable != null) {
      animationDrawable.start();
    }
    super.onAttachedToWindow();
  }
}
