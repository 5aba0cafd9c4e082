/*
 * Hands out a random request code for each string key, keeps the key's callback and contract, and
 * routes each incoming activity result by its request code. onActivityResult delivers at once only
 * when the key has a callback and is listed in pendingKeys. Otherwise it parks the raw result in a
 * Bundle. register hands any parked output or raw result to the new callback straight away, so a
 * result that arrives before registration is not lost.
 */
package activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import launcher.ActivityResultLauncher;

public abstract class ActivityResultRegistry {
   public Random random = new Random();
   /**
    * Inverse of keyToCode; register writes both maps together, so each issued code maps back to
    * exactly one key.
    */
   public final HashMap codeToKey = new HashMap();
   public final HashMap keyToCode = new HashMap();
   public final HashMap keyToContractCache = new HashMap();
   /**
    * onActivityResult delivers directly only for keys listed here, and removes a key once it has
    * delivered to it.
    */
   public ArrayList pendingKeys = new ArrayList();
   public final transient HashMap keyToEntry = new HashMap();
   /**
    * Outputs that are already parsed, keyed by key; register passes them to the callback
    * unchanged.
    */
   public final HashMap pendingResultsByKey = new HashMap();
   /**
    * Raw ActivityResult parcels by key; register parses them with the contract it is given.
    */
   public final Bundle pendingResults = new Bundle();

   public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      // A code not issued by register has no key, so the method returns false and the result is
      // left unhandled.
      String key = (String)this.codeToKey.get(requestCode);
      if (key == null) {
         return false;
      } else {
         CallbackContract entry = (CallbackContract)this.keyToEntry.get(key);
         if (entry != null) {
            ActivityResultCallback callback = entry.callback;
            // Without a callback or a pending mark, control falls through and the result is stored
            // for a later register.
            if (callback != null && this.pendingKeys.contains(key)) {
               Object output = entry.contract.parseResult(resultCode, data);
               ((androidx.fragment.app.c_2)callback).b(output);
               this.pendingKeys.remove(key);
               return true;
            }
         }

         // Any parsed output already waiting for this key is dropped, so only the newer raw result
         // is kept.
         this.pendingResultsByKey.remove(key);
         ActivityResult result = new ActivityResult(resultCode, data);
         this.pendingResults.putParcelable(key, result);
         return true;
      }
   }

   public final ActivityResultLauncher register(String key, ActivityResultContract contract, androidx.fragment.app.c_2 callback) {
      HashMap map = this.keyToCode;
      // A key that already has a code keeps it; re-registering only replaces the callback and
      // contract entry.
      if ((Integer)map.get(key) == null) {
         int code;
         // Pick an unused request code at or above 65536
         while(true) {
            // nextInt yields 0..2147418111, and adding 65536 gives 65536..2147483647, so the sum
            // never overflows an int.
            code = this.random.nextInt(2147418112);
            HashMap codes = this.codeToKey;
            if (!codes.containsKey(code + 65536)) {
               codes.put(code + 65536, key);
               map.put(key, code + 65536);
               break;
            }
         }
      }

      this.keyToEntry.put(key, new CallbackContract(callback, contract));
      // Parsed outputs are delivered before raw results; both kinds are removed as they are
      // delivered, so each is delivered once.
      map = this.pendingResultsByKey;
      if (map.containsKey(key)) {
         Object pendingResult = map.get(key);
         map.remove(key);
         callback.b(pendingResult);
      }

      Bundle results = this.pendingResults;
      ActivityResult result = (ActivityResult)results.getParcelable(key);
      if (result != null) {
         results.remove(key);
         callback.b(contract.parseResult(result.getResultCode(), result.getData()));
      }

      return new ActivityResultLauncher(this, key, contract);
   }
}
