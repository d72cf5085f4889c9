package com.mellevan.bridge;

import android.media.SoundPool;

/**
 * SoundPool.OnLoadCompleteListener carrying no captured state.
 * Forwards directly to {@code ClickSoundHelper.onLoadComplete(SoundPool, int, int)}.
 */
public final class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // status is 0 when the sample loaded, and soundId is the id that SoundPool.load returned.
        ClickSoundHelper.onLoadComplete(pool, soundId, status);
    }
}
