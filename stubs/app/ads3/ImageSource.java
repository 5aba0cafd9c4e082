// Stand-in for Google Mobile Ads' native image interface, under the shrunk name the app uses.
package app.ads3;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImageSource {
    /** The drawable, wrapped. */
    IObjectWrapper getImage() throws RemoteException;
}
