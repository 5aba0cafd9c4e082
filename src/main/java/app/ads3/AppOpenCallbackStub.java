/*
 * Receives binder transactions for the app-open RTB callback descriptor and passes each one to the
 * AdLoadListener held in the shared CallbackHolder. Code 2 calls onLoaded directly. Code 3 reads a
 * string and sends it through reportFailure as onLoadFailed with code 0. Code 4 reads a typed zze
 * value and sends it through reportLoaded to onLoadError.
 */
package app.ads3;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenCallbackStub extends BinderStub implements AppOpenCallback {
  public final CallbackHolder callback;

  public AppOpenCallbackStub(CallbackHolder callback) {
    super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
    this.callback = callback;
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
    // Any other code returns false and writes no reply.
    if (i != 2) {
      if (i != 3) {
        if (i != 4) {
          return false;
        }
        zze errorParcel = (zze) ParcelHelper.readTyped(parcel, zze.CREATOR);
        // The parcel is checked for leftover data before the listener is called.
        ParcelHelper.checkFullyRead(parcel);
        reportLoaded(errorParcel);
      } else {
        String readString = parcel.readString();
        ParcelHelper.checkFullyRead(parcel);
        reportFailure(readString);
      }
    } else {
      ((AdLoadListener) callback.listener).onLoaded();
    }
    // Every handled code replies with an empty, exception-free result.
    parcel2.writeNoException();
    return true;
  }

  @Override
  public final void reportFailure(String str) {
    ((AdLoadListener) callback.listener).onLoadFailed(0, str);
  }

  @Override
  public final void reportLoaded(zze errorParcel) {
    ((AdLoadListener) callback.listener).onLoadError(errorParcel);
  }
}
