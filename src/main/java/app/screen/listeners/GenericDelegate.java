/*
 * Multi-purpose callback whose kind field chooses the behaviour and whose target field holds the
 * object that behaviour casts and works on. A kind paired with the wrong target type fails with
 * ClassCastException only when the method runs. The String constructor builds a process prefix
 * that the PlayCore log helpers put before each message through formatLogMessage. b() and
 * onAdClosed start other screens, then() remaps app set ID failures, and d() sends TelemetryData
 * across a binder.
 */
package app.screen.listeners;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_IntroActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.ads.AdCloseListener;
import app.ads.LifecycleCallback;
import app.ads2.AdConfig;

import app.ads3.r9_2;
import app.ads3.yz0;
import s8.e1_2;

import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class GenericDelegate implements LifecycleCallback, AdCloseListener, j6.c_2, yz0, e7.i_2, Continuation, i8.e_2, v8.l_2, m9.b_2 {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Cast on each use to the type the current behaviour expects: an activity, a listener, a
     * log-prefix String, TelemetryData, o7.i_2, y6.b_2 or v8.l_2. Kind 13 holds a LinkedHashSet,
     * and the SwipeDismissBehavior constructor leaves it null.
     */
    public Object target;

    public GenericDelegate(int kind) {
        this.kind = kind;
        // Only kind 13 gets an initial target, an empty insertion-ordered set; other kinds leave
        // target null here.
        if (kind != 13) {
            return;
        }
        target=new LinkedHashSet();
    }



    /**
     * Builds "<text> : <message>", formatting with Locale.US only when arguments are given.
     * Example: text "UID: [1]  PID: [2] ", pattern "got %d" and args {5} give "UID: [1]  PID: [2]
     * : got 5".
     */
    public static String formatLogMessage(String text, String passedString, Object... objects) {
        if (objects.length > 0) {
            try {
                passedString = String.format(Locale.US, passedString, objects);
            } catch (IllegalFormatException e) {
                // A bad pattern is logged, not rethrown; the raw pattern is kept and the arguments
                // are joined after it, so "got %d" with "x" becomes "got %d [x]".
                String link = String.valueOf(passedString);
                Log.e("PlayCore", link.length() != 0 ? "Unable to format ".concat(link) : new String("Unable to format "), e);
                String arg = TextUtils.join(", ", objects);
                int length = String.valueOf(passedString).length();
                int length2 = String.valueOf(arg).length();
                passedString = new StringBuilder(length + 3 + length2).append(passedString).append(" [").append(arg).append("]").toString();
            }
        }
        int length3 = String.valueOf(text).length();
        int length4 = String.valueOf(passedString).length();
        return new StringBuilder(length3 + 3 + length4).append(text).append(" : ").append(passedString).toString();

    }

    @Override
    public final void a() {

    }

    /**
     * Kind 0 treats target as TCSDA_FirstActivity and opens the call-block screen from it; every
     * other kind expects a MainActionClickListener and opens TCSDA_FirstActivity from that
     * listener's activity.
     */
    @Override
    public final void b() {
        switch (kind) {
            case 0:
                final Intent intent = new Intent(((TCSDA_FirstActivity) target), TCSDA_ActCall_Block.class);
                ((TCSDA_FirstActivity) target).startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(((MainActionClickListener) target).activity, TCSDA_FirstActivity.class);
                ((MainActionClickListener) target).activity.startActivity(intent2);
        }

    }

    @Override
    public final void c(float v) {

    }

    /**
     * Writes the interface token, then a presence flag (0 for null TelemetryData, or 1 followed by
     * its parcel form), and sends transaction 1 through proxy.c. The completion source gets null
     * only after transact returns.
     */
    @Override
    public final void d(f7.g_2 client, Object completion) {
        try {
            final Parcelable parcelable = (TelemetryData) target;
            final f7.e_2 gmsClient = (g7.d_2) client;
            final TaskCompletionSource source = (TaskCompletionSource) completion;
            final r9_2 proxy = (g7.a_2) gmsClient.p();
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.d);
            final int n = p7.a_2.a;
            if (parcelable == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                parcelable.writeToParcel(obtain, 0);
            }
            try {
                // Flag value 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote
                // side and no reply parcel is needed.
                proxy.c.transact(1, obtain, null, 1);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                obtain.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unwrapped and leaves the completion source
            // unset.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The log helpers need target to be a String, as the String constructor sets it, and skip all
     * formatting when the PlayCore tag is not loggable at that level; logInfo returns 0 in that
     * case.
     */
    public final void logDebug(String text, Object... objects) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatLogMessage((String) target, text, objects));
        }
    }

    public final void logError(String text, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatLogMessage(((String) target), text, args));
        }
    }

    @Override
    public final void g() {

    }

    public final void logErrorWithException(Exception exception,String text, Object... objects) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatLogMessage((String) target, text, objects), exception);
        }
    }

    public final int logInfo(String text, Object... objects) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            return Log.i("PlayCore", formatLogMessage((String) target, text, objects));
        }
        return 0;
    }
    /**
     * Kind 4 hands back target itself; other kinds call j() on target as a v8.l_2 and wrap its
     * s8.s_2 result in a new e1_2 on each call.
     */
    @Override
    public final Object j() {
        switch (kind) {
            case 4:
                return target;
            default:
                return new e1_2((s8.s_2) ((v8.l_2) target).j());
        }
    }
    public final void logWarning(String text, Object... objects) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatLogMessage((String) target, text, objects));
        }
    }

    @Override
    public final b9.a_2 j_7() {
        return (b9.a_2) ((y6.b_2) target).B3(((y6.b_2) target).d, null, "BANNER", null, null).c.b();
    }

    @Override
    public final void onAdClosed() {
        // A value of "0" goes to the main screen and "1" to the intro screen, finishing the
        // listener's activity either way; any other value leaves the user where they are.
        if (AdConfig.fallbackIdJ.equals("0")) {
            Intent intent = new Intent(((TermsAcceptClickListener) target).activity, TCSDA_MainActivity.class);
            ((TermsAcceptClickListener) target).activity.startActivity(intent);
            ((TermsAcceptClickListener) target).activity.finish();
        } else if (AdConfig.fallbackIdJ.equals("1")) {
            Intent intent = new Intent(((TermsAcceptClickListener) target).activity, TCSDA_IntroActivity.class);
            ((TermsAcceptClickListener) target).activity.startActivity(intent);
            ((TermsAcceptClickListener) target).activity.finish();
        }
    }

    /**
     * Successful, cancelled and non-ApiException failures pass through unchanged; codes
     * 43001-43003 and 17 retry through appSetIdClient.b, 43000 and 15 become fixed-message failures.
     */
    @Override
    public final Object then(final Task task) {
        // Target must be the o7.i_2 whose b field supplies the retry. Example: status 15 gives the
        // timeout failure, while status 8 falls through and the original failed task is returned.
        final o7.i_2 appSetIdClient = (o7.i_2) target;
        if (!task.isSuccessful()) {
            if (task.isCanceled()) {
                return task;
            }
            final Exception exception = task.getException();
            if (!(exception instanceof ApiException)) {
                return task;
            }
            final int statusCode = ((ApiException) exception).getStatusCode();
            switch (statusCode) {
                case 43001:
                case 43002:
                case 43003:
                case 17:
                    return appSetIdClient.b.getAppSetIdInfo();
                case 43000:
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                default:
                    if (statusCode != 15) {
                        return task;
                    }
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        } else {
            return task;
        }
    }
    public GenericDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Kind 11 log prefix: target becomes, for example, "UID: [10123]  PID: [4567] " followed by
     * string, or just the prefix when string is empty.
     */
    public GenericDelegate(String string) {
        kind=11;
        int i = Process.myUid();
        int i2 = Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(i);
        sb.append("]  PID: [");
        sb.append(i2);
        sb.append("] ");
        String sb2 = sb.toString();
        this.target = string.length() != 0 ? sb2.concat(string) : new String(sb2);
    }

    public GenericDelegate(SwipeDismissBehavior behavior) {
        kind=9;
        // Dereferences behavior, so a null argument throws NullPointerException before any setter
        // runs.
        behavior.getClass();
        // The setters clamp to [0, 1], which leaves 0.1 and 0.6 unchanged.
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        // Only start-to-end swipes dismiss.
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
