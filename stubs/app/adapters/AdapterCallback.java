// Stand-in for Google Mobile Ads' mediation ad-load callback, under the shrunk name the code uses.
package app.adapters;

import app.mediation.LoadError;

public interface AdapterCallback {
    Object onSuccess(Object ad);

    void onLoadFailure(LoadError error);
}
