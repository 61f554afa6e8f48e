package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.c.a.c.y.o;
import b.c.a.c.y.p;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener actionListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        int[] styleAttrs = Snackbar.v;
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content FrameLayout, keeping the last FrameLayout seen as fallback
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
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
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(Snackbar.v);
        // The newer layout is used only when both attributes resolve to a resource. If either is
        // missing, the older layout is inflated.
        boolean firstResolved = typedArray.getResourceId(0, -1) != -1;
        boolean secondResolved = typedArray.getResourceId(1, -1) != -1;
        // Both ids are read before recycling, because a TypedArray must not be used after
        // recycle().
        typedArray.recycle();
        // The parent is passed for layout params only. The view is not attached here.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((firstResolved && secondResolved) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e = duration;
        // The action is touched only when both text and listener are given. An empty text hides
        // the action and drops its listener.
        if (actionText != null && actionListener != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.u = false;
            } else {
                snackbar.u = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new o(snackbar, actionListener));
            }
        }
        if (callback != null) {
            // The callback list is created on first use, so a bar with no callback never allocates
            // it.
            if (snackbar.m == null) {
                snackbar.m = new ArrayList<>();
            }
            snackbar.m.add(callback);
        }
        p manager = p.b();
        // The duration is read before taking the lock, so the locked section only stores it.
        int snackbarDuration = snackbar.i();
        p.b_2 managerCallback = snackbar.o_2;
        Object lock = manager.a;
        // Either refresh the snackbar already shown, or queue it as the next one
        synchronized (lock) {
            if (manager.c(managerCallback)) {
                p.c current = manager.c;
                current.b = snackbarDuration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                if (manager.d(managerCallback)) {
                    manager.d.b = snackbarDuration;
                } else {
                    manager.d = new p.c(snackbarDuration, managerCallback);
                }
                p.c current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
