package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Animation resource IDs; each is passed where an int resource ID is expected.
 */
public final class R$anim {
    public static final int mbridge_anim_scale = 2130772003;
    public static final int mbridge_reward_activity_open = 2130772004;
    public static final int mbridge_reward_activity_stay = 2130772005;
}
