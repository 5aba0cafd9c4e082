/*
 * Shows the keypad button-style screen: six shape tiles, each with its own click listener, and on
 * opening marks the tile whose value is stored under "Btn_Border_Shape". The stored value is
 * looked up by its position in BorderShapeValues.shapes, so the tile order has to match that
 * list's order. The keypad screen reads the same key to pick the drawable for its keys. binding is
 * filled before any listener is attached, so no click can find it null.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.ui.buttonstyle.BackButtonListener;
import app.ui.buttonstyle.BorderShape1Listener;
import app.ui.buttonstyle.BorderShape2Listener;
import app.ui.buttonstyle.BorderShape3Listener;
import app.ui.buttonstyle.BorderShape4Listener;
import app.ui.buttonstyle.BorderShape5Listener;
import app.ui.buttonstyle.BorderShape6Listener;
import app.ui.shape.BorderShapeValues;
import app.ui.util.ViewUtils;
import app.work.runtime.AdRunnable;

/**
 * The keypad's button style: six border shapes, the chosen one checked and stored for the keypad.
 */
public class TCSDA_ActButton_Style extends LocalizedActivity {
    /**
     * Opened in onCreate; its preferences field is read here for the stored shape.
     */
    public AdRunnable prefs;
    public Binding binding;

    /** The six shape tiles and their check marks. */
    public static final class Binding {
        public ImageView check1, check2, check3, check4, check5, check6;
        public LinearLayout shape1, shape2, shape3, shape4, shape5, shape6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_button_style);
        prefs = new AdRunnable(this);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_button_style);
        toolbar.backView.setOnClickListener(new BackButtonListener(this));
        Binding b = new Binding();
        b.check1 = findViewById(R.id.check1);
        b.check2 = findViewById(R.id.check2);
        b.check3 = findViewById(R.id.check3);
        b.check4 = findViewById(R.id.check4);
        b.check5 = findViewById(R.id.check5);
        b.check6 = findViewById(R.id.check6);
        b.shape1 = findViewById(R.id.shape1);
        b.shape2 = findViewById(R.id.shape2);
        b.shape3 = findViewById(R.id.shape3);
        b.shape4 = findViewById(R.id.shape4);
        b.shape5 = findViewById(R.id.shape5);
        b.shape6 = findViewById(R.id.shape6);
        // Assigned before the listeners below are set, so a listener reading binding always finds
        // the views.
        binding = b;
        b.shape1.setOnClickListener(new BorderShape1Listener(this));
        b.shape2.setOnClickListener(new BorderShape2Listener(this));
        b.shape3.setOnClickListener(new BorderShape3Listener(this));
        b.shape4.setOnClickListener(new BorderShape4Listener(this));
        b.shape5.setOnClickListener(new BorderShape5Listener(this));
        b.shape6.setOnClickListener(new BorderShape6Listener(this));

        // The stored shape shows checked, as a click on it would leave it.
        int saved = prefs.preferences.getInt("Btn_Border_Shape", BorderShapeValues.shapes.get(0));
        // Parallel arrays in the order of BorderShapeValues.shapes: position i of that list
        // belongs to check i+1 and shape i+1.
        ImageView[] checks = {b.check1, b.check2, b.check3, b.check4, b.check5, b.check6};
        LinearLayout[] tiles = {b.shape1, b.shape2, b.shape3, b.shape4, b.shape5, b.shape6};
        // indexOf gives -1 for a stored value that is no longer in the list, and max maps that to
        // the first tile, which is also the default. For example, a stored value found at position
        // 3 checks check4 and shape4.
        int index = Math.max(0, BorderShapeValues.shapes.indexOf(saved));
        checks[index].setVisibility(View.VISIBLE);
        // Only the chosen tile gets the checked background here; the other five keep the
        // background the layout gives them.
        ViewUtils.setBackground(this, R.drawable.cllmp_281_281_checked, tiles[index]);
    }
}
