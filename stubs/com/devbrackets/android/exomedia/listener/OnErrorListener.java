/* Stand-in for ExoMedia (not served here): told when the VideoView's source can't be played. */
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    /** Returns true when the error was handled. */
    boolean onError(Exception e);
}
