/*
 * Checks the rules under the theme jobs in Robolectric: the order in which the saved-caller
 * preview picks its background, where both theme grids place their full-width null ad slots, what
 * a failed catalogue download leaves behind, saved live-theme copies used offline, the autostart
 * dialog and the camera path. It reuses the static helpers of CallerThemesTest (start, next, row,
 * waitUntil) and shares with it the static ThemeSource and PrefsHelper state. tearDown undoes the
 * manufacturer override and the ThemeSource type and stops any server a test started.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import static com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.CallerThemesTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callscreen.PrefsHelper;
import app.compat.AppHelper;
import app.recycler.DownloadViewHolder;
import app.state.ThemeSource;
import themeserver.ThemeServer;

/** The rules the theme jobs rest on: the preview's source order, the grids' ad slots, failed downloads, saved copies. */
@RunWith(RobolectricTestRunner.class)
public class CallerThemesRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved so tearDown can put Build.MANUFACTURER back after the autostart test overwrites it by
     * reflection.
     */
    private final String maker = Build.MANUFACTURER;
    /**
     * Only the failed-download test starts a server, so tearDown stops it only when it is
     * non-null.
     */
    private ThemeServer server;

    @Before
    public void phone() {
        // Catalogue downloads are written under Downloads/My_Video, so the folder must exist
        // first.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Registers the default ringtone as 1000 ms of media with no preparation delay, so the
        // previews' MediaPlayer can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        // A live-tile click sets ThemeSource.type, and it is static, so it is cleared for the next
        // test.
        ThemeSource.type = 0;
        if (server != null) {
            server.stop();
        }
    }

    /** Which background the preview of the saved caller screen shows for the given settings. */
    private TCSDA_ActPreview_Theme preview(boolean live, boolean video, boolean image) {
        PrefsHelper prefs = new PrefsHelper(app);
        // Clears every saved preference so only the three flags set below decide the background;
        // commit writes synchronously before the activity reads them.
        prefs.preferences.edit().clear().commit();
        prefs.setOnlineVideo(live);
        prefs.setOnlineVideoUrl("/themes/live.mp4");
        prefs.setLocalVideo(video);
        prefs.setLocalVideoPath("/themes/video.mp4");
        prefs.setCustomTheme(image);
        // The image path stays empty when no custom image is chosen.
        prefs.setCustomThemePath(image ? "/themes/photo.jpg" : "");
        return start(TCSDA_ActPreview_Theme.class);
    }

    /**
     * Traces the order: live wins over video, video is used when live is off, and a custom image
     * beats both, since (true, true, true) hides the video. With nothing set, the background view
     * shows too.
     */
    @Test
    public void previewTakesTheLiveThemeThenTheVideoThenTheCustomImage() {
        assertEquals("/themes/live.mp4", shadowOf(preview(true, true, false).videoView).getVideoPath());
        assertEquals("/themes/video.mp4", shadowOf(preview(false, true, false).videoView).getVideoPath());
        TCSDA_ActPreview_Theme image = preview(true, true, true);
        assertEquals(View.GONE, image.videoView.getVisibility());
        assertEquals(View.VISIBLE, image.backgroundView.getVisibility());
        TCSDA_ActPreview_Theme none = preview(false, false, false);
        assertEquals(View.GONE, none.videoView.getVisibility());
        assertEquals(View.VISIBLE, none.backgroundView.getVisibility());
    }

    @Test
    public void previewWithoutAThemeShowsTheSavedBackgroundByItsKind() {
        // The chosen preview gets a drawable resource id; tapping set-as-caller saves it, so a
        // fresh preview with no extras shows that same drawable.
        TCSDA_ActPreview_Video chosen = start(TCSDA_ActPreview_Video.class,
                new Intent(app, TCSDA_ActPreview_Video.class).putExtra("ImageInt", R.drawable.cllmp_281_281_onebg));
        chosen.setAsCallerText.performClick();
        TCSDA_ActPreview_Video saved = start(TCSDA_ActPreview_Video.class);
        assertEquals(R.drawable.cllmp_281_281_onebg, shadowOf(saved.backgroundView.getDrawable()).getCreatedFromResId());
        // Overwriting the saved background with a video path switches the next preview to playing
        // it in the video view.
        new PrefsHelper(app).setCallerBackground("/themes/video.mp4");
        assertEquals("/themes/video.mp4", shadowOf(start(TCSDA_ActPreview_Video.class).videoView).getVideoPath());
    }

    /**
     * Walks the grid's items: a null item is an ad slot and must span every column and use view
     * type 0, while a theme spans one cell. Returns the positions of the nulls.
     */
    private static List<Integer> adSlots(RecyclerView.Adapter<?> adapter, GridLayoutManager grid, List<?> items) {
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                slots.add(i);
                assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(i));
                assertEquals(0, adapter.getItemViewType(i));
            } else {
                assertEquals(1, grid.getSpanSizeLookup().getSpanSize(i));
            }
        }
        return slots;
    }

    @Test
    public void bothGridsPutAnAdSlotBeforeThe4thThemeThenAfterEvery9More() {
        StringBuilder urls = new StringBuilder();
        StringBuilder themes = new StringBuilder();
        // 22 themes for each grid; the live list gets bare URLs over http, and the catalogue gets
        // objects with a url and a type.
        for (int i = 0; i < 22; i++) {
            urls.append(i == 0 ? "" : ",").append("\"http://themes.test/t/").append(i).append(".mp4\"");
            themes.append(i == 0 ? "" : ",").append("{\"url\":\"https://themes.test/").append(i).append(".mp4\",\"type\":\"video\"}");
        }
        TCSDA_ActLive_Theme live = start(TCSDA_ActLive_Theme.class);
        new AppHelper((Object) live, 14).onResponse("{\"data\":[" + urls + "]}");
        GridLayoutManager liveGrid = (GridLayoutManager) live.binding.recyclerView.getLayoutManager();
        assertEquals(3, liveGrid.getSpanCount());
        // With 22 themes: three themes (0-2), a slot at 3, nine themes at 4-12, a slot at 13, nine
        // at 14-22, a slot at 23, and the last theme at 24. That gives 22 + 3 = 25 items.
        assertEquals(Arrays.asList(3, 13, 23), adSlots(live.adapter, liveGrid, live.gridItems));
        assertEquals(25, live.adapter.getItemCount());
        // The first live URL was sent with http and is stored with https.
        assertEquals("https://themes.test/t/0.mp4", live.gridItems.get(0));

        TCSDA_Activity_Of_Theme catalogue = start(TCSDA_Activity_Of_Theme.class);
        catalogue.showThemes("{\"data\":[" + themes + "]}");
        GridLayoutManager grid = (GridLayoutManager) catalogue.recyclerView.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        // The catalogue grid has two columns instead of three, but its slots fall at the same
        // positions.
        assertEquals(Arrays.asList(3, 13, 23), adSlots(catalogue.themeAdapter, grid, catalogue.themeAdapter.items));
    }

    @Test
    public void aFailedThemeDownloadGivesTheRowItsDownloadButtonBack() throws Exception {
        // The server is given no folders, so the request for files/gone.mp4 below fails.
        server = new ThemeServer(0, new ArrayList<>());
        server.start();
        TCSDA_Activity_Of_Theme catalogue = start(TCSDA_Activity_Of_Theme.class);
        catalogue.showThemes("{\"data\":[{\"url\":\"" + server.baseUrl() + "files/gone.mp4\",\"type\":\"video\"}]}");
        DownloadViewHolder row = (DownloadViewHolder) row(catalogue.recyclerView, 0);
        row.downloadButton.performClick();
        // The download runs off the main thread, so the test polls until the row shows its
        // download button again.
        waitUntil(() -> row.downloadLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.progressLayout.getVisibility());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "My_Video");
        // Row 0 saves as video0.mp4; neither it nor its .temp partial file may remain after the
        // failure.
        assertFalse(new File(dir, "video0.mp4").exists());
        assertFalse(new File(dir, "video0.mp4.temp").exists());
    }

    @Test
    public void aLiveTileUsesItsSavedCopyAndOtherwiseNeedsTheInternet() throws Exception {
        // A copy under Pictures/MyCallingApp with the same file name as the first tile's URL
        // counts as that tile's saved copy.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCallingApp/kept.mp4");
        copy.getParentFile().mkdirs();
        copy.createNewFile();
        TCSDA_ActLive_Theme live = start(TCSDA_ActLive_Theme.class);
        new AppHelper((Object) live, 14).onResponse("{\"data\":[\"https://themes.test/kept.mp4\",\"https://themes.test/new.mp4\"]}");
        // No active network from here on, so only a tile with a saved copy can open.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Tile 1 (new.mp4) has no copy, so it only toasts and starts nothing.
        row(live.binding.recyclerView, 1).itemView.performClick();
        assertNull(shadowOf(live).getNextStartedActivity());
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        row(live.binding.recyclerView, 0).itemView.performClick();
        Intent set = next(live, TCSDA_ActSet_Theme.class);
        // Tile 0 hands the local copy's path, not its URL, to the set-theme screen.
        assertEquals(copy.getAbsolutePath(), set.getStringExtra("videoUrl"));
        // The set-theme screen plays the copy and downloads nothing.
        TCSDA_ActSet_Theme screen = start(TCSDA_ActSet_Theme.class, set);
        assertEquals(copy.getAbsolutePath(), shadowOf(screen.videoView).getVideoPath());
        assertNull(screen.downloadManager);
    }

    @Test
    public void autostartDialogSavesTheChoiceOpensTheMakersScreenAndStaysAwayWhenTicked() {
        // A maker that the hub shows its autostart dialog for at launch.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.dont_show_again)).setChecked(true);
        dialog.findViewById(R.id.autostart_allow).performClick();
        assertFalse(dialog.isShowing());
        // Allow closes the dialog and opens the maker's own security app, and the ticked box is
        // saved as "checked" under skipMessage.
        assertEquals("com.miui.securitycenter", shadowOf(hub).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("checked", hub.prefs.preferences.getString("skipMessage", null));
        // On the second launch the saved choice keeps the dialog away, so the latest dialog is
        // still the first one.
        start(TCSDA_ActCaller_Screen.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cameraAsksForItsPermissionFirstThenItsPhotoBecomesTheCallerImage() {
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        click(hub, R.id.custom_photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.camera).performClick();
        // Without the camera permission, the first tap only asks for it (request code 1001) and
        // leaves the chooser open.
        assertEquals(1001, shadowOf(hub).getLastRequestedPermission().requestCode);
        assertTrue(dialog.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        dialog.findViewById(R.id.camera).performClick();
        assertFalse(dialog.isShowing());
        Intent camera = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The capture result carries the photo as the "data" extra; the hub must store it as a
        // non-empty file and mark the custom image as set.
        shadowOf(hub).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        PrefsHelper prefs = new PrefsHelper(app);
        assertTrue(prefs.isCustomImageSet());
        assertTrue(new File(prefs.getCustomImagePath()).length() > 0);
    }
}
