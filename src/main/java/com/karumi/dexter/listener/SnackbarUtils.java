/*
 * Builds a Snackbar inside a fitting ancestor of the given view, sets its message and optional
 * action, and works out its display timeout. It then queues the snackbar with the shared
 * SnackbarManager while holding the manager's lock. If the snackbar is already current, only its
 * timeout is updated. Otherwise it becomes the next record, and it is shown at once when nothing
 * is current or the current one cannot be cancelled.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import snackbar.ActionClickListener;
import snackbar.Callback;
import snackbar.Snackbar;
import snackbar.SnackbarManager;
import snackbar.SnackbarRecord;

public class SnackbarUtils
{
    public static void show(View view, String message, int duration, String actionText, final View.OnClickListener onClickListener, BaseCallback callback) {
        // A null view, or one with no CoordinatorLayout or FrameLayout ancestor, gives null here,
        // which leads to the IllegalArgumentException below.
        ViewGroup viewGroup = SnackbarUtils.findSuitableParent(view);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            // The mtrl layout is used only when both theme attributes resolve; if either is
            // missing, the design layout is used.
            boolean b = resourceId != -1 && resourceId2 != -1;
            int layoutId;
            if (b) {
                layoutId = R.layout.mtrl_layout_snackbar_include;
            }
            else {
                layoutId = R.layout.design_layout_snackbar_include;
            }
            final SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout)from.inflate(layoutId, viewGroup, false);
            final Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout)snackbar.container.getChildAt(0)).getMessageView().setText((CharSequence)message);
            snackbar.duration = duration;
            // The action button is changed only when both text and listener are given. Empty text
            // hides it (GONE) and clears hasAction, which later shortens the accessibility
            // timeout.
            if (actionText != null && onClickListener != null) {
                final Button actionView = ((SnackbarContentLayout)snackbar.container.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty((CharSequence)actionText)) {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener((View.OnClickListener)null);
                    snackbar.hasAction = false;
                }
                else {
                    snackbar.hasAction = true;
                    actionView.setVisibility(0);
                    actionView.setText((CharSequence)actionText);
                    actionView.setOnClickListener(new ActionClickListener(snackbar, onClickListener));
                }
            }
            SnackbarManager manager = SnackbarManager.getInstance();
            int requested = snackbar.duration;
            // A requested duration of -2 is kept as it is. Below API 29, a snackbar with an action
            // becomes -2 while touch exploration is on, and otherwise keeps its requested
            // duration.
            int timeout = -2;
            if (requested != -2) {
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (Build.VERSION.SDK_INT >= 29) {
                    // Icons and text always, controls too when an action is shown
                    timeout = accessibilityManager.getRecommendedTimeoutMillis(requested, (snackbar.hasAction ? 4 : 0) | 1 | 2);
                }
                else {
                    timeout = snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : requested;
                }
            }
            Callback managerCallback = snackbar.callback;
            synchronized (manager.lock) {
                // For the current snackbar, any queued messages for its record are cleared before
                // the timeout is rescheduled, so only the new timeout fires.
                if (manager.isCurrent(managerCallback)) {
                    SnackbarRecord current = manager.currentSnackbar;
                    current.duration = timeout;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeout(manager.currentSnackbar);
                }
                else {
                    SnackbarRecord next = manager.nextSnackbar;
                    // The same callback already waiting as next only gets its duration updated;
                    // any other next record is replaced.
                    if (next != null && managerCallback != null && next.callback.get() == managerCallback) {
                        manager.nextSnackbar.duration = timeout;
                    }
                    else {
                        manager.nextSnackbar = new SnackbarRecord(timeout, managerCallback);
                    }
                    SnackbarRecord current = manager.currentSnackbar;
                    // When there is no current snackbar, or cancelling it with code 4 fails, the
                    // current slot is cleared and the next record is shown straight away.
                    if (current == null || !manager.cancel(current, 4)) {
                        manager.currentSnackbar = null;
                        manager.showNext();
                    }
                }
            }
        }
        else {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
    }

    // Prefers a CoordinatorLayout or the content frame, else the outermost FrameLayout on the way up
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup)view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup)view;
                }
                fallback = (ViewGroup)view;
            }
            // The walk stops at a parent that is not a View, such as the root's view parent.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View)parent;
                }
                else {
                    view = null;
                }
            }
        } while (view != null);
        return fallback;
    }
}
