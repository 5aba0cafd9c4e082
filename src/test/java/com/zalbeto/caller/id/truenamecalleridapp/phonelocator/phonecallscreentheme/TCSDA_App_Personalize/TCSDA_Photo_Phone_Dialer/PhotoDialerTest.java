/*
 * Drives each photo dialer screen under Robolectric, starting from the screen or click that opens
 * it. Each test asserts what follows: which activity starts next, which row is checked or
 * labelled, and what lands in preferences and in shared static fields. The Rows provider is
 * registered under both the contacts and the media authorities, so the contacts and pictures a
 * test inserts are what the screens' queries return. Background tasks run inline, and the main
 * looper is idled after every start or click so posted results arrive before assertions. The
 * static helpers are shared with PhotoDialerRulesTest, and tearDown puts back the ad network name
 * and clears static state.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_Actsetting_Dialpad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import app.ads2.AdConfig;
import app.callscreen.PrefsHelper;
import app.ui.shape.BorderShapeValues;

/** The photo dialer's jobs (J19-J27), each from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDialerTest {
    /**
     * Source of the content resolver, the preferences and the permission grants used by every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the mediation network name as it was before the test, because the hub test overwrites
     * that static value.
     */
    private String network;

    /** The phone's contacts or pictures: one table with the columns both providers answer with. */
    public static class Rows extends ContentProvider {
        /**
         * An in-memory database created in onCreate. It belongs to one provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database. Only the two date columns are declared
            // INTEGER, so sorting by them is numeric and 400 comes after 50, not before it as text
            // would.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE t (_data, bucket_display_name, datetaken INTEGER, date_modified INTEGER,"
                    + " _display_name, display_name, data1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored and every query reads table t. Projection, selection and sort
            // order pass straight to SQLite, so the ordering the screens ask for is applied by the
            // database.
            return db.query("t", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given uri, the way a provider returns the inserted
            // item's uri. A failed insert yields -1 as that last segment.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("t", null, values)));
        }

        /**
         * Type lookup, delete and update are answered with nothing, and no test relies on them.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Read before any test can change it, so tearDown can restore it.
        network = AdConfig.mediationNetworkName;
        // The app's background tasks run at once; their results come through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each registration builds its own provider and therefore its own table, so contacts and
        // pictures never share rows.
        Robolectric.setupContentProvider(Rows.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Rows.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        AdConfig.mediationNetworkName = network;
        BorderShapeValues.bitmap = null;
        BorderShapeValues.croppedBitmap = null;
        BorderShapeValues.pendingActivity = "";
        TCSDA_ActDialpad.bgPosition = null;
    }

    static void idle() {
        // Runs everything queued on the paused main looper, including results posted by the inline
        // background tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and becoming visible. Tests pass
        // a null intent when the screen needs no extras.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent clickOpens(Activity activity, int viewId, Class<?> expected) {
        // Fails unless the click started exactly the expected class as its next activity.
        activity.findViewById(viewId).performClick();
        idle();
        return opened(activity, expected);
    }

    static Intent opened(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns. Tests also call it bare, to
        // discard an intent so the next check sees a later one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows that have been laid out have a holder, so a position off screen fails this
        // assertion instead of returning null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Uri addPicture(String folder, String name, long time, int color) throws IOException {
        // The file goes to cache/<folder>/<name>, so its path ends with the folder and file names
        // the gallery tests match.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // A 30 by 20 picture in a single colour, so one pixel is enough to tell which picture a
        // screen loaded.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("bucket_display_name", folder);
        // The same time goes into both date columns, so the order is the same whichever column a
        // screen sorts by.
        values.put("datetaken", time);
        values.put("date_modified", time);
        values.put("_display_name", name);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void addContact(String name, String number) {
        ContentValues values = new ContentValues();
        // Only the name and number columns are filled, and the provider stores them whatever
        // contacts uri is used.
        values.put("display_name", name);
        values.put("data1", number);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    private SharedPreferences dialerPrefs() {
        // The preference file in which the tests read the saved background, opacity and button
        // shape.
        return app.getSharedPreferences("app.PhotoCallerPref", Context.MODE_PRIVATE);
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** The permission request the click made: the system's dialog, started for its result. */
    static Intent asked(Activity activity, int code) {
        // Checks the request code first, then that the started activity is the system permission
        // dialog, which the caller can answer.
        assertEquals(code, shadowOf(activity).getLastRequestedPermission().requestCode);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.getAction());
        return dialog;
    }

    /** The user refuses in the system's dialog: the code's own message, nothing opens. */
    private void refuse(Activity activity, int code) {
        // Cleared so that the toast checked below can only come from this refusal.
        ShadowToast.reset();
        Intent dialog = asked(activity, code);
        // Every permission in the last request is answered as denied. The answer is delivered as
        // the dialog's result, which Activity turns into its permission callback.
        String[] names = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
        assertEquals(app.getString(R.string.allow_permissions), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** J19: the personalize hub opens the photo dialer, whose buttons open the three screens. */
    @Test
    public void hubOpensDialpadGalleryAndButtonStyle() {
        // The personalize screen needs no extras.
        Activity personalize = start(TCSDA_Activity_Of_Personalize.class, null);
        Intent toHub = clickOpens(personalize, R.id.photo_dialer, TCSDA_Photo_Phone_Dialer_Activity.class);
        // The hub is opened once for each mediation network value, so the three buttons must work
        // whichever ad branch the hub takes.
        for (String net : new String[]{"Facebook", "Admob"}) {
            AdConfig.mediationNetworkName = net;
            Activity hub = start(TCSDA_Photo_Phone_Dialer_Activity.class, toHub);
            clickOpens(hub, R.id.dialpad, TCSDA_ActDialpad.class);
            clickOpens(hub, R.id.background, TCSDA_ActGallery.class);
            clickOpens(hub, R.id.button_style, TCSDA_ActButton_Style.class);
        }
    }

    /** J20: the asset grid with the saved one checked; a tap opens the crop with it. */
    @Test
    public void dialpadGridChecksSavedAndTapOpensCrop() {
        // Stored as the string "2" before the dialpad opens, so only row 2 may be checked.
        new PrefsHelper(app).saveString("bg_pos", "2");
        TCSDA_ActDialpad dialpad = start(TCSDA_ActDialpad.class, new Intent(app, TCSDA_ActDialpad.class));
        assertEquals(6, dialpad.adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            int check = row(dialpad, R.id.bg_list, i).findViewById(R.id.check_img).getVisibility();
            assertEquals("check of " + i, i == 2 ? View.VISIBLE : View.GONE, check);
        }
        row(dialpad, R.id.bg_list, 4).findViewById(R.id.iv_thumb).performClick();
        opened(dialpad, TCSDA_ActCrop_Bg_Img.class);
        // The tapped position is kept as a string in the static bgPosition and the picture in
        // BorderShapeValues.bitmap. The crop and save screens read them from there.
        assertEquals("4", TCSDA_ActDialpad.bgPosition);
        assertNotNull(BorderShapeValues.bitmap);
        assertEquals("CropBgImgActivity", BorderShapeValues.pendingActivity);
    }

    /** J20: menu and contacts ask for the permissions first; refused, nothing opens; granted, they open. */
    @Test
    public void dialpadMenuAndContactsFollowPermission() {
        TCSDA_ActDialpad dialpad = start(TCSDA_ActDialpad.class, new Intent(app, TCSDA_ActDialpad.class));
        dialpad.findViewById(R.id.menu).performClick();
        // The menu asks with request code 112 and the contacts button with 111, and each refusal
        // must leave nothing started.
        refuse(dialpad, 112);
        dialpad.findViewById(R.id.to_contact).performClick();
        refuse(dialpad, 111);

        // With all five permissions granted, neither click asks again.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        dialpad.findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        // The popup's first item leads to the keypad.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        opened(dialpad, TCSDA_ActKeyboard.class);

        TCSDA_ActDialpad again = start(TCSDA_ActDialpad.class, new Intent(app, TCSDA_ActDialpad.class));
        clickOpens(again, R.id.to_contact, TCSDA_ActContact.class);
        // Opening the contacts also finishes the dialpad.
        assertTrue(again.isFinishing());
    }

    /** J21: a key speaks its label; the keypad leads to the contacts and the dialpad. */
    @Test
    public void keypadSpeaksKeysAndLeadsOn() {
        // Making English available lets the shadow engine accept the keypad's language when it is
        // set up.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        TCSDA_ActKeyboard keypad = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        // The key is clicked before onInit is delivered, and the spoken text is read only after
        // the engine reports success.
        keypad.findViewById(R.id.key_7).performClick();
        // The engine is ready.
        shadowOf(keypad.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("7", shadowOf(keypad.textToSpeech).getLastSpokenText());
        clickOpens(keypad, R.id.to_contact, TCSDA_ActContact.class);
        assertTrue(keypad.isFinishing());
        TCSDA_ActKeyboard other = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        clickOpens(other, R.id.to_dialpad, TCSDA_ActDialpad.class);
    }

    /** J21, J45: keys 5 and 9 play their tones and vibrate with both dialpad settings on, neither with both off. */
    @Test
    public void keypadToneAndVibrationFollowDialpadSettings() {
        TCSDA_ActKeyboard keypad = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        // Each pass clicks both switches once. The first pass expects no tone and no vibration, so
        // both settings start on and this pass turns them off. The second pass turns them back on.
        for (boolean on : new boolean[]{false, true}) {
            Activity settings = start(TCSDA_Actsetting_Dialpad.class, null);
            settings.findViewById(R.id.dial_tone_switch).performClick();
            settings.findViewById(R.id.dial_vibrate_switch).performClick();
            keypad.findViewById(R.id.key_5).performClick();
            keypad.findViewById(R.id.key_9).performClick();
            assertEquals(on ? Arrays.asList(5, 9) : Arrays.asList(),
                    Arrays.asList(ShadowToneGenerator.getPlayedTones().stream().map(t -> t.type()).toArray()));
            assertEquals(on, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        }
    }

    /** J22: the phone's contacts listed; call after its permission, SMS at once. */
    @Test
    public void contactsListCallAndSms() {
        // Bob is inserted first but Alice must be listed first, so the list follows the names.
        addContact("Bob", "555-0102");
        addContact("Alice", "555-0101");
        grant(Manifest.permission.READ_CONTACTS);
        TCSDA_ActContact contacts = start(TCSDA_ActContact.class, new Intent(app, TCSDA_ActContact.class));
        View first = row(contacts, R.id.contact_list, 0);
        assertEquals("Alice", text(first, R.id.tv_name));
        assertEquals("555-0101", text(first, R.id.tv_number));
        assertEquals("Bob", text(row(contacts, R.id.contact_list, 1), R.id.tv_name));

        first.findViewById(R.id.call).performClick();
        // Without the call permission the click only raises request 1001, and asked has already
        // consumed that dialog.
        asked(contacts, 1001);
        assertNull(shadowOf(contacts).getNextStartedActivity());
        grant(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same click places the call directly with the row's
        // number.
        first.findViewById(R.id.call).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0101", call.getDataString());

        first.findViewById(R.id.message).performClick();
        Intent sms = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:555-0101", sms.getDataString());
        assertEquals("<message>", sms.getStringExtra("sms_body"));
    }

    /** J22: refused contacts permission: no list, the code's own message. */
    @Test
    public void contactsRefusedShowsMessage() {
        addContact("Alice", "555-0101");
        TCSDA_ActContact contacts = start(TCSDA_ActContact.class, new Intent(app, TCSDA_ActContact.class));
        refuse(contacts, 1001);
        // After the refusal no contact is loaded, even though one exists.
        assertEquals(0, contacts.contactItems.size());
    }

    /** J23: the phone's pictures by folder; a folder opens its images. */
    @Test
    public void galleryShowsFoldersAndOpensOne() throws IOException {
        addPicture("Camera", "a.png", 300, Color.RED);
        addPicture("Camera", "c.png", 100, Color.GREEN);
        addPicture("Download", "d.png", 50, Color.GRAY);
        grant("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        TCSDA_ActGallery gallery = start(TCSDA_ActGallery.class, new Intent(app, TCSDA_ActGallery.class));
        // Camera comes first, holding two photos, because its newest picture (300) is newer than
        // Download's (50).
        assertEquals("2 Photo", text(row(gallery, R.id.gallery_list, 0), R.id.tv_bucket_size));
        View download = row(gallery, R.id.gallery_list, 1);
        assertEquals("Download", text(download, R.id.tv_bucket_name));
        assertEquals("1 Photo", text(download, R.id.tv_bucket_size));
        download.performClick();
        Intent next = opened(gallery, TCSDA_ActBucket_Images.class);
        // The folder is handed on by its display name in the bucketId extra.
        assertEquals("Download", next.getStringExtra("bucketId"));
    }

    /** J23: refused storage permission: nothing loaded, the code's own message. */
    @Test
    public void galleryRefusedShowsMessage() throws IOException {
        addPicture("Camera", "a.png", 300, Color.RED);
        TCSDA_ActGallery gallery = start(TCSDA_ActGallery.class, new Intent(app, TCSDA_ActGallery.class));
        // The storage request uses code 101, and after the refusal the adapter is never created.
        refuse(gallery, 101);
        assertNull(gallery.adapter);
    }

    /** J24: one folder's images, newest first (an ad slot after three); a tap opens the crop with that image. */
    @Test
    public void folderImagesTapOpensCrop() throws IOException {
        // The inserts are shuffled, and the newer picture in Other must stay out of Camera's list.
        addPicture("Camera", "p1.png", 100, Color.RED);
        addPicture("Camera", "p4.png", 400, Color.BLUE);
        addPicture("Other", "x.png", 500, Color.GREEN);
        addPicture("Camera", "p2.png", 200, Color.YELLOW);
        addPicture("Camera", "p3.png", 300, Color.CYAN);
        Intent intent = new Intent(app, TCSDA_ActBucket_Images.class).putExtra("bucketId", "Camera");
        TCSDA_ActBucket_Images folder = start(TCSDA_ActBucket_Images.class, intent);
        // Four Camera pictures plus one ad slot make five items. Position 3 is that slot, so the
        // oldest picture moves to position 4.
        assertEquals(5, folder.adapter.getItemCount());
        assertEquals(0, folder.adapter.getItemViewType(3));
        row(folder, R.id.image_list, 0).findViewById(R.id.iv_thumb).performClick();
        // Position 0 is the newest picture, p4 (blue). Position 4 is the oldest, p1 (red).
        assertEquals(Color.BLUE, BorderShapeValues.bitmap.getPixel(0, 0));
        // Discards the crop intent from the first tap, so that opened checks the second.
        shadowOf(folder).getNextStartedActivity();
        row(folder, R.id.image_list, 4).findViewById(R.id.iv_thumb).performClick();
        opened(folder, TCSDA_ActCrop_Bg_Img.class);
        assertEquals(Color.RED, BorderShapeValues.bitmap.getPixel(0, 0));
    }

    /** J25: the crop shows the picked image and hands the framed part to the opacity screen. */
    @Test
    public void cropHandsOnCroppedBitmap() {
        // A 400 by 200 picture. The frame keeps the full height of 200, so its width comes to 200
        // times the screen's width over height.
        Bitmap picked = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        BorderShapeValues.bitmap = picked;
        TCSDA_ActCrop_Bg_Img crop = start(TCSDA_ActCrop_Bg_Img.class, new Intent(app, TCSDA_ActCrop_Bg_Img.class));
        clickOpens(crop, R.id.next, TCSDA_ActCrop_Img_Opacity.class);
        Bitmap cropped = BorderShapeValues.croppedBitmap;
        assertNotNull(cropped);
        // The frame has the screen's shape, as high as the picture.
        float screen = (float) app.getResources().getDisplayMetrics().widthPixels
                / app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(200, cropped.getHeight());
        // The width is rounded to whole pixels, so the aspect ratio is allowed to differ by 0.02.
        assertEquals(screen, (float) cropped.getWidth() / cropped.getHeight(), 0.02f);
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals("CropImgOpacityActivity", BorderShapeValues.pendingActivity);
    }

    /** J25: a picture that could not be read: the code's own message, and back. */
    @Test
    public void cropWithoutImageLeaves() {
        // tearDown left BorderShapeValues.bitmap null, so the crop has no picture to show.
        TCSDA_ActCrop_Bg_Img crop = start(TCSDA_ActCrop_Bg_Img.class, new Intent(app, TCSDA_ActCrop_Bg_Img.class));
        assertTrue(crop.isFinishing());
        assertEquals(app.getString(R.string.dialer_image_unreadable), ShadowToast.getTextOfLatestToast());
    }

    /** J26: the opacity chosen shows with its percent; save stores it, tells the keypad, returns to the hub. */
    @Test
    public void opacitySaveStoresBackground() throws IOException {
        // The keypad is started first and stays open, so the save must reach a keypad that is
        // already on screen.
        TCSDA_ActKeyboard keypad = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        addPicture("Camera", "p.png", 100, Color.BLUE);
        TCSDA_ActBucket_Images folder = start(TCSDA_ActBucket_Images.class,
                new Intent(app, TCSDA_ActBucket_Images.class).putExtra("bucketId", "Camera"));
        row(folder, R.id.image_list, 0).findViewById(R.id.iv_thumb).performClick();
        TCSDA_ActCrop_Bg_Img crop = start(TCSDA_ActCrop_Bg_Img.class, shadowOf(folder).getNextStartedActivity());
        Intent toOpacity = clickOpens(crop, R.id.next, TCSDA_ActCrop_Img_Opacity.class);
        TCSDA_ActCrop_Img_Opacity opacity = start(TCSDA_ActCrop_Img_Opacity.class, toOpacity);
        assertEquals("100%", ((TextView) opacity.findViewById(R.id.percent_text)).getText().toString());
        ((SeekBar) opacity.findViewById(R.id.opacity_seek_bar)).setProgress(102);
        assertEquals("40%", ((TextView) opacity.findViewById(R.id.percent_text)).getText().toString());
        assertEquals(102, Color.alpha(opacity.opacityBitmap.getPixel(0, 0)));

        // The screen stays while its dialog is up and closes once the save is done.
        opacity.findViewById(R.id.save).performClick();
        // Before the looper is idled the save is still pending, so its dialog stays up and the
        // screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(opacity.isFinishing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        opened(opacity, TCSDA_Photo_Phone_Dialer_Activity.class);
        assertEquals("Theme Set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(opacity.isFinishing());
        // Saving also finishes the crop and folder screens that led here.
        assertTrue(crop.isFinishing());
        assertTrue(folder.isFinishing());
        SharedPreferences prefs = dialerPrefs();
        assertTrue(prefs.getBoolean("Dial_Theme_Bg_Img", false));
        assertEquals(false, prefs.getBoolean("Dial_Theme_Bg_Color", true));
        // The background is stored as a Base64 PNG. Its decoded pixel still has alpha 102, so the
        // opacity is baked into the stored picture.
        byte[] png = Base64.decode(prefs.getString("Dial_Theme_Bg_Img_int", ""), Base64.DEFAULT);
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(102, Color.alpha(saved.getPixel(0, 0)));
        assertTrue(keypad.findViewById(R.id.keyboard_root).getBackground() instanceof BitmapDrawable);
    }

    /** J27: a chosen shape is checked and stored, the others unchecked. */
    @Test
    public void buttonStyleChecksAndStoresShape() {
        TCSDA_ActButton_Style style = start(TCSDA_ActButton_Style.class, new Intent(app, TCSDA_ActButton_Style.class));
        int[] checks = {R.id.check1, R.id.check2, R.id.check3, R.id.check4, R.id.check5, R.id.check6};
        int[] tiles = {R.id.shape1, R.id.shape2, R.id.shape3, R.id.shape4, R.id.shape5, R.id.shape6};
        // With nothing stored yet, the first shape is the one checked.
        assertEquals(View.VISIBLE, style.findViewById(R.id.check1).getVisibility());
        style.findViewById(R.id.shape4).performClick();
        for (int i = 0; i < 6; i++) {
            assertEquals("check " + (i + 1), i == 3 ? View.VISIBLE : View.GONE,
                    style.findViewById(checks[i]).getVisibility());
            int background = shadowOf(style.findViewById(tiles[i]).getBackground()).getCreatedFromResId();
            // The chosen tile shows the checked drawable, and every other tile wears its own entry
            // from BorderShapeValues.shapes.
            assertEquals("tile " + (i + 1), i == 3 ? R.drawable.cllmp_281_281_checked
                    : BorderShapeValues.shapes.get(i), background);
        }
        // What is stored is the shape's drawable resource from shapes, not the tile's index.
        assertEquals((int) BorderShapeValues.shapes.get(3), dialerPrefs().getInt("Btn_Border_Shape", 0));
        assertTrue(dialerPrefs().getBoolean("Change_Btn_Border_Shape", false));
    }
}
