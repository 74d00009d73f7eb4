/* Stand-in for ExoMedia (not served here): told when playback reaches the end of the source. */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
