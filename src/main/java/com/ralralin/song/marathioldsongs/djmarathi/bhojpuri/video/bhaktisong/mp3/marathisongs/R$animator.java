package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * No animator resources are declared, so this class holds no constants.
 */
public final class R$animator {
}
