/*
 * Puts the address finder screen back in its empty state on click: the result label gets its
 * placeholder text and colour again, and both coordinate inputs are cleared through the finder's
 * binding.
 */
package app.location.listener;

import android.graphics.Color;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;

public final class AddressClearClickListener implements View.OnClickListener {

    public final TCSDA_Address_Finder finder;

    public AddressClearClickListener(TCSDA_Address_Finder finder) { this.finder = finder; }

    @Override
    public void onClick(View v) {
        finder.binding.addressText.setText("You found address is shown here");
        // A successful lookup recolours this label, so the placeholder colour has to be set again
        // here.
        finder.binding.addressText.setTextColor(Color.parseColor("#A1A3A9"));
        finder.binding.latitudeInput.setText("");
        finder.binding.longitudeInput.setText("");
    }
}
