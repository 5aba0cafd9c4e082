/*
 * Handles a dialog button in one of two ways, chosen by the constructor used: it either starts a
 * prepared intent from the theme activity or shares a text through the system chooser. The kind
 * field records which constructor ran. Target and payload hold that constructor's two arguments
 * with their roles swapped between kinds, so onClick casts them back per kind.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;

import app.client.AdServiceRegistry;
import app.common.IntentLauncher;
import app.common.ShareHost;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * 0 means the theme intent and 1 means sharing; the switch sends every value other than 0 to
     * the share branch.
     */
    public final int kind;

    public DialogClickListener(TCSDA_ActSet_Theme theme, Intent intent) {
        this.kind = 0;
        target = theme;
        payload = intent;
    }

    public DialogClickListener(ShareHost host, String link) {
        this.kind = 1;
        payload = host;
        target = link;
    }

    @Override
    public final void onClick(DialogInterface dialogInt, int index) {
        switch (kind) {
            case 0:
                Intent previewIntent = (Intent) payload;
                TCSDA_ActSet_Theme theme = (TCSDA_ActSet_Theme) target;

                theme.startActivity(previewIntent);
                return;
            default:
                ShareHost holder = (ShareHost) payload;
                String textToShare = (String) target;

                AdServiceRegistry config = AdServiceRegistry.instance;
                IntentLauncher tool = config.intentLauncher;
                Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", textToShare);
                Intent chooser = Intent.createChooser(shareIntent, "Share via");
                IntentLauncher.launch(holder.context, chooser);
                return;
        }
    }
}
