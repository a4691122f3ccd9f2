/*
 * Keeps one process-wide MediaPlayer for chat audio and plays it from a file path, a content Uri,
 * a URL string or a raw resource; it also stops a MediaRecorder and reads its amplitude. Each
 * start method first calls stopPlaying, so the previous player is stopped and released before a
 * new one is stored in the static mPlayer. pause, reStart, toggle and isPlaying then act on
 * whichever player is current. Callers get playback events through OnSetPress: setStart with the
 * duration in milliseconds, setOnComPlete at the end, and err on failure. The start methods are
 * synchronized on the singleton, so two starts cannot interleave their stop-and-replace steps.
 */
package com.sm.im.chat;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.support.annotation.RawRes;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class MediaPlayeUtils {
    /**
     * Lazily created single instance that every caller of getInstance shares.
     */
    private static MediaPlayeUtils play;

    /**
     * Static, so the current player is shared by all code in the process; null means no player is
     * loaded.
     */
    private static MediaPlayer mPlayer = null;
    /**
     * 录制音频文件
     */
    private File mRecAudioFile;
    /**
     * 录制音麦
     */
    private MediaRecorder mRecorder;
    private Context context;

    private MediaPlayeUtils() {
    }

    private MediaPlayeUtils(Context context) {
        // The application context is kept instead of the passed one, so the process-long singleton
        // does not hold on to an Activity or Service.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the context from the first call is used; later calls return the same instance and
     * ignore their argument.
     */
    public static synchronized MediaPlayeUtils getInstance(Context context) {
        if (play == null) {
            play = new MediaPlayeUtils(context);
        }
        return play;
    }

    /**
     * 获取声音强度
     */
    public int getAmplitude() {
        // getMaxAmplitude reports the largest absolute sample since its previous call, so polling
        // gives one level per interval. Any exception, such as one from a wrong recorder state, is
        // logged and yields 0, as does having no recorder.
        if (mRecorder != null) {
            try {
                return mRecorder.getMaxAmplitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private File lastRecordFile;

    public File getLastRecordFile() {
        return lastRecordFile;
    }

    public boolean isPlaying() {
        // False both when no player exists and when one exists but is paused or finished.
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * 继续播放
     */
    public void reStart() {
        // The isPlaying check keeps start from being called on a player that is already running.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    /**
     * Plays a local file. press is called without a null check on every path, so callers must pass
     * one.
     */
    public synchronized void startPlaying(final String path, final OnSetPress press) {
        stopPlaying();
        mPlayer = new MediaPlayer();
        File file = new File(path);
        try {
            // On a missing file the fresh player stays in mPlayer unprepared; the next start or
            // stopPlaying releases it.
            if (!file.exists()) {
                press.err();
                Toast.makeText(context, "当前音频文件不存在！", Toast.LENGTH_SHORT).show();
                return;
            }
            mPlayer.setDataSource(file.getAbsolutePath());
            AudioManager audMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final float currentSound = (float) audMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxSound = (float) audMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // prepare runs synchronously here, so an IOException from reading the file reaches the
            // catch below and is reported through press.err.
            mPlayer.prepare();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    // Worked example: with stream volume 6 of a maximum 15, this calls
                    // setVolume(3.0f, 15.0f), the left and right channel values in that order.
                    mPlayer.setVolume(currentSound / 2, maxSound);
                    press.setStart(mPlayer.getDuration());
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + mPlayer.getDuration());
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    press.setOnComPlete();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener for it.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    press.err();
                    return true;
                }
            });
        } catch (IOException e) {
            press.err();
            Log.e("startPlaying", "prepare() failed");
        }
    }


    /**
     * Unlike the file variant, press may be null here: each callback checks it, and the completion
     * listener is registered only when press is given.
     */
    public synchronized void startPlayingUri(final Uri uri, final OnSetPress press) {
        stopPlaying();
        mPlayer = new MediaPlayer();
        try {
            // Resolving the Uri through the context lets content and file Uris work; any exception
            // from here on, not only IOException, goes to the catch.
            mPlayer.setDataSource(context, uri);
            AudioManager audMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final float currentSound = (float) audMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxSound = (float) audMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            mPlayer.prepare();
            mPlayer.setLooping(false);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    mPlayer.setVolume(currentSound / 2, maxSound);
                    if (press != null) {
                        press.setStart(mPlayer.getDuration());
                    }
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + mPlayer.getDuration());
                }
            });
            if (press != null) {
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        press.setOnComPlete();
                    }
                });
            }

        } catch (Exception e) {
            if (press != null) {
                press.err();
            }
            Log.e("startPlaying", "prepare() failed", e);
        }
    }


    /**
     * Plays from a URL string, which setDataSource also accepts for http and https sources. press
     * must be non-null, as in the file variant.
     */
    public synchronized void startPlayingUrl(final String url, final OnSetPress press) {
        stopPlaying();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(url);
            AudioManager audMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final float currentSound = (float) audMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxSound = (float) audMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // For a network source, prepare blocks the calling thread until enough data is
            // buffered or the load fails.
            mPlayer.prepare();
            mPlayer.setLooping(false);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    mPlayer.setVolume(currentSound / 2, maxSound);
                    press.setStart(mPlayer.getDuration());
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + mPlayer.getDuration());
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    press.setOnComPlete();
                }
            });
        } catch (Exception e) {
            press.err();
            Log.e("startPlaying", "prepare() failed", e);
        }
    }

    /**
     * Not synchronized itself, but every start method calls it while holding the lock. stop throws
     * IllegalStateException when the player was never prepared or is in an error state; catching
     * it lets release and the reset to null still happen.
     */
    public void stopPlaying() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Plays a raw resource on a loop, with no callbacks, until stopPlaying, pause or toggle halts
     * it.
     */
    public void startPlaying(@RawRes int rawId) {
        stopPlaying();

        // MediaPlayer.create returns an already prepared player, or null if the resource cannot be
        // opened; in the null case setLooping below throws a NullPointerException that the catch
        // logs.
        mPlayer = MediaPlayer.create(context, rawId);
        try {
            AudioManager audMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final float currentSound = (float) audMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxSound = (float) audMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            mPlayer.setLooping(true);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    mPlayer.setVolume(currentSound / 2, maxSound);
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + mPlayer.getDuration());
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });

        } catch (Exception e) {
            Log.e("startPlaying", "prepare() failed");
        }
    }

    /**
     * create runs before the private overload calls stopPlaying, so the new player is built while
     * the old one may still be playing.
     */
    public void startPlaying(int rawId, OnSetPress onSetPress, boolean isLooping) {
        startPlaying(MediaPlayer.create(context, rawId), onSetPress, isLooping);
    }

    /**
     * press may be null. A null startMusic makes setLooping throw, and the catch turns that into
     * press.err when press is given.
     */
    private synchronized void startPlaying(MediaPlayer startMusic, final OnSetPress press, boolean isLooping) {
        stopPlaying();
        mPlayer = startMusic;
        try {
            AudioManager audMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final float currentSound = (float) audMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxSound = (float) audMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // While looping, MediaPlayer restarts the track instead of completing, so the
            // completion listener is not reached.
            mPlayer.setLooping(isLooping);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    mPlayer.setVolume(currentSound / 2, maxSound);
                    if (press != null) {
                        press.setStart(mPlayer.getDuration());
                    }
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + mPlayer.getDuration());
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (press != null) {
                        press.setOnComPlete();
                    }
                }
            });

        } catch (Exception e) {
            if (press != null) {
                press.err();
            }
            Log.e("startPlaying", "prepare() failed");
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // release and clearing run only after stop returns; a RuntimeException from stop, which
        // MediaRecorder throws when no valid data was recorded, is logged instead.
        if (mRecorder != null) {
            try {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
            } catch (RuntimeException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * 切换
     */
    public void toggle() {
        // Pauses a running player and starts a paused or completed one; does nothing when no
        // player exists.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
        }
    }

    /**
     * Callback contract for the start methods; this class calls setStart, setOnComPlete and err.
     */
    public interface OnSetPress {
        void setProgress(int progress);

        void setStart(int duration);

        void setOnComPlete();

        void err();
    }
}
