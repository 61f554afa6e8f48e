/*
 * Builds an image carousel: the inflated layout's SliderView gets a SongListAdapter filled with
 * five ThumbnailItem entries, each holding one drawable, and is then set to cycle by itself with a
 * worm-style page indicator. All setup happens in onCreateView, so each new view gets a new
 * adapter and new items. The other lifecycle overrides only call through to Fragment.
 */
package app.ui.list;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.song.ui.handlers.SongListAdapter;
import app.song.ui.handlers.ThumbnailItem;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.unity3d.services.core.properties.ClientProperties;

public class SliderFragment extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the fragment's view has been created.
     */
    public SliderView sliderView;
    public SongListAdapter sliderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag, container, false);
        sliderView =  v.findViewById(R.id.imageSlider);
        // A new adapter is made for each view, and its public items list is filled below.
        sliderAdapter = new SongListAdapter(getContext());
        sliderView.setSliderAdapter(sliderAdapter);
        ThumbnailItem item = new ThumbnailItem();
        ThumbnailItem item2 = new ThumbnailItem();
        ThumbnailItem item3 = new ThumbnailItem();
        ThumbnailItem item4 = new ThumbnailItem();
        ThumbnailItem item5 = new ThumbnailItem();

        // Context.getDrawable(int) exists only from API 21, so older devices load the same five
        // drawables through ContextCompat, using the application context from ClientProperties
        // rather than the fragment's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            item.icon = getContext().getDrawable(R.drawable.al);
            item2.icon = getContext().getDrawable(R.drawable.ak);
            item3.icon = getContext().getDrawable(R.drawable.an);
            item4.icon = getContext().getDrawable(R.drawable.am);
            item5.icon = getContext().getDrawable(R.drawable.ao);
        } else {
            item.icon = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), R.drawable.al);
            item2.icon = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), R.drawable.ak);
            item3.icon = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), R.drawable.an);
            item4.icon = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), R.drawable.am);
            item5.icon = ContextCompat.getDrawable(ClientProperties.getApplicationContext(), R.drawable.ao);
        }

        // The slider learns of an addition only through notifyDataSetChanged, so every add is
        // followed by a call.
        sliderAdapter.items.add(item);
        sliderAdapter.notifyDataSetChanged();
        sliderAdapter.items.add(item2);
        sliderAdapter.notifyDataSetChanged();
        sliderAdapter.items.add(item3);
        sliderAdapter.notifyDataSetChanged();
        sliderAdapter.items.add(item4);
        sliderAdapter.notifyDataSetChanged();
        sliderAdapter.items.add(item5);
        sliderAdapter.notifyDataSetChanged();
        // Display settings are applied once the items are in place: gray marks the current page's
        // indicator and white marks the rest, and with auto-cycle on the slider moves on every 3
        // seconds.
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.GRAY);
        sliderView.setIndicatorUnselectedColor(Color.WHITE);
        sliderView.setScrollTimeInSec(3);
        sliderView.setAutoCycle(true);
        sliderView.c();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
