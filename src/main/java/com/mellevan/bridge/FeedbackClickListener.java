/*
 * Sends a click to FeedbackDialogHelper according to mode: 0 calls onCancelClicked, and any other
 * value calls onBackClicked. The activity and callback given at construction are passed along with
 * the clicked view.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
   public final int mode;
   public final Activity activity;
   public final FeedbackDialogHelper.FeedbackCallback callback;
   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            FeedbackDialogHelper.onCancelClicked(activity, callback, v);
            break;
         default:
            FeedbackDialogHelper.onBackClicked(activity, callback, v);
            break;
      }
   }
   public FeedbackClickListener(Activity activity, FeedbackDialogHelper.FeedbackCallback callback, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.callback = callback;
   }
}
