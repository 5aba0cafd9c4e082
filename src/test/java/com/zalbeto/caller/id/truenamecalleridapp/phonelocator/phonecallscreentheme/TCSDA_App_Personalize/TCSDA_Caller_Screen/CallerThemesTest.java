/*
 * Runs the personalize and caller-screen theme jobs end to end in Robolectric, each started from
 * the screen that launches it in the app. serve writes theme files into a temporary folder, starts
 * a ThemeServer on it and stores its URL in the default preferences, where the catalogue screen
 * reads it. Downloads run on other threads, so tests poll with waitUntil, which also idles the
 * main looper. FetchingDownloadManager replaces the platform download service for the set-theme
 * tests. AdConfig, ThemeSource and the server are shared state that tearDown restores or stops;
 * the static helpers here are reused by CallerThemesRulesTest.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.ads2.AdConfig;
import app.callscreen.PrefsHelper;
import app.compat.AppHelper;
import app.recycler.DownloadViewHolder;
import app.state.ThemeSource;
import app.ui.actions.ScanCompleteListener;
import themeserver.ThemeServer;

/** The personalize and caller-screen theme jobs (J12-J18), each from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class CallerThemesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved so tearDown can restore the network name, which the hub test overwrites.
     */
    private final String network = AdConfig.mediationNetworkName;
    @Rule
    public TemporaryFolder themeFiles = new TemporaryFolder();
    ThemeServer server;

    /**
     * The phone's download service: fetches the file at once, then reports it done (sizes as the ints read), or
     * failed with its size unknown when the server refuses it.
     */
    @Implements(DownloadManager.class)
    public static class FetchingDownloadManager extends ShadowDownloadManager {
        /**
         * Static so that a query on any DownloadManager instance sees the result of the last
         * enqueue. Only one download's result is held at a time.
         */
        private static long size;
        private static int status;

        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            // The shadow of the request holds the destination and the source URI that the app set.
            ShadowRequest shadow = Shadow.extract(request);
            File destination = new File(shadow.getDestination().getPath());
            // The app's destination folder may not exist yet; without it the copy would throw.
            destination.getParentFile().mkdirs();
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                // Files.copy returns the byte count; for live.mp4 that is 20008, since bytes()
                // sizes a file as 20000 plus its name's length.
                size = Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = DownloadManager.STATUS_SUCCESSFUL;
            } catch (IOException e) {
                // -1 marks the size as unknown for the cursor below.
                size = -1;
                status = DownloadManager.STATUS_FAILED;
            }
            // The parent records the request and hands out the id the app polls with.
            return super.enqueue(request);
        }

        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            // An answer takes the service a moment (1 ms).
            LockSupport.parkNanos(1000000);
            // The column names match the string values of DownloadManager's COLUMN_STATUS,
            // COLUMN_REASON, COLUMN_BYTES_DOWNLOADED_SO_FAR and COLUMN_TOTAL_SIZE_BYTES, so
            // lookups by those constants find them.
            MatrixCursor cursor = new MatrixCursor(new String[]{"status", "reason", "bytes_so_far", "total_size"});
            // A success for live.mp4 reads {STATUS_SUCCESSFUL, 0, 20008, 20008}; a failure reads
            // {STATUS_FAILED, 0, 0, -1}, because max keeps the bytes so far from going negative.
            cursor.addRow(new Object[]{status, 0, Math.max(size, 0), size});
            return cursor;
        }
    }

    @Before
    public void phone() {
        // The phone's standard folders and its default ringtone.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Saved live-theme copies go to Pictures/MyCallingApp.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // The previews play the default ringtone; the last test drops this media info to have no
        // playable ringtone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        AdConfig.mediationNetworkName = network;
        // ThemeSource is static and live tiles write it, so all three fields are cleared between
        // tests.
        ThemeSource.type = 0;
        ThemeSource.path = null;
        ThemeSource.fileName = null;
        if (server != null) {
            server.stop();
        }
    }

    /** Theme files served by the catalogue stand-in the setting points at; answers their base URL. */
    String serve(String... names) throws IOException {
        for (String name : names) {
            // Each file gets bytes(name), so an assert can later tell which file arrived.
            Files.write(new File(themeFiles.getRoot(), name).toPath(), bytes(name));
        }
        // The server serves only the temporary folder.
        server = new ThemeServer(0, Collections.singletonList(themeFiles.getRoot()));
        server.start();
        // commit writes synchronously, so a catalogue screen started right after already sees the
        // URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TCSDA_Activity_Of_Theme.SERVER_URL_KEY, server.baseUrl()).commit();
        // Served files are reached under the server's files/ path.
        return server.baseUrl() + "files/";
    }

    static byte[] bytes(String name) {
        // "b.mp4" gives 20005 bytes all 'b'. Length and first letter together keep files such as
        // "clip.mp4" and "live.mp4" apart.
        byte[] content = new byte[20000 + name.length()];
        Arrays.fill(content, (byte) name.charAt(0));
        return content;
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Fails with "timed out" after 15 s. Each 20 ms round idles the main looper, so callbacks
        // posted by download threads run before the next check.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so its views and
        // listeners exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        // An explicit intent for the screen with no extras.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs anything the click posted to the main thread before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, checked to be the given one. */
    static Intent next(Activity activity, Class<?> screen) {
        // Pops the intent, so a second call looks at the next started activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080 by 20000 px so its rows are bound. Without a
        // layout, findViewHolderForAdapterPosition finds no holder and returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void personalizeHubOpensThePhotoDialerAndTheCallerScreenOnBothAdNetworks() {
        TCSDA_Activity_Of_Personalize hub = start(TCSDA_Activity_Of_Personalize.class);
        // Both networks must open the same two screens.
        for (String adNetwork : new String[]{"Facebook", "Admob"}) {
            AdConfig.mediationNetworkName = adNetwork;
            click(hub, R.id.photo_dialer);
            next(hub, TCSDA_Photo_Phone_Dialer_Activity.class);
            click(hub, R.id.caller_screen);
            next(hub, TCSDA_ActCaller_Screen.class);
        }
    }

    @Test
    public void callerScreenHubNeedsTheInternetForThemesAndSetsAGalleryPhoto() {
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        int[] buttons = {R.id.themes, R.id.live_themes, R.id.preview};
        Class<?>[] screens = {TCSDA_Activity_Of_Theme.class, TCSDA_ActLive_Theme.class, TCSDA_ActPreview_Theme.class};
        // Online by default, each of the three buttons opens its screen.
        for (int i = 0; i < 3; i++) {
            click(hub, buttons[i]);
            next(hub, screens[i]);
        }

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : new int[]{R.id.themes, R.id.live_themes}) {
            // Cleared so the toast read below comes from this click.
            ShadowToast.reset();
            click(hub, button);
            // Offline, the two catalogue buttons only toast; preview is left out because it needs
            // no internet.
            assertNull(shadowOf(hub).getNextStartedActivity());
            assertEquals("Please enable internet connection to further proceed!", ShadowToast.getTextOfLatestToast());
        }

        click(hub, R.id.custom_photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.gallery).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registers a stream for the picked URI, so the content resolver returns these bytes when
        // the hub copies the photo.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(bytes("photo.jpg")));
        shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        PrefsHelper prefs = new PrefsHelper(app);
        assertTrue(prefs.isCustomImageSet());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(prefs.getCustomImagePath()));
        // The hub must store a byte-identical copy, mark it as set and pass its path to the media
        // scanner.
        assertArrayEquals(bytes("photo.jpg"), read(new File(prefs.getCustomImagePath())));
    }

    static byte[] read(File file) {
        // Wraps IOException as unchecked so the call fits inside asserts and lambdas.
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void themeCatalogueListsTheServersThemesDownloadsAVideoAndOpensThePreviews() throws Exception {
        String files = serve("a.png", "b.mp4");
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        click(hub, R.id.themes);
        TCSDA_Activity_Of_Theme themes = start(TCSDA_Activity_Of_Theme.class, next(hub, TCSDA_Activity_Of_Theme.class));
        waitUntil(() -> themes.progressBar.getVisibility() == View.GONE);
        // Two themes and no null slot, since the first ad slot only comes before a 4th theme.
        assertEquals(2, themes.themeAdapter.getItemCount());

        DownloadViewHolder video = (DownloadViewHolder) row(themes.recyclerView, 1);
        assertEquals(View.VISIBLE, video.downloadLayout.getVisibility());
        video.iconView.performClick();
        // Before its download, tapping a video row's icon opens nothing.
        assertNull(shadowOf(themes).getNextStartedActivity());
        video.downloadButton.performClick();
        assertEquals(View.VISIBLE, video.progressLayout.getVisibility());
        waitUntil(() -> video.progressLayout.getVisibility() == View.GONE);
        // Row 1 saves as video1.mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "My_Video/video1.mp4");
        assertArrayEquals(bytes("b.mp4"), read(saved));
        // When the download ends, the progress bar holds the file's length, 20005 bytes for b.mp4.
        assertEquals(saved.length(), video.progressIndicator.getProgress(), 0);

        video.iconView.performClick();
        Intent preview = next(themes, TCSDA_ActPreview_Video.class);
        assertEquals(files + "b.mp4", preview.getStringExtra("VideoUrl"));
        // After the download, the preview gets the video's server URL and its row position.
        assertEquals(1, preview.getIntExtra("pos", -1));
        ((DownloadViewHolder) row(themes.recyclerView, 0)).iconView.performClick();
        // An image row needs no download and hands over its URL as ImageUrl.
        assertEquals(files + "a.png", next(themes, TCSDA_ActPreview_Video.class).getStringExtra("ImageUrl"));
    }

    @Test
    public void liveThemesKeepTheirLoadingViewWithoutTheListAndOpenAGivenTheme() throws Exception {
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        click(hub, R.id.live_themes);
        TCSDA_ActLive_Theme live = start(TCSDA_ActLive_Theme.class, next(hub, TCSDA_ActLive_Theme.class));
        // No response is ever given, so after a second the screen must still be open, showing its
        // loading view with no adapter.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(live.isFinishing());
        assertEquals(View.VISIBLE, live.binding.loadingView.getVisibility());
        assertNull(live.adapter);

        // Feeds a two-URL response as if the server had answered; the http URL is stored as https.
        new AppHelper((Object) live, 14).onResponse("{\"data\":[\"http://themes.test/t/one.mp4\",\"https://themes.test/t/two.mp4\"]}");
        assertEquals(View.GONE, live.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, live.binding.recyclerView.getVisibility());
        assertEquals(3, ((GridLayoutManager) live.binding.recyclerView.getLayoutManager()).getSpanCount());
        row(live.binding.recyclerView, 0).itemView.performClick();
        Intent set = next(live, TCSDA_ActSet_Theme.class);
        assertEquals("https://themes.test/t/one.mp4", set.getStringExtra("videoUrl"));
        // A tap with no saved copy sets ThemeSource to type 1 with the URL's file name.
        assertEquals(1, ThemeSource.type);
        assertEquals("one.mp4", ThemeSource.fileName);
    }

    @Test
    @Config(shadows = FetchingDownloadManager.class)
    public void setThemeDownloadsTheThemeAsksItsPermissionsAndSavesItAsTheCallerVideo() throws Exception {
        String url = serve("live.mp4") + "live.mp4";
        // What a live tile without a saved copy sends.
        ThemeSource.type = 1;
        ThemeSource.path = url;
        ThemeSource.fileName = "live.mp4";
        TCSDA_ActSet_Theme set = start(TCSDA_ActSet_Theme.class, new Intent(app, TCSDA_ActSet_Theme.class).putExtra("videoUrl", url));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCallingApp/live.mp4");
        // The progress dialog exists only once the download starts, so both conditions are polled.
        waitUntil(() -> set.progressDialog != null && !set.progressDialog.isShowing());
        assertEquals(100, set.progressDialog.getProgress());
        // The download lands in Pictures/MyCallingApp under the theme's file name.
        assertArrayEquals(bytes("live.mp4"), read(saved));

        click(set, R.id.set_theme);
        // The first tap, without the phone and media permissions, only requests them (code 1234)
        // and stays open.
        assertEquals(1234, shadowOf(set).getLastRequestedPermission().requestCode);
        assertFalse(set.isFinishing());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Overlay permission is also needed before the second tap can set the theme.
        ShadowSettings.setCanDrawOverlays(true);
        click(set, R.id.set_theme);
        assertEquals("Theme set Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        PrefsHelper prefs = new PrefsHelper(app);
        // The live-theme setting and SetThemePref both keep the theme's URL, not the local file
        // path.
        assertTrue(prefs.preferences.getBoolean(prefs.liveThemeFlagKey, false));
        assertEquals(url, prefs.preferences.getString(prefs.liveThemePathKey, null));
        assertEquals(url, app.getSharedPreferences("SetThemePref", Context.MODE_PRIVATE).getString("savedTheme", null));
    }

    @Test
    @Config(shadows = FetchingDownloadManager.class)
    public void setThemeStopsWaitingWhenTheDownloadFails() throws Exception {
        // gone.mp4 is not on the server, so the fetching download manager reports a failure.
        String url = serve("live.mp4") + "gone.mp4";
        ThemeSource.type = 1;
        ThemeSource.path = url;
        ThemeSource.fileName = "gone.mp4";
        TCSDA_ActSet_Theme set = start(TCSDA_ActSet_Theme.class, new Intent(app, TCSDA_ActSet_Theme.class).putExtra("videoUrl", url));
        waitUntil(() -> set.progressDialog != null && !set.progressDialog.isShowing());
        // The dialog still closes, and no file is left in MyCallingApp.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCallingApp/gone.mp4").exists());
    }

    @Test
    public void aSavedPhotoIsConfirmedOnTheMainThreadWhenTheScannerReports() throws Exception {
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        ShadowToast.reset();
        // The phone's media scanner reports from its own thread, which has no looper for a toast.
        Thread scanner = new Thread(() -> new ScanCompleteListener(hub).onScanCompleted("/sdcard/Pictures/p.jpg", null));
        // join makes sure the listener has run, and idling the main looper then shows the toast it
        // posted there.
        scanner.start();
        scanner.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save Image Successfully..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewsPauseTheRingtoneWhileLeftAndReleaseItWhenClosed() {
        ActivityController<TCSDA_ActPreview_Theme> saved = Robolectric.buildActivity(TCSDA_ActPreview_Theme.class).setup();
        ActivityController<TCSDA_ActPreview_Video> chosen = Robolectric.buildActivity(TCSDA_ActPreview_Video.class).setup();
        // Taken before the lifecycle calls, so the asserts check the same two players throughout.
        MediaPlayer[] ringtones = {saved.get().mediaPlayer, chosen.get().mediaPlayer};
        // Home, then back to the screens.
        saved.pause().stop();
        chosen.pause().stop();
        for (MediaPlayer ringtone : ringtones) {
            assertFalse(ringtone.isPlaying());
        }
        // Coming back must start both ringtones again.
        saved.restart().resume();
        chosen.restart().resume();
        for (MediaPlayer ringtone : ringtones) {
            assertTrue(ringtone.isPlaying());
        }
        saved.pause().stop().destroy();
        chosen.pause().stop().destroy();
        for (MediaPlayer ringtone : ringtones) {
            // END means each player was released on destroy.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).getState());
        }
    }

    @Test
    public void previewOfTheSavedCallerScreenPlaysItTogglesVibrationAndCloses() {
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.setOnlineVideo(true);
        prefs.setOnlineVideoUrl("https://themes.test/t/one.mp4");
        // A saved live theme makes the saved-caller preview play its URL.
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        click(hub, R.id.preview);
        TCSDA_ActPreview_Theme preview = start(TCSDA_ActPreview_Theme.class, next(hub, TCSDA_ActPreview_Theme.class));
        assertEquals(View.VISIBLE, preview.videoView.getVisibility());
        assertEquals("https://themes.test/t/one.mp4", shadowOf(preview.videoView).getVideoPath());
        assertTrue(preview.mediaPlayer.isPlaying());

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // The two vibration views swap visibility, and the vibrator runs only while the on view
        // shows.
        preview.vibrationOffView.performClick();
        assertEquals(View.VISIBLE, preview.vibrationView.getVisibility());
        assertTrue(shadowOf(vibrator).isVibrating());
        preview.vibrationView.performClick();
        assertEquals(View.VISIBLE, preview.vibrationOffView.getVisibility());
        assertFalse(shadowOf(vibrator).isVibrating());

        // Reject closes the preview and stops the ringtone.
        preview.rejectView.performClick();
        assertTrue(preview.isFinishing());
        assertFalse(preview.mediaPlayer.isPlaying());
    }

    @Test
    public void previewOfAThemeDownloadsAMissingVideoAndSetsItAsCaller() throws Exception {
        String files = serve("clip.mp4");
        TCSDA_ActPreview_Video video = start(TCSDA_ActPreview_Video.class, new Intent(app, TCSDA_ActPreview_Video.class)
                .putExtra("VideoUrl", files + "clip.mp4").putExtra("pos", 4));
        // The remote URL plays at once while the file downloads.
        assertEquals(files + "clip.mp4", shadowOf(video.videoView).getVideoPath());
        waitUntil(() -> video.setAsCallerText.getVisibility() == View.VISIBLE);
        // pos 4 names the saved file video4.mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "My_Video/video4.mp4");
        assertArrayEquals(bytes("clip.mp4"), read(saved));
        assertEquals(View.GONE, video.progressBar.getVisibility());

        video.setAsCallerText.performClick();
        assertEquals("Successfull Set Caller", ShadowToast.getTextOfLatestToast());
        PrefsHelper prefs = new PrefsHelper(app);
        // Setting a downloaded video stores its local path both as the caller background and as
        // the video theme.
        assertEquals(saved.getAbsolutePath(), prefs.getCallerBackground());
        assertTrue(prefs.preferences.getBoolean(prefs.videoThemeFlagKey, false));
        assertEquals(saved.getAbsolutePath(), prefs.preferences.getString(prefs.videoThemePathKey, null));

        TCSDA_ActPreview_Video image = start(TCSDA_ActPreview_Video.class, new Intent(app, TCSDA_ActPreview_Video.class)
                .putExtra("ImageUrl", files + "a.png"));
        image.setAsCallerText.performClick();
        assertEquals(files + "a.png", prefs.getCallerBackground());
    }

    static boolean showsRed(ImageView view) {
        // True only after a bitmap has loaded and its top-left pixel is red, so it can be polled
        // until loading ends.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED;
    }

    @Test
    public void previewOfAThemeWhoseDownloadFailsKeepsTheCallerScreen() throws Exception {
        String files = serve("clip.mp4");
        TCSDA_ActPreview_Video video = start(TCSDA_ActPreview_Video.class, new Intent(app, TCSDA_ActPreview_Video.class)
                .putExtra("VideoUrl", files + "gone.mp4").putExtra("pos", 5));
        waitUntil(() -> video.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, video.setAsCallerText.getVisibility());
        PrefsHelper prefs = new PrefsHelper(app);
        assertFalse(prefs.preferences.getBoolean(prefs.videoThemeFlagKey, false));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "My_Video/video5.mp4").exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anImageThemeFromTheCatalogueBecomesTheOnlyCallerScreen() throws Exception {
        serve("a.png");
        Bitmap red = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Replaces the placeholder bytes that serve wrote with a real 30 by 20 red PNG.
        try (OutputStream out = new FileOutputStream(new File(themeFiles.getRoot(), "a.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A live theme was the caller screen before.
        PrefsHelper prefs = new PrefsHelper(app);
        prefs.setOnlineVideo(true);
        prefs.setOnlineVideoUrl("https://themes.test/t/one.mp4");
        TCSDA_ActCaller_Screen hub = start(TCSDA_ActCaller_Screen.class);
        click(hub, R.id.themes);
        TCSDA_Activity_Of_Theme themes = start(TCSDA_Activity_Of_Theme.class, next(hub, TCSDA_Activity_Of_Theme.class));
        waitUntil(() -> themes.progressBar.getVisibility() == View.GONE);
        ((DownloadViewHolder) row(themes.recyclerView, 0)).iconView.performClick();
        TCSDA_ActPreview_Video preview = start(TCSDA_ActPreview_Video.class, next(themes, TCSDA_ActPreview_Video.class));
        // An image theme offers set-as-caller at once, with no download.
        assertEquals(View.VISIBLE, preview.setAsCallerText.getVisibility());
        waitUntil(() -> showsRed(preview.backgroundView));
        preview.setAsCallerText.performClick();

        // Opens the incoming-call screen as a call would; the intent it starts is taken from the
        // application's shadow.
        new TCSDA_Activity_Of_Colorcs_Incoming_Call().show(app);
        TCSDA_Activity_Of_Colorcs_Incoming_Call call = start(TCSDA_Activity_Of_Colorcs_Incoming_Call.class, shadowOf(app).getNextStartedActivity());
        // The earlier live theme must be gone: both the call screen and the saved preview hide the
        // video and show the red image.
        assertEquals(View.GONE, call.videoView.getVisibility());
        waitUntil(() -> showsRed(call.backgroundView));
        click(hub, R.id.preview);
        TCSDA_ActPreview_Theme saved = start(TCSDA_ActPreview_Theme.class, next(hub, TCSDA_ActPreview_Theme.class));
        assertEquals(View.GONE, saved.videoView.getVisibility());
        waitUntil(() -> showsRed(saved.backgroundView));
    }

    @Test
    public void previewsWithoutAPlayableRingtoneCloseWithEachButton() {
        // The phone's ringtone is None.
        ShadowMediaPlayer.resetStaticState();
        // 0 taps accept, 1 taps reject and 2 presses back; every way must close both previews even
        // without a ringtone.
        for (int button = 0; button < 3; button++) {
            TCSDA_ActPreview_Theme saved = start(TCSDA_ActPreview_Theme.class);
            TCSDA_ActPreview_Video chosen = start(TCSDA_ActPreview_Video.class);
            if (button == 2) {
                saved.onBackPressed();
                chosen.onBackPressed();
            } else {
                (button == 0 ? saved.acceptView : saved.rejectView).performClick();
                (button == 0 ? chosen.acceptView : chosen.rejectView).performClick();
            }
            assertTrue(saved.isFinishing() && chosen.isFinishing());
        }
    }
}
