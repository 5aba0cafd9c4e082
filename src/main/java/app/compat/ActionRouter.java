/*
 * Bundles many unrelated interface roles in one class. Each constructor fixes an int kind and an
 * Object target, and each method casts target to the type its role needs, so a call meant for
 * another role fails at the cast. The roles are a HashMap of work values turned into Data, a
 * big-endian ByteBuffer reader (h, n, o, skip), click handlers that open screens, and lifecycle
 * calls passed to an AudienceNetworkActivity. Others are timing for a popup's hovered submenus,
 * CoordinatorLayout inset handling, splash navigation after an ad closes, and overlay event
 * reporting. Where one method serves several roles, kind picks the branch.
 */
package app.compat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.work.Data;
import androidx.work.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.util.pool.FactoryPools;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS.TCSDA_ActButton_Style;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLive_Whether;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_TermsConditionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Announcer;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import app.ads.AdCloseListener;
import app.ads.LifecycleCallback;
import app.ads.LocationInfoAltCallback;
import app.ads2.AdConfig;
import app.runnables.DelayedRunnable;
import app.dialer.listeners.ButtonStyleClickListener;
import app.location.listener.InternetCheckClickListener;
import app.location.listener.LocationPermissionClickListener;
import app.locator.ui.IsdCodeClickListener;
import app.personalize.listeners.PhotoDialerClickListener;
import app.screen.listeners.CallAnnouncerClickListener;
import app.screen.listeners.LocationInformationClickListener;
import app.screen.listeners.SettingsClickListener;
import app.screen.listeners.IntroNextClickListener;
import app.ui.LanguageButtonListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jb.r0_2;

import l.f2_2;

import app.ads3.ae;
import app.ads3.tu0;
import app.ads3.vd;

import o0.p1_2;
import o0.r1_2;
import o0.s0_2;

public final class ActionRouter implements k.b0_2, f2_2, o0.s_2, FactoryPools.Factory, o4.u, o4.a_2, o4.d0_2, r4.k_2, AdCloseListener,
        LifecycleCallback, Response.ErrorListener, LocationInfoAltCallback, AudienceNetworkActivityApi {
    /**
     * Selects the branch in b, k and onAdClosed; the constructors set 3, 4, 5 and 12 themselves,
     * and the other two take it from the caller.
     */
    public final int kind;
    /**
     * Final, so set once by the constructor: a HashMap for putValues and toBundle, a ByteBuffer
     * for the readers, an AudienceNetworkActivity for the lifecycle methods, and so on.
     */
    public final Object target;

    /**
     * Kind 5 wraps the view in y0.i_2; a null view is rejected before anything is built.
     */
    public ActionRouter(TextView textView) {
        this.kind = 5;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new y0.i_2(textView);
    }

    /**
     * Kind 10 gets an AppHelper built around this instance, which k later hands to o4.e_2; every
     * other kind gets an empty HashMap, the store that putValues fills and toBundle reads.
     */
    public ActionRouter(int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.target = new HashMap<>();
        } else {
            this.target = new AppHelper(this, 8);
        }
    }

    /**
     * The holder class depends on the API level: r0.e_2 from API 25, r0_2 below it, both given the
     * same three values.
     */
    public ActionRouter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 4;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new r0.e_2(uri, clipDescription, uri2);
        } else {
            this.target = new r0_2(uri, clipDescription, uri2, 8);
        }
    }

    public ActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * order() changes the buffer object itself, so other code holding the same buffer also reads
     * big-endian from here on; n builds its value from single bytes and does not depend on it.
     */
    public ActionRouter(ByteBuffer byteBuffer) {
        this.kind = 12;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * From API 31 the values go into o0.d_2, below it into o0.f_2.
     */
    public ActionRouter(ClipData clipData, int flags) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new o0.d_2(clipData, flags);
        } else {
            this.target = new o0.f_2(clipData, flags);
        }
    }

    /**
     * Reads the map that putValues fills, so only an instance made by the int constructor with a
     * kind other than 10 works here, and putValues must run first for the Data to hold anything.
     */
    public final Data toBundle() {
        Map<String, Object> map = (Map) this.target;
        Data data = new Data(map);
        // The bytes returned by toByteArrayInternal are not kept; the call only runs the Data
        // through serialization before it is returned, so a failure there surfaces in this method.
        Data.toByteArrayInternal(data);
        return data;
    }

    /**
     * Click dispatch: kind picks both the target type and the screen opened. Kinds 14 and 16 to 25
     * have their own cases; every other kind, 15 included, takes the default intro case.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 14:
                PhotoDialerClickListener dialerListener = (PhotoDialerClickListener) this.target;
                Intent intent = new Intent(dialerListener.activity, TCSDA_Photo_Phone_Dialer_Activity.class);
                dialerListener.activity.startActivity(intent);
                return;
            default:
                IntroNextClickListener introNextClickListener = (IntroNextClickListener) this.target;
                Intent intent2 = new Intent(introNextClickListener.activity, TCSDA_PermissionActivity.class);
                introNextClickListener.activity.startActivity(intent2);
                // The intro screen closes after starting the permission screen, so Back does not
                // return to it.
                introNextClickListener.activity.finish();
                return;
            case 16:
                ButtonStyleClickListener buttonListener = (ButtonStyleClickListener) this.target;
                Intent intent3 = new Intent(buttonListener.activity, TCSDA_ActButton_Style.class);
                buttonListener.activity.startActivity(intent3);
                return;
            case 17:
                TCSDA_Photo_Phone_Dialer_Activity tCSDA_Photo_Phone_Dialer_Activity2 = (TCSDA_Photo_Phone_Dialer_Activity) this.target;
                Intent intent4 = new Intent(tCSDA_Photo_Phone_Dialer_Activity2, TCSDA_ActDialpad.class);
                tCSDA_Photo_Phone_Dialer_Activity2.startActivity(intent4);
                return;
            // Kinds 18 and 20 start no activity here; the work is left to static handlers on
            // TCSDA_ActLocation_Information.
            case 18:
                LocationPermissionClickListener locationPermissionClickListener = (LocationPermissionClickListener) this.target;
                TCSDA_ActLocation_Information.handlePermissionClick(locationPermissionClickListener.activity);
                return;
            case 19:
                InternetCheckClickListener internetCheckClickListener = (InternetCheckClickListener) this.target;
                Intent intent5 = new Intent(internetCheckClickListener.activity, TCSDA_ActLive_Whether.class);
                internetCheckClickListener.activity.startActivity(intent5);
                return;
            case 20:
                TCSDA_ActLocation_Information.handleContinueClick((TCSDA_ActLocation_Information) this.target);
                return;
            case 21:
                IsdCodeClickListener secondaryAdListener = (IsdCodeClickListener) this.target;
                Intent intent6 = new Intent(secondaryAdListener.location, TCSDA_ActISD_Code.class);
                secondaryAdListener.location.startActivity(intent6);
                return;
            case 22:
                LanguageButtonListener languageButtonListener = (LanguageButtonListener) this.target;
                Intent intent7 = new Intent(languageButtonListener.activity, TCSDA_MainActivity.class);
                // The language chosen on this screen reaches the main screen as the "language"
                // extra, and this screen then finishes, so Back from the main screen does not lead
                // back to it.
                intent7.putExtra("language", languageButtonListener.activity.selectedLanguage);
                languageButtonListener.activity.startActivity(intent7);
                languageButtonListener.activity.finish();
                return;
            case 23:
                LocationInformationClickListener locationInformationListener = (LocationInformationClickListener) this.target;
                Intent intent8 = new Intent(locationInformationListener.activity, TCSDA_ActLocation_Information.class);
                locationInformationListener.activity.startActivity(intent8);
                return;
            case 24:
                CallAnnouncerClickListener callAnnouncerListener = (CallAnnouncerClickListener) this.target;
                Intent intent9 = new Intent(callAnnouncerListener.activity, TCSDA_ActCall_Announcer.class);
                callAnnouncerListener.activity.startActivity(intent9);
                return;
            case 25:
                SettingsClickListener settingsListener = (SettingsClickListener) this.target;
                Intent intent10 = new Intent(settingsListener.activity, TCSDA_SettingMainActivity.class);
                settingsListener.activity.startActivity(intent10);
                return;
        }
    }

    /**
     * closing is not used; the menu goes to the host's q either way.
     */
    @Override
    public final void c(MenuBuilder menu, boolean closing) {
        ((DialogDelegate) this.target).q(menu);
    }

    /**
     * Each call builds a new k4.m_2 from the holder's b_4 and c, so every instance made here
     * shares those same two objects.
     */
    @Override
    public final Object create() {
        f0.c_2 holder = (f0.c_2) this.target;
        return new k4.m_2((c.a_2) holder.b_4, (androidx.core.util.Pools.Pool) holder.c);
    }

    /**
     * A Volley error ends here with no logging and no state change.
     */
    @Override
    public final void onErrorResponse(VolleyError state) {
    }

    /**
     * Each Audience Network method in this class hands its arguments unchanged to a static helper
     * on the target activity; finish is the only one that drops its argument, the resultCode.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fd, writer, args);
    }

    /**
     * Schedules work for a hovered item. Everything queued on popup.h is cleared first, then the
     * entry in popup.j whose b is menu is looked up. If none matches, the method returns with the
     * queue already cleared. Otherwise a k.g_2 task gets the entry that follows, or null when the
     * match is the last one, and runs 200 ms from now unless f removes it.
     */
    @Override
    public final void e(MenuBuilder menu, MenuItemImpl item) {
        k.i_2 popup = (k.i_2) this.target;
        k.h_2 nextInfo = null;
        popup.h.removeCallbacksAndMessages(null);
        int size = popup.j.size();
        int index = 0;
        int found;
        // find the position of the hovered menu among the shown submenus
        while (true) {
            // found is reset to -1 on every pass, so it stays -1 only when the loop runs off the
            // end of j.
            found = -1;
            if (index >= size) break;
            if (menu != ((k.h_2) popup.j.get(index)).b) {
                ++index;
                continue;
            }
            found = index;
            break;
        }
        if (found == -1) return;
        // With three entries and a match at index 1, entry 2 becomes nextInfo; a match at index 2
        // gives next = 3, which is past the end, so nextInfo stays null.
        int next = 1 + found;
        if (next < popup.j.size()) {
            nextInfo = (k.h_2) popup.j.get(next);
        }
        k.g_2 task = new k.g_2(this, nextInfo, item, menu, 0);
        // menu is the token the task is posted with, so f, which removes by that same token,
        // cancels it if it runs within the 200 ms.
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.h.postAtTime(task, menu, uptime);
    }

    /**
     * Only items posted with this menu as token are removed; those for other menus stay queued.
     */
    @Override
    public final void f(MenuBuilder menu, MenuItem menuItem) {
        ((k.i_2) this.target).h.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void finish(int resultCode) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final i4.e_2 g(Uri uri) {
        ContentResolver contentResolver = (ContentResolver) this.target;
        return new i4.a_2(contentResolver, uri, 1);
    }

    /**
     * Reads one byte as unsigned: a stored 0xFF comes back from get() as -1, and masking with 255
     * turns it into 255. An empty buffer throws r4.j_2 without moving the position.
     */
    @Override
    public final short h() throws r4.j_2 {
        ByteBuffer buffer = (ByteBuffer) this.target;
        if (buffer.remaining() < 1) {
            throw new r4.j_2();
        } else {
            return (short)(255 & buffer.get());
        }
    }

    @Override
    public final r1_2 i(View view, r1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the layout's last insets, so repeated
        // identical insets cost no relayout.
        if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets.a.insets))) {
            boolean hasTopInset = true;
            if (insets.d() <= 0) {
                hasTopInset = false;
            }
            // Drawing is switched off only when there is no top inset and no background is set.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            p1_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; ++index) {
                    View child = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = s0_2.a;
                    if (!ViewCompat.getFitsSystemWindows(child)) continue;
                    a0.e_2 layoutParams = (a0.e_2) child.getLayoutParams();
                    if (layoutParams.a == null) continue;
                    if (impl.m()) break;
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned on both paths, so nothing is taken out of it before
        // it reaches the caller.
        return insets;
    }

    /**
     * Reads two bytes, high byte first, because Java evaluates the left h() first: bytes 0x01 then
     * 0x02 give 0x0102, which is 258. With one byte left, the first read consumes it before the
     * second throws.
     */
    @Override
    public final int n() throws r4.j_2 {
        return h() << 8 | h();
    }

    @Override
    public final i4.j_2 j(AssetManager assetManager, String path) {
        return new i4.j_2(assetManager, path, 0);
    }

    /**
     * factory is not consulted; kind alone picks the loader: 9 builds o4.b_2 over the AssetManager
     * target, 10 uses the AppHelper made by the int constructor, and every other kind gets o4.e0_2
     * over this instance.
     */
    @Override
    public final com.bumptech.glide.load.model.ModelLoader k(o4.z_2 factory) {
        switch (this.kind) {
            case 9:
                AssetManager assetManager = (AssetManager) this.target;
                return new o4.b_2(assetManager, this);
            case 10:
                return new o4.e_2((AppHelper) this.target, 1);
            default:
                return new o4.e0_2(this);
        }
    }

    /**
     * Copies at most length bytes into the start of bytes and returns how many were copied. With 5
     * bytes left and length 8, it copies 5 and returns 5; the next call returns -1. A length of 0
     * also returns -1, even while bytes remain.
     */
    @Override
    public final int o(int length, byte[] bytes) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int remaining = byteBuffer.remaining();
        int min = Math.min(length, remaining);
        if (min == 0) {
            return -1;
        }
        // bytes must have room for min entries, or get throws IndexOutOfBoundsException and
        // nothing is read.
        byteBuffer.get(bytes, 0, min);
        return min;
    }

    /**
     * Kind 13 ignores the close. For every other kind, target is a DelayedRunnable whose own
     * target is the splash activity. Each branch that moves on starts the next screen and then
     * finishes the splash, so Back does not return to it.
     */
    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 13:
                return;
            default:
                // fallbackIdF (ShowTermsCondition) "0" leaves the choice to fallbackIdJ (StartScreen): "0" opens the main
                // screen, "1" the intro screen. Any other intro value leaves the splash screen
                // open.
                if (AdConfig.fallbackIdF.equals("0")) {
                    if (AdConfig.fallbackIdJ.equals("0")) {
                        DelayedRunnable delayedRunnable = (DelayedRunnable) this.target;
                        Intent intent = new Intent((TCSDA_SplashActivity) delayedRunnable.target, TCSDA_MainActivity.class);
                        Object obj = delayedRunnable.target;
                        ((TCSDA_SplashActivity) obj).startActivity(intent);
                        ((TCSDA_SplashActivity) obj).finish();
                        return;
                    } else if (AdConfig.fallbackIdJ.equals("1")) {
                        DelayedRunnable delayedRunnable2 = (DelayedRunnable) this.target;
                        Intent intent2 = new Intent((TCSDA_SplashActivity) delayedRunnable2.target, TCSDA_IntroActivity.class);
                        Object obj2 = delayedRunnable2.target;
                        ((TCSDA_SplashActivity) obj2).startActivity(intent2);
                        ((TCSDA_SplashActivity) obj2).finish();
                        return;
                    } else {
                        return;
                    }
                }
                // A fallbackIdF other than "0" or "1" does nothing, leaving the splash screen
                // in place.
                if (AdConfig.fallbackIdF.equals("1")) {
                    DelayedRunnable delayedRunnable3 = (DelayedRunnable) this.target;
                    Intent intent3 = new Intent((TCSDA_SplashActivity) delayedRunnable3.target, TCSDA_TermsConditionActivity.class);
                    Object obj3 = delayedRunnable3.target;
                    ((TCSDA_SplashActivity) obj3).startActivity(intent3);
                    ((TCSDA_SplashActivity) obj3).finish();
                    return;
                }
                return;
        }
    }

    /**
     * Returns true whether or not the host's window callback from z() exists; only the
     * onMenuOpened notice depends on it.
     */
    @Override
    public final boolean m(MenuBuilder menu) {
        Window.Callback callback = ((DialogDelegate) this.target).z();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, outState);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    // primitive arrays are stored boxed; unsupported value types are rejected
    public final void putValues(HashMap hashMap) {
        // The class checks use ==, so a value must be exactly one of the listed classes: a Short,
        // a Character or a List, for example, reaches the exception. Null values are kept as null
        // entries, and a key already in the map has its value replaced.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            if (value == null) {
                ((Map) target).put(key, null);
            } else {
                Class cls = value.getClass();
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) target).put(key, value);
                } else if (cls == boolean[].class) {
                    // For example, boolean[]{true, false} is stored as Boolean[]{true, false}, and
                    // an empty array as an empty boxed array.
                    Map map = (Map) target;
                    boolean[] booleans = (boolean[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Boolean[] boxedBooleans = new Boolean[booleans.length];
                    for (int i = 0; i < booleans.length; i++) {
                        boxedBooleans[i] = booleans[i];
                    }
                    map.put(key, boxedBooleans);
                } else if (cls == byte[].class) {
                    Map map2 = (Map) target;
                    byte[] bytes = (byte[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Byte[] boxedBytes = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxedBytes[i] = bytes[i];
                    }
                    map2.put(key, boxedBytes);
                } else if (cls == int[].class) {
                    Map map3 = (Map) target;
                    int[] ints = (int[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Integer[] boxedInts = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxedInts[i] = ints[i];
                    }
                    map3.put(key, boxedInts);
                } else if (cls == long[].class) {
                    Map map4 = (Map) target;
                    long[] longs = (long[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Long[] boxedLongs = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxedLongs[i] = longs[i];
                    }
                    map4.put(key, boxedLongs);
                } else if (cls == float[].class) {
                    Map map5 = (Map) target;
                    float[] floats = (float[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Float[] boxedFloats = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxedFloats[i] = floats[i];
                    }
                    map5.put(key, boxedFloats);
                } else if (cls == double[].class) {
                    Map map6 = (Map) target;
                    double[] doubles = (double[]) value;
                    String tag = Logger.tagWithPrefix("Data");
                    Double[] boxedDoubles = new Double[doubles.length];
                    for (int i = 0; i < doubles.length; i++) {
                        boxedDoubles[i] = Double.valueOf(doubles[i]);
                    }
                    map6.put(key, boxedDoubles);
                } else {
                    // Entries handled before the bad one stay in the map, and HashMap iteration
                    // order is unspecified, so which of them were added cannot be relied on.
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                }
            }
        }
    }

    /**
     * Moves the position forward by the smaller of count and remaining: with 10 bytes left,
     * skip(4) returns 4 and skip(100) returns 10. For count of 0 or more, the int cast cannot
     * overflow because the minimum is at most remaining, itself an int.
     */
    @Override
    public final long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        int min = (int) Math.min(buffer.remaining(), count);
        ((Buffer) buffer).position(buffer.position() + min);
        return min;
    }

    /**
     * overlayListener and listener are the same target object. A non-empty b_4 is stored in the
     * target's c field only while the value read for ae.H9 is false, and this happens before the
     * event code is sent on.
     */
    public final void handleOverlayEvent(tu0 event) {
        r6.k_2 overlayListener = (r6.k_2) this.target;
        String str = event.b_4;
        if (!TextUtils.isEmpty(str)) {
            vd flag = ae.H9;
            if (!((Boolean) q6.q_2.d.c.a(flag))) {
                overlayListener.c = str;
            }
        }
        r6.k_2 listener = (r6.k_2) this.target;
        int code = event.a;
        // Known codes map to named events sent with c: 8152 opened, 8153 clicked, 8155 closed, and
        // 8160 to 8162 failed to open, with the code as the error string (8161 gives "8161"). 8157
        // sends nothing and clears c, d and b, so a b_4 stored above is dropped again at once. Any
        // other code only gets the storing step.
        if (code == 8153) {
            listener.c("onLMDOverlayClicked", new HashMap<>());
        } else if (code == 8152) {
            listener.c("onLMDOverlayOpened", new HashMap<>());
        } else if (code == 8155) {
            listener.c("onLMDOverlayClose", new HashMap<>());
        } else {
            if (code != 8160 && code != 8161 && code != 8162) {
                if (code == 8157) {
                    listener.c = null;
                    listener.d = null;
                    listener.b = false;
                    return;
                }
                return;
            }
            HashMap hashMap = new HashMap<>();
            hashMap.put("error", String.valueOf(code));
            listener.c("onLMDOverlayFailedToOpen", hashMap);
        }
    }
}
