/*
 * Inflates the goodbye layout and hands this activity to both button listeners. It has no other
 * state or lifecycle handling, so back keeps its default behavior.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.os.Bundle;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.screen.listeners.ThankYouExitListener;
import app.screen.listeners.ThankYouToMainListener;

/** The goodbye screen: exit leaves the app, the other button goes back to Main. */
public class TCSDA_ThankyouActivity extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_thankyou);
        findViewById(R.id.exit).setOnClickListener(new ThankYouExitListener(this));
        findViewById(R.id.back_to_main).setOnClickListener(new ThankYouToMainListener(this));
    }
}
