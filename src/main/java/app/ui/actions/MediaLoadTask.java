/*
 * Runs one media or ad load per instance on an AsyncTask worker thread and applies its result on
 * the UI thread, picking each step by the mode set in the constructor. The target field holds the
 * activity or request object that mode works on, and each phase casts it back to that type.
 * onPreExecute prepares or resets the target's state, doInBackground downloads or queries, and
 * onPostExecute hands the outcome back. Modes 1 to 3 finish through applyResults, while modes 0
 * and 4 finish directly. Modes 2 and 3 share loadMedia for their query step.
 */
package app.ui.actions;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActPreview_Video;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads3.AdData;
import app.ads3.AdProcessException;
import app.ads3.AdSettings;
import app.client.AdRequestTask;
import app.log.AppLog;
import app.compat.LocalizedActivity;
import app.model.ImageBucket;
import app.model.ImageItem;
import app.progress.ProgressUpdateTask;
import app.recycler.MultiTypeListAdapter;
import app.request.AdRequestParams;
import app.runnables.DelayedRunnable;
import app.util.UrlJoiner;

/**
 * Background task whose work depends on the mode: 0 downloads a preview video, 1 downloads a theme,
 * 2 loads the images of one bucket, 3 loads the gallery buckets, 4 builds an ad URL.
 */
public final class MediaLoadTask extends AsyncTask {
    /**
     * Chooses the branch in every switch and is set only by the constructors. Any value other than
     * 0 to 3 takes the ad branch in doInBackground and onPostExecute, while loadMedia and
     * applyResults treat every value but 2 as the gallery case.
     */
    public int mode;
    /**
     * Holds the activity or AdRequestTask the mode works on; its type must match the mode, since
     * each branch casts it without checking.
     */
    public final Object target;

    public MediaLoadTask(TCSDA_ActPreview_Video activity) {
        this.mode = 0;
        this.target = activity;
    }

    public MediaLoadTask(AdRequestTask task) {
        this.mode = 4;
        this.target = task;
    }

    public MediaLoadTask(TCSDA_ActSet_Theme activity) {
        this.mode = 1;
        this.target = activity;
    }

    /**
     * Used for the image modes: type 2 needs a TCSDA_ActBucket_Images and type 3 a
     * TCSDA_ActGallery as the wrapper.
     */
    public MediaLoadTask(LocalizedActivity wrapper, int type) {
        this.mode = type;
        this.target = wrapper;
    }

    /**
     * Runs on the worker thread from doInBackground for modes 2 and 3 and fills the lists that
     * onPreExecute reset. Any exception, such as a null cursor, is printed and ends the load with
     * whatever was already added.
     */
    public final void loadMedia() {
        switch (mode) {
            case 2:
                try {
                    TCSDA_ActBucket_Images ctx = (TCSDA_ActBucket_Images) target;
                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projArray = {
                            "_data",
                            "bucket_display_name",
                            "date_modified",
                            "_display_name"
                    };
                    Intent incoming = ctx.getIntent();
                    // The bucketId extra carries a bucket display name, which the selection
                    // matches exactly.
                    String bucket = incoming.getStringExtra("bucketId");
                    String clause = "bucket_display_name = ?";
                    String[] clauseArgs = {String.valueOf(bucket)};
                    Cursor cur = ctx.getApplicationContext().getContentResolver().query(collection, projArray, clause, clauseArgs, "LOWER(date_modified) DESC");
                    int colData = cur.getColumnIndexOrThrow("_data");

                    // Each row becomes one ImageItem holding only its file path, kept in query
                    // order in images.
                    while (cur.moveToNext()) {
                        String imgPath = cur.getString(colData);
                        ImageItem item = new ImageItem();
                        item.path = imgPath;
                        ctx.images.add(item);
                    }
                    cur.close();

                    // a null entry marks a slot between images in the grid
                    int step = 3;
                    // The gap index grows by 9 after each slot, so nulls go before images 3, 12,
                    // 21 and so on; with 14 images, gridItems is img0-2, null, img3-11, null,
                    // img12-13, which is 16 entries.
                    for (int idx = 0; idx < ctx.images.size(); idx++) {
                        if (idx % step == 0 && idx != 0) {
                            ctx.gridItems.add(null);
                            step += 9;
                        }
                        ImageItem current = (ImageItem) ctx.images.get(idx);
                        ctx.gridItems.add(current);
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
                break;
            default:
                try {
                    TCSDA_ActGallery ctx = (TCSDA_ActGallery) target;
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {"_data", "bucket_display_name"};
                    Cursor mediaCursor = ctx.getApplicationContext().getContentResolver().query(uri, projection, null, null, "datetaken DESC");
                    int dataIdx = mediaCursor.getColumnIndexOrThrow("_data");
                    int bucketIdx = mediaCursor.getColumnIndexOrThrow("bucket_display_name");

                    // Groups every image row by bucket name into the static buckets list, in the
                    // order each name first appears.
                    while (mediaCursor.moveToNext()) {
                        String dataPath = mediaCursor.getString(dataIdx);
                        int bi = 0;
                        // On a match, bucketFound is set and bi is left at that bucket's index;
                        // each non-matching entry clears the flag, so scanning a non-empty list
                        // without a match leaves it false.
                        while (bi < TCSDA_ActGallery.buckets.size()) {
                            ImageBucket entry = (ImageBucket) TCSDA_ActGallery.buckets.get(bi);
                            String currentBucket = mediaCursor.getString(bucketIdx);
                            if (entry.name.equals(currentBucket)) {
                                ctx.bucketFound = true;
                                break;
                            }
                            ctx.bucketFound = false;
                            bi++;
                        }

                        if (ctx.bucketFound) {
                            // The bucket's paths are copied into a new list with the new path
                            // appended, and that list replaces the old one.
                            ArrayList<String> imgs = new ArrayList<>();
                            imgs.addAll(((ImageBucket) TCSDA_ActGallery.buckets.get(bi)).images);
                            imgs.add(dataPath);
                            ((ImageBucket) TCSDA_ActGallery.buckets.get(bi)).images = imgs;
                        } else {
                            // A name not seen yet starts a new bucket holding just this path.
                            ArrayList<String> pair = new ArrayList<>();
                            pair.add(dataPath);
                            ImageBucket bucket = new ImageBucket();
                            bucket.name = mediaCursor.getString(bucketIdx);
                            bucket.images = pair;
                            TCSDA_ActGallery.buckets.add(bucket);
                        }
                    }
                    mediaCursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Does the UI-thread follow-up for modes 1 to 3 when onPostExecute calls it. Mode 1 closes the
     * theme progress dialog, and modes 2 and 3 attach a grid over what loadMedia gathered. Errors
     * in grid setup are printed, not thrown.
     */
    public final void applyResults(Void v) {
        switch (mode) {
            case 1:
                super.onPostExecute(v);
                ((TCSDA_ActSet_Theme) target).progressDialog.dismiss();
                break;
            case 2:
                super.onPostExecute(v);
                try {
                    TCSDA_ActBucket_Images act = (TCSDA_ActBucket_Images) target;
                    // The bucket image grid has three columns, with a GridSpanSizeLookup setting
                    // each position's span.
                    GridLayoutManager glm = new GridLayoutManager(act, 3);
                    glm.setSpanSizeLookup(new GridSpanSizeLookup(this, glm, 2));
                    ((RecyclerView) act.binding.imageList).setLayoutManager(glm);
                    // The adapter receives gridItems with its null slots as ordinary entries.
                    act.adapter = new MultiTypeListAdapter(0, act, act.gridItems);
                    ((RecyclerView) act.binding.imageList).setAdapter(act.adapter);
                } catch (Exception excp) {
                    excp.printStackTrace();
                }
                break;
            default:
                super.onPostExecute(v);
                try {
                    // a null entry marks a slot between buckets in the grid
                    int x = 2;
                    for (int l = 0; l < TCSDA_ActGallery.buckets.size(); l++) {
                        if (l % x == 0 && l != 0) {
                            TCSDA_ActGallery.gridItems.add(null);
                            x += 9;
                        }
                        TCSDA_ActGallery.gridItems.add((ImageBucket) TCSDA_ActGallery.buckets.get(l));
                    }

                    TCSDA_ActGallery ga = (TCSDA_ActGallery) target;
                    // The gallery grid has two columns of buckets with its own span lookup.
                    GridLayoutManager grid = new GridLayoutManager(ga, 2);
                    grid.setSpanSizeLookup(new GridSpanSizeLookup(this, grid, 3));
                    ((RecyclerView) ga.binding.galleryList).setLayoutManager(grid);
                    ga.adapter = new MultiTypeListAdapter(1, ga, TCSDA_ActGallery.gridItems);
                    ((RecyclerView) ga.binding.galleryList).setAdapter(ga.adapter);
                } catch (Exception throwable) {
                    throwable.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] arr) {
        switch (mode) {
            case 0:
                // Started with no arguments: the URL is the preview screen's videoUrl.
                TCSDA_ActPreview_Video host5 = (TCSDA_ActPreview_Video) target;
                String videoUrl5 = TCSDA_ActPreview_Video.videoUrl;
                host5.getClass();
                new SimpleDateFormat("yymmhh").format(new Date());
                // The name comes from the preview position, so position 4 always writes video4.mp4
                // in the My_Video folder.
                String fileNameBuilt = new StringBuilder().append("video").append(host5.position).append(".mp4").toString();

                try {
                    // The folder is My_Video under the public Downloads directory; mkdir's result
                    // is ignored, so an existing folder is fine.
                    File externalVideoDir = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "My_Video");
                    host5.localFile = externalVideoDir;
                    externalVideoDir.mkdir();
                    // Any IOException while connecting, reading or writing goes to the catch
                    // below.
                    URLConnection connection3 = (HttpURLConnection) (new URL(videoUrl5).openConnection());
                    connection3.connect();
                    try (FileOutputStream output = new FileOutputStream(new File(host5.localFile, fileNameBuilt));
                         InputStream input = connection3.getInputStream()) {
                        // Copies in 1 KB chunks until read reports no more bytes, and
                        // try-with-resources closes both streams even when a write fails.
                        byte[] dataBytes = new byte[1024];
                        int rd;
                        while ((rd = input.read(dataBytes)) > 0) {
                            output.write(dataBytes, 0, rd);
                        }
                    }
                    // cachedFile is assigned only after the copy finished, which onPostExecute
                    // checks before saving settings.
                    host5.cachedFile = new File(host5.localFile, fileNameBuilt);
                } catch (IOException e) {
                    // A failed download leaves no file and no cachedFile, so onPostExecute sets
                    // nothing and the next preview downloads it again.
                    new File(host5.localFile, fileNameBuilt).delete();
                }
                return null;
            case 1:
                // execute must pass the theme URL first and the file name second.
                TCSDA_ActSet_Theme hostInner = (TCSDA_ActSet_Theme) target;
                String urlValue = (String) arr[0];
                String fileName2 = (String) arr[1];
                int unusedCounter = TCSDA_ActSet_Theme.counter;
                hostInner.getClass();
                Runnable showDialogRunnable = new DelayedRunnable(hostInner, 18);
                hostInner.runOnUiThread(showDialogRunnable);

                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(urlValue));
                request2.setDescription("Downloading Theme");
                request2.setTitle(fileName2);
                int currentVersion = Build.VERSION.SDK_INT;
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(2);
                // From API level 29 the file goes to Pictures/MyCallingApp; on older versions it
                // goes to a top-level MyCallingApp folder.
                if (currentVersion >= 29) {
                    request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/MyCallingApp/" + fileName2);
                } else {
                    request2.setDestinationInExternalPublicDir("MyCallingApp", fileName2);
                }

                // downloadManager was fetched in onPreExecute, so this mode has to run through
                // execute for it to be set; the id lets the loop below find this download.
                hostInner.downloadId = hostInner.downloadManager.enqueue(request2);
                DownloadManager manager = (DownloadManager) hostInner.getSystemService(Context.DOWNLOAD_SERVICE);
                // poll the download and post its progress until it ends in success (status 8) or
                // failure (status 16)
                boolean active = true;
                while (active) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(hostInner.downloadId);
                    Cursor cur = manager.query(query);
                    // A download the user or system removed has no row left; the wait ends.
                    if (!cur.moveToFirst()) {
                        cur.close();
                        break;
                    }
                    int downloaded = cur.getInt(cur.getColumnIndex("bytes_so_far"));
                    int total = cur.getInt(cur.getColumnIndex("total_size"));
                    // A status of 8 or more ends the loop after this pass, so one last progress
                    // update for the finished state is still posted.
                    if (cur.getInt(cur.getColumnIndex("status")) >= 8) {
                        active = false;
                    }
                    // Multiplying as a long avoids int overflow: 3,000,000 of 12,000,000 bytes
                    // gives 300,000,000 / 12,000,000 = 25 percent.
                    long pctValue = (downloaded * 100L) / total;
                    int pct = (int) pctValue;
                    // The percentage is handed to the UI thread in a new ProgressUpdateTask, since
                    // views cannot be touched from this thread.
                    Runnable updateProgress = new ProgressUpdateTask(hostInner, pct, 1);
                    hostInner.runOnUiThread(updateProgress);
                    cur.close();
                }
                break;
            case 2:
                loadMedia();
                break;
            case 3:
                loadMedia();
                break;
            default:
                Void[] vParams = (Void[]) arr;
                try {
                    // Waits at most one second for the ad data. On interruption, failure or
                    // timeout, adData keeps its previous value, and the URL is built with or
                    // without it accordingly.
                    AdRequestTask requestHost = (AdRequestTask) target;
                    requestHost.adData = (AdData) requestHost.future.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException exec) {
                    AppLog.error("", exec);
                } catch (TimeoutException timeoutErr) {
                    AppLog.error("", timeoutErr);
                }

                AdRequestTask c = (AdRequestTask) target;
                c.getClass();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) AdSettings.adPath.get());
                AdRequestParams p = c.params;
                // The three fixed parameters come first, followed by every entry of the extras map
                // in its iteration order.
                builder.appendQueryParameter("query", (String) p.query);
                builder.appendQueryParameter("pubId", (String) p.pubId);
                builder.appendQueryParameter("mappver", (String) p.appVersion);

                Map<String, String> params = (Map<String, String>) p.extras;
                for (String key : params.keySet()) {
                    String value = (String) params.get(key);
                    builder.appendQueryParameter(key, value);
                }
                Uri befQuery = builder.build();
                AdData data = c.adData;
                // When ad data is present, what its provider collects for the context is merged
                // into the URI; if processing fails, the URI without it is used.
                if (data != null) {
                    try {
                        Context context = c.context;
                        befQuery = AdData.withData(befQuery, data.provider.collect(context));
                    } catch (AdProcessException exception) {
                        AppLog.error("Unable to process ad data", exception);
                    }
                }
                // Only the built URI's encoded query string is kept and is joined to the base URL
                // after a '#'.
                String result5 = befQuery.getEncodedQuery();
                return UrlJoiner.join(c.getBaseUrl(), "#", result5);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object res) {
        switch (mode) {
            case 0:
                String result = (String) res;
                super.onPostExecute(String.valueOf(result));
                TCSDA_ActPreview_Video prv = (TCSDA_ActPreview_Video) target;
                // 8 is View.GONE: the bar shown in onPreExecute is hidden whether or not the
                // download worked, and 0 below is View.VISIBLE.
                prv.progressBar.setVisibility(8);
                // After a failed download the option stays hidden and the caller screen unchanged.
                if (prv.cachedFile == null) {
                    break;
                }
                prv.setAsCallerText.setVisibility(0);
                prv.vibrationView.setVisibility(0);
                // Makes the downloaded file the caller video and switches the online video and
                // custom theme settings off, so only the local source is marked active.
                prv.prefs.setLocalVideo(true);
                prv.prefs.setLocalVideoPath(prv.cachedFile.getAbsolutePath());
                prv.prefs.setOnlineVideo(false);
                prv.prefs.setOnlineVideoUrl("");
                prv.prefs.setCustomTheme(false);
                prv.prefs.setCustomThemePath("");
                break;
            case 1:
                Void r1 = (Void) res;
                applyResults(r1);
                break;
            case 2:
                Void r2 = (Void) res;
                applyResults(r2);
                break;
            case 3:
                Void r3 = (Void) res;
                applyResults(r3);
                break;
            default:
                String r4 = (String) res;
                AdRequestTask c1 = (AdRequestTask) target;
                WebView web = c1.webView;
                // Nothing is loaded when the request has no WebView or when the result is null.
                if (web == null) {
                    break;
                }
                if (r4 != null) {
                    web.loadUrl(r4);
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                ((TCSDA_ActPreview_Video) target).progressBar.setVisibility(0);
                break;
            case 1:
                super.onPreExecute();
                TCSDA_ActSet_Theme themeAct = (TCSDA_ActSet_Theme) target;
                themeAct.downloadManager = (DownloadManager) themeAct.getSystemService("download");
                break;
            case 2:
                super.onPreExecute();
                TCSDA_ActBucket_Images holder = (TCSDA_ActBucket_Images) target;
                // New lists on every run keep a reload from duplicating images or slots.
                holder.images = new ArrayList();
                holder.gridItems = new ArrayList();
                break;
            case 3:
                super.onPreExecute();
                // These lists are static on TCSDA_ActGallery and shared by every instance.
                // Replacing them here, before the worker adds to them, keeps a second load from
                // appending to the previous buckets.
                TCSDA_ActGallery.buckets = new ArrayList<>();
                TCSDA_ActGallery.gridItems = new ArrayList<>();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
