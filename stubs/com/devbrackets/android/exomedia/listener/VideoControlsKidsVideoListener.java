/*
 * Stand-in for the project's modified ExoMedia (not served here): what the VideoView's controls
 * and player report to the screen that set them with VideoView.setControlsListener.
 */
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsKidsVideoListener {
    /** The full-screen button was tapped; isFullScreen is the state asked for. */
    void onFullScreenClick(boolean isFullScreen);

    /** The back button was tapped while the controls were (or were not) in full screen. */
    void onBackClick(boolean isFullScreen);

    /** The size of the source's video, once it is known. */
    void videoSize(int width, int height);
}
