/*
 * Runs when a live theme tile is tapped and chooses where the theme comes from. A file with the
 * url's last path segment, saved under MyCallingApp in external storage, is used first. Without
 * that file, the remote url is used, but only when a connected network is present. The chosen
 * source and file name go into the static ThemeSource fields with type 1, and into the "videoUrl"
 * extra of the set-theme intent.
 */
package app.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;

import java.io.File;

import app.state.ThemeSource;

public final class LiveThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final String url;

    public LiveThemeClickListener(ThemeAdapter adapter, String url, int rawPosition) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        Activity activity = (Activity) adapter.context;
        String source = this.url;
        // Keeps the text after the last '/': "a/b/theme7.mp4" gives "theme7.mp4". With no '/',
        // lastIndexOf returns -1 and the whole string is kept.
        String fileName = source.substring(source.lastIndexOf(47) + 1);
        File file;
        // From API 29 the public Pictures directory is searched, otherwise the storage root, so
        // the same file name is looked for in different places depending on the OS version.
        if (Build.VERSION.SDK_INT >= 29) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/MyCallingApp/" + fileName);
        } else {
            file = new File(Environment.getExternalStorageDirectory() + "/MyCallingApp/" + fileName);
        }
        // Prefer an already saved local copy over the remote url
        boolean saved;
        if (file.exists()) {
            source = file.getAbsolutePath();
            saved = true;
        } else {
            saved = false;
        }
        Context context = adapter.context;
        if (!saved) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager conMgr = (ConnectivityManager) ((Activity) context).getSystemService("connectivity");
            // With no active network, or one that is not connected, a toast is shown and the
            // method returns before ThemeSource is written, so its earlier values stay.
            if (conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected()) {
                Toast.makeText(activity, "No Internet Connection!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // All three static fields are written before the activity starts; source is either the
        // local absolute path or the unchanged url.
        ThemeSource.type = 1;
        ThemeSource.path = source;
        ThemeSource.fileName = fileName;
        Intent intent = new Intent((Activity) context, TCSDA_ActSet_Theme.class);
        intent.putExtra("videoUrl", source);
        ((Activity) context).startActivity(intent);
    }
}
