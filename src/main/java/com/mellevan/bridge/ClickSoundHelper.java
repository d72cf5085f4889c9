/*
 * Plays a short click sample from one shared SoundPool, either on the finger-down touch of a view
 * or just before a wrapped click listener runs. init must run first: it builds the pool and loads
 * raw/button_click, and until that works play only logs and returns. All state is static, so one
 * mute flag and one loaded sample serve every view that uses these methods.
 */
package com.mellevan.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通过监听 ACTION_DOWN
 * 手指按下瞬间立即播放点击音效，无需等待抬起。
 */
public final class ClickSoundHelper {
    private static final String TAG = "ClickSoundHelper";
    /**
     * Set only by onLoadComplete after a successful load; play reads it just for its log message.
     */
    private static volatile boolean sLoaded = false;

    private static SoundPool sPool;
    /**
     * Sample handle returned by SoundPool.load; it stays 0 when the resource is missing, and play
     * treats 0 as nothing to play.
     */
    private static int sSoundId;
    private static volatile boolean sMuted = false;

    private ClickSoundHelper() {}

    public static void setMuted(boolean muted) { sMuted = muted; }

    /** 在 ACTION_DOWN 时播放音效；ClickGuard 拒绝时吞掉该触摸 */
    public static void attach(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!ClickGuard.allow(v)) {
                    // Consuming ACTION_DOWN when ClickGuard.allow rejects the view keeps the
                    // view's own touch handling from starting, so no sound plays and no click
                    // follows.
                    return true;
                }
                play();
            }
            // Returning false for every other case lets the view handle the touch as usual, so the
            // click still fires on release after the sound played on press.
            return false;
        });
    }

    /** 包装 ClickListener，在 UI 点击时播放音效 */
    public static View.OnClickListener wrap(View.OnClickListener listener) {
        return new GuardedClickListener(listener, 1);
    }

    static void playAndClick(View.OnClickListener listener, View v) {
        play();
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /** SoundPool 初始化。需在 Application/Activity 中优先调用 */
    public static synchronized void init(Context ctx) {
        // A pool from an earlier call, even one whose sample was not found, ends the call here;
        // only the failure path below resets sPool so that a later call can retry.
        if (sPool != null) {
            Log.d(TAG, "init: already initialized (sLoaded=" + sLoaded + ", sSoundId=" + sSoundId + ")");
            return;
        }
        try {
            Log.d(TAG, "init: starting (pkg=" + ctx.getPackageName() + ")");
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            sPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(attrs)
                    .build();
            sPool.setOnLoadCompleteListener(new SoundLoadCompleteListener());
            Resources res = ctx.getResources();
            int resId = res.getIdentifier("button_click", "raw", ctx.getPackageName());
            Log.d(TAG, "init: resId=" + resId);
            if (resId == 0) {
                Log.w(TAG, "raw/button_click not found in package " + ctx.getPackageName());
                return;
            }
            sSoundId = sPool.load(ctx, resId, 1);
            Log.d(TAG, "init: sPool.load returned sSoundId=" + sSoundId);
        } catch (Throwable t) {
            Log.w(TAG, "init failed: " + t, t);
            sPool = null;
        }
    }

    static void onLoadComplete(SoundPool pool, int sampleId, int status) {
        Log.d(TAG, "load complete: sampleId=" + sampleId + " status=" + status);
        if (status == 0) {
            sLoaded = true;
        }
    }

    /** 播放点击音效（ACTION_DOWN 或 onClick 时调用均可） */
    public static void play() {
        if (sMuted) {
            Log.d(TAG, "play: muted, skip");
            return;
        }
        if (sPool == null) {
            Log.w(TAG, "play: sPool is null (init not called?)");
            return;
        }
        if (sSoundId == 0) {
            Log.w(TAG, "play: sSoundId=0 (load failed?)");
            return;
        }
        try {
            // Full volume on both channels, priority 1, no loop and normal rate; SoundPool returns
            // 0 when the sample is not ready yet.
            int streamId = sPool.play(sSoundId, 1f, 1f, 1, 0, 1f);
            if (streamId == 0) {
                Log.w(TAG, "play: streamId=0 (sample not loaded yet, sLoaded=" + sLoaded + ")");
            } else {
                Log.d(TAG, "play: streamId=" + streamId);
            }
        } catch (Throwable t) {
            Log.w(TAG, "play failed: " + t);
        }
    }
}
