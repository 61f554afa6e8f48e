/*
 * Window insets listener for an InsetsAwareLayout. The layout first applies the insets itself,
 * then each child gets the same applied insets. The result keeps the layout's other insets but its
 * system window insets become the per-side minimum of the layout's values and every child's
 * result. So a side counts as still needed only if every child left it.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Dispatches the insets to every child and keeps the smallest insets they report.
 */
public class InsetsDispatcher implements OnApplyWindowInsetsListener {

    public final InsetsAwareLayout parent;
    /**
     * Scratch rectangle reused on every call instead of a new allocation.
     */
    public final Rect insets;

    public InsetsDispatcher(InsetsAwareLayout layout) {
        parent = layout;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View target, WindowInsetsCompat insets) {
        // If the layout consumed the insets, the children are not dispatched at all.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(target, insets);
        if (applied.isConsumed()) {
            return applied;
        }

        // Starting from the layout's own values means the minimum can never exceed what the layout
        // passed down.
        final Rect temp = this.insets;
        temp.left = applied.getSystemWindowInsetLeft();
        temp.top = applied.getSystemWindowInsetTop();
        temp.right = applied.getSystemWindowInsetRight();
        temp.bottom = applied.getSystemWindowInsetBottom();

        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            // Each child gets the same applied insets, not what an earlier sibling returned, so
            // one child's consumption does not change what the next one sees.
            final WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(parent.getChildAt(i), applied);

            // For example, a layout top of 63 with children returning 63 and 0 gives a top of 0.
            temp.left = Math.min(result.getSystemWindowInsetLeft(), temp.left);
            temp.top = Math.min(result.getSystemWindowInsetTop(), temp.top);
            temp.right = Math.min(result.getSystemWindowInsetRight(), temp.right);
            temp.bottom = Math.min(result.getSystemWindowInsetBottom(), temp.bottom);
        }

        // Only the system window values are replaced in the returned insets.
        return applied.replaceSystemWindowInsets(temp.left, temp.top, temp.right, temp.bottom);
    }
}
