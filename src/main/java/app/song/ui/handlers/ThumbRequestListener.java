package app.song.ui.handlers;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Used by SongRecyclerAdapter. Both callbacks return false and the adapter passed in is not
 * stored.
 */
public class ThumbRequestListener implements b.b.a.p.d {

    public ThumbRequestListener(SongRecyclerAdapter songAdapter) {

    }

    @Override
    public boolean b(Object resource, Object o, b.b.a.p.h.h target, b.b.a.l.a_2 dataSource, boolean isFirstResource) {

        Drawable drawable = (Drawable) resource;

        return false;

    }

    @Override
    public boolean a(@Nullable b.b.a.l.r.r e, Object o, b.b.a.p.h.h target,
                     boolean isFirstResource) {

        return false;
    }


}
