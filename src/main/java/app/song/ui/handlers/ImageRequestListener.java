/*
 * Glide request listener that does nothing with the request: both callbacks return false, so Glide
 * goes on to set the loaded image or the error drawable on the target as usual.
 */
package app.song.ui.handlers;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageRequestListener implements RequestListener {

    /**
     * The adapter argument is not stored.
     */
    public ImageRequestListener(SongAdapter songAdapter) {


    }

    @Override
    public boolean onResourceReady(Object resource, Object o, Target target, DataSource dataSource, boolean isFirstResource) {

        return false;

    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean isFirstResource) {

        return false;
    }

}
