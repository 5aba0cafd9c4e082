/*
 * Holds the four call-screen background drawables in a static list. CallStatusUpdater picks one at
 * random by index 0 to 3 as the caller picture's fallback.
 */
package app.callscreen;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class BackgroundResources {

    public static final ArrayList<Integer> backgrounds = new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(R.drawable.cllmp_281_281_con_bg_1), Integer.valueOf(R.drawable.cllmp_281_281_con_bg_2), Integer.valueOf(R.drawable.cllmp_281_281_con_bg_3), Integer.valueOf(R.drawable.cllmp_281_281_con_bg_4)}));
}
