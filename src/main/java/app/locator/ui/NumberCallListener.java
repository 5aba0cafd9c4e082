/*
 * Places a phone call to whatever text is in the number field when the view is clicked.
 */
package app.locator.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;

final public class NumberCallListener implements View.OnClickListener {

    final public TCSDA_ActNumber_Locator locator;

    public NumberCallListener(TCSDA_ActNumber_Locator locator) {
        this.locator = locator;
    }

    public void onClick(View view) {
        // The text goes into the tel: URI unchecked; ACTION_CALL dials directly and needs the
        // CALL_PHONE permission, otherwise startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.locator.binding.numberInput.getText().toString()));
        this.locator.startActivity(intent);
    }
}
