/*
 * An initialization result that always reports failure, with its message built from the stored
 * throwable by DynamicLoaderFactory.createErrorMessage.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class ErrorInitResult implements AudienceNetworkAds.InitResult {
    public final Throwable error;

    public ErrorInitResult(Throwable thrown) {
        error = thrown;
    }

    @Override
    public final String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(error);
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}
