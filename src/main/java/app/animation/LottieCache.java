/*
 * Bundles unrelated roles in one class. A constructor fixes an int kind and a target object, and
 * each method that uses target casts it to the type its role needs, so such a method called on the
 * wrong kind fails with ClassCastException. Roles include adjusting window insets, forwarding menu
 * events to a presenter's callback, creating SQLite helpers in the no-backup directory, supplying
 * Glide ByteBuffer loaders, reading bytes and shorts from an InputStream, reading font attributes,
 * opening screens on click and toasting Volley errors. For the Lottie network cache, writeToCache
 * streams data into a file named by cacheFileName inside the folder that getNetworkCacheDir
 * creates on demand.
 */
package app.animation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_Activity_Of_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActGallery;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActStd_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_Actsetting_Dialpad;

import d1.w_2;

import app.ads.AdCloseCallback;
import app.ads.LifecycleCallback;
import app.compat.DialogDelegate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

import m4.f_2;

import app.ads3.ah1;

import app.location.listener.LocationPermissionRetryListener;
import app.location.listener.AddressFinderClickListener;

import app.locator.ui.StdCodeClickListener;

import app.personalize.ActivityHolder;

import app.screen.listeners.TrackLocationClickListener;
import app.screen.listeners.PersonalizeClickListener;
import app.screen.listeners.DialpadSettingsClickListener;

import v4.l_2;

/** Shared implementation whose behaviour is selected by {@link #kind}. */
public class LottieCache implements OnApplyWindowInsetsListener, MenuPresenter.Callback, g0.n_2,
        SupportSQLiteOpenHelper.Factory, ByteArrayLoader.Converter, ModelLoaderFactory, r4.k_2,
        l_2, LifecycleCallback,
        Response.ErrorListener, AdCloseCallback, app.download.request.DownloadRequest.PauseListener {
    /**
     * Chooses the role this instance plays. It is set once by a constructor; build, b and toString
     * branch on it.
     */
    public final int kind;
    /**
     * The object the chosen role works on. Each method casts it to its own expected type, so it
     * must match the kind given at construction.
     */
    public final Object target;

    /**
     * Kind 5 gets a window insets builder, which picks its implementation by SDK level. Kind 8
     * gets a HashMap, kind 15 a nested instance of kind 13, and every other kind an ArrayDeque.
     */
    public LottieCache(int i) {
        this.kind = i;
        if (i != 5) {
            if (i == 8) {
                this.target = new HashMap();
                return;
            } else if (i == 11) {
                this.target = new ArrayDeque();
                return;
            } else if (i != 15) {
                this.target = new ArrayDeque();
                return;
            } else {
                this.target = new LottieCache();
                return;
            }
        }
        this.target = new WindowInsetsCompat.Builder();
    }

    public static String cacheFileName(String str, CacheFormat cacheFormat, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(isTemp ? ".temp" + cacheFormat.toString() : cacheFormat.toString());
        return sb.toString();
    }

    /**
     * Tells the ByteArrayLoader that convert produces ByteBuffer data.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Skips up to total bytes and returns how many were passed over. When the stream's skip makes
     * no progress, one byte is read to tell a stall from the end of the stream. A result of -1
     * stops early; otherwise that byte counts as skipped. For example, with total 10 and 4 bytes
     * left, skip returns 4 and then 0, read returns -1, and the result is 10 - 6 = 4. A negative
     * total returns 0 without touching the stream.
     */
    @Override
    public final long skip(long total) throws IOException {
        if (total < 0) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    return total - remaining;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return total - remaining;
    }

    /**
     * The target is the context. The configuration must have a callback, a non-null context and a
     * non-empty name, checked in that order, so a missing callback is reported first. The
     * configuration is then rebuilt with noBackupDirectory set, and the framework factory creates
     * the helper.
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (!TextUtils.isEmpty(str)) {
            return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(str).callback(callback).noBackupDirectory(true).build());
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }

    /**
     * The DialogDelegate target recomputes the top inset. Only when that differs from the system
     * top are the insets rebuilt with the new top and the original left, right and bottom. For
     * example, a system top of 63 with a returned 0 gives Insets.of(left, 0, right, bottom).
     * Either way, the result then goes through ViewCompat's default handling for the view.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.getSystemWindowInsetTop();
        int newTop = ((DialogDelegate) this.target).updateStatusGuard(windowInsetsCompat, null);
        if (top != newTop) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            // The kind 5 constructor starts its builder as a copy of the incoming insets, so only
            // the system window insets change here.
            LottieCache lottieCache = new LottieCache(windowInsetsCompat);
            WindowInsetsCompat.Builder builderImpl = (WindowInsetsCompat.Builder) lottieCache.target;
            builderImpl.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
            windowInsetsCompat = builderImpl.build();
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }

    /**
     * Fills buffer from offset 0 with up to i bytes, looping because one read may return fewer.
     * For example, i of 8 with 5 bytes left returns 5. With no bytes left it throws r4.j_2 rather
     * than returning 0. An i of 0 returns 0 without reading.
     */
    @Override
    public final int o(int i, byte[] buffer) throws IOException {
        int totalRead = 0;
        int lastRead = 0;
        while (totalRead < i && (lastRead = ((InputStream) this.target).read(buffer, totalRead, i - totalRead)) != -1) {
            totalRead += lastRead;
        }
        if (totalRead != 0 || lastRead != -1) {
            return totalRead;
        }
        throw new r4.j_2();
    }

    /**
     * obj must be a FontsContractCompat.FontInfo; target is not used.
     */
    @Override
    public final int f(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).getWeight();
    }

    /**
     * Kind 14 wraps the target's Resources in a ResourceLoader with the unit loader. Every other
     * kind builds a ByteArrayLoader whose converter is the target, another LottieCache, whose
     * convert and getDataClass supply ByteBuffer data.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.kind) {
            case 14:
                return new ResourceLoader((Resources) this.target, UnitModelLoader.getInstance());
            default:
                return new ByteArrayLoader((LottieCache) this.target);
        }
    }

    // The factory keeps nothing that needs releasing.
    @Override
    public final void teardown() {
    }

    /**
     * ByteBuffer.wrap does not copy, so later writes to bytes show through the buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Click handling. The kind picks which screen to open from the activity held in, or reached
     * through, target. Kinds 23 and 24 hand off to static actions of the location information
     * screen. Any kind without its own case is treated as the dialpad settings listener.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 19: {
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                Intent intent = new Intent(activityHolder.activity, TCSDA_ActCaller_Screen.class);
                activityHolder.activity.startActivity(intent);
                return;
            }
            case 21: {
                TCSDA_Photo_Phone_Dialer_Activity tCSDA_Photo_Phone_Dialer_Activity = (TCSDA_Photo_Phone_Dialer_Activity) this.target;
                Intent intent2 = new Intent(tCSDA_Photo_Phone_Dialer_Activity, TCSDA_ActGallery.class);
                tCSDA_Photo_Phone_Dialer_Activity.startActivity(intent2);
                return;
            }
            case 23:
                TCSDA_ActLocation_Information.onRetryAction(((LocationPermissionRetryListener) this.target).activity);
                return;
            case 24:
                TCSDA_ActLocation_Information.onSecondaryAction(((AddressFinderClickListener) this.target).activity);
                return;
            case 25: {
                StdCodeClickListener adLoadListener = (StdCodeClickListener) this.target;
                // The listener's location field is the activity that both builds and starts the
                // intent.
                Intent intent3 = new Intent(adLoadListener.location, TCSDA_ActStd_Code.class);
                adLoadListener.location.startActivity(intent3);
                return;
            }
            case 26: {
                TCSDA_ActTrack_Mobile_Location tCSDA_ActTrack_Mobile_Location2 = (TCSDA_ActTrack_Mobile_Location) this.target;
                Intent intent4 = new Intent(tCSDA_ActTrack_Mobile_Location2, TCSDA_ActNumber_Locator.class);
                tCSDA_ActTrack_Mobile_Location2.startActivity(intent4);
                return;
            }
            case 27:
                // The listener's activity serves as the intent's context and as the activity that
                // starts it.
                TrackLocationClickListener firstScreenStartListener = (TrackLocationClickListener) this.target;
                Intent intent5 = new Intent(firstScreenStartListener.activity, TCSDA_ActTrack_Mobile_Location.class);
                TCSDA_FirstActivity tCSDA_FirstActivity = firstScreenStartListener.activity;
                tCSDA_FirstActivity.startActivity(intent5);
                return;
            case 28:
                PersonalizeClickListener firstScreenNextListener = (PersonalizeClickListener) this.target;
                Intent intent6 = new Intent(firstScreenNextListener.activity, TCSDA_Activity_Of_Personalize.class);
                TCSDA_FirstActivity tCSDA_FirstActivity2 = firstScreenNextListener.activity;
                tCSDA_FirstActivity2.startActivity(intent6);
                return;
            default:
                DialpadSettingsClickListener firstScreenOpenListener = (DialpadSettingsClickListener) this.target;
                Intent intent7 = new Intent(firstScreenOpenListener.activity, TCSDA_Actsetting_Dialpad.class);
                TCSDA_FirstActivity tCSDA_FirstActivity3 = firstScreenOpenListener.activity;
                tCSDA_FirstActivity3.startActivity(intent7);
                return;
        }
    }

    /**
     * Shows the error message from the theme activity's application context; a duration of 0 is
     * Toast.LENGTH_SHORT.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        TCSDA_Activity_Of_Theme activity = (TCSDA_Activity_Of_Theme) this.target;
        Toast makeText = Toast.makeText(activity.getApplicationContext(), error.getMessage(), 0);
        makeText.show();
    }

    // Kind 18 is the theme download's pause listener; the row needs nothing on a pause.
    @Override
    public final void onPause() {
    }

    /**
     * Passes a submenu opening to the callback of the BaseMenuPresenter target and returns that
     * callback's answer. With no callback, the open is reported as not handled.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Only submenus are handled here; the presenter's own root menu is not a SubMenuBuilder.
        if (!(menuBuilder instanceof SubMenuBuilder)) {
            return false;
        }
        SubMenuBuilder subMenuBuilder = (SubMenuBuilder) menuBuilder;
        // fails fast when the submenu has no item
        subMenuBuilder.getItem().getClass();
        BaseMenuPresenter actionMenuPresenter = (BaseMenuPresenter) this.target;
        MenuPresenter.Callback callback = actionMenuPresenter.getCallback();
        return callback != null && callback.onOpenSubMenu(menuBuilder);
    }

    /**
     * Closing a submenu first closes its root menu, with false so that not all menus are closed.
     * The presenter's callback, if any, then receives the original arguments.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.target).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    /**
     * Reads a big-endian 16-bit value from two bytes. Java evaluates the left call first, so the
     * first byte becomes the high eight bits: 0x12 then 0x34 gives 0x1234. The end of the stream
     * throws through h.
     */
    @Override
    public final int n() throws IOException {
        return (h() << 8) | h();
    }

    /**
     * obj must be a FontsContractCompat.FontInfo; target is not used.
     */
    @Override
    public final boolean g(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).isItalic();
    }

    /**
     * Returns one byte as an unsigned value from 0 to 255 in a short. At the end of the stream it
     * throws r4.j_2 instead of returning -1.
     */
    @Override
    public final short h() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new r4.j_2();
    }

    /**
     * Kind 17 appends the Fragment held in target to the default Object description; other kinds
     * return that description alone.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 17:
                return super.toString() + "{fragment=" + ((Fragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 10 keeps a read-only copy of the map in values.a. Later changes to that map do not
     * reach this instance, though the values themselves are shared.
     */
    public LottieCache(w_2 values) {
        this.kind = 10;
        this.target = Collections.unmodifiableMap(new HashMap(values.a));
    }

    /**
     * The caller picks the kind and must pass a target of the type that kind's methods cast to.
     */
    public LottieCache(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 5 built from existing insets; onApplyWindowInsets uses this copy to keep the insets it
     * does not replace.
     */
    public LottieCache(WindowInsetsCompat windowInsetsCompat) {
        this.kind = 5;
        this.target = new WindowInsetsCompat.Builder(windowInsetsCompat);
    }

    /**
     * Kind 13; its target is built with this instance while the constructor is still running.
     */
    public LottieCache() {
        this.kind = 13;
        this.target = new f_2(this);
    }

    /**
     * Copies the whole stream into a temp-named file in the network cache directory and returns
     * it. The nested finally blocks close the output and then the input on every path, including
     * when opening the output throws. A failure partway leaves whatever was already written in the
     * file.
     */
    public final File writeToCache(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        String cacheFileName = cacheFileName(str, cacheFormat, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Each pass writes only the count just read, so a short final read adds no stale
                // bytes from the buffer.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        fileOutputStream.flush();
                        return file;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Returns the lottie_network_cache folder under the cache directory reported by
     * cacheProvider.b, creating it when absent. If mkdirs fails, the File is still returned, and
     * opening the output in writeToCache then throws.
     */
    public final File getNetworkCacheDir() {
        ah1 cacheProvider = (ah1) this.target;
        File file = new File(cacheProvider.b.getCacheDir(), "lottie_network_cache");

        // A plain file with that name would block mkdirs, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

}
