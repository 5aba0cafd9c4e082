/*
 * Central store of ad settings as public static fields: unit and placement IDs per network and
 * format in numbered slots, generic string slots, page-link strings, a count, and string lists.
 * Only the list references are final, so any class can overwrite the other values at run time, and
 * readers see whatever was written last. bindClickListener connects this store to
 * UrlOpenClickListener, which reads fallbackIdQ0 only when the card is tapped, so a value written
 * after binding still takes effect.
 */
package app.ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Declared abstract with only static members, so it cannot be instantiated and is used only
 * through the class name.
 */
public abstract class AdConfig {

    /**
     * AdMob native unit IDs in slots 1 to 5. Every slot starts with the same value, so the slots
     * differ only after something overwrites them.
     */
    public static String admobNativeId = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeId2 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeId3 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeId4 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeId5 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeBanner1 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeBanner2 = "ca-game-pub-3940256099942544/2247696110";
    public static String admobNativeBanner3 = "ca-game-pub-3940256099942544/2247696110";

    /**
     * App-open unit IDs in five slots, all starting from one shared value.
     */
    public static String admobAppOpenId = "ca-game-pub-3940256099942544/3419835294";
    public static String admobAppOpenId2 = "ca-game-pub-3940256099942544/3419835294";
    public static String admobAppOpenId3 = "ca-game-pub-3940256099942544/3419835294";
    public static String admobAppOpenId4 = "ca-game-pub-3940256099942544/3419835294";
    public static String admobAppOpenId5 = "ca-game-pub-3940256099942544/3419835294";

    /**
     * Audience Network placement IDs: five banner slots, six interstitial slots and five native
     * slots, each starting from the same string.
     */
    public static String fbBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBannerId2 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBannerId3 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBannerId4 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBannerId5 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId2 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId3 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId4 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId5 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId6 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeId2 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeId3 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeId4 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeId5 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    /**
     * AdMob banner unit IDs in five slots; the interstitial group after it has six.
     */
    public static String admobBannerId = "ca-game-pub-3940256099942544/6300978111";
    public static String admobBannerId2 = "ca-game-pub-3940256099942544/6300978111";
    public static String admobBannerId3 = "ca-game-pub-3940256099942544/6300978111";
    public static String admobBannerId4 = "ca-game-pub-3940256099942544/6300978111";
    public static String admobBannerId5 = "ca-game-pub-3940256099942544/6300978111";

    public static String admobInterstitialId = "ca-game-pub-3940256099942544/1033173712";
    public static String admobInterstitialId2 = "ca-game-pub-3940256099942544/1033173712";
    public static String admobInterstitialId3 = "ca-game-pub-3940256099942544/1033173712";
    public static String admobInterstitialId4 = "ca-game-pub-3940256099942544/1033173712";
    public static String admobInterstitialId5 = "ca-game-pub-3940256099942544/1033173712";
    public static String admobInterstitialId6 = "ca-game-pub-3940256099942544/1033173712";

    public static String mediationNetworkName = "Admob";

    /**
     * Stored as the string "0", not an int, so callers must parse it or compare it as text.
     */
    public static String defaultAdSlot = "0";
    /**
     * Generic string slots A to O, plus a second series with a 0 suffix, all starting as "123". Of
     * these, only fallbackIdQ0 is read in the shown code.
     */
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
     * Read by UrlOpenClickListener.onClick as the address to open. If it is set to an empty
     * string, that listener substitutes its own hard-coded address.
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


    /**
     * Native banner slots 1 to 3, whose initial values are identical to admobNativeId.
     */
    public static String fbNativeBanner1 = "ca-game-pub-3940256099942544/2247696110";
    public static String fbNativeBanner2 = "ca-game-pub-3940256099942544/2247696110";
    public static String fbNativeBanner3 = "ca-game-pub-3940256099942544/2247696110";

    /**
     * Page links from the remote config, kept apart from adsCount.
     */
    public static String liveScoreUrl = "100";
    public static String privacyPolicyUrl = "100";
    public static String termsConditionUrl = "100";

    /**
     * A plain int with no bounds enforced here, so any writer can set it to zero or a negative
     * value.
     */
    public static int adsCount = 100;

    /**
     * Eleven string lists whose references are final but whose contents any caller can add to or
     * clear. ArrayList has no locking, so writes from more than one thread need outside
     * coordination.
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
     * Each call creates a new UrlOpenClickListener that replaces any click listener already set on
     * adCard. The listener keeps the given context for as long as the view holds it.
     */
    public static void bindClickListener(Context context, RelativeLayout adCard) {
        adCard.setOnClickListener(new UrlOpenClickListener(context));
    }
}
