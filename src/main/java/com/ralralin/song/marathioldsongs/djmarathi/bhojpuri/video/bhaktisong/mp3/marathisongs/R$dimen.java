package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Dimension resource IDs, read through the Resources getDimension methods. For example, 2131099847
 * is 0x7f0600c7. Every entry here shares the 0x7f06 prefix and increases by one.
 */
public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131099847;
    public static final int mbridge_video_common_alertview_button_height = 2131099848;
    public static final int mbridge_video_common_alertview_button_margintop = 2131099849;
    public static final int mbridge_video_common_alertview_button_radius = 2131099850;
    public static final int mbridge_video_common_alertview_button_textsize = 2131099851;
    public static final int mbridge_video_common_alertview_button_width = 2131099852;
    public static final int mbridge_video_common_alertview_content_margintop = 2131099853;
    public static final int mbridge_video_common_alertview_content_size = 2131099854;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131099855;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131099856;
    public static final int mbridge_video_common_alertview_title_size = 2131099857;
}
