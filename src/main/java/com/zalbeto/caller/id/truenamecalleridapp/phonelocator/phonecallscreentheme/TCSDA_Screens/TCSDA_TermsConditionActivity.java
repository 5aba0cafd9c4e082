/*
 * Creates one check-change listener shared by both boxes, so a tick on either box goes through the
 * same code. That listener and the accept listener receive this activity and can read the public
 * boxes, the button and lastButton.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.screen.listeners.TermsAcceptClickListener;
import app.screen.listeners.TermsCheckChangeListener;

/**
 * Terms and privacy acceptance: the accept button turns active once both boxes are ticked, and
 * accepting opens Main or Intro by the config flag.
 */
public class TCSDA_TermsConditionActivity extends LocalizedActivity {
    /**
     * Public so the listeners holding this activity can read the tick states.
     */
    public CheckBox termsCheckBox, privacyCheckBox;
    public TextView acceptButton;
    /** Saved under "LAST_BUTTON" on accept, the value the language screen saves too. */
    public int lastButton = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_terms_condition);
        termsCheckBox = findViewById(R.id.terms_checkbox);
        privacyCheckBox = findViewById(R.id.privacy_checkbox);
        acceptButton = findViewById(R.id.accept_button);

        // One instance serves both boxes, so any state it keeps is shared between them. The 1 is
        // passed as it stands.
        TermsCheckChangeListener checkChangeListener = new TermsCheckChangeListener(this, 1);
        termsCheckBox.setOnCheckedChangeListener(checkChangeListener);
        privacyCheckBox.setOnCheckedChangeListener(checkChangeListener);
        acceptButton.setOnClickListener(new TermsAcceptClickListener(this));
    }
}
