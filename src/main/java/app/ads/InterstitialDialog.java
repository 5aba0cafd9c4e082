/*
 * Full-screen dialog built from the interstitial_d01 layout, with click targets on the main area,
 * a play-now button and a close button, each handled by a listener that receives this dialog. When
 * animatedDismiss is true, dismiss plays a 350 ms fade-and-shrink on the window content instead of
 * closing, and AnimationEndListener is registered for the end of that animation.
 * dismissImmediately reaches the base dismiss directly, skipping the animation.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class InterstitialDialog extends Dialog {
    public final Context context;
    public TextView closeButton;
    public RelativeLayout contentLayout;
    public View contentView;
    public TextView playNowButton;
    public AnimationSet exitAnimation;
    /**
     * False by default, so dismiss closes at once. It must be set before the dialog is shown for
     * onStart's transition to apply.
     */
    public boolean animatedDismiss;
    public DialogDelegate dismissListener;

    public InterstitialDialog(Context context) {
        super(context, R.style.AppTheme_FullScreenDialog);
        this.context = context;

        // Entrance animation; built but never applied
        AnimationSet headerAnimation = new AnimationSet(getContext(), null);
        Animation animation1 = new AlphaAnimation(0.0F, 1.0F);
        animation1.setDuration(140L);
        headerAnimation.addAnimation(animation1);

        // Pivots of 0.5F relative to self scale about the view centre. The
        // stages overshoot from 0.8 to 1.05, dip to 0.95 from 135 ms, then settle at 1.0 from 240
        // ms. The first two stages overlap, since 135 < 185.
        animation1 = new ScaleAnimation(0.8F, 1.05F, 0.8F, 1.05F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation1.setDuration(185L);
        headerAnimation.addAnimation(animation1);

        animation1 = new ScaleAnimation(1.05F, 0.95F, 1.05F, 0.95F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation1.setDuration(155L);
        animation1.setStartOffset(135L);
        headerAnimation.addAnimation(animation1);

        animation1 = new ScaleAnimation(0.95F, 1.0F, 0.95F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation1.setDuration(110L);
        animation1.setStartOffset(240L);
        headerAnimation.addAnimation(animation1);

        // Exit animation: fade out while shrinking
        AnimationSet scaleAnimation = new AnimationSet(getContext(), null);
        Animation alphaAnim = new AlphaAnimation(1.0F, 0.0F);
        alphaAnim.setDuration(350L);
        scaleAnimation.addAnimation(alphaAnim);

        // Shrinks to 60% about the centre over the same 350 ms as the fade, so both end together.
        Animation scaleAnim = new ScaleAnimation(1.0F, 0.6F, 1.0F, 0.6F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setDuration(350L);
        scaleAnimation.addAnimation(scaleAnim);

        exitAnimation = scaleAnimation;


    }

    public static void dismissImmediately(InterstitialDialog dialog) {
        // Static entry that reaches the base dismiss through superDismiss, bypassing the animated
        // path of the override.
        dialog.superDismiss();
    }

    @Override
    public void dismiss() {
        // With animation on, dismiss only starts the animation and does not close the dialog
        // itself; closing is left to whatever runs when it ends. If starting it throws, for
        // example while contentView is still null before onCreate, it closes at once instead.
        if (animatedDismiss) {
            try {
                contentView.startAnimation(exitAnimation);
            } catch (Exception e) {
                super.dismiss();
            }

        } else super.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = View.inflate(this.getContext(), R.layout.interstitial_d01, null);
        setContentView(content);


        // Hides the status bar while the dialog shows.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        exitAnimation.setAnimationListener(new AnimationEndListener(this));
        // The window's content root, so the exit animation covers the whole dialog rather than
        // only the inflated layout.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentLayout = content.findViewById(R.id.mainclick);
        RelativeLayout layout1 = content.findViewById(R.id.main);
        playNowButton = content.findViewById(R.id.playnow);
        closeButton = content.findViewById(R.id.close);
        RelativeLayout layout = content.findViewById(R.id.main);

        contentLayout.setOnClickListener(new PrimaryUrlClickListener(this));
        playNowButton.setOnClickListener(new SecondaryUrlClickListener(this));
        closeButton.setOnClickListener(new DialogActionClickListener(this));

        // Replaces the listener set above with a new one of the same type; an Animation keeps a
        // single listener.
        exitAnimation.setAnimationListener(new AnimationEndListener(this));

    }


    @Override
    public void onStart() {
        super.onStart();
        // Only with animatedDismiss set does starting the dialog override the pending transition
        // with slide_out_bottom. The context must be an Activity for this cast.
        if (animatedDismiss) {
            ((Activity) context).overridePendingTransition(R.anim.slide_out_bottom, 0);
        }

    }

    // Closes the dialog without the exit animation
    private void superDismiss() {
        super.dismiss();
    }
}
