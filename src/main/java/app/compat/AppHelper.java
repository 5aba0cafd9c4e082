/*
 * Gives one class many roles, chosen by the int type and the target object that the constructors
 * fix. The roles include a SharedPreferences or SQLite download-journal store, an Executor that
 * posts Volley deliveries to a Handler, and typeface creation from resources, URIs or streams,
 * cached by native handle. Other roles are screen-opening callbacks that switch on type, and a
 * Volley listener that fills the theme grid from JSON. Methods that use target cast it to the type
 * their role needs, so calling a method meant for another role throws ClassCastException. The only
 * state shared between instances is the static instance field.
 */
package app.compat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.location.listener.InternetCheckClickListener;
import app.locator.ui.IsdCodeClickListener;
import app.recycler.ThemeAdapter;
import app.screen.listeners.AudioManagerClickListener;
import app.screen.listeners.CallAnnouncerClickListener;
import app.screen.listeners.IntroContinueClickListener;
import app.ui.actions.GridSpanSizeLookup;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActLive_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLive_Whether;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActISD_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAudio_Manager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Announcer;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.ConnectionResult;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.ads.LifecycleCallback;
import app.ads.k0_2;

import l.i1_2;

import app.ads3.ae;
import app.ads3.hn;
import app.ads3.sq;
import app.ads3.ze;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q6.e2_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * One instance answers only the interface methods whose casts match its own type and target; the
 * others either return fixed values or fail on the cast.
 */
public class AppHelper implements i1_2, l.p_2, FactoryPools.Factory, o4.u, o4.d0_2, Response.ErrorListener, Response.Listener<String>, k0_2, e5.e_2, LifecycleCallback,
        PermissionRequestErrorListener, app.download.journal.DownloadStore, InitializationStatus, f7.c_2 {

    public static AppHelper instance;

    // type selects which role this instance plays; target is the object it works on
    public final int type;
    public final Object target;

    /**
     * Stores target unchecked, so the caller must pair type and object to match the later cast,
     * for example a Resources with type 9 for k or the dialer activity with type 16 for b.
     */
    public AppHelper(Object apiClient, int type) {
        this.type = type;
        this.target = apiClient;
    }

    /**
     * ae.a(context) runs first. When both boolean flags read true, the load is handed to the sq.b
     * executor as an n2.n_2 task; otherwise an hn is built and Q runs on the calling thread. The
     * && means the second flag is read only when the first is true.
     */
    public static void loadBannerAd(Context context, AdRequest adRequest, w4.e_2 callback) {
        AdFormat bannerType = AdFormat.BANNER;
        ae.a(context);
        if (((Boolean) ze.j.l()).booleanValue() && ((Boolean) q6.q_2.d.c.a(ae.x9)).booleanValue()) {
            sq.b.execute(new n2.n_2(context, adRequest, callback));
        } else {
            new hn(context, bannerType, adRequest.a, null, 0).Q(callback);
        }
    }

    /**
     * Type 25 opens the download journal database at version 1, which find, insert, remove,
     * updateProgress and findOlderThan cast target to. Every other value stores the default
     * SharedPreferences. getWritableDatabase does disk I/O on the constructing thread and may
     * create the file.
     */
    public AppHelper(Context context, int preferenceKey) {
        this.type = preferenceKey;
        if (preferenceKey != 25) {
            this.target = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            app.download.journal.DownloadDbHelper dbHelper = new app.download.journal.DownloadDbHelper(context, 1);
            this.target = dbHelper.getWritableDatabase();
        }
    }

    /**
     * Type 6. execute just posts to the Handler, so postError and postResponse deliver on that
     * Handler's thread; the boolean from post is dropped.
     */
    public AppHelper(Handler input) {
        this.type = 6;
        this.target = (Executor) input::post;
    }

    /**
     * Each branch assigns the final target exactly once, hence the early returns. Type 3 picks
     * p0.k_2 on API 26 and above and p0.j_2 below. Type 11 gets an empty ArrayDeque. Any other
     * value gets the ConcurrentHashMap that createFontTypeface writes into.
     */
    public AppHelper(int contentProvider) {
        this.type = contentProvider;
        if (contentProvider == 3) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new p0.k_2(this);
                return;
            } else {
                this.target = new p0.j_2(this);
                return;
            }
        }
        if (contentProvider != 11) {
            this.target = new ConcurrentHashMap();
        } else {
            char[] chars = b5.n_2.a;
            this.target = new ArrayDeque(0);
        }
    }

    /**
     * Copies the font resource into a temp file and builds the Typeface from its path. The finally
     * deletes the file on every path, including success, because the Typeface has already been
     * built from it. The result is null when no temp file is available, when the copy fails or
     * when a RuntimeException is thrown.
     */
    public Typeface createTypefaceFromResources(Context context, Resources resources, int id, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }

        try {
            if (TypefaceCompatUtil.copyToFile(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException runtimeException) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Forwards the connection failure unchanged; target must be an e7.h_2.
     */
    @Override
    public final void L(ConnectionResult connectionResult) {
        ((e7.h_2) this.target).L(connectionResult);
    }

    /**
     * Always reports the command as not handled.
     */
    public boolean handleExtraCommand(int what, int arg1, Bundle bundle) {
        return false;
    }

    /**
     * Picks the entry of fontFamily.a nearest to style, then creates the Typeface through g0.h_2.a
     * rather than through this instance. A non-null result is cached in g0.h_2.b under a key built
     * from resources, resource id, path and style. Finally, the private native_instance handle is
     * read by reflection and mapped to fontFamily in target, so this needs the ConcurrentHashMap
     * role. A failed lookup is only logged and the Typeface is still returned.
     */
    public Typeface createFontTypeface(Context context, f0.f_2 fontFamily, Resources resources, int style) {
        g0.n_2 styleExtractor = new g.o_2(this, 3);
        f0.g_2 bestFont = (f0.g_2) selectBestMatch(fontFamily.a, style, styleExtractor);
        if (bestFont == null) {
            return null;
        }
        Typeface createFromResources = g0.h_2.a.createTypefaceFromResources(context, resources, bestFont.f, bestFont.a, style);
        if (createFromResources != null) {
            String cacheKey = g0.h_2.b(resources, bestFont.f, bestFont.a, 0, style);
            g0.h_2.b.put(cacheKey, createFromResources);
        }
        if (createFromResources != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                long longValue = ((Number) declaredField.get(createFromResources)).longValue();
                // A zero handle is not recorded, so only typefaces with a native handle get an
                // entry.
                if (longValue != 0) {
                    ((ConcurrentHashMap) this.target).put(longValue, fontFamily);
                }
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            }
        }
        return createFromResources;
    }

    /**
     * Marks the request, wraps the error in a Response and runs the delivery task on target's
     * executor with no follow-up runnable.
     */
    public final void postError(StringRequest request, VolleyError volleyError) {
        request.addMarker("post-error");
        Executor executor = (Executor) this.target;
        Response response = Response.error(volleyError);
        executor.execute(new l0.a_2(request, response, null, 8, 0));
    }

    public final void postResponse(StringRequest request, Response response, l.j_2 runnable) {
        // markDelivered sets the flag while holding the request's lock, so other code locking on
        // it sees it before delivery is posted.
        request.markDelivered();
        request.addMarker("post-response");
        Executor executor = (Executor) this.target;
        // Same delivery task as postError, but carrying the successful response and the caller's
        // runnable.
        executor.execute(new l0.a_2(request, response, runnable, 8, 0));
    }

    /**
     * Always null; findDefault behaves the same way.
     */
    public p0.h_2 findFallback(int id) {
        return null;
    }

    /**
     * Builds a new SHA-256 digest for each pooled object, since a MessageDigest holds state
     * between updates. SHA-256 must exist on every Java platform, so the checked exception is only
     * rewrapped.
     */
    @Override
    public final Object create() {
        try {
            return new m4.i_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty array gives null before any I/O. Otherwise the closest font's URI is opened and
     * streamed through createTypefaceFromStream. An IOException, including a missing file, gives
     * null. closeQuietly runs even when the stream never opened.
     */
    public Typeface createTypefaceFromUris(Context context, l0.h_2[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        l0.h_2 font = findBestFont(style, fonts);
        ContentResolver contentResolver = context.getContentResolver();
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(font.a);
            return createTypefaceFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * A Dexter failure while requesting permissions shows a toast and moves on to the language
     * screen. The permission activity is finished so Back does not return to it; target must be
     * TCSDA_PermissionActivity.
     */
    @Override
    public final void onError(DexterError dexterError) {
        TCSDA_PermissionActivity activity = (TCSDA_PermissionActivity) this.target;
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();

        activity.startActivity(new Intent(activity, TCSDA_LanguageAct.class));
        activity.finish();
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader k(o4.z_2 multiModelLoaderFactory) {
        // Type 9 needs a Resources target and a factory that can build a Uri to
        // AssetFileDescriptor loader. Any other type wraps this instance in o4.e0_2.
        switch (this.type) {
            case 9:
                return new o4.x_2((Resources) this.target, multiModelLoaderFactory.b(Uri.class, AssetFileDescriptor.class));
            default:
                return new o4.e0_2(this);
        }
    }

    /**
     * Uses the same scoring as createFontTypeface, but with the a3.c_2 extractor over l0.h_2
     * entries.
     */
    public l0.h_2 findBestFont(int style, l0.h_2[] fonts) {
        g0.n_2 styleExtractor = new a3.c_2(this, 4);
        l0.h_2 bestFont = (l0.h_2) selectBestMatch(fonts, style, styleExtractor);
        return bestFont;
    }

    /**
     * A RuntimeException from copying or creating is swallowed and falls through to the final
     * null. The finally deletes the temp file in every case.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, inputStream)) {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
        } finally {
            cacheFile.delete();
        }
        return null;
    }

    /**
     * Accepts only strings like data:image/png;base64,<payload>. The header before the first comma
     * must end in ;base64, and everything after that comma is decoded. A null url throws
     * NullPointerException.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String header = url.substring(0, commaIndex);
        if (!header.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String base64Part = url.substring(commaIndex + 1);
        // A malformed payload makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(base64Part, Base64.DEFAULT);
        return new ByteArrayInputStream(decoded);
    }

    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static Object selectBestMatch(Object[] fonts, int style, g0.n_2 extractor) {
        // Bit 2 of style asks for italic, and bit 1 asks for bold, which means weight 700 instead
        // of 400.
        boolean italic = (style & 2) != 0;
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        Object bestMatch = null;
        int minDistance = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight decides first
            // and italic only breaks weight ties. For style 3 (700, italic), a 700 upright entry
            // scores 1 while a 600 italic one scores 200. The strict > keeps the earliest entry on
            // equal scores, and an empty array returns null.
            int distance = Math.abs(extractor.f(font) - targetWeight) * 2 + (extractor.g(font) != italic ? 1 : 0);
            if (bestMatch == null || minDistance > distance) {
                bestMatch = font;
                minDistance = distance;
            }
        }
        return bestMatch;
    }

    @Override
    public final Map f() {
        // Builds a new single-entry map on each call, keyed by the MobileAds class name.
        Map map = new HashMap();
        map.put("com.google.android.gms.ads.MobileAds", new e2_2());
        return map;
    }

    @Override
    public final void insert(app.download.journal.DownloadInfo downloadModel) {
        // Writes all eight DownloadInfo columns into the prdownloader table. Any exception is only
        // printed, so a failed write leaves no trace for the caller.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", Integer.valueOf(downloadModel.id));
            contentValues.put("url", downloadModel.url);
            contentValues.put("etag", downloadModel.etag);
            contentValues.put("dir_path", downloadModel.dirPath);
            contentValues.put("file_name", downloadModel.fileName);
            contentValues.put("total_bytes", Long.valueOf(downloadModel.totalBytes));
            contentValues.put("downloaded_bytes", Long.valueOf(downloadModel.downloadedBytes));
            contentValues.put("last_modified_at", Long.valueOf(downloadModel.lastModifiedAt));
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.target;
            sqLiteDatabase.insert("prdownloader", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void remove(int i) {
        try {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.target;
            // i is an int, so the concatenation can only insert a numeric literal. Deleting an
            // absent id changes nothing.
            sqLiteDatabase.execSQL("DELETE FROM prdownloader WHERE id = " + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final i4.e_2 g(Uri uri) {
        // Needs the ContentResolver role; each call wraps the given uri in a new i4.a_2.
        return new i4.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Only logs the message; there is no retry and nothing is shown to the user.
        android.util.Log.e("FKFKFKFKFF", "ResponseError->" + volleyError.getMessage());
    }

    public p0.h_2 findDefault(int id) {
        return null;
    }

    @Override
    public final app.download.journal.DownloadInfo find(int i) {
        Cursor query = null;
        app.download.journal.DownloadInfo downloadModel = null;
        // Returns null when no row has this id or when any error occurs. id is copied from the
        // argument and the other seven fields from their columns. The finally closes the cursor on
        // every path.
        try {
            String rawQuery = "SELECT * FROM prdownloader WHERE id = " + i;
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.target;
            query = sqLiteDatabase.rawQuery(rawQuery, null);
            if (query != null && query.moveToFirst()) {
                downloadModel = new app.download.journal.DownloadInfo();
                downloadModel.id = i;
                downloadModel.url = query.getString(query.getColumnIndex("url"));
                downloadModel.etag = query.getString(query.getColumnIndex("etag"));
                downloadModel.dirPath = query.getString(query.getColumnIndex("dir_path"));
                downloadModel.fileName = query.getString(query.getColumnIndex("file_name"));
                downloadModel.totalBytes = query.getLong(query.getColumnIndex("total_bytes"));
                downloadModel.downloadedBytes = query.getLong(query.getColumnIndex("downloaded_bytes"));
                downloadModel.lastModifiedAt = query.getLong(query.getColumnIndex("last_modified_at"));
            }
        } catch (Exception queueMessage) {
            queueMessage.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return downloadModel;
    }

    @Override
    public final void updateProgress(int downloadId, long downloadedBytes, long lastModifiedAt) {
        // Updates only the progress columns, binding the id as an argument. A missing row changes
        // nothing, and errors are only printed.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("downloaded_bytes", Long.valueOf(downloadedBytes));
            contentValues.put("last_modified_at", Long.valueOf(lastModifiedAt));
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.target;
            sqLiteDatabase.update("prdownloader", contentValues, "id = ? ", new String[]{String.valueOf(downloadId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final List findOlderThan(int daysOld) {
        ArrayList arrayList = new ArrayList();
        // The first three multiplications are int arithmetic, so the result is exact only while
        // daysOld*86400 fits in an int, up to 24855 days. For example, 7 gives 604800 * 1000 =
        // 604,800,000 ms.
        long millisecond = daysOld * 24 * 60 * 60 * 1000L;
        Cursor query = null;
        try {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                long cutoff = currentTimeMillis - millisecond;
                // Compares against System.currentTimeMillis, so last_modified_at must be stored in
                // epoch milliseconds for the cutoff to mean days.
                String sql = "SELECT * FROM prdownloader WHERE last_modified_at <= " + cutoff;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.target;
                query = sqLiteDatabase.rawQuery(sql, null);
                if (query != null && query.moveToFirst()) {
                    do {
                        app.download.journal.DownloadInfo downloadModel = new app.download.journal.DownloadInfo();
                        downloadModel.id = query.getInt(query.getColumnIndex("id"));
                        downloadModel.url = query.getString(query.getColumnIndex("url"));
                        downloadModel.etag = query.getString(query.getColumnIndex("etag"));
                        downloadModel.dirPath = query.getString(query.getColumnIndex("dir_path"));
                        downloadModel.fileName = query.getString(query.getColumnIndex("file_name"));
                        downloadModel.totalBytes = query.getLong(query.getColumnIndex("total_bytes"));
                        downloadModel.downloadedBytes = query.getLong(query.getColumnIndex("downloaded_bytes"));
                        downloadModel.lastModifiedAt = query.getLong(query.getColumnIndex("last_modified_at"));
                        arrayList.add(downloadModel);
                    } while (query.moveToNext());
                }
                if (query != null) {
                    query.close();
                }
                return arrayList;
            } catch (Exception e) {
                e.printStackTrace();
                if (query != null) {
                    query.close();
                    return arrayList;
                }
                return arrayList;
            }
        } catch (Throwable e) {
            if (query != null) {
                query.close();
            }
            throw e;
        }
    }

    // Opens the screen that belongs to this instance's type.
    @Override
    public final void b() {
        // Types 16 to 22 open the dialpad, TCSDA_ActLive_Whether, the ISD code, live location,
        // call block, call announcer and audio manager screens. Every other type falls to default,
        // which requires an IntroContinueClickListener target.
        switch (this.type) {
            case 16:
                TCSDA_Photo_Phone_Dialer_Activity activity = (TCSDA_Photo_Phone_Dialer_Activity) this.target;
                Intent intent = new Intent(activity, TCSDA_ActDialpad.class);
                activity.startActivity(intent);
                break;

            case 17:
                InternetCheckClickListener listener = (InternetCheckClickListener) this.target;
                // The Intent is built from the listener's activity field and started from that
                // activity, as are the later listener cases.
                Intent intent3 = new Intent(listener.activity, TCSDA_ActLive_Whether.class);
                listener.activity.startActivity(intent3);
                break;

            case 18:
                IsdCodeClickListener adListener = (IsdCodeClickListener) this.target;
                Intent intent2 = new Intent(adListener.location, TCSDA_ActISD_Code.class);
                adListener.location.startActivity(intent2);
                break;

            case 19:
                TCSDA_ActTrack_Mobile_Location location = (TCSDA_ActTrack_Mobile_Location) this.target;
                Intent intent4 = new Intent(location, TCSDA_ActLive_Location.class);
                location.startActivity(intent4);
                break;

            case 20:
                TCSDA_FirstActivity activity1 = (TCSDA_FirstActivity) this.target;
                Intent intent5 = new Intent(activity1, TCSDA_ActCall_Block.class);
                activity1.startActivity(intent5);
                break;

            case 21:
                CallAnnouncerClickListener listener2 = (CallAnnouncerClickListener) this.target;
                Intent intent6 = new Intent(listener2.activity, TCSDA_ActCall_Announcer.class);
                listener2.activity.startActivity(intent6);
                break;

            case 22:
                AudioManagerClickListener listener3 = (AudioManagerClickListener) this.target;
                Intent intent7 = new Intent(listener3.activity, TCSDA_ActAudio_Manager.class);
                listener3.activity.startActivity(intent7);
                break;

            default:
                IntroContinueClickListener listener4 = (IntroContinueClickListener) this.target;
                Intent intent1 = new Intent(listener4.activity, TCSDA_PermissionActivity.class);
                listener4.activity.startActivity(intent1);

                // The intro screen is finished after the permission screen is started, so Back does
                // not return to it.
                listener4.activity.finish();
                break;
        }
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            TCSDA_ActLive_Theme theme = (TCSDA_ActLive_Theme) this.target;
            for (int i = 0; i < jsonArray.length(); i++) {
                String url = String.valueOf(jsonArray.get(i)).replace("http://", "https://");
                theme.imageUrls.add(url);
            }
            for (int i = 0; i < theme.imageUrls.size(); i++) {
                com.bumptech.glide.Glide.with(theme).load((String) theme.imageUrls.get(i));
            }
            // an empty slot goes in before the 3rd item, then every 9 items after that
            int nextSlot = 3;
            for (int i = 0; i < theme.imageUrls.size(); i++) {
                // i starts at 0 and rises by one, so the first multiple of nextSlot reached is
                // nextSlot itself, giving slots before items 3, 12, 21 and so on. With 13 URLs,
                // gridItems holds u0 to u2, an empty slot, u3 to u11, an empty slot and u12, which
                // is 15 entries.
                if (i % nextSlot == 0 && i != 0) {
                    theme.gridItems.add(null);
                    nextSlot += 9;
                }
                theme.gridItems.add((String) theme.imageUrls.get(i));
            }
            theme.adapter = new ThemeAdapter(theme, theme.gridItems);
            // Three columns; each position's span comes from GridSpanSizeLookup, which receives
            // this instance and the manager.
            GridLayoutManager manager = new GridLayoutManager(theme, 3);
            manager.setSpanSizeLookup(new GridSpanSizeLookup(this, manager, 0));
            theme.binding.recyclerView.setLayoutManager(manager);
            theme.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            theme.binding.recyclerView.setAdapter(theme.adapter);
            // The list replaces the loading view only after the adapter is set.
            theme.binding.loadingView.setVisibility(View.GONE);
            theme.binding.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
