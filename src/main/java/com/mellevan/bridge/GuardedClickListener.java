package com.mellevan.bridge;

import android.view.View;
import android.widget.EditText;

/**
 * Click listener carrying a single object capture.
 * Routes to either:
 * <ul>
 *   <li>mode 0 — {@code ClickGuard.invokeIfAllowed(target, view)}</li>
 *   <li>mode 1 — {@code ClickSoundHelper.playAndClick(target, view)}</li>
 *   <li>otherwise — {@code VideoRewardPanel.onPasteClick(target, view)}, with {@code target}
 *       cast to {@code EditText}.</li>
 * </ul>
 */
public final class GuardedClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * target must be a View.OnClickListener for modes 0 and 1 and an EditText otherwise. The cast
     * happens on click, so a wrong type fails only then.
     */
    public GuardedClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The wrapped listener is handed over rather than called here; whether it runs is
                // up to the helper.
                ClickGuard.invokeIfAllowed((View.OnClickListener) this.target, view);
                return;
            case 1:
                ClickSoundHelper.playAndClick((View.OnClickListener) this.target, view);
                return;
            default:
                VideoRewardPanel.onPasteClick((EditText) this.target, view);
        }
    }
}
