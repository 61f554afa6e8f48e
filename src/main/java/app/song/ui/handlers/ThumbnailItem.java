/*
 * One pager item for SongListAdapter, holding only its icon drawable.
 */
package app.song.ui.handlers;

import android.graphics.drawable.Drawable;

public class ThumbnailItem {
    public Drawable icon;
}
