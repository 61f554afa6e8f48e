/*
 * Glide listener used by SongRecyclerAdapter for thumbnails; both callbacks return false, so Glide
 * still sets the loaded image or the error drawable on the target. The adapter passed in is not
 * kept.
 */
package app.song.ui.handlers;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbRequestListener implements RequestListener {

    public ThumbRequestListener(SongRecyclerAdapter songAdapter) {

    }

    @Override
    public boolean onResourceReady(Object resource, Object o, Target target, DataSource dataSource, boolean isFirstResource) {

        return false;

    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target,
                     boolean isFirstResource) {

        return false;
    }


}
