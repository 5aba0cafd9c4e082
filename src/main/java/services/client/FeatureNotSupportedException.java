/*
 * Unchecked exception that carries the Feature a call needed; its message is "Missing " followed
 * by the feature's string form, or "Missing null" when the feature is null.
 */
package services.client;

import com.google.android.gms.common.Feature;

public final class FeatureNotSupportedException extends UnsupportedOperationException {
    public final Feature feature;

    public FeatureNotSupportedException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
