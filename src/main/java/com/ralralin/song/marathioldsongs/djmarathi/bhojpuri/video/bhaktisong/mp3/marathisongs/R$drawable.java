package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Drawable resource IDs, all under the 0x7f07 prefix. For example, 2131165387 is 0x7f0700cb.
 * Entries are listed in name order one apart, so the last, 2131165444, is entry 0x104. The type
 * byte differs between resource classes, so a drawable ID never equals an ID of another type even
 * when the names match. For example, mbridge_close here is 2131165388, while the view ID of the
 * same name is 2131296542.
 */
public final class R$drawable {
    public static final int mbridge_banner_close = 2131165387;
    public static final int mbridge_close = 2131165388;
    public static final int mbridge_close_background = 2131165389;
    public static final int mbridge_cm_alertview_bg = 2131165390;
    public static final int mbridge_cm_alertview_cancel_bg = 2131165391;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131165392;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131165393;
    public static final int mbridge_cm_alertview_confirm_bg = 2131165394;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131165395;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131165396;
    /**
     * The _nor, _selected and _disabled entries sit beside a base entry with the same stem. Each
     * is a separate resource with its own ID.
     */
    public static final int mbridge_cm_backward = 2131165397;
    public static final int mbridge_cm_backward_disabled = 2131165398;
    public static final int mbridge_cm_backward_nor = 2131165399;
    public static final int mbridge_cm_backward_selected = 2131165400;
    public static final int mbridge_cm_end_animation = 2131165401;
    public static final int mbridge_cm_exits = 2131165402;
    public static final int mbridge_cm_exits_nor = 2131165403;
    public static final int mbridge_cm_exits_selected = 2131165404;
    public static final int mbridge_cm_forward = 2131165405;
    public static final int mbridge_cm_forward_disabled = 2131165406;
    public static final int mbridge_cm_forward_nor = 2131165407;
    public static final int mbridge_cm_forward_selected = 2131165408;
    public static final int mbridge_cm_head = 2131165409;
    public static final int mbridge_cm_highlight = 2131165410;
    public static final int mbridge_cm_progress = 2131165411;
    public static final int mbridge_cm_progress_drawable = 2131165412;
    public static final int mbridge_cm_progress_icon = 2131165413;
    public static final int mbridge_cm_refresh = 2131165414;
    public static final int mbridge_cm_refresh_nor = 2131165415;
    public static final int mbridge_cm_refresh_selected = 2131165416;
    public static final int mbridge_cm_tail = 2131165417;
    public static final int mbridge_download_message_dialog_star_sel = 2131165418;
    public static final int mbridge_download_message_dilaog_star_nor = 2131165419;
    public static final int mbridge_interstitial_close = 2131165420;
    public static final int mbridge_interstitial_over = 2131165421;
    public static final int mbridge_loading_bg = 2131165422;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131165423;
    public static final int mbridge_reward_close = 2131165424;
    public static final int mbridge_reward_close_ec = 2131165425;
    public static final int mbridge_reward_end_close_shape_oval = 2131165426;
    public static final int mbridge_reward_end_land_shape = 2131165427;
    public static final int mbridge_reward_end_pager_logo = 2131165428;
    public static final int mbridge_reward_end_shape_oval = 2131165429;
    public static final int mbridge_reward_flag_cn = 2131165430;
    public static final int mbridge_reward_flag_en = 2131165431;
    public static final int mbridge_reward_notice = 2131165432;
    public static final int mbridge_reward_shape_end_pager = 2131165433;
    public static final int mbridge_reward_shape_progress = 2131165434;
    public static final int mbridge_reward_sound_close = 2131165435;
    public static final int mbridge_reward_sound_open = 2131165436;
    public static final int mbridge_reward_user = 2131165437;
    public static final int mbridge_reward_vast_end_close = 2131165438;
    public static final int mbridge_reward_vast_end_ok = 2131165439;
    public static final int mbridge_shape_btn = 2131165440;
    public static final int mbridge_shape_line = 2131165441;
    public static final int mbridge_video_common_full_star = 2131165442;
    public static final int mbridge_video_common_full_while_star = 2131165443;
    public static final int mbridge_video_common_half_star = 2131165444;
}
