package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Color resource IDs. The values are assigned at build time and run one apart within this type.
 * For example, 2131034263 is 0x7f050097: 0x7f is the app package, 0x05 is the type and the low 16
 * bits are the entry. Code should use these names, not copies of the numbers, because adding or
 * removing a resource can shift them.
 */
public final class R$color {
    public static final int mbridge_common_white = 2131034263;
    public static final int mbridge_cpb_blue = 2131034264;
    public static final int mbridge_cpb_blue_dark = 2131034265;
    public static final int mbridge_cpb_green = 2131034266;
    public static final int mbridge_cpb_green_dark = 2131034267;
    public static final int mbridge_cpb_grey = 2131034268;
    public static final int mbridge_cpb_red = 2131034269;
    public static final int mbridge_cpb_red_dark = 2131034270;
    public static final int mbridge_cpb_white = 2131034271;
    public static final int mbridge_interstitial_black = 2131034272;
    public static final int mbridge_interstitial_white = 2131034273;
    public static final int mbridge_reward_black = 2131034274;
    public static final int mbridge_reward_cta_bg = 2131034275;
    public static final int mbridge_reward_desc_textcolor = 2131034276;
    public static final int mbridge_reward_endcard_hor_bg = 2131034277;
    public static final int mbridge_reward_endcard_land_bg = 2131034278;
    public static final int mbridge_reward_endcard_line_bg = 2131034279;
    public static final int mbridge_reward_endcard_vast_bg = 2131034280;
    public static final int mbridge_reward_kiloo_background = 2131034281;
    public static final int mbridge_reward_minicard_bg = 2131034282;
    public static final int mbridge_reward_six_black_transparent = 2131034283;
    public static final int mbridge_reward_title_textcolor = 2131034284;
    public static final int mbridge_reward_white = 2131034285;
    public static final int mbridge_video_common_alertview_bg = 2131034286;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131034287;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131034288;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131034289;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131034290;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131034291;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131034292;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131034293;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131034294;
}
