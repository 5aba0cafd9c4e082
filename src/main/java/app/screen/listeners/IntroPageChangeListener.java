/*
 * Page-change listener that, for kind 0, relabels the intro's next button and shows or hides its
 * skip button depending on whether the selected page is the last one.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;

import androidx.viewpager.widget.ViewPager;

public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Kind 0 expects target to be TCSDA_IntroActivity; any other kind makes onPageSelected do
     * nothing.
     */
    public final int kind;
    public final Object target;


    public IntroPageChangeListener(Object act,int kind) {
        this.kind=kind;
        this.target= act;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (kind){
            case 0:
                // Example: with 4 layouts, selecting index 3 shows the getsstart text and removes
                // skip from the layout; going back to index 2 restores the next text and skip.
                if (i == ((TCSDA_IntroActivity)target).layouts.length - 1) {
                    ((TCSDA_IntroActivity)target).nextButton.setText(((TCSDA_IntroActivity)target).getString(R.string.getsstart));
                    ((TCSDA_IntroActivity)target).skipButton.setVisibility(View.GONE);
                } else {
                    ((TCSDA_IntroActivity)target).nextButton.setText(((TCSDA_IntroActivity)target).getString(R.string.next));
                    ((TCSDA_IntroActivity)target).skipButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
