/*
 * Builds a three-page pager from layout ids and hands this activity to the adapter and to the
 * page-change, next and skip listeners. The pager, page list and buttons are public fields, and
 * the listeners receive the activity itself, so they can reach all of them.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.screen.IntroPagerAdapter;
import app.screen.listeners.IntroContinueClickListener;
import app.screen.listeners.IntroNextClickListener;
import app.screen.listeners.IntroPageChangeListener;

/**
 * Intro pages: next pages through them, and on the last page (or skip) the permission screen opens.
 */
public class TCSDA_IntroActivity extends LocalizedActivity {
    public ViewPager viewPager;
    public int[] layouts;
    public TextView nextButton;
    public View skipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_intro);
        // Page order follows this array. The same array object goes to the adapter and stays in
        // the public field.
        layouts = new int[]{R.layout.tcsda_intro_page1, R.layout.tcsda_intro_page2, R.layout.tcsda_intro_page3};
        viewPager = findViewById(R.id.view_pager);
        nextButton = findViewById(R.id.next);
        // All three views must be found before the listeners below are attached, since the
        // listeners are given only the activity.
        skipButton = findViewById(R.id.skip);

        viewPager.setAdapter(new IntroPagerAdapter(this, layouts));
        viewPager.addOnPageChangeListener(new IntroPageChangeListener(this, 0));
        nextButton.setOnClickListener(new IntroNextClickListener(this));
        skipButton.setOnClickListener(new IntroContinueClickListener(this));
    }
}
