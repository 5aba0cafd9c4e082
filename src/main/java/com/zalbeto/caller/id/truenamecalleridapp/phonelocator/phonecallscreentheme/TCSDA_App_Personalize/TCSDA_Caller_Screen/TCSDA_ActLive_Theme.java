/*
 * Shows the live theme screen. It inflates the layout and checks each required child view in turn,
 * binding them together and setting the toolbar title and back action. It then turns a fixed
 * 128-digit hex string into 64 bytes, decrypts them with AES using the key in KeyHolder, and sends
 * the resulting text as the URL of a Volley string request. The reply and any error go to the two
 * listener objects built with this activity. If any required view is absent, creation ends with a
 * NullPointerException that names that view's resource.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import common.ViewFinder;
import app.locale.LocaleHelper;

import app.compat.LocalizedActivity;
import app.compat.AppHelper;
import app.compat.ActionRouter;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.recycler.ThemeAdapter;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.binding.ToolbarBinding;

import databinding.LiveThemeBinding;

import app.ui.actions.LiveThemeBackListener;

import security.KeyHolder;

public class TCSDA_ActLive_Theme extends LocalizedActivity {
    public final ArrayList imageUrls = new ArrayList<>();
    public LiveThemeBinding binding;

    /**
     * Set to a new empty list in onCreate, once every required view has been found and bound.
     */
    public ArrayList gridItems;
    public ThemeAdapter adapter;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context passed up is the one LocaleHelper.wrap returns, so every resource lookup in
        // this activity goes through it.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Cipher cipher = null;
        // Inflated without a parent, so the root's XML layout params are not applied until
        // setContentView attaches it.
        View root = layoutInflater.inflate(R.layout.tcsda_activity_of_live_theme, null, false);
        // missingId always holds the ID about to be looked up, so the exception at the end names
        // the right view; e.g. with no progress bar, the nesting falls through while missingId is
        // pb_progress.
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.ad_view_container, root);
        if (adViewContainer != null) {
            missingId = R.id.fl_ad1;
            FrameLayout adFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_ad1, root);
            if (adFrame != null) {
                missingId = R.id.live_theme_recycle;
                RecyclerView themeRecycler = (RecyclerView) ViewFinder.findChildViewById(R.id.live_theme_recycle, root);
                if (themeRecycler != null) {
                    missingId = R.id.pb_progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.pb_progress, root);
                    if (progressBar != null) {
                        missingId = R.id.toolbar;
                        View toolbarView = ViewFinder.findChildViewById(R.id.toolbar, root);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            // The layout's top element must be a RelativeLayout, or this cast
                            // throws ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            binding = new LiveThemeBinding(rootLayout, adViewContainer, adFrame, themeRecycler, progressBar, toolbar);
                            setContentView(rootLayout);

                            ((TextView) binding.toolbar.titleView).setText("Live Theme");
                            ((ImageView) binding.toolbar.backView).setOnClickListener(new LiveThemeBackListener(this));
                            gridItems = new ArrayList<>();

                            // Decode the hex payload and decrypt it with the stored AES key
                            String hex = "FA508212FBB601A4E49D51327846BED5A72E3981CDEEE5F7DE2EE9E6D66F96C33437CB7D53D8280A45C8C37A24B3693FA9027086841106C1FDC2E28A8453BD4B";
                            // Byte i comes from hex characters 2i and 2i+1, e.g. i = 1 reads
                            // characters 2 and 3; a pair that parses to 250 narrows to byte -6.
                            byte[] encrypted = new byte[64];
                            for (int i = 0; i < encrypted.length; ++i)
                                encrypted[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();

                            // For AES the key bytes from KeyHolder must be 16, 24 or 32 long, or
                            // cipher.init rejects them.
                            final SecretKeySpec aesKey = new SecretKeySpec(KeyHolder.key, "AES");

                            try {
                                // Plain "AES" leaves mode and padding to the provider's default;
                                // the 64-byte input is four 16-byte blocks.
                                cipher = Cipher.getInstance("AES");
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            }

                            try {
                                cipher.init(Cipher.DECRYPT_MODE, aesKey);
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            }

                            // Starts empty, so if decryption fails and the error is only printed,
                            // the string below is built from no bytes rather than null.
                            byte[] decrypted = new byte[0];
                            try {
                                decrypted = cipher.doFinal(encrypted);
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }

                            // Uses the platform default charset, which is UTF-8 on Android.
                            String event = new String(decrypted);
                            // The three-argument StringRequest sends a GET to the decrypted text
                            // as its URL; AppHelper (given 14) receives the body and ActionRouter
                            // (given 15) receives errors.
                            StringRequest request = new StringRequest(
                                    event,
                                    new AppHelper((Object) this, 14),
                                    new ActionRouter(this, 15)
                            );
                            // A new queue is created for this request and starts at once; Volley
                            // delivers the reply later on the main thread.
                            Volley.newRequestQueue(this).add(request);
                            // Returning here skips the exception below, which is reached only when
                            // a lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full "package:id/name" form, e.g. one ending in
        // id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
