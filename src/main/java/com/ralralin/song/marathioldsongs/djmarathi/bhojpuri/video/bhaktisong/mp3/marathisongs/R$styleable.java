package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * No styleable arrays are declared, so this class holds no constants.
 */
public final class R$styleable {
}
