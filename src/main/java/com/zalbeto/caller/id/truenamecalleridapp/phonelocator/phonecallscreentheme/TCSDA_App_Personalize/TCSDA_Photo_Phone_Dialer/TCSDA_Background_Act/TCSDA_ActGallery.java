/*
 * Shows the phone's image folders. onCreate registers an app-only "USER_ACTION" receiver of kind
 * 7. If the extra permissions are held it loads the folders with MediaLoadTask mode 3; otherwise
 * it requests them and loads from onRequestPermissionsResult once they are granted. The folder
 * lists are static, so they outlive the screen and are shared by every instance.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.permissions.PermissionHelper;
import app.recycler.MultiTypeListAdapter;
import app.ui.actions.MediaLoadTask;

/**
 * The phone's images by folder (MediaLoadTask mode 3 fills the grid); a folder opens its images.
 */
public class TCSDA_ActGallery extends LocalizedActivity {
    /**
     * Request codes are per activity, so sharing 101 with the caller-screen hub's camera code does
     * not clash.
     */
    private static final int STORAGE_REQUEST = 101;
    /** The folders found, and the grid's rows (folders with null ad slots). */
    public static ArrayList buckets = new ArrayList();
    public static ArrayList gridItems = new ArrayList();
    public boolean bucketFound;
    public MultiTypeListAdapter adapter;
    public String bucketId;
    public Binding binding;
    private SwitchingReceiver receiver;

    public static final class Binding {
        public RecyclerView galleryList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_gallery);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.dialer_gallery);
        toolbar.backView.setOnClickListener(v -> onBackPressed());
        binding = new Binding();
        binding.galleryList = findViewById(R.id.gallery_list);

        // Kind 7 is one of the SwitchingReceiver kinds that act on
        // BorderShapeValues.pendingActivity.
        receiver = new SwitchingReceiver(this, 7);
        IntentFilter filter = new IntentFilter(getPackageName() + ".USER_ACTION");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The load never starts before the permissions are held.
        if (PermissionHelper.hasExtraPermissions(this)) {
            new MediaLoadTask(this, 3).execute();
        } else {
            PermissionHelper.requestExtraPermissions(this, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left alone.
        if (requestCode != STORAGE_REQUEST) {
            return;
        }
        // Re-checks through PermissionHelper instead of reading grantResults, so a cancelled
        // request with empty results needs no special case.
        if (PermissionHelper.hasExtraPermissions(this)) {
            new MediaLoadTask(this, 3).execute();
        } else {
            // A refusal only shows a toast; the grid stays empty and the screen stays open.
            Toast.makeText(this, R.string.allow_permissions, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the static lists are not cleared here.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
