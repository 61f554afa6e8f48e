package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

/**
 * No menu resources are declared, so this class holds no constants.
 */
public final class R$menu {
}
