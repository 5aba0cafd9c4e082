/*
 * Lists the files under assets/dialpad_bg, sorted by name, in a three-column grid through
 * DialpadBackgroundAdapter. bgPosition is static state shared with other screens; onResume clears
 * it and redraws the grid every time this screen comes back into view. The menu, the to-contact
 * button and the permission results for codes 111 and 112 all lead either to showMenu or to open.
 * open replaces this screen with the chosen one, with no animation. A USER_ACTION receiver is
 * registered for the screen's lifetime.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.compat.AppHelper;
import app.compat.SwitchingReceiver;
import app.permissions.PermissionHelper;
import app.recycler.DialpadBackgroundAdapter;
import app.ui.actions.GridSpanSizeLookup;
import app.dialer.listeners.DialpadBackClickListener;
import app.dialer.listeners.DialpadMenuClickListener;
import app.dialer.listeners.DialpadToContactClickListener;

/**
 * The dialpad's backgrounds: a grid of the images in assets/dialpad_bg, the saved one checked.
 * Tapping one opens the crop screen with it; the menu leads to the keypad and the contacts.
 */
public class TCSDA_ActDialpad extends LocalizedActivity {
    public static final String ASSET_DIR = "dialpad_bg";
    /** The tapped background's position, until a save takes it (SaveThemeTask). */
    public static String bgPosition;
    public DialpadBackgroundAdapter adapter;
    private SwitchingReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_dialpad);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_dialpad);
        toolbar.backView.setOnClickListener(new DialpadBackClickListener(this));
        findViewById(R.id.menu).setOnClickListener(new DialpadMenuClickListener(this));
        findViewById(R.id.to_contact).setOnClickListener(new DialpadToContactClickListener(this));

        ArrayList<String> assetPaths = new ArrayList<>();
        try {
            // The list holds names only, not paths, so each one gets the folder prefix below.
            String[] names = getAssets().list(ASSET_DIR);
            // Sorted so the grid's order does not depend on the order in which the asset listing
            // comes back.
            Arrays.sort(names);
            for (String name : names) {
                assetPaths.add(ASSET_DIR + "/" + name);
            }
        } catch (IOException e) {
            // A failed listing leaves assetPaths empty, so the grid shows nothing.
            e.printStackTrace();
        }
        adapter = new DialpadBackgroundAdapter(this, assetPaths);
        // The adapter reads only the target (BgImageClickListener opens the crop from it).
        adapter.settings = new AppHelper((Object) this, 27);
        RecyclerView list = findViewById(R.id.bg_list);
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        // Three columns; how many columns each item spans is left to GridSpanSizeLookup.
        glm.setSpanSizeLookup(new GridSpanSizeLookup(this, glm, 4));
        list.setLayoutManager(glm);
        list.setAdapter(adapter);

        receiver = new SwitchingReceiver(this, 9);
        IntentFilter filter = new IntentFilter(getPackageName() + ".USER_ACTION");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back here without a save: the tap is dropped, and the check follows what is saved.
        bgPosition = null;
        // onResume also runs on the first show, after onCreate, so the adapter always exists here.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** The dialer's other screens: the talking keypad and the contacts. */
    public void showMenu() {
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.menu));
        // Item id 1 opens the keypad; any other id opens the contacts.
        menu.getMenu().add(0, 1, 0, R.string.dialer_keypad);
        menu.getMenu().add(0, 2, 1, R.string.dialer_contacts);
        menu.setOnMenuItemClickListener(item -> {
            open(item.getItemId() == 1 ? TCSDA_ActKeyboard.class : TCSDA_ActContact.class);
            return true;
        });
        menu.show();
    }

    /**
     * finish() after starting means back from the new screen does not return here;
     * overridePendingTransition(0, 0) turns off the switch animation.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 111 and 112 are handled here; other codes go only to the superclass.
        if (requestCode != 111 && requestCode != 112) {
            return;
        }
        // Both codes need the same permissions; once they are held, 111 goes on to the contacts
        // and 112 shows the menu.
        if (!PermissionHelper.hasPermissions(this)) {
            Toast.makeText(this, R.string.allow_permissions, Toast.LENGTH_SHORT).show();
        } else if (requestCode == 111) {
            open(TCSDA_ActContact.class);
        } else {
            showMenu();
        }
    }
}
