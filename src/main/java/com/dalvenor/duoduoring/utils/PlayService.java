package com.dalvenor.duoduoring.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.entity.RingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the current item of BaseApp.appViewModel's play list. Driven by startService with a
 * "type" extra: play, play_local, pause, resume, progress.
 */
public class PlayService extends Service {

    private MediaPlayer mediaPlayer;
    private boolean prepared = false;
    // The ring being loaded, and whether it is an online one, for the records made once it plays.
    private RingInfo playInfo;
    private boolean playOnline = false;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                    BaseApp.appViewModel.playProgress.postValue(mediaPlayer.getCurrentPosition());
                }
            } catch (Exception e) {
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApp.appViewModel.isServiceRunning = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                BaseApp.appViewModel.isPlaying = true;
                BaseApp.appViewModel.playDuration.postValue(mp.getDuration());
                mp.start();
                startProgress();
                if (playOnline && playInfo != null) {
                    saveRecord(playInfo);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNext();
            }
        });
        // Handled here so a ring that cannot be played stops instead of being treated as
        // finished (which would move on, or replay it without end in single loop).
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                BaseApp.appViewModel.isPlaying = false;
                stopProgress();
                return true;
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent == null ? null : intent.getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "play":
                case "play_local":
                    // getCurPlayUrl gives the file path for a local list (isLocal) and the
                    // downloaded copy or the server URL for an online one.
                    play();
                    break;
                case "pause":
                    pause();
                    break;
                case "resume":
                    resume();
                    break;
                case "progress":
                    if (prepared) {
                        mediaPlayer.seekTo(BaseApp.appViewModel.seekbarProgress);
                    }
                    break;
            }
        }
        // Not restarted on its own after being killed: there would be no play list to resume.
        return START_NOT_STICKY;
    }

    private void play() {
        stopProgress();
        prepared = false;
        try {
            playInfo = BaseApp.appViewModel.getCurPlayInfo();
            playOnline = !BaseApp.appViewModel.isLocal;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(BaseApp.appViewModel.getCurPlayUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            playInfo = null;
            BaseApp.appViewModel.isPlaying = false;
        }
    }

    private void pause() {
        BaseApp.appViewModel.isPlaying = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopProgress();
    }

    private void resume() {
        if (prepared) {
            BaseApp.appViewModel.isPlaying = true;
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            startProgress();
        }
    }

    /**
     * Moves on as PlayActivity's next button does, except that single loop (1) plays the same
     * ring again: 0 steps forward and wraps to 0 after the last, 2 picks at random in the list.
     */
    private void playNext() {
        int playIndex = BaseApp.appViewModel.playIndex;
        switch (BaseApp.appViewModel.playMode) {
            case 0:
                if (playIndex < BaseApp.appViewModel.playList.size() - 1) {
                    playIndex = playIndex + 1;
                } else {
                    playIndex = 0;
                }
                break;
            case 1:
                break;
            case 2:
                playIndex = (int) (Math.random() * BaseApp.appViewModel.playList.size());
                if (playIndex > BaseApp.appViewModel.playList.size()) {
                    playIndex = 0;
                }
                break;
        }
        BaseApp.appViewModel.playIndex = playIndex;
        BaseApp.appViewModel.isPlaying = true;
        play();
    }

    private void startProgress() {
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void stopProgress() {
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * "zuijin": article ids, newest first, no repeats (kept like "xiazai").
     * "changting": "<count>_<articleId>" entries, the count up by one per play, most played first.
     */
    private void saveRecord(RingInfo info) {
        String articleId = "" + info.getArticleId();

        String ids = SPUtil.get("zuijin");
        if (TextUtils.isEmpty(ids)) {
            SPUtil.set("zuijin", articleId);
        } else {
            List<String> list = new ArrayList<>(Arrays.asList(ids.split(",")));
            list.remove(articleId);
            list.add(0, articleId);
            SPUtil.set("zuijin", TextUtils.join(",", list));
        }

        String changting = SPUtil.get("changting");
        List<String> list = new ArrayList<>();
        int count = 1;
        if (!TextUtils.isEmpty(changting)) {
            for (String entry : changting.split(",")) {
                String[] split = entry.split("_");
                if (split.length > 1 && articleId.equals(split[1])) {
                    count = Integer.parseInt(split[0]) + 1;
                } else {
                    list.add(entry);
                }
            }
        }
        // Added in front before the stable sort, so among equal counts the latest play comes first.
        list.add(0, count + "_" + articleId);
        list.sort((a, b) -> Integer.parseInt(b.split("_")[0]) - Integer.parseInt(a.split("_")[0]));
        SPUtil.set("changting", TextUtils.join(",", list));
    }

    @Override
    public void onDestroy() {
        stopProgress();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        BaseApp.appViewModel.isServiceRunning = false;
        BaseApp.appViewModel.isPlaying = false;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
