package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * View IDs for findViewById, under the 0x7f08 prefix. For example, 2131296539 is 0x7f08011b, and
 * the IDs run without gaps up to 0x7f080153. Some names also exist as another type:
 * mbridge_bt_container is both a view ID (2131296539) and a layout (2131492961). The class used,
 * not the name, decides which resource is meant.
 */
public final class R$id {
    public static final int mbridge_bt_container = 2131296539;
    public static final int mbridge_bt_container_root = 2131296540;
    public static final int mbridge_center_view = 2131296541;
    public static final int mbridge_close = 2131296542;
    public static final int mbridge_close_imageview = 2131296543;
    public static final int mbridge_cta_layout = 2131296544;
    public static final int mbridge_interstitial_iv_close = 2131296545;
    public static final int mbridge_interstitial_pb = 2131296546;
    public static final int mbridge_interstitial_wv = 2131296547;
    public static final int mbridge_iv_adbanner = 2131296548;
    public static final int mbridge_iv_adbanner_bg = 2131296549;
    public static final int mbridge_iv_appicon = 2131296550;
    public static final int mbridge_iv_close = 2131296551;
    public static final int mbridge_iv_flag = 2131296552;
    public static final int mbridge_iv_icon = 2131296553;
    public static final int mbridge_iv_iconbg = 2131296554;
    public static final int mbridge_iv_link = 2131296555;
    public static final int mbridge_iv_logo = 2131296556;
    public static final int mbridge_iv_vastclose = 2131296557;
    public static final int mbridge_iv_vastok = 2131296558;
    public static final int mbridge_left = 2131296559;
    public static final int mbridge_middle = 2131296560;
    public static final int mbridge_native_ec_controller = 2131296561;
    public static final int mbridge_native_ec_layout = 2131296562;
    public static final int mbridge_playercommon_ll_loading = 2131296563;
    public static final int mbridge_playercommon_ll_sur_container = 2131296564;
    public static final int mbridge_playercommon_rl_root = 2131296565;
    public static final int mbridge_right = 2131296566;
    public static final int mbridge_rl_content = 2131296567;
    public static final int mbridge_rl_playing_close = 2131296568;
    public static final int mbridge_sound_switch = 2131296569;
    public static final int mbridge_sv_starlevel = 2131296570;
    public static final int mbridge_temp_container = 2131296571;
    public static final int mbridge_title_layout = 2131296572;
    public static final int mbridge_top_control = 2131296573;
    public static final int mbridge_tv_appdesc = 2131296574;
    public static final int mbridge_tv_apptitle = 2131296575;
    public static final int mbridge_tv_count = 2131296576;
    public static final int mbridge_tv_cta = 2131296577;
    public static final int mbridge_tv_desc = 2131296578;
    public static final int mbridge_tv_install = 2131296579;
    public static final int mbridge_tv_number = 2131296580;
    public static final int mbridge_tv_number_layout = 2131296581;
    public static final int mbridge_tv_vasttag = 2131296582;
    public static final int mbridge_tv_vasttitle = 2131296583;
    public static final int mbridge_vfpv = 2131296584;
    public static final int mbridge_video_common_alertview_cancel_button = 2131296585;
    public static final int mbridge_video_common_alertview_confirm_button = 2131296586;
    public static final int mbridge_video_common_alertview_contentview = 2131296587;
    public static final int mbridge_video_common_alertview_titleview = 2131296588;
    public static final int mbridge_video_templete_container = 2131296589;
    public static final int mbridge_video_templete_progressbar = 2131296590;
    public static final int mbridge_video_templete_videoview = 2131296591;
    public static final int mbridge_video_templete_webview_parent = 2131296592;
    public static final int mbridge_viewgroup_ctaroot = 2131296593;
    public static final int mbridge_windwv_close = 2131296594;
    public static final int mbridge_windwv_content_rl = 2131296595;
}
