package app.song.ui.handlers;

import android.view.View;

import com.smarteist.autoimageslider.SliderView;

/**
 * Set on each slide: a tap moves the slider showing the adapter on to the next slide, from the
 * last one back to the first.
 */
public class ItemClickListener implements View.OnClickListener {

    public final SongListAdapter adapter;

    public ItemClickListener(SongListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SliderView slider = (SliderView) adapter.host;
        slider.h.u((slider.h.getCurrentItem() + 1) % adapter.getCount(), true);
    }
}
