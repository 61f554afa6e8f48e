package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.SliderPagerAdapter;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for the image slider library's SliderView (com.smarteist autoimageslider, not served):
 * a ViewPager (h) showing a SliderPagerAdapter's pages through the wrapper i, with a row of dots
 * in the selected and unselected colours below them. Once c() is called it turns a page every
 * scroll-time seconds in the auto-cycle direction: 0 onward, 1 backward (both wrap around), 2
 * back and forth between the first and last page.
 */
public class SliderView extends FrameLayout implements SliderPagerAdapter.SliderHost, Runnable {

    /** Set once an adapter is wrapped in i, so the adapter's data changes reach the pager. */
    public boolean k;
    /** The adapter as the pager sees it: the adapter calls its notifyDataSetChanged from its own. */
    public PagerAdapter i;
    public final Pager h;
    private final LinearLayout dots;
    private final int dotSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IndicatorAnimationType indicatorAnimation;
    private int selectedColor = Color.WHITE, unselectedColor = Color.GRAY;
    private int direction, scrollTimeInSec = 2;
    private boolean autoCycle, forward = true;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = Math.round(8 * getResources().getDisplayMetrics().density);
        h = new Pager(context);
        addView(h, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        h.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                paintDots(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                paintDots(position, 0);
            }
        });
    }

    public void setSliderAdapter(SliderPagerAdapter<?> adapter) {
        adapter.host = this;
        i = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return adapter.isViewFromObject(view, object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return adapter.instantiateItem(container, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                adapter.destroyItem(container, position, object);
            }

            @Override
            public int getItemPosition(Object object) {
                return adapter.getItemPosition(object);
            }

            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
                addDots();
            }
        };
        k = true;
        h.setAdapter(i);
        addDots();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /** SIMPLETRANSFORMATION is the pager's plain slide, so no page transformer is set. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        h.setPageTransformer(false, null);
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        paintDots(h.getCurrentItem(), 0);
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        paintDots(h.getCurrentItem(), 0);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Turning happens only while this is set; clearing it stops a started cycle. */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /** Starts cycling: the first turn comes one scroll time from now. */
    public void c() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    /** One turn in the auto-cycle direction, then the next is posted. */
    @Override
    public void run() {
        if (!autoCycle) {
            return;
        }
        int count = i == null ? 0 : i.getCount();
        if (count > 1) {
            int current = h.getCurrentItem();
            if (current == count - 1 || current == 0) {
                forward = current == 0;
            }
            int step = direction == 1 || (direction == 2 && !forward) ? -1 : 1;
            h.u((current + step + count) % count, true);
        }
        handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    /** A slider taken off the screen stops turning. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(this);
    }

    private void addDots() {
        dots.removeAllViews();
        for (int n = 0; n < i.getCount(); n++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(dotSize / 2f);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, dotSize, dotSize / 2, dotSize);
            dots.addView(view, params);
        }
        paintDots(h.getCurrentItem(), 0);
    }

    private void paintDots(int position, float offset) {
        for (int n = 0; n < dots.getChildCount(); n++) {
            View view = dots.getChildAt(n);
            ((GradientDrawable) view.getBackground()).setColor(n == position ? selectedColor : unselectedColor);
            // WORM: the selected dot stretches toward the next one while the page moves.
            boolean worm = n == position && indicatorAnimation == IndicatorAnimationType.WORM;
            int width = worm ? Math.round(dotSize * (1 + offset * 2)) : dotSize;
            if (view.getLayoutParams().width != width) {
                view.getLayoutParams().width = width;
                view.requestLayout();
            }
        }
    }

    /** The slider's pager. */
    public static class Pager extends ViewPager {

        public Pager(Context context) {
            super(context);
        }

        /** Goes to the page, sliding to it or at once. */
        public void u(int item, boolean smoothScroll) {
            setCurrentItem(item, smoothScroll);
        }
    }
}
