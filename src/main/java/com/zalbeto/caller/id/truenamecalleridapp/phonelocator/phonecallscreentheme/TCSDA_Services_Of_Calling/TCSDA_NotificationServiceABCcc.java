/*
 * Listens to every posted notification. When the battery level is above a set threshold, it
 * records the sender and text of message notifications in the static fields lastSender and
 * lastText, which TCSDA_SMSServices reads when it speaks. Notifications from packages whose name
 * contains messaging, mms or conversations are recorded and, when the sms setting is on, start
 * TCSDA_SMSServices. Two Samsung packages are only recorded, and only when their text contains
 * message. The listener asks the system to rebind when it is disconnected, and it ignores
 * removals.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class TCSDA_NotificationServiceABCcc extends NotificationListenerService
{

    /**
     * Self reference set at the end of onCreate, used as the Context for preferences, the battery
     * query and the SMS service intent.
     */
    public TCSDA_NotificationServiceABCcc service;
    public SharedPreferences prefs;
    public Intent smsIntent;
    /**
     * Title of the last recorded notification, or unknown; it stays null until a notification is
     * recorded.
     */
    public static String lastSender;
    /**
     * Text of the last recorded notification; it starts empty.
     */
    public static String lastText = "";

    @Override
    public final IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int a, int b) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public final void onListenerDisconnected() {
        // Asks the system to bind this listener again, so it keeps receiving notifications after a
        // disconnect.
        requestRebind(new ComponentName(this, TCSDA_NotificationServiceABCcc.class));
        super.onListenerDisconnected();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        this.prefs.getString("Specific_name_4_unknown_sms", "an unknown ");
        this.prefs.getBoolean("Announce_unknow_pref_switch_sms", true);
        this.prefs.getString("Before_announcment_pref_sms", "You have a message from !");
        this.prefs.getString("After_announcment_pref_sms", "! and the message is ");
        this.prefs.getString("Specific_name_4_unknown_sms", "an unknown ");
        this.prefs.getBoolean("Announce_unknow_pref_switch_sms", true);
        this.service = this;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn)
    {
        boolean battrystatus;
        try
        {
            // The threshold comes from battry_precent_pref, default 15, and is read again for each
            // notification.
            int percent = this.service.getSharedPreferences("SpeakCallerName", MODE_PRIVATE).getInt("battry_precent_pref", 15);
            try {
                // Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns its
                // last intent without registering anything.
                Intent intent = this.service.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                // A level at or below the threshold skips the notification. For example, with
                // threshold 15, level 40 goes on, while level 15 and a missing level of -1 do not.
                int level = intent.getIntExtra("level", -1);
                if (level <= percent) {
                    battrystatus = false;
                } else {
                    battrystatus = true;
                }
            } catch (RuntimeException e) {
                // If the battery query throws, the notification is processed unless the threshold
                // is negative.
                if (percent >= 0) {
                    battrystatus = true;
                } else {
                    battrystatus = false;
                }
            }
            if(battrystatus)
            {
                try{

                    // Packages whose name contains messaging, mms or conversations take the else
                    // branch below; all others reach the Samsung check.
                    if((!sbn.getPackageName().contains("messaging")) && (!sbn.getPackageName().contains("mms")) && !sbn.getPackageName().contains("conversations"))
                    {
                        if((sbn.getPackageName().equals("com.samsung.android.incallui")) || sbn.getPackageName().equals("com.samsung.android"))
                        {
                            if(sbn.getNotification().extras != null)
                            {
                                // The text and title come from the android.text and android.title
                                // extras.
                                String messageSender, messageText = sbn.getNotification().extras.getString("android.text");
                                Bundle notificationInfo = sbn.getNotification().extras;
                                messageSender = notificationInfo.getString("android.title");
                                // Only text containing message is recorded from these packages,
                                // and no SMS service is started for them.
                                if(messageText.contains("message"))
                                {
                                    // A title starting with + is stored as unknown.
                                    if(messageSender.startsWith("+")) {
                                        lastSender = "unknown";
                                    }else
                                    {
                                        lastSender = messageSender;
                                    }
                                    lastText = messageText;
                                }
                            }
                        }

                    }else
                    {
                        String messageSender;
                        if (sbn.getNotification().extras != null)
                        {
                            String messageText = sbn.getNotification().extras.getString("android.text");
                            Bundle notificationData = sbn.getNotification().extras;
                            messageSender = notificationData.getString("android.title");

                            // Text containing messages is skipped; other text, including text with
                            // only the singular message, is recorded.
                            if(messageText.contains("messages"))
                            {
                            }else
                            {
                                // Here any + in the title, not only a leading one, makes the
                                // sender unknown.
                                if(!messageSender.contains("+"))
                                {
                                    lastSender = messageSender;
                                }else
                                {
                                    lastSender = "unknown";
                                }
                                lastText = messageText;
                                this.smsIntent = new Intent(this.service, TCSDA_SMSServices.class);
                                // The SMS service starts only when sms is true, and here it
                                // defaults to false; startService is used on every API level.
                                if(this.prefs.getBoolean("sms", false))
                                {
                                    if(Build.VERSION.SDK_INT >= 26)
                                    {
                                        this.service.startService(this.smsIntent);
                                    }else
                                    {
                                        this.service.startService(this.smsIntent);
                                    }

                                }
                            }
                        }
                    }

                }catch (Exception a)
                {
                    // Failures while reading the notification are printed; the outer catch
                    // swallows anything else without output.
                    a.printStackTrace();
                }

            }

        } catch (Exception avbc) {

        }

    }

    /**
     * Removals leave lastSender and lastText as they are.
     */
    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
    }
}
