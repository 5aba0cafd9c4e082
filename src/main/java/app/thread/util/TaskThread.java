/*
 * A Thread whose run() does one of five things, chosen by an integer tag set in the constructor,
 * using one untyped payload whose expected type depends on that tag. Tag 0 lowers its priority and
 * runs the wrapped Runnable, and tag 1 only sleeps. Tags 2 and 3 may silence the ring stream of a
 * call service, and tag 2 then runs its announce task after a delay. Any other tag hands a string
 * to AsyncStringHandler. Because run() casts without checks, the constructor used must match the
 * payload.
 */
package app.thread.util;

import android.content.Context;
import android.media.AudioManager;

import app.ads3.AsyncStringHandler;
import app.callscreen.SpeechDoneListener;
import app.threading.BackgroundThreadFactory;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Service_Of_Call;

public final class TaskThread extends Thread {
    /**
     * Cast per branch in run(): to SpeechDoneListener for tag 2, to the call service for tag 3 and
     * to String for the default; tag 0 does not read it.
     */
    public final Object payload;
    // Selects the branch of run(); set by the constructor that was used.
    public final int type;

    /**
     * Tag 4 has no case of its own, so this thread takes the default branch with the given text.
     */
    public TaskThread(String text) {
        this.type = 4;
        this.payload = text;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.type) {
            case 0:
                // setThreadPriority takes a Linux nice value where higher means lower priority;
                // super.run() then runs the Runnable given to the factory constructor.
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
            case 1:
                try {
                    // An interrupt only prints the stack trace, and the thread then ends.
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 2: {
                TCSDA_Service_Of_Call service = (TCSDA_Service_Of_Call) ((SpeechDoneListener) obj).service;
                // The ring volume is set to 0 only when a stop was requested and no speech is in
                // progress, and any failure from the audio service is swallowed.
                if (service.stopRequested) {
                    if (!service.speaking) {
                        try {
                            ((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                        } catch (Exception ignored) {
                        }
                    }
                }
                try {
                    // After delayMillis the announce task runs on this thread, whether or not the
                    // volume was changed; an interrupt during the sleep skips it.
                    Thread.sleep(((TCSDA_Service_Of_Call) ((SpeechDoneListener) obj).service).delayMillis);
                    ((TCSDA_Service_Of_Call) ((SpeechDoneListener) obj).service).announceTask.run();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                TCSDA_Service_Of_Call service;
                try {
                    // The cast sits inside the try, so an interrupt leaves the branch before the
                    // service is touched.
                    Thread.sleep(3000L);
                    service = (TCSDA_Service_Of_Call) obj;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
                // Same volume rule as tag 2, but checked after a fixed 3000 ms wait and with no
                // follow-up task.
                if (service.stopRequested && !service.speaking) {
                    try {
                        ((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            default:
                // A new handler, built with a null argument, is made on every run.
                new AsyncStringHandler(null).handle((String) obj);
                break;
        }
    }

    /**
     * General constructor for any tag; the payload must have the type that the selected branch
     * casts to.
     */
    public TaskThread(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Tag 0 passes the Runnable to Thread so that super.run() executes it; the factory is only
     * stored.
     */
    public TaskThread(BackgroundThreadFactory threadFactory, Runnable runnable) {
        super(runnable);
        this.type = 0;
        this.payload = threadFactory;
    }
}
