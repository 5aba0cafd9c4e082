package app.ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Holds only static state and is never instantiated. Fields are public and non-final so other code
 * can reassign them at runtime; readers see the current value at the time they read it.
 */
public abstract class AdConfig {

    public static String bannerAdUnitA = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitB = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitC = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitD = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitE = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitF = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitG = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitH = "ca-game-pub-3940256099942544/2247696110";

    public static String interstitialAdUnitJ = "ca-game-pub-3940256099942544/3419835294";
    public static String interstitialAdUnitK = "ca-game-pub-3940256099942544/3419835294";
    public static String interstitialAdUnitL = "ca-game-pub-3940256099942544/3419835294";
    public static String interstitialAdUnitM = "ca-game-pub-3940256099942544/3419835294";
    public static String interstitialAdUnitN = "ca-game-pub-3940256099942544/3419835294";

    public static String nativeAdPlacementO = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementP = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementQ = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementR = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementS = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementT = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementU = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementV = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementW = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementX = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementY = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementZ = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementA0 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementB0 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementC0 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdPlacementD0 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public static String rewardedAdUnitP = "ca-game-pub-3940256099942544/6300978111";
    public static String rewardedAdUnitQ = "ca-game-pub-3940256099942544/6300978111";
    public static String rewardedAdUnitR = "ca-game-pub-3940256099942544/6300978111";
    public static String rewardedAdUnitS = "ca-game-pub-3940256099942544/6300978111";
    public static String rewardedAdUnitT = "ca-game-pub-3940256099942544/6300978111";

    public static String videoAdUnitU = "ca-game-pub-3940256099942544/1033173712";
    public static String videoAdUnitV = "ca-game-pub-3940256099942544/1033173712";
    public static String videoAdUnitW = "ca-game-pub-3940256099942544/1033173712";
    public static String videoAdUnitX = "ca-game-pub-3940256099942544/1033173712";
    public static String videoAdUnitY = "ca-game-pub-3940256099942544/1033173712";
    public static String videoAdUnitZ = "ca-game-pub-3940256099942544/1033173712";

    /**
     * Plain string; the shown code never compares against it.
     */
    public static String mediationNetworkName = "Admob";

    /**
     * A string, not an int, and unrelated to the fallbackId fields below.
     */
    public static String defaultAdSlot = "0";
    public static String fallbackIdA = "123";
    public static String fallbackIdB = "123";
    public static String fallbackIdC = "123";
    public static String fallbackIdD = "123";
    public static String fallbackIdE = "123";
    public static String fallbackIdF = "123";
    public static String fallbackIdG = "123";
    public static String fallbackIdH = "123";
    public static String fallbackIdI = "123";
    public static String fallbackIdJ = "123";
    public static String fallbackIdK = "123";
    public static String fallbackIdL = "123";
    public static String fallbackIdM = "123";
    public static String fallbackIdN = "123";
    public static String fallbackIdO = "123";
    public static String fallbackIdP0 = "123";
    /**
     * UrlOpenClickListener reads this as its link. An empty value switches it to a fixed URL,
     * while the default "123" is used as the URI unchanged.
     */
    public static String fallbackIdQ0 = "123";
    public static String fallbackIdV0 = "123";
    public static String fallbackIdX0 = "123";
    public static String fallbackIdH0 = "123";
    public static String fallbackIdI0 = "123";
    public static String fallbackIdJ0 = "123";
    public static String fallbackIdK0 = "123";
    public static String fallbackIdL0 = "123";
    public static String fallbackIdM0 = "123";
    public static String fallbackIdN0 = "123";
    public static String fallbackIdO0 = "123";


    public static String bannerAdUnitAltE = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitAltF = "ca-game-pub-3940256099942544/2247696110";
    public static String bannerAdUnitAltG = "ca-game-pub-3940256099942544/2247696110";

    /**
     * Page links from the remote config, kept apart from adsCount.
     */
    public static String liveScoreUrl = "100";
    public static String privacyPolicyUrl = "100";
    public static String termsConditionUrl = "100";

    /**
     * Separate int value, so code that needs a number can use it without parsing a string.
     */
    public static int adsCount = 100;

    /**
     * Only the list references are final, so entries can still be added or removed. ArrayList is
     * unsynchronized, so callers on different threads must coordinate access themselves.
     */
    public static final ArrayList<String> adQueueY0 = new ArrayList<>();
    public static final ArrayList<String> adQueueZ0 = new ArrayList<>();
    public static final ArrayList<String> adQueueA0 = new ArrayList<>();
    public static final ArrayList<String> adQueueB0 = new ArrayList<>();
    public static final ArrayList<String> adQueueC0 = new ArrayList<>();
    public static final ArrayList<String> adQueueD0 = new ArrayList<>();
    public static final ArrayList<String> adQueueE0 = new ArrayList<>();
    public static final ArrayList<String> adQueueF0 = new ArrayList<>();
    public static final ArrayList<String> adQueueG0 = new ArrayList<>();
    public static final ArrayList<String> adQueueH0 = new ArrayList<>();
    public static final ArrayList<String> adQueueI0 = new ArrayList<>();

    /**
     * Replaces any click listener already set on the card. Each call creates a new listener that
     * holds the given context for as long as the card keeps it.
     */
    public static void bindClickListener(Context context, RelativeLayout adCard) {
        adCard.setOnClickListener(new UrlOpenClickListener(context));
    }
}
