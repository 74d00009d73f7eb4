/*
 * Stand-in for the project's modified ExoMedia VideoView (not served here): a player view that
 * does no decoding. It opens the source on a background thread and reads its MP4 movie header
 * (the 'moov' box: duration from 'mvhd', video size from 'tkhd'); a source that can't be read or
 * holds no such header is an error. It keeps the source, position and play state, lets the
 * position run with the clock while playing, and calls the listeners as a player would:
 * prepared, playback state changes (Player.STATE_*), completion at the end, errors.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPlaybackStateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsKidsVideoListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

public class VideoView extends FrameLayout {
    private static final int MOOV = 0x6d6f6f76;
    private static final int TRAK = 0x7472616b;
    private static final int MVHD = 0x6d766864;
    private static final int TKHD = 0x746b6864;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endRunnable = this::onEnded;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnPlaybackStateListener onPlaybackStateListener;
    private VideoControls videoControls;

    private int sourceId;
    private boolean prepared;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private int reportedState = Player.STATE_IDLE;
    private boolean reportedPlayWhenReady;
    private long durationMs = -1;
    private long positionMs;
    private long playStartedAt;
    private boolean clockRunning;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnPlaybackStateListener(OnPlaybackStateListener listener) {
        onPlaybackStateListener = listener;
    }

    public void setControlsListener(VideoControlsKidsVideoListener listener) {
        getVideoControls().listener = listener;
    }

    /** The controls (title, loading, back and full-screen buttons) are added on first use. */
    public VideoControls getVideoControls() {
        if (videoControls == null) {
            videoControls = new VideoControls(getContext());
            addView(videoControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return videoControls;
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    /** The media source stands for the same stream as the uri; the uri is what is opened. */
    public void setVideoURI(final Uri uri, MediaSource mediaSource) {
        reset();
        final int id = sourceId;
        playbackState = Player.STATE_BUFFERING;
        notifyState();
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long[] header = null;
                Exception error = null;
                try {
                    header = readMovieHeader(open(context, uri));
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                final long[] movie = header;
                final Exception failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id != sourceId) {
                            return;
                        }
                        if (failure != null) {
                            onFailed(failure);
                        } else {
                            onPrepared(movie);
                        }
                    }
                });
            }
        }, "VideoView-prepare").start();
    }

    public void seekTo(long milliSeconds) {
        stopClock();
        positionMs = Math.max(0, durationMs >= 0 ? Math.min(milliSeconds, durationMs) : milliSeconds);
        if (prepared && playbackState == Player.STATE_ENDED) {
            playbackState = Player.STATE_READY;
        }
        if (prepared && playWhenReady && playbackState == Player.STATE_READY) {
            startClock();
        }
        notifyState();
    }

    public void start() {
        playWhenReady = true;
        if (prepared && playbackState == Player.STATE_READY) {
            startClock();
        }
        notifyState();
    }

    public void pause() {
        stopClock();
        playWhenReady = false;
        notifyState();
    }

    public boolean isPlaying() {
        return clockRunning;
    }

    public long getCurrentPosition() {
        if (!clockRunning) {
            return positionMs;
        }
        long position = positionMs + SystemClock.uptimeMillis() - playStartedAt;
        return durationMs >= 0 ? Math.min(position, durationMs) : position;
    }

    /** Drops the source and the play request; a later prepare of an older source is ignored. */
    public void reset() {
        stopClock();
        sourceId++;
        prepared = false;
        playWhenReady = false;
        durationMs = -1;
        positionMs = 0;
        playbackState = Player.STATE_IDLE;
        notifyState();
    }

    public void release() {
        reset();
    }

    public void suspend() {
        reset();
    }

    private void onPrepared(long[] movie) {
        prepared = true;
        durationMs = movie[0];
        if (durationMs >= 0) {
            positionMs = Math.min(positionMs, durationMs);
        }
        playbackState = Player.STATE_READY;
        if (videoControls != null) {
            videoControls.showLoading(false);
            if (videoControls.listener != null && movie[1] > 0) {
                videoControls.listener.videoSize((int) movie[1], (int) movie[2]);
            }
        }
        if (playWhenReady) {
            startClock();
        }
        notifyState();
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    }

    private void onFailed(Exception e) {
        playbackState = Player.STATE_IDLE;
        notifyState();
        if (videoControls != null) {
            videoControls.showLoading(false);
        }
        if (onErrorListener != null) {
            onErrorListener.onError(e);
        }
    }

    private void onEnded() {
        stopClock();
        positionMs = durationMs;
        playbackState = Player.STATE_ENDED;
        notifyState();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void startClock() {
        if (clockRunning) {
            return;
        }
        clockRunning = true;
        playStartedAt = SystemClock.uptimeMillis();
        if (durationMs >= 0) {
            handler.postDelayed(endRunnable, durationMs - positionMs);
        }
    }

    private void stopClock() {
        positionMs = getCurrentPosition();
        clockRunning = false;
        handler.removeCallbacks(endRunnable);
    }

    private void notifyState() {
        if (playbackState == reportedState && playWhenReady == reportedPlayWhenReady) {
            return;
        }
        reportedState = playbackState;
        reportedPlayWhenReady = playWhenReady;
        if (onPlaybackStateListener != null) {
            onPlaybackStateListener.onStateChanged(playWhenReady, playbackState);
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        if ("file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    /** Returns {duration in ms or -1, video width, video height} from the source's 'moov' box. */
    private static long[] readMovieHeader(InputStream in) throws IOException {
        // ExoMedia plays through ExoPlayer, which also reads containers such as WebM and MPEG-TS
        // as well as adaptive streams; this stub accepts a source only when a top-level box of it
        // is the MP4 movie header.
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            while (true) {
                long size = data.readInt() & 0xffffffffL;
                int type = data.readInt();
                long headerSize = 8;
                if (size == 1) {
                    size = data.readLong();
                    headerSize = 16;
                }
                if (type == MOOV) {
                    byte[] moov = new byte[(int) (size - headerSize)];
                    data.readFully(moov);
                    long[] movie = {-1, 0, 0};
                    readBoxes(ByteBuffer.wrap(moov), moov.length, movie);
                    return movie;
                }
                if (size == 0) {
                    break;
                }
                for (long left = size - headerSize; left > 0; ) {
                    long skipped = data.skip(left);
                    if (skipped <= 0) {
                        throw new EOFException();
                    }
                    left -= skipped;
                }
            }
        } catch (EOFException e) {
            // the source ended before a movie header
        }
        throw new IOException("Unrecognized media: no MP4 movie header");
    }

    private static void readBoxes(ByteBuffer buf, int end, long[] movie) {
        while (buf.position() + 8 <= end) {
            int start = buf.position();
            int size = buf.getInt();
            int type = buf.getInt();
            int boxEnd = size < 8 ? end : Math.min(end, start + size);
            int version = buf.position() < boxEnd ? buf.get() : 0;
            if (type == TRAK) {
                buf.position(start + 8);
                readBoxes(buf, boxEnd, movie);
            } else if (type == MVHD) {
                buf.position(buf.position() + 3 + (version == 1 ? 16 : 8));
                long timescale = buf.getInt() & 0xffffffffL;
                long duration = version == 1 ? buf.getLong() : buf.getInt() & 0xffffffffL;
                movie[0] = timescale > 0 ? duration * 1000 / timescale : -1;
            } else if (type == TKHD && movie[1] == 0) {
                buf.position(buf.position() + 3 + (version == 1 ? 32 : 20) + 52);
                movie[1] = buf.getInt() >>> 16;
                movie[2] = buf.getInt() >>> 16;
            }
            buf.position(boxEnd);
        }
    }
}
