package app.ads3;

import com.google.android.gms.ads.LoadAdError;

/**
 * Wraps an AdLoadRelay and forwards load callbacks to it.
 * The "kind" field determines which result type is forwarded.
 *
 * Kind 0: result LoadedAd -> onAdReady(result, key, label), failure -> onLoadFailed
 * Other kinds: result LoadedAdVariant -> onAdVariantReady(result, key, label), failure -> onLoadFailed
 */
public final class ForwardingCallback extends callback.LoadResultCallback {

    public final int kind;
    public final AdLoadRelay target;
    public final String key;
    public final String label;

    public ForwardingCallback(AdLoadRelay target, String key, String label, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 0: {
                this.target = target;
                this.key = key;
                this.label = label;
                break;
            }
            default: {
                this.target = target;
                this.key = key;
                this.label = label;
                break;
            }
        }
    }

    @Override
    public void onLoadError(LoadAdError error) {
        switch (this.kind) {
            case 0: {
                this.target.onLoadFailed(AdLoadRelay.describe(error), this.label);
                break;
            }
            default: {
                this.target.onLoadFailed(AdLoadRelay.describe(error), this.label);
                break;
            }
        }
    }

    @Override
    public void onLoadResult(Object obj) {
        switch (this.kind) {
            case 0: {
                this.target.onAdReady((LoadedAd) obj, this.key, this.label);
                break;
            }
            default: {
                this.target.onAdVariantReady((LoadedAdVariant) obj, this.key, this.label);
                break;
            }
        }
    }
}
