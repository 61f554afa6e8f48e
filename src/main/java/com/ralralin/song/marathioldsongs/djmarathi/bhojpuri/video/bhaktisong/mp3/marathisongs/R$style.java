package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * Theme IDs with the type byte 0x11. For example, 2131886829 is 0x7f1102ed.
 */
public final class R$style {
    public static final int mbridge_reward_theme = 2131886829;
    public static final int mbridge_transparent_theme = 2131886830;
}
