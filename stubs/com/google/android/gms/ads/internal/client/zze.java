// Stand-in for Google Mobile Ads' ad error parcel: b is the error code.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {
    public final int b;

    public zze(int b) {
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the code; the SDK's error parcel also carries a message and a domain.
        dest.writeInt(b);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel source) {
            return new zze(source.readInt());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
