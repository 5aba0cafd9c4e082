/*
 * Checks the rules under the photo dialer's screens, running under Robolectric with native
 * graphics. It covers the pixel arithmetic of the opacity step, how gallery folders are grouped
 * and ordered, that a chosen button shape survives a restart of its screen, and which dialpad
 * background stays checked after a save. It reuses start, row and addPicture from PhotoDialerTest
 * and registers that class's in-memory Rows provider as the media store, so the pictures a test
 * inserts are exactly what the gallery queries. The screens hand bitmaps and positions to each
 * other through static fields, so tearDown clears them after every test.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer;

import static com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.PhotoDialerTest.addPicture;
import static com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.PhotoDialerTest.row;
import static com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.PhotoDialerTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS.*;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.Arrays;

import app.model.ImageBucket;
import app.ui.shape.BorderShapeValues;

/** The rules the photo dialer's jobs rest on: the opacity, the folders, the saved shape and background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDialerRulesTest {
    /**
     * The application whose content resolver and shared preferences the screens under test use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Background tasks run on the calling thread as soon as they are submitted, so a screen's
        // load finishes inside start, and only the results it posts wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only the media authority is needed here. Every test gets a fresh provider and so an
        // empty table.
        Robolectric.setupContentProvider(PhotoDialerTest.Rows.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Static fields outlive a test within one run, and a leftover bitmap or position would
        // change what the next test's crop or dialpad shows.
        BorderShapeValues.bitmap = null;
        BorderShapeValues.croppedBitmap = null;
        BorderShapeValues.pendingActivity = "";
        TCSDA_ActDialpad.bgPosition = null;
    }

    @Test
    public void applyOpacityScalesAlphaAndKeepsColour() {
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.argb(200, 255, 0, 255));
        source.setPixel(1, 0, Color.argb(255, 0, 255, 0));
        // Alpha is scaled by 128/255 while red, green and blue stay put: 200 × 128 / 255 gives
        // 100, and 255 gives 128.
        Bitmap half = TCSDA_ActCrop_Img_Opacity.applyOpacity(128, source);
        assertEquals(Color.argb(100, 255, 0, 255), half.getPixel(0, 0));
        assertEquals(Color.argb(128, 0, 255, 0), half.getPixel(1, 0));
        // Opacity 0 clears alpha entirely, and opacity 255 returns the pixel unchanged.
        assertEquals(0, Color.alpha(TCSDA_ActCrop_Img_Opacity.applyOpacity(0, source).getPixel(1, 0)));
        assertEquals(source.getPixel(0, 0), TCSDA_ActCrop_Img_Opacity.applyOpacity(255, source).getPixel(0, 0));
        // The crop itself stays as it was: each change starts from it.
        assertEquals(Color.argb(200, 255, 0, 255), source.getPixel(0, 0));
    }

    /** Folders in the order of their newest picture, each newest first; a second visit lists them once. */
    @Test
    public void galleryGroupsByFolderNewestFirst() throws IOException {
        // The folder order differs from the insert order. B's newest picture is 400, A's is 300
        // and C's is 200, so the expected order is B, A, C, and inside B the 400 picture comes
        // before the 50 one.
        addPicture("A", "a1.png", 100, Color.RED);
        addPicture("B", "b2.png", 400, Color.RED);
        addPicture("A", "a2.png", 300, Color.RED);
        addPicture("C", "c1.png", 200, Color.RED);
        addPicture("B", "b1.png", 50, Color.RED);
        // Both media permissions are granted first so the gallery loads without asking.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // buckets is a static field and outlives the first activity, so the second start must
        // still produce exactly three folders, not six.
        for (int visit = 0; visit < 2; visit++) {
            start(TCSDA_ActGallery.class, new Intent(app, TCSDA_ActGallery.class));
            assertEquals(3, TCSDA_ActGallery.buckets.size());
            String[][] expected = {{"B", "b2.png", "b1.png"}, {"A", "a2.png", "a1.png"}, {"C", "c1.png"}};
            for (int i = 0; i < 3; i++) {
                ImageBucket bucket = (ImageBucket) TCSDA_ActGallery.buckets.get(i);
                assertEquals(expected[i][0], bucket.name);
                assertEquals(expected[i].length - 1, bucket.images.size());
                for (int j = 1; j < expected[i].length; j++) {
                    // Only the folder and file end of each path is matched, because addPicture
                    // writes under the cache directory, whose full path the test does not fix.
                    assertTrue(bucket.images.get(j - 1).endsWith("/" + expected[i][0] + "/" + expected[i][j]));
                }
            }
            // An ad slot after the first two folders.
            assertEquals(Arrays.asList(TCSDA_ActGallery.buckets.get(0), TCSDA_ActGallery.buckets.get(1), null,
                    TCSDA_ActGallery.buckets.get(2)), TCSDA_ActGallery.gridItems);
        }
    }

    /** The chosen shape is checked when the screen opens again, and the keypad's keys wear it. */
    @Test
    public void savedShapeShowsOnReturnAndOnKeys() {
        // The click happens in one activity and the check is read in a freshly started one, so the
        // choice must come back from storage rather than from the first activity's views.
        Activity style = start(TCSDA_ActButton_Style.class, new Intent(app, TCSDA_ActButton_Style.class));
        style.findViewById(R.id.shape5).performClick();
        Activity again = start(TCSDA_ActButton_Style.class, new Intent(app, TCSDA_ActButton_Style.class));
        assertEquals(View.VISIBLE, again.findViewById(R.id.check5).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.check1).getVisibility());
        // The picked tile shows the checked drawable in place of its own shape.
        assertEquals(R.drawable.cllmp_281_281_checked,
                shadowOf(again.findViewById(R.id.shape5).getBackground()).getCreatedFromResId());
        Activity keypad = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        // Keys from the first row, the zero and the hash are sampled. Each must wear shapes entry
        // 4, the same entry as the fifth tile.
        for (int key : new int[]{R.id.key_1, R.id.key_0, R.id.key_hash}) {
            assertEquals((int) BorderShapeValues.shapes.get(4),
                    shadowOf(keypad.findViewById(key).getBackground()).getCreatedFromResId());
        }
    }

    /** Saving a dialpad picture checks it in the grid and dresses the keypad; a gallery picture checks none. */
    @Test
    public void savedBackgroundIsCheckedAndShownOnKeypad() {
        TCSDA_ActDialpad dialpad = start(TCSDA_ActDialpad.class, new Intent(app, TCSDA_ActDialpad.class));
        // Tapping row 4's thumbnail records the position and starts the crop, whose intent save
        // then drives through to the end.
        row(dialpad, R.id.bg_list, 4).findViewById(R.id.iv_thumb).performClick();
        save(shadowOf(dialpad).getNextStartedActivity());
        assertEquals(4, checked());
        Activity keypad = start(TCSDA_ActKeyboard.class, new Intent(app, TCSDA_ActKeyboard.class));
        // With a saved picture, the keypad's root is drawn from a bitmap.
        assertTrue(keypad.findViewById(R.id.keyboard_root).getBackground() instanceof BitmapDrawable);

        // A picture from a gallery folder (the folder screen opens the crop the same way).
        BorderShapeValues.bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        // This crop is started with only BorderShapeValues.bitmap set and no dialpad row tapped.
        // After this save, checked must find no row.
        save(new Intent(app, TCSDA_ActCrop_Bg_Img.class));
        assertEquals(-1, checked());
    }

    /**
     * Runs the crop, then the opacity screen the crop started, then save. The closing idle lets
     * the posted save result land before the caller opens another screen.
     */
    private void save(Intent toCrop) {
        Activity crop = start(TCSDA_ActCrop_Bg_Img.class, toCrop);
        crop.findViewById(R.id.next).performClick();
        Activity opacity = start(TCSDA_ActCrop_Img_Opacity.class, shadowOf(crop).getNextStartedActivity());
        opacity.findViewById(R.id.save).performClick();
        PhotoDialerTest.idle();
    }

    /** The position whose check shows on a newly opened dialpad, or -1. */
    private int checked() {
        // A new dialpad is started so that the check shown comes from saved state and not from the
        // activity that was tapped.
        TCSDA_ActDialpad dialpad = start(TCSDA_ActDialpad.class, new Intent(app, TCSDA_ActDialpad.class));
        int found = -1;
        for (int i = 0; i < dialpad.adapter.getItemCount(); i++) {
            if (row(dialpad, R.id.bg_list, i).findViewById(R.id.check_img).getVisibility() == View.VISIBLE) {
                // At most one row may be checked, and a second visible check fails here.
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }
}
