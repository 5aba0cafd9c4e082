/*
 * Runs as a foreground service that keeps a silent, ongoing call notification with a custom
 * layout. The layout's body, end and accept controls send app broadcasts to a CallActionReceiver
 * registered in onCreate. onCreate also sets the static isRunning flag, which
 * TCSDA_My_In_Call_Services_Colorcs checks before starting or stopping this service.
 * onStartCommand creates the channel, builds the notification and calls startForeground, and
 * onDestroy clears the flag, unregisters the receiver and cancels the notification.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import channels.ChannelHelper;

import app.callscreen.CallActionReceiver;

public class TCSDA_Notification_Service_Colorcs extends Service {
    public CallActionReceiver receiver;
    public static RemoteViews remoteViews;
    public static NotificationManager notificationManager;
    public static Notification currentNotification;
    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isRunning = false;
    public TCSDA_Notification_Service_Colorcs()
    {
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();

        this.isRunning = true;
        // A new receiver is made on each creation, and the same instance is unregistered in
        // onDestroy.
        this.receiver = new CallActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("notification_click");
        filter.addAction("end_current_call");
        filter.addAction("accept_current_call");
        // From API 33 the receiver is registered as not exported; below 33 it takes only senders
        // holding the app's signature permission. Either way only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.receiver, filter, this.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        this.isRunning = false;
        this.unregisterReceiver(this.receiver);

        // 99 is the id passed to startForeground, so this removes the call notification.
        this.notificationManager.cancel(99);
        this.notificationManager = null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Set on each start command; onDestroy reads it to cancel the notification.
        this.notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id channel_id must match the id given to the builder below, or the
            // notification has no channel on API 26 and up.
            NotificationChannel channel = ChannelHelper.createChannel("channel_id", this.getString(R.string.app_name));
            ChannelHelper.configureChannel(channel);
            notificationManager.createNotificationChannel(channel);
        }

        this.remoteViews = new RemoteViews(this.getPackageName(), R.layout.tcsda_colorcs_notification_layout);

        // All three PendingIntents use request code 0 but differ by action, so each stays a
        // separate PendingIntent. From API 31 each one must state its mutability, hence
        // FLAG_IMMUTABLE.
        PendingIntent notificationClickIntent = PendingIntent.getBroadcast(this, 0, new Intent("notification_click"), PendingIntent.FLAG_IMMUTABLE);
        this.remoteViews.setOnClickPendingIntent(R.id.noti_lay, notificationClickIntent);

        PendingIntent endCallIntent = PendingIntent.getBroadcast(this, 0, new Intent("end_current_call"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent acceptCallIntent = PendingIntent.getBroadcast(this, 0, new Intent("accept_current_call"), PendingIntent.FLAG_IMMUTABLE);

        this.remoteViews.setOnClickPendingIntent(R.id.noti_end_call, endCallIntent);
        this.remoteViews.setOnClickPendingIntent(R.id.noti_accept_call, acceptCallIntent);

        BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ad_ic_launcher);


        String notificationChannelId = "channel_id";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);

        builder.setSmallIcon(R.mipmap.ad_ic_launcher);

        // No sound or vibration is set on the notification itself.
        builder.setSound(null);

        builder.setVibrate(null);

        builder.setCategory("call");
        builder.setCustomContentView(this.remoteViews);
        builder.setPriority(5);
        // isRunning is already true from onCreate, so the notification is ongoing and cannot be
        // swiped away.
        builder.setOngoing(this.isRunning);

        String tickerText = "Caller-ID";
        builder.setTicker(tickerText);


        Notification builtNotification = builder.build();
        currentNotification = builtNotification;
        // Going into the foreground with id 99 completes the foreground start that the in-call
        // service requests on API 26 and up.
        this.startForeground(99, builtNotification);

        return START_STICKY;


    }
}
