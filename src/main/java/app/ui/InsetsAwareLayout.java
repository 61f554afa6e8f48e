package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * A frame whose window insets go through InsetsDispatcher: each child is asked, and the layout
 * passes on only the insets that no child took.
 */
public class InsetsAwareLayout extends FrameLayout {

    public InsetsAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new InsetsDispatcher(this));
    }
}
