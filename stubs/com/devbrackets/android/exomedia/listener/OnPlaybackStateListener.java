/*
 * Stand-in for the project's modified ExoMedia (not served here): told of each change of the
 * play request or of the playback state (com.google.android.exoplayer2.Player.STATE_*).
 */
package com.devbrackets.android.exomedia.listener;

public interface OnPlaybackStateListener {
    void onStateChanged(boolean playWhenReady, int playbackState);
}
