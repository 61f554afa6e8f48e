package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Layout resource IDs for inflation or setContentView. The prefix is 0x7f0b, so 2131492961 is
 * 0x7f0b0061, and the entries follow one apart.
 */
public final class R$layout {
    public static final int mbridge_bt_container = 2131492961;
    public static final int mbridge_close_imageview_layout = 2131492962;
    public static final int mbridge_cm_alertview = 2131492963;
    public static final int mbridge_interstitial_activity = 2131492964;
    public static final int mbridge_loading_dialog = 2131492965;
    public static final int mbridge_loading_view = 2131492966;
    public static final int mbridge_more_offer_activity = 2131492967;
    public static final int mbridge_playercommon_player_view = 2131492968;
    public static final int mbridge_reward_activity_video_templete = 2131492969;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131492970;
    public static final int mbridge_reward_clickable_cta = 2131492971;
    public static final int mbridge_reward_endcard_h5 = 2131492972;
    public static final int mbridge_reward_endcard_native_hor = 2131492973;
    public static final int mbridge_reward_endcard_native_land = 2131492974;
    public static final int mbridge_reward_endcard_vast = 2131492975;
    public static final int mbridge_reward_videoview_item = 2131492976;
}
