/*
 * Immutable pair holding the callback and the contract that ActivityResultRegistry stores for each
 * key and uses to parse and deliver results.
 */
package activityresult;

import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackContract {
   public final ActivityResultCallback callback;
   public final ActivityResultContract contract;

   public CallbackContract(androidx.fragment.app.c_2 callback, ActivityResultContract contract) {
      this.callback = callback;
      this.contract = contract;
   }
}
