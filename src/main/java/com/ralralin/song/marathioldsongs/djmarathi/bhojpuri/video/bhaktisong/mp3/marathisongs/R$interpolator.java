package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * No interpolator resources are declared, so this class holds no constants.
 */
public final class R$interpolator {
}
