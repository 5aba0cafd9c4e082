/*
 * Dispatches broadcasts for many unrelated listeners through one BroadcastReceiver class: each
 * instance pairs a target object with an integer kind, and onReceive switches on that kind, casts
 * the target to the type that branch expects and acts on it. Branches refresh or notify objects,
 * fire an IntentSender, track connectivity and screen state, dismiss a download progress dialog,
 * steer image-editing screens, update a keyboard screen, close call screens, fan a broadcast out
 * to registered receivers and classify the active network. Several navigation branches share the
 * static BorderShapeValues.pendingActivity string. Kind 3 and any kind without its own case go to
 * a BroadcastTarget.
 */
package app.compat;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActGallery;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActCrop_Bg_Img;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActKeyboard;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Call_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.ads3.BuildVersion;
import ads.DelayedWorker;
import app.ads3.NetworkStateNotifier;
import app.ads3.StateController;
import app.ads3.TelephonyCallbackAdapter;

import broadcast.ReceiverRegistry;
import connectivity.ConnectivityWatcher;
import events.BroadcastTarget;
import intents.IntentHandler;
import screen.ScreenState;
import app.ui.shape.BorderShapeValues;

public final class SwitchingReceiver extends BroadcastReceiver {
    /**
     * Chooses the onReceive branch; target must have the type that branch casts to, or a
     * ClassCastException is thrown when a broadcast arrives.
     */
    public final int kind;
    public final Object target;

    public SwitchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case ends in a return, so no branch falls through into the next.
        int kind = this.kind;
        // Loop counter used only by the receiver fan-out branch.
        int index = 0;
        switch (kind) {
            case 0:
                ((Refreshable) this.target).refresh();
                return;
            case 1:
                // Fires the stored IntentSender with result code 0 and no fill-in intent; a
                // SendIntentException is swallowed and the broadcast ends silently.
                try {
                    ((IntentSender) this.target).sendIntent(context, 0, null, null, null);
                } catch (IntentSender.SendIntentException ignored) {
                }
                return;
            case 2:
                // A null intent is dropped rather than forwarded.
                if (intent != null) {
                    ((IntentHandler) this.target).handleIntent(intent);
                    return;
                }
                return;
            case 3:
            default:
                ((BroadcastTarget) this.target).onBroadcast(intent);
                return;
            case 4:
                ConnectivityWatcher watcher = (ConnectivityWatcher) this.target;
                // The old state is read before checkConnected overwrites the field, so the
                // comparison below sees old against new.
                boolean wasConnected = watcher.connected;
                // The listener is called only on a transition, so repeated broadcasts with the
                // same state stay silent.
                watcher.connected = watcher.checkConnected();
                if (wasConnected != watcher.connected) {
                    // The message is built only when the ConnectivityMonitor tag is loggable at
                    // DEBUG.
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + watcher.connected);
                    }
                    ((ConnectivityListener) watcher.listener).onConnectivityChanged(watcher.connected);
                    return;
                }
                return;
            case 5:
                TCSDA_ActSet_Theme themeActivity = (TCSDA_ActSet_Theme) this.target;
                // The extra defaults to -1, so a broadcast without a download id is ignored unless
                // the stored id is also -1.
                if (themeActivity.downloadId == intent.getLongExtra("extra_download_id", -1L)) {
                    long downloadId = themeActivity.downloadId;
                    Cursor query = ((DownloadManager) themeActivity.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query().setFilterById(downloadId));
                    boolean downloaded = false;
                    // If the download row is gone the cursor is empty and downloaded stays false;
                    // only STATUS_SUCCESSFUL dismisses the dialog, so pending or failed downloads
                    // leave it showing.
                    if (query.moveToFirst()) {
                        if (query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloaded = true;
                        } else {
                            query.getInt(query.getColumnIndex("reason"));
                        }
                    }
                    // The cursor is closed on both outcomes before the dialog is touched.
                    query.close();
                    if (downloaded) {
                        themeActivity.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // pendingActivity acts as a one-shot flag: each navigation branch acts only when
                // it holds the expected screen name, then resets it to an empty string so a later
                // broadcast does not repeat the navigation. Kinds 6 and 9 both wait for the same
                // value, so whichever receiver handles it first clears it for the other.
                if (BorderShapeValues.pendingActivity.equals("CropBgImgActivity")) {
                    TCSDA_ActBucket_Images bucketActivity = (TCSDA_ActBucket_Images) this.target;
                    bucketActivity.startActivity(new Intent(bucketActivity, TCSDA_ActCrop_Bg_Img.class));
                    // The bucket screen finishes after starting the crop screen, while the dialpad
                    // branch below stays open.
                    bucketActivity.finish();
                    BorderShapeValues.pendingActivity = "";
                    return;
                }
                return;
            case 7:
                if (BorderShapeValues.pendingActivity.equals("BucketImagesActivity")) {
                    TCSDA_ActGallery galleryActivity = (TCSDA_ActGallery) this.target;
                    Intent bucketIntent = new Intent(galleryActivity, TCSDA_ActBucket_Images.class);
                    // The gallery's bucketId travels as the bucketId extra, and the gallery itself
                    // is not finished.
                    bucketIntent.putExtra("bucketId", galleryActivity.bucketId);
                    galleryActivity.startActivity(bucketIntent);
                    BorderShapeValues.pendingActivity = "";
                    return;
                }
                return;
            case 8:
                if (BorderShapeValues.pendingActivity.equals("CropImgOpacityActivity")) {
                    // Here the flag is cleared first, and the crop screen finishes itself rather
                    // than opening another screen.
                    BorderShapeValues.pendingActivity = "";
                    TCSDA_ActCrop_Bg_Img cropActivity = (TCSDA_ActCrop_Bg_Img) this.target;
                    cropActivity.finish();
                    return;
                }
                return;
            case 9:
                if (BorderShapeValues.pendingActivity.equals("CropBgImgActivity")) {
                    TCSDA_ActDialpad dialpadActivity = (TCSDA_ActDialpad) this.target;
                    dialpadActivity.startActivity(new Intent(dialpadActivity, TCSDA_ActCrop_Bg_Img.class));
                    BorderShapeValues.pendingActivity = "";
                    return;
                }
                return;
            case 10:
                if (intent != null) {
                    // A true Broadcast_Btn_Color skips the background refresh; the image and
                    // colour background flags both lead to updateBackground, checked in that
                    // order.
                    if (!intent.getBooleanExtra("Broadcast_Btn_Color", false)) {
                        if (intent.getBooleanExtra("Broadcast_Btn_Bg_Img", false)) {
                            ((TCSDA_ActKeyboard) this.target).updateBackground();
                        } else if (intent.getBooleanExtra("Broadcast_Btn_Bg_Color", false)) {
                            ((TCSDA_ActKeyboard) this.target).updateBackground();
                        } else {
                            intent.getBooleanExtra("Broadcast_Btn_Font_Style", false);
                        }
                    }
                    ((TCSDA_ActKeyboard) this.target).preferences.putBoolean("Change_Btn_Border_Shape", true);
                    return;
                }
                return;
            case 11:
                ((TCSDA_Activity_Of_Colorcs_Call_Screen) this.target).finishAndRemoveTask();
                return;
            case 12:
                ((TCSDA_Activity_Of_Colorcs_Incoming_Call) this.target).finishAndRemoveTask();
                return;
            case 13:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matching runs under the registry's lock, and receivers are gathered into a list
                // before any is called, so the map is not being iterated while their onReceive
                // runs; they still run with the lock held.
                synchronized (registry) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        // Only the action is compared; the filter's categories, data and type are
                        // not checked.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    while (index < size) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                        index++;
                    }
                }
                return;
            case 14:
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((ScreenState) this.target).userPresent = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((ScreenState) this.target).userPresent = false;
                        return;
                    }
                    return;
                }
            case 15:
                DelayedWorker delayedWorker = (DelayedWorker) this.target;
                delayedWorker.handleBroadcast();
                return;
            case 16:
                StateController controller = (StateController) this.target;
                // Any broadcast of this kind moves the controller to state 3, whatever the intent
                // holds.
                controller.setState(3);
                return;
            case 17:
                // Classifies the active network into an integer code and reports it to the
                // NetworkStateNotifier target.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Network type code of the active connection; stays 8 for other connection types
                int networkType = 8;
                resolve:
                {
                    // A missing ConnectivityManager, or a SecurityException while reading the
                    // active network, yields code 0; no network, or one not connected, yields code
                    // 1.
                    if (connectivityManager == null) {
                        networkType = 0;
                        break resolve;
                    }
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException ignored) {
                        networkType = 0;
                        break resolve;
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolve;
                    }
                    int type = activeNetworkInfo.getType();
                    // Types 1, 6 and 9 are ConnectivityManager's TYPE_WIFI, TYPE_WIMAX and
                    // TYPE_ETHERNET, while 0, 4 and 5 are mobile types refined by their
                    // TelephonyManager subtype. For example, LTE (13) gives code 5, GPRS or EDGE
                    // (1, 2) give 3, and IWLAN (18) gives 2.
                    if (type == 1) {
                        networkType = 2;
                    } else if (type == 6) {
                        networkType = 5;
                    } else if (type == 9) {
                        networkType = 7;
                    } else if (type == 0 || type == 4 || type == 5) {
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                // Subtype 20, NETWORK_TYPE_NR, gives code 9 only on SDK 29 or
                                // later and 0 before that; any unlisted subtype gives 6.
                                if (BuildVersion.sdkInt >= 29) {
                                    networkType = 9;
                                } else {
                                    networkType = 0;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                }
                // On SDK 31 or later, code 5 from either WiMAX or LTE is not reported directly.
                // Instead, a TelephonyCallbackAdapter wrapping the notifier is registered on the
                // main executor and then unregistered.
                if (BuildVersion.sdkInt >= 31 && networkType == 5) {
                    NetworkStateNotifier networkStateNotifier = (NetworkStateNotifier) this.target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        try {
                            TelephonyCallbackAdapter telephonyCallbackAdapter = new TelephonyCallbackAdapter(networkStateNotifier);
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallbackAdapter);
                            telephonyManager.unregisterTelephonyCallback(telephonyCallbackAdapter);
                            return;
                        } catch (RuntimeException ignored) {
                            NetworkStateNotifier.updateNetworkType(5, networkStateNotifier);
                            return;
                        }
                    } catch (RuntimeException ignored) {
                        NetworkStateNotifier.updateNetworkType(5, networkStateNotifier);
                        return;
                    }
                }
                // Every other code, and code 5 below SDK 31, is reported here unchanged.
                NetworkStateNotifier.updateNetworkType(networkType, (NetworkStateNotifier) this.target);
                return;
        }
    }

    // The third argument is not used.
    public SwitchingReceiver(Object target, int kind, int variant) {
        this.kind = kind;
        this.target = target;
    }
}
