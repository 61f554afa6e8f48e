package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener actionListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content FrameLayout, keeping the last FrameLayout seen as fallback
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path from the given
        // view to its root.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Material builds the bar in the parent found above (its layout chosen by the theme),
        // with the message and duration.
        Snackbar snackbar = Snackbar.make(viewGroup, message, duration);
        // The action is touched only when both text and listener are given. An empty text hides
        // the action and drops its listener.
        if (actionText != null && actionListener != null) {
            snackbar.setAction(actionText, actionListener);
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        // Either refresh the snackbar already shown, or queue it as the next one
        snackbar.show();
    }
}
