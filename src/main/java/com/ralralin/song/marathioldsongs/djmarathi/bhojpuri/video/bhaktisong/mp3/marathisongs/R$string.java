package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * String resource IDs with the prefix 0x7f10. For example, 2131820614 is 0x7f100046.
 */
public final class R$string {
    public static final int mbridge_reward_appdesc = 2131820614;
    public static final int mbridge_reward_apptitle = 2131820615;
    public static final int mbridge_reward_clickable_cta_btntext = 2131820616;
    public static final int mbridge_reward_endcard_ad = 2131820617;
    public static final int mbridge_reward_endcard_vast_notice = 2131820618;
    public static final int mbridge_reward_install = 2131820619;
}
