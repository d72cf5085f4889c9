package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of one content chooser card: reports the card's action type through
 * {@link ContentChooserHelper#onCardTapped}.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int actionType;
    public final ContentChooserHelper.ContentChooserCallback callback;

    public CardClickListener(Activity activity, int actionType, ContentChooserHelper.ContentChooserCallback callback) {
        this.activity = activity;
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ContentChooserHelper.onCardTapped(this.activity, this.callback, this.actionType, view);
    }
}
