/*
 * Keeps one shared object that records voice clips and plays audio files or raw resources.
 * Recording and playback clear each other first: starting a recording stops any playback, and each
 * play method releases the previous player before it creates a new one. Playback events go to an
 * OnSetPress callback that receives the duration when playback starts, a completion signal and
 * errors. The MediaPlayer sits in a static field, so every path that replaces it goes through
 * stopPlayback, which stops, releases and clears it.
 */
package com.app.jdt.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.support.annotation.RawRes;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class MediaPlayeUtils {
    /**
     * Lazily created singleton; the Context passed to the first getInstance call decides which
     * application context is stored.
     */
    private static MediaPlayeUtils instance;
    /**
     * Static and package-visible, so it holds the single current player; each play method
     * overwrites it only after resetPlayer has released the previous one.
     */
    static MediaPlayer player;
    private MediaRecorder recorder;
    private File recordFile;
    private Context context;

    private MediaPlayeUtils() {}

    private MediaPlayeUtils(Context context) {
        // Stores only the application context, so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized MediaPlayeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayeUtils(context);
        }
        return instance;
    }

    private File lastRecordFile;

    public int getAmplitude(){
        try {

            // Returns 0 when no recording is active or when the recorder throws, so callers
            // polling amplitude never need to handle errors.
            return recorder != null ? recorder.getMaxAmplitude() : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    public File getLastRecordFile() {
        return lastRecordFile;
    }

    public void resetPlayer() {
        // Passes null, so releasing the old player here fires no completion or error callbacks.
        stopPlayback(null);
    }
    public boolean startRecording(MediaRecorder.OnInfoListener onInfoListener){
        // Defaults the maximum recording length to 60 000 ms.
        return startRecording(60 * 1000, onInfoListener);
    }
    /**
     * 开始录制,
     * Sets the maximum recording duration in ms.
     *
     * @param maxDurationInMs  最长录制时间 ms    超过最长录制时间后结束录制并回调 OnInfoListener 接口，文件可以进行播放
     */
    public boolean startRecording(int maxDurationInMs,MediaRecorder.OnInfoListener onInfoListener) {
        // Releases any previous recorder and player first, so only one recorder exists and the
        // microphone does not compete with playback.
        stopRecording();
        resetPlayer();
        FileUtils fileUtils=new FileUtils();
        recordFile = fileUtils.createVoiceFile();
        // FileUtils.createVoiceFile returning null is treated as a failure, and no recorder is
        // created.
        if(recordFile==null){
            return false;
        }else {
            // Set before the recording starts, so getLastRecordFile still points to this file
            // after stopRecording, and even if prepare fails.
            lastRecordFile = recordFile;
            recorder = new MediaRecorder();
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.setAudioSamplingRate(8000);
            recorder.setAudioChannels(1);
            Log.e("Jarvis","输出文件路径:"+recordFile.getAbsolutePath());
            recorder.setMaxDuration(maxDurationInMs);
            recorder.setOnInfoListener(onInfoListener);

            try {
                recorder.prepare();
                // 开始录音
                recorder.start();
                return true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // Releases and clears the half-configured recorder, so a later getAmplitude
                // returns 0 and the next startRecording starts clean.
                stopRecording();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                stopRecording();
                return false;
            }

        }

    }

    /**
     * MediaRecorder.stop throws a RuntimeException when nothing valid was recorded; it is caught
     * here so callers are not interrupted, and the recorder is released and cleared either way.
     */
    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    public synchronized void startPlaying(String path, final OnSetPress press) {
        // Releases any current player without callbacks before creating the new one.
        resetPlayer();
        player = new MediaPlayer();
        File f = new File(path);
        try {
            if (f.exists()) {
                player.setDataSource(f.getAbsolutePath());
            } else {
                // press must not be null here; a missing file is reported through err and a toast,
                // and nothing is played.
                press.err();
                Toast.makeText(context, "当前音频文件不存在！", Toast.LENGTH_SHORT).show();
                return;
            }

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //返回当前AudioManager对象的最大音量值
            final float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    // Left volume gets half the current music-stream volume index and right gets
                    // the stream's maximum index, both read before prepare.
                    player.setVolume(currentVolume / 2, maxVolume);
                    press.setStart(player.getDuration());
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + player.getDuration());
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    press.setOnComPlete();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    press.err();
                    return true;
                }
            });
        } catch (IOException e) {
            // A failure in setDataSource or prepare is reported only through press.err; the new
            // player remains in the static field.
            press.err();
            Log.e("startPlaying", "prepare() failed");
        }
    }

    public void playRawResource(@RawRes int res) {
        resetPlayer();
        // MediaPlayer.create returns a player that is already prepared, or null on failure; a null
        // player is caught by the broad catch below.
        player = MediaPlayer.create(context, res);
        try {

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //返回当前AudioManager对象的最大音量值
            final float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Loops until stopPlayback or resetPlayer is called, and it has no OnSetPress callback
            // for reporting progress.
            player.setLooping(true);


            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setVolume(currentVolume / 2, maxVolume);
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + player.getDuration());
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (Exception e) {
            Log.e("startPlaying", "prepare() failed");
        }
    }
    public void stopPlayback(OnSetPress press){
        // Does nothing when no player exists, so calling it twice is harmless.
        if (player != null) {
            try{
                player.stop();
                // With a non-null press, a successful stop reports completion, while an
                // IllegalStateException from stop reports err.
                if(press!=null)press.setOnComPlete();
            }catch (IllegalStateException e){
                e.printStackTrace();
                if(press!=null)press.err();
            }

            // Release and clearing run whether or not stop threw, so the static player never keeps
            // a released instance.
            player.release();
            player = null;
        }
    }
    public void playResource(int resourceId,OnSetPress press,boolean looping) {
        // Any failure from MediaPlayer.create, including a null result, surfaces in startPlayer's
        // catch, which calls press.err.
        startPlayer(MediaPlayer.create(context, resourceId),press,looping);
    }

    /**
     * Unlike startPlaying, press may be null here; each callback checks it before use.
     */
    private synchronized void startPlayer(MediaPlayer media,final OnSetPress press,boolean looping) {
        resetPlayer();
        player=media;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //返回当前AudioManager对象的最大音量值
            final float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            player.setLooping(looping);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setVolume(currentVolume / 2, maxVolume);
                    if(press!=null)press.setStart(player.getDuration());
                    Log.e("MediaPlayeUtils", "mPlayer.getDuration()=" + player.getDuration());
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(press!=null) press.setOnComPlete();
                }
            });
        } catch (Exception e) {
            if(press!=null)press.err();
            Log.e("startPlaying", "prepare() failed");
        }
    }

    /**
     * Callback for one playback: setStart receives the duration in milliseconds when playback
     * begins, setOnComPlete fires on natural completion or an explicit stop, and err fires on
     * failures.
     */
    public interface OnSetPress {
        void setStart(int max);

        void setOnComPlete();

        void err();
    }
}
