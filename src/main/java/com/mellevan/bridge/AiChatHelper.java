/*
 * Shows a draggable floating "AI" button and a slide-in chat panel as application-panel windows
 * over a host Activity, with all state held in static fields so any caller can post messages, tool
 * status, errors and a busy state. initialize binds an Activity and a callback and builds the
 * views on the UI thread; showButton then attaches the button, tapping it toggles the panel, and
 * text submitted in the panel is trimmed and handed to the callback's onSendMessage. The public
 * addMessage, addToolStatus, showError, setBusy, showButton and hideButton methods hop onto the UI
 * thread, while the ...Now and ...ToUi variants touch views directly and need the main thread
 * already. An idle button shrinks after three seconds through a main-looper Handler. release
 * removes both windows, the keyboard listener and the lifecycle callback and nulls the view and
 * window fields; it also runs on its own when the bound Activity is destroyed.
 */
package com.mellevan.bridge;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public class AiChatHelper
{

	/**
	 * Receives the user's text after it has been trimmed and found non-empty, on the thread that
	 * handled the send button or IME action.
	 */
	public static interface AiChatCallback
	{
		public void onSendMessage(String message);
	}

	/**
	 * The bound Activity; a null value makes every public runOnUiThread method return without
	 * doing anything, and the lifecycle callback compares destroyed activities against it.
	 */
	private static Activity sActivity;
	private static WindowManager sWindowManager;
	private static FrameLayout sFloatingButton;
	/**
	 * Window position of the button; drags and the snap animation rewrite x and y in place, and
	 * ACTION_DOWN reads them as the drag origin.
	 */
	private static WindowManager.LayoutParams sFloatingParams;
	private static AiChatCallback sCallback;

	private static FrameLayout sChatPanel;
	private static WindowManager.LayoutParams sPanelParams;
	private static LinearLayout sMessageContainer;
	private static ScrollView sMessageScroll;
	private static EditText sInputField;
	private static Button sSendButton;
	/**
	 * Logical open state, flipped before the slide animation starts; a closing panel is only
	 * removed once its slide-out ends and only if this is still false.
	 */
	private static boolean sPanelOpen = false;

	private static Application sApplication;
	private static Application.ActivityLifecycleCallbacks sLifecycleCallbacks;

	private static ViewTreeObserver.OnGlobalLayoutListener sKeyboardListener;
	/**
	 * Vertical offset the panel returns to when the keyboard hides; it is 0, matching the centred
	 * gravity set in buildChatPanel.
	 */
	private static int sPanelBaseY = 0;

	private static ProgressBar sSendSpinner;

	/**
	 * Bound to the main looper so the shrink runnable always runs on the UI thread, whichever
	 * thread scheduled it.
	 */
	private static final Handler sHandler = new Handler(Looper.getMainLooper());
	private static ValueAnimator sSnapAnimator;
	/**
	 * Drag origins captured at ACTION_DOWN: the window position, and the finger position in raw
	 * screen coordinates; each move is applied as an offset from these.
	 */
	private static int sDragStartX, sDragStartY;
	private static float sDragStartTouchX, sDragStartTouchY;
	/**
	 * Set once the finger moves more than 10 px on either axis; decides whether ACTION_UP counts
	 * as a tap or the end of a drag.
	 */
	private static boolean sDragged = false;

	private static final long SHRINK_DELAY_MS = 3000;
	private static final float SHRINK_ALPHA = 0.6f;
	private static final float SHRINK_SCALE = 0.82f;

	/**
	 * Shrinks the idle button to 82% size and 60% opacity; it does nothing while the panel is
	 * open, and restoreButton undoes it.
	 */
	private static final Runnable sShrinkRunnable = () -> {
		if (sFloatingButton != null && !sPanelOpen)
		{
			sFloatingButton.animate()
					.scaleX(SHRINK_SCALE)
					.scaleY(SHRINK_SCALE)
					.alpha(SHRINK_ALPHA)
					.setDuration(300)
					.start();
		}
	};

	private static void cancelShrink()
	{
		sHandler.removeCallbacks(sShrinkRunnable);
	}

	/**
	 * Removing any pending run first makes repeated calls restart the three-second countdown
	 * instead of stacking several shrinks.
	 */
	private static void scheduleShrink()
	{
		cancelShrink();
		sHandler.postDelayed(sShrinkRunnable, SHRINK_DELAY_MS);
	}

	private static void restoreButton()
	{
		if (sFloatingButton != null)
		{
			// Stops a shrink that is still animating so it cannot continue after the restore
			// begins.
			sFloatingButton.animate().cancel();
			sFloatingButton.animate()
					.scaleX(1f)
					.scaleY(1f)
					.alpha(1f)
					.setDuration(150)
					.start();
		}
	}

	/**
	 * Type codes for addMessage; addMessageBubble draws any other value the same way as MSG_TOOL.
	 */
	private static final int MSG_USER = 0;
	private static final int MSG_AI = 1;
	private static final int MSG_TOOL = 2;

	/**
	 * Calling again with the same Activity keeps the existing views, because each build step
	 * returns early once its view exists; a different Activity first tears down the old state.
	 */
	public static void initialize(Activity activity, AiChatCallback callback)
	{
		// Release state left over from a previous Activity before binding to the new one.
		if (sActivity != null && sActivity != activity)
			release();
		sActivity = activity;
		sCallback = callback;
		// Only builds the views; the button stays detached and hidden until showButton runs.
		activity.runOnUiThread(() -> buildViews(activity));
	}

	/**
	 * Attaches the button window only when it is not attached yet, so repeated calls never add it
	 * twice; if addView throws, the failure is logged and the button stays hidden without a shrink
	 * being scheduled.
	 */
	private static void showFloatingButtonNowBody()
	{

			if (sFloatingButton == null || sWindowManager == null || sFloatingParams == null)
				return;
			if (!sFloatingButton.isAttachedToWindow())
			{
				try
				{
					sWindowManager.addView(sFloatingButton, sFloatingParams);
				}
				catch (Throwable t)
				{
					android.util.Log.w("AiChatHelper", "showButton addView failed: " + t);
					return;
				}
			}
			sFloatingButton.setVisibility(View.VISIBLE);
			scheduleShrink();

	}

	/**
	 * Removes both windows but keeps the view objects and their params, so showButton can re-add
	 * the button later; clearing sPanelOpen makes the next tap open the panel again.
	 */
	private static void hideViewsNow()
	{
		if (sChatPanel != null)
		{
			if (sWindowManager != null && sChatPanel.isAttachedToWindow())
			{
				try
				{
					sWindowManager.removeView(sChatPanel);
				}
				catch (Throwable t)
				{
					android.util.Log.w("AiChatHelper", "hideButton removeView(panel) failed: " + t);
				}
			}
			sPanelOpen = false;
		}
		if (sFloatingButton != null)
		{
			if (sWindowManager != null && sFloatingButton.isAttachedToWindow())
			{
				try
				{
					sWindowManager.removeView(sFloatingButton);
				}
				catch (Throwable t)
				{
					android.util.Log.w("AiChatHelper", "hideButton removeView(button) failed: " + t);
				}
			}
		}
	}

	/**
	 * Moves the button to whichever side its centre is nearer and clamps y. Example: screenW 1080,
	 * btnW 144, bs 24; at x=300 the centre is 372 < 540, so finalX = 24; at x=700 the centre is
	 * 772, so finalX = 1080-144-24 = 912.
	 */
	private static void snapToEdge(Activity activity)
	{
		if (sFloatingButton == null || sWindowManager == null)
			return;

		int screenW = activity.getResources().getDisplayMetrics().widthPixels;
		int screenH = activity.getResources().getDisplayMetrics().heightPixels;
		int bs = CrystalForestTheme.dp(activity, 8);

		// Before the first layout getWidth() is 0, so the 48dp build size is used instead; the
		// same value also clamps y because the button is square.
		int btnW = sFloatingButton.getWidth() > 0 ? sFloatingButton.getWidth() : CrystalForestTheme.dp(activity, 48);
		int finalX = (sFloatingParams.x + btnW / 2) < screenW / 2
				? bs
				: screenW - btnW - bs;
		int finalY = Math.max(bs, Math.min(screenH - btnW - bs, sFloatingParams.y));

		int startX = sFloatingParams.x;
		int startY = sFloatingParams.y;

		// Cancelling a running snap keeps two animators from writing the same params at once.
		if (sSnapAnimator != null)
			sSnapAnimator.cancel();

		sSnapAnimator = ValueAnimator.ofFloat(0f, 1f);
		sSnapAnimator.setDuration(200);
		sSnapAnimator.addUpdateListener(anim -> {
			// Linear interpolation between start and end positions as t runs from 0 to 1 over 200
			// ms.
			float t = (float) anim.getAnimatedValue();
			sFloatingParams.x = (int) (startX + (finalX - startX) * t);
			sFloatingParams.y = (int) (startY + (finalY - startY) * t);
			// Errors are ignored, such as an update arriving after the button window was removed
			// during the animation.
			try
			{
				sWindowManager.updateViewLayout(sFloatingButton, sFloatingParams);
			}
			catch (Throwable t2)
			{
			}
		});
		sSnapAnimator.start();
	}

	/**
	 * Installs at most one listener; it lifts the open panel by half the keyboard height. Example:
	 * root height 2400, visible bottom 1600 gives keyboardH 800, above 100dp (300 px at 3x), so
	 * targetY = 0 - 400 = -400 and the centred panel moves up 400 px.
	 */
	private static void registerKeyboardListener(Activity activity)
	{
		if (sKeyboardListener != null) return;
		final View contentView = activity.findViewById(android.R.id.content);
		if (contentView == null) return;

		sKeyboardListener = () -> {
			if (sChatPanel == null || !sPanelOpen) return;
			if (sPanelParams == null || sWindowManager == null) return;

			Rect visibleFrame = new Rect();
			contentView.getWindowVisibleDisplayFrame(visibleFrame);
			int screenH = contentView.getRootView().getHeight();
			int keyboardH = screenH - visibleFrame.bottom;

			int targetY;
			// Gaps of 100dp or less between root height and visible bottom are not treated as a
			// keyboard, so the panel stays at its base offset.
			if (keyboardH > CrystalForestTheme.dp(activity, 100))
				targetY = sPanelBaseY - keyboardH / 2;
			else
				targetY = sPanelBaseY;

			// Global layout fires on many layout passes; the window is only updated when the
			// target actually changes.
			if (sPanelParams.y != targetY)
			{
				sPanelParams.y = targetY;
				try
				{
					sWindowManager.updateViewLayout(sChatPanel, sPanelParams);
				}
				catch (Throwable e)
				{
				}
			}
		};
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(sKeyboardListener);
	}

	/**
	 * Registered once per bind; it releases all static state when the bound Activity is destroyed,
	 * so the helper does not keep that Activity's views and windows.
	 */
	private static void registerLifecycleCleanup(Activity activity)
	{
		if (sLifecycleCallbacks != null) return;
		sApplication = activity.getApplication();
		sLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
		{
			@Override
			public void onActivityDestroyed(Activity a)
			{
				// Only the currently bound Activity triggers release; the destruction of other
				// activities is ignored.
				if (a == AiChatHelper.getActivity()) release();
			}

			@Override
			public void onActivityCreated(Activity a, Bundle s)
			{
			}

			@Override
			public void onActivityStarted(Activity a)
			{
			}

			@Override
			public void onActivityResumed(Activity a)
			{
			}

			@Override
			public void onActivityPaused(Activity a)
			{
			}

			@Override
			public void onActivityStopped(Activity a)
			{
			}

			@Override
			public void onActivitySaveInstanceState(Activity a, Bundle s)
			{
			}
		};
		sApplication.registerActivityLifecycleCallbacks(sLifecycleCallbacks);
	}

	/**
	 * The snap animator and pending shrink are stopped before the windows are removed, so no
	 * callback touches views being torn down. removeViewImmediate detaches at once, and each step
	 * swallows its own errors so the rest still runs. Because every step checks for null, a repeat
	 * call does nothing.
	 */
	public static void release()
	{
		if (sSnapAnimator != null) { sSnapAnimator.cancel(); sSnapAnimator = null; }
		sHandler.removeCallbacks(sShrinkRunnable);
		if (sWindowManager != null)
		{
			if (sFloatingButton != null && sFloatingButton.isAttachedToWindow())
				try { sWindowManager.removeViewImmediate(sFloatingButton); } catch (Throwable t) {}
		}
		if (sWindowManager != null)
		{
			if (sChatPanel != null && sChatPanel.isAttachedToWindow())
				try { sWindowManager.removeViewImmediate(sChatPanel); } catch (Throwable t) {}
		}
		// The listener has to be removed from the same content view it was added to, which is
		// found through sActivity, so this step has to run before sActivity is nulled below.
		if (sKeyboardListener != null && sActivity != null)
		{
			try
			{
				View content = sActivity.findViewById(android.R.id.content);
				if (content != null)
					content.getViewTreeObserver().removeOnGlobalLayoutListener(sKeyboardListener);
			}
			catch (Throwable t) {}
		}
		if (sLifecycleCallbacks != null && sApplication != null)
		{
			try { sApplication.unregisterActivityLifecycleCallbacks(sLifecycleCallbacks); } catch (Throwable t) {}
		}
		// Nulling the listener lets the next registerKeyboardListener install a fresh one bound to
		// the new Activity's content view.
		sKeyboardListener = null;
		sFloatingButton = null;
		sLifecycleCallbacks = null;
		sApplication = null;
		sFloatingParams = null;
		sPanelParams = null;
		sWindowManager = null;

		sChatPanel = null;
		sMessageContainer = null;
		sMessageScroll = null;
		sInputField = null;
		sSendButton = null;
		sSendSpinner = null;
		sActivity = null;
		sCallback = null;
		sPanelOpen = false;
	}

	/**
	 * While busy the send button becomes INVISIBLE, keeping its space, and the spinner shows in
	 * the same holder; the input field is disabled until busy is false again.
	 */
	public static void setBusy(boolean busy)
	{
		if (sActivity == null) return;
		sActivity.runOnUiThread(() -> {
			if (sSendButton != null)
				sSendButton.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
			if (sSendSpinner != null)
				sSendSpinner.setVisibility(busy ? View.VISIBLE : View.GONE);
			if (sInputField != null)
				sInputField.setEnabled(!busy);
		});
	}

	public static void showButton()
	{
		if (sActivity == null) return;
		sActivity.runOnUiThread(() -> showFloatingButtonNowBody());
	}

	/**
	 * Dropped silently when the panel has not been built yet; type takes one of the MSG_ codes.
	 */
	public static void addMessage(int type, String message)
	{
		if (sActivity == null || sMessageContainer == null) return;
		sActivity.runOnUiThread(() -> addMessageAndScroll(type, message));
	}

	private static void addMessageAndScroll(int type, String message)
	{
		addMessageBubble(type, message);
		scrollToBottom();
	}

	private static void addToolBubbleAndScroll(boolean start, String name)
	{
		// A starting tool gets one prefix symbol and trailing "...", while a finished tool gets
		// another prefix and no dots, so the two bubbles read as a pair.
		String text = start ? "\u25B6 " + name + "..." : "\u2713 " + name;
		addMessageBubble(MSG_TOOL, text);
		scrollToBottom();
	}

	public static void addToolStatus(String name, boolean start)
	{
		if (sActivity == null || sMessageContainer == null) return;
		sActivity.runOnUiThread(() -> addToolBubbleAndScroll(start, name));
	}

	public static void showError(String errorMsg)
	{
		if (sActivity == null || sMessageContainer == null) return;
		sActivity.runOnUiThread(() -> showErrorAndScroll(errorMsg));
	}

	/**
	 * Each message is a full-width row holding a wrapping TextView, and the row gravity puts user
	 * text at the end and everything else at the start. Width is capped at 80% of the container;
	 * before the container is laid out its width is 0, so 80% of 40% of the screen is used
	 * instead, for example 1080 * 0.4 * 0.8 = 345 px.
	 */
	private static void addMessageBubble(int type, String text)
	{
		if (sActivity == null || sMessageContainer == null) return;

		LinearLayout row = new LinearLayout(sActivity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rowLp.bottomMargin = CrystalForestTheme.dp(sActivity, 6);
		row.setLayoutParams(rowLp);

		TextView bubble = new TextView(sActivity);
		bubble.setText(text);
		bubble.setTextSize(14);
		bubble.setTypeface(CrystalForestTheme.MONO_FONT);

		int maxW = (int)(sMessageContainer.getWidth() * 0.8f);
		if (maxW <= 0)
			maxW = (int)(sActivity.getResources().getDisplayMetrics().widthPixels * 0.4f * 0.8f);
		bubble.setMaxWidth(maxW);

		int pad = CrystalForestTheme.dp(sActivity, 10);
		bubble.setPadding(pad, pad, pad, pad);

		GradientDrawable bg = new GradientDrawable();
		bg.setCornerRadius(CrystalForestTheme.dp(sActivity, 8));

		switch (type)
		{
			case MSG_USER:
				bubble.setTextColor(0xFF233226);
				bg.setColor(0xFF00F5D4);
				bubble.setBackground(bg);
				row.setGravity(Gravity.END);
				break;
			case MSG_AI:
				bubble.setTextColor(0xFFF1FAEE);
				bg.setColor(0xFF2D3E2F);
				bubble.setBackground(bg);
				row.setGravity(Gravity.START);
				break;
			case MSG_TOOL:
			// Tool status and unknown types share the smaller 12sp text and the outlined bubble.
			default:
				bubble.setTextColor(0xFFFF9F1C);
				bubble.setTextSize(12);
				bg.setColor(0xFF2D3E2F);
				bg.setStroke(CrystalForestTheme.dp(sActivity, 1), 0xFFFF9F1C);
				bubble.setBackground(bg);
				row.setGravity(Gravity.START);
				break;
		}

		row.addView(bubble);
		sMessageContainer.addView(row);
	}

	/**
	 * Built like a message row, but centred, with its own outline colour and no width cap.
	 */
	private static void addErrorBubble(String errorMsg)
	{
		if (sActivity == null || sMessageContainer == null) return;

		LinearLayout row = new LinearLayout(sActivity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rowLp.bottomMargin = CrystalForestTheme.dp(sActivity, 6);
		row.setLayoutParams(rowLp);
		row.setGravity(Gravity.CENTER);

		TextView bubble = new TextView(sActivity);
		bubble.setText(errorMsg);
		bubble.setTextSize(12);
		bubble.setTypeface(CrystalForestTheme.MONO_FONT);
		bubble.setTextColor(0xFFFF4D4D);

		int pad = CrystalForestTheme.dp(sActivity, 10);
		bubble.setPadding(pad, pad, pad, pad);
		bubble.setGravity(Gravity.CENTER);

		GradientDrawable bg = new GradientDrawable();
		bg.setCornerRadius(CrystalForestTheme.dp(sActivity, 8));
		bg.setColor(0xFF2D3E2F);
		bg.setStroke(CrystalForestTheme.dp(sActivity, 1), 0xFFFF4D4D);
		bubble.setBackground(bg);

		row.addView(bubble);
		sMessageContainer.addView(row);
	}

	private static void scrollToBottom()
	{
		// The scroll is posted so it runs after the new row has been measured. Otherwise it would
		// stop short of the last bubble.
		// The view is captured because closing the panel clears sMessageScroll before the post runs.
		final ScrollView scroll = sMessageScroll;
		if (scroll != null)
			scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
	}

	/**
	 * Builds the hidden, detached button once. TYPE_APPLICATION_PANEL with the decor view's token
	 * ties the window to the Activity's window, and FLAG_NOT_FOCUSABLE keeps the button from
	 * taking key focus. It starts at the right edge, vertically centred, and this step also
	 * fetches the WindowManager and registers lifecycle cleanup.
	 */
	private static void buildFloatingButton(Activity activity)
	{
		if (sFloatingButton != null) return;

		ClickSoundHelper.init(activity);

		int btnSize = CrystalForestTheme.dp(activity, 48);
		int margin = CrystalForestTheme.dp(activity, 8);

		sFloatingButton = new FrameLayout(activity);
		sFloatingButton.setVisibility(View.GONE);

		android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
		bg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
		bg.setColor(0xF21A2A1C);
		bg.setStroke(CrystalForestTheme.dp(activity, 2), 0xFF00F5D4);
		sFloatingButton.setBackground(bg);

		TextView aiLabel = new TextView(activity);
		aiLabel.setText("AI");
		aiLabel.setTextColor(0xFF00F5D4);
		aiLabel.setTextSize(14);
		aiLabel.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
		aiLabel.setGravity(Gravity.CENTER);
		aiLabel.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		sFloatingButton.addView(aiLabel);

		sFloatingParams = new WindowManager.LayoutParams(
				btnSize, btnSize,
				WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				PixelFormat.TRANSLUCENT);
		sFloatingParams.gravity = Gravity.TOP | Gravity.START;

		// The token is read at build time; a panel window needs its parent's token, so this has to
		// run after the Activity window is attached.
		sFloatingParams.token = activity.getWindow().getDecorView().getWindowToken();

		int screenW = activity.getResources().getDisplayMetrics().widthPixels;
		int screenH = activity.getResources().getDisplayMetrics().heightPixels;
		sFloatingParams.x = screenW - btnSize - margin;
		sFloatingParams.y = (screenH - btnSize) / 2;

		// All touches are consumed here, so no separate click listener exists. DOWN records
		// origins, stops the snap and shrink and restores full size; MOVE drags once past the
		// threshold; UP either toggles the panel when ClickGuard allows it or snaps to an edge,
		// then reschedules the shrink.
		sFloatingButton.setOnTouchListener((v, event) -> {
			switch (event.getAction())
			{
				case android.view.MotionEvent.ACTION_DOWN:
					sDragStartX = sFloatingParams.x;
					sDragStartY = sFloatingParams.y;
					sDragStartTouchX = event.getRawX();
					sDragStartTouchY = event.getRawY();
					sDragged = false;
					if (sSnapAnimator != null)
						sSnapAnimator.cancel();
					restoreButton();
					cancelShrink();
					return true;
				case android.view.MotionEvent.ACTION_MOVE:
					float dx = event.getRawX() - sDragStartTouchX;
					float dy = event.getRawY() - sDragStartTouchY;
					if (Math.abs(dx) > 10 || Math.abs(dy) > 10)
						sDragged = true;
					if (sDragged)
					{
						int newX = (int) (sDragStartX + dx);
						int newY = (int) (sDragStartY + dy);
						int sw = activity.getResources().getDisplayMetrics().widthPixels;
						int sh = activity.getResources().getDisplayMetrics().heightPixels;
						// Keeps the whole button on screen. Example: sw 1080, btnSize 144, margin
						// 24 gives x in [24, 912].
						sFloatingParams.x = Math.max(margin, Math.min(sw - btnSize - margin, newX));
						sFloatingParams.y = Math.max(margin, Math.min(sh - btnSize - margin, newY));
						try
						{
							sWindowManager.updateViewLayout(sFloatingButton, sFloatingParams);
						}
						catch (Throwable t)
						{
						}
					}
					return true;
				// A cancelled gesture neither snaps nor toggles; it only restarts the shrink
				// countdown.
				case android.view.MotionEvent.ACTION_CANCEL:
					scheduleShrink();
					return true;
				case android.view.MotionEvent.ACTION_UP:
					if (!sDragged)
					{
						if (ClickGuard.allow(v))
						{
							ClickSoundHelper.play();
							togglePanel();
						}
					}
					else
					{
						snapToEdge(activity);
					}
					scheduleShrink();
					return true;
			}
			return false;
		});

		sWindowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
		registerLifecycleCleanup(activity);
	}

	/**
	 * Builds the panel once. It is half the screen wide, or the screen width minus 16dp on screens
	 * narrower than 600dp, and the screen height minus 48dp tall. Example: 1080 px at 3x density
	 * is under 1800 px (600dp), so panelW = 1080 - 48 = 1032.
	 */
	private static void buildChatPanel(Activity activity)
	{
		if (sChatPanel != null) return;

		int screenW = activity.getResources().getDisplayMetrics().widthPixels;
		int screenH = activity.getResources().getDisplayMetrics().heightPixels;
		int panelW = screenW / 2;
		if (activity.getResources().getDisplayMetrics().widthPixels < CrystalForestTheme.dp(activity, 600))
			panelW = screenW - CrystalForestTheme.dp(activity, 16);
		int panelH = screenH - CrystalForestTheme.dp(activity, 48);

		sChatPanel = new FrameLayout(activity);
		sChatPanel.setVisibility(View.GONE);

		android.graphics.drawable.GradientDrawable panelBg = new android.graphics.drawable.GradientDrawable();
		panelBg.setColor(0xF21A2A1C);
		panelBg.setCornerRadius(CrystalForestTheme.dp(activity, 8));
		panelBg.setStroke(CrystalForestTheme.dp(activity, 2), 0xFF4B6950);
		sChatPanel.setBackground(panelBg);
		// Clips the children to the rounded outline so the header and input row follow the
		// corners.
		sChatPanel.setClipToOutline(true);

		LinearLayout outerContainer = new LinearLayout(activity);
		outerContainer.setOrientation(LinearLayout.VERTICAL);
		outerContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		LinearLayout headerBar = new LinearLayout(activity);
		headerBar.setOrientation(LinearLayout.HORIZONTAL);
		headerBar.setGravity(Gravity.CENTER_VERTICAL);
		headerBar.setPadding(CrystalForestTheme.dp(activity, 12), CrystalForestTheme.dp(activity, 10),
				CrystalForestTheme.dp(activity, 8), CrystalForestTheme.dp(activity, 10));
		android.graphics.drawable.GradientDrawable headerBg = new android.graphics.drawable.GradientDrawable();
		headerBg.setColor(0x59233226); // semi-transparent dark green tint
		headerBar.setBackground(headerBg);
		headerBar.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView title = new TextView(activity);
		title.setText("AI Assistant");
		title.setTextColor(0xFFF1FAEE);
		title.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
		title.setTextSize(16);
		LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
		title.setLayoutParams(titleLp);
		headerBar.addView(title);

		Button closeBtn = new Button(activity);
		closeBtn.setText("\u2715");
		closeBtn.setTextColor(0xFFC8D5C2);
		closeBtn.setTextSize(16);
		closeBtn.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
		closeBtn.setAllCaps(false);
		closeBtn.setIncludeFontPadding(false);
		closeBtn.setBackground(null);
		int closeBtnSize = CrystalForestTheme.dp(activity, 36);
		LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(
				closeBtnSize, closeBtnSize);
		closeLp.rightMargin = CrystalForestTheme.dp(activity, 4);
		closeBtn.setLayoutParams(closeLp);
		closeBtn.setMinimumWidth(0);
		closeBtn.setMinimumHeight(0);
		closeBtn.setMinWidth(0);
		closeBtn.setMinHeight(0);
		closeBtn.setPadding(0, 0, 0, 0);
		closeBtn.setGravity(Gravity.CENTER);
		closeBtn.setOnClickListener(v -> togglePanelOnClick(v));
		ClickSoundHelper.attach(closeBtn);
		headerBar.addView(closeBtn);

		outerContainer.addView(headerBar);

		// Weight 1 with height 0 gives the scroll area whatever height the header and input row
		// leave.
		sMessageScroll = new ScrollView(activity);
		LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
		sMessageScroll.setLayoutParams(scrollLp);
		sMessageScroll.setFillViewport(true);

		sMessageContainer = new LinearLayout(activity);
		sMessageContainer.setOrientation(LinearLayout.VERTICAL);
		sMessageContainer.setPadding(CrystalForestTheme.dp(activity, 8), CrystalForestTheme.dp(activity, 8),
				CrystalForestTheme.dp(activity, 8), CrystalForestTheme.dp(activity, 8));
		sMessageContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		sMessageScroll.addView(sMessageContainer);
		outerContainer.addView(sMessageScroll);

		LinearLayout inputRow = new LinearLayout(activity);
		inputRow.setOrientation(LinearLayout.HORIZONTAL);
		inputRow.setGravity(Gravity.CENTER_VERTICAL);
		inputRow.setPadding(CrystalForestTheme.dp(activity, 8), CrystalForestTheme.dp(activity, 6),
				CrystalForestTheme.dp(activity, 8), CrystalForestTheme.dp(activity, 6));
		android.graphics.drawable.GradientDrawable inputRowBg = new android.graphics.drawable.GradientDrawable();
		inputRowBg.setColor(0x59233226); // same tint as header
		inputRow.setBackground(inputRowBg);
		inputRow.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		sInputField = new EditText(activity);
		CrystalForestTheme.styleTextField(activity, sInputField);
		sInputField.setHint("Type a message...");
		sInputField.setMaxLines(3);
		// The keyboard's send key is routed through handleEditorAction, the same path as the send
		// button.
		sInputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
		LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
		inputLp.rightMargin = CrystalForestTheme.dp(activity, 6);
		sInputField.setLayoutParams(inputLp);
		sInputField.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
		inputRow.addView(sInputField);

		int sendBtnW = CrystalForestTheme.dp(activity, 40);
		// A fixed 40dp square holds both the button and the spinner, so swapping them in setBusy
		// never changes the input row's width.
		android.widget.FrameLayout sendHolder = new android.widget.FrameLayout(activity);
		LinearLayout.LayoutParams sendHolderLp = new LinearLayout.LayoutParams(sendBtnW, sendBtnW);
		sendHolder.setLayoutParams(sendHolderLp);

		sSendButton = new Button(activity);
		sSendButton.setText("\u25b6");
		sSendButton.setTextColor(0xFF00F5D4);
		sSendButton.setTextSize(16);
		sSendButton.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
		android.widget.FrameLayout.LayoutParams sendBtnLp = new android.widget.FrameLayout.LayoutParams(sendBtnW, sendBtnW);
		sendBtnLp.gravity = Gravity.CENTER;
		sSendButton.setLayoutParams(sendBtnLp);
		sSendButton.setPadding(0, 0, 0, 0);
		sSendButton.setGravity(Gravity.CENTER);
		android.graphics.drawable.GradientDrawable sendBg = new android.graphics.drawable.GradientDrawable();
		sendBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
		sendBg.setColor(0x59233226);
		sendBg.setStroke(CrystalForestTheme.dp(activity, 2), 0xFF00F5D4);
		sSendButton.setBackground(sendBg);
		sSendButton.setOnClickListener(v -> sendOnClick(v));
		ClickSoundHelper.attach(sSendButton);
		sendHolder.addView(sSendButton);

		// Spinner overlaid on same spot
		sSendSpinner = new ProgressBar(activity);
		int spinnerSize = CrystalForestTheme.dp(activity, 28);
		android.widget.FrameLayout.LayoutParams spinnerLp = new android.widget.FrameLayout.LayoutParams(spinnerSize, spinnerSize);
		spinnerLp.gravity = Gravity.CENTER;
		sSendSpinner.setLayoutParams(spinnerLp);
		sSendSpinner.setIndeterminate(true);
		sSendSpinner.setVisibility(View.GONE);
		// Errors here are ignored, and the spinner then keeps its default tint.
		try
		{
			sSendSpinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(0xFF00F5D4));
		}
		catch (Throwable t) {}
		sendHolder.addView(sSendSpinner);

		inputRow.addView(sendHolder);
		outerContainer.addView(inputRow);

		sChatPanel.addView(outerContainer);

		// FLAG_NOT_TOUCH_MODAL passes touches outside the panel to the windows behind it, and
		// leaving out FLAG_NOT_FOCUSABLE lets the EditText receive keyboard input. With centred
		// gravity, x and y are offsets from the screen centre.
		sPanelParams = new WindowManager.LayoutParams(
				panelW, panelH,
				WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				PixelFormat.TRANSLUCENT);
		sPanelParams.gravity = Gravity.CENTER;
		sPanelParams.x = 0;
		sPanelParams.y = 0;
		sPanelBaseY = 0;

		sPanelParams.token = activity.getWindow().getDecorView().getWindowToken();
		// The IME does not resize or pan this window; the keyboard listener moves it instead.
		sPanelParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

		// Covers the case where the button build returned early without fetching the
		// WindowManager.
		if (sWindowManager == null)
			sWindowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
	}

	public static void togglePanelOnClick(View v)
	{
		togglePanel();
	}

	/**
	 * The slide distance is the params height, else the measured height, else 600 px. Opening
	 * attaches the window if needed, starts the panel one height down and slides it up over 300
	 * ms; closing slides it down over 250 ms and removes it afterwards.
	 */
	private static void togglePanel()
	{
		if (sChatPanel == null) return;

		sPanelOpen = !sPanelOpen;
		WindowManager.LayoutParams pp = sPanelParams;
		int panelH = (pp != null && pp.height > 0) ? pp.height : sChatPanel.getHeight() > 0 ? sChatPanel.getHeight() : 600;

		if (sPanelOpen)
		{
			if (!sChatPanel.isAttachedToWindow() && sWindowManager != null)
			{
				try
				{
					if (pp != null) sWindowManager.addView(sChatPanel, pp);
				}
				catch (Throwable t)
				{
					android.util.Log.w("AiChatHelper", "togglePanel addView(chatPanel) failed: " + t);
					// Reverting the flag keeps the state closed, so the next tap tries to attach
					// the panel again.
					sPanelOpen = false;
					return;
				}
			}
			sChatPanel.setVisibility(View.VISIBLE);
			sChatPanel.setTranslationY(panelH);
			sChatPanel.animate()
					.translationY(0)
					.setDuration(300)
					.setInterpolator(new android.view.animation.DecelerateInterpolator(2f))
					.start();
			cancelShrink();
			restoreButton();
		}
		else
		{
			sChatPanel.animate()
					.translationY(panelH)
					.setDuration(250)
					.withEndAction(() -> removePanelIfClosed())
					.start();
			// The idle shrink only counts down while the panel is closed; opening cancels it and
			// restores the button.
			scheduleShrink();
		}
	}

	private static void removePanelIfClosedNow()
	{
		// sPanelOpen is checked again because the panel may have been reopened while it was
		// sliding out.
		if (sChatPanel != null && !sPanelOpen && sWindowManager != null && sChatPanel.isAttachedToWindow())
		{
			try { sWindowManager.removeView(sChatPanel); } catch (Throwable t) {}
		}
	}

	public static void sendOnClick(View v)
	{
		sendCurrentMessage();
	}

	/**
	 * Only the IME send action is handled; returning false for other actions leaves them to the
	 * default handling.
	 */
	public static boolean handleEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEND)
		{
			sendCurrentMessage();
			return true;
		}
		return false;
	}

	/**
	 * Whitespace is trimmed, so "  hi " is sent as "hi" and a blank field sends nothing. The field
	 * is cleared before the callback runs.
	 */
	private static void sendCurrentMessage()
	{
		if (sInputField == null || sCallback == null) return;
		String text = sInputField.getText().toString().trim();
		if (TextUtils.isEmpty(text)) return;
		sInputField.setText("");
		sCallback.onSendMessage(text);
	}

	public static Activity getActivity()
	{
		return sActivity;
	}

	/**
	 * Runs immediately, so the caller must be on the UI thread; hideButton is the variant that
	 * posts to it.
	 */
	public static void hideViews()
	{
		hideViewsNow();
	}

	public static void hideButton()
	{
		if (sActivity == null) return;
		sActivity.runOnUiThread(() -> hideViewsNow());
	}

	public static void removePanelIfClosed()
	{
		removePanelIfClosedNow();
	}

	public static void shrinkButton()
	{
		shrinkButtonNow();
	}

	/**
	 * Repeats the body's guard, so calling this before the views are built has no effect.
	 */
	public static void showFloatingButtonNow()
	{
		if (sFloatingButton == null || sWindowManager == null || sFloatingParams == null)
			return;
		showFloatingButtonNowBody();
	}

	/**
	 * Builds directly on the calling thread, which must be the UI thread; initialize posts this
	 * call there.
	 */
	public static void buildViews(Activity activity)
	{
		buildViewsNow(activity);
	}

	public static void setBusyState(boolean busy)
	{
		updateBusyNow(busy);
	}

	public static void addMessageToUi(int type, String message)
	{
		addMessageAndScroll(type, message);
	}

	public static void addToolUseBubble(String toolName, boolean started)
	{
		addToolBubbleAndScroll(started, toolName);
	}

	public static void showErrorToUi(String message)
	{
		showErrorAndScroll(message);
	}

	private static void shrinkButtonNow()
	{
		if (sFloatingButton != null && !sPanelOpen)
		{
			sFloatingButton.animate()
					.scaleX(SHRINK_SCALE)
					.scaleY(SHRINK_SCALE)
					.alpha(SHRINK_ALPHA)
					.setDuration(300)
					.start();
		}
	}

	/**
	 * The button is built first because it fetches the WindowManager and registers lifecycle
	 * cleanup; the keyboard listener only reads the panel's fields when it fires, and returns
	 * early while they are null.
	 */
	private static void buildViewsNow(Activity activity)
	{
		buildFloatingButton(activity);
		buildChatPanel(activity);
		registerKeyboardListener(activity);
	}

	private static void updateBusyNow(boolean busy)
	{
		if (sSendButton != null)
			sSendButton.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
		if (sSendSpinner != null)
			sSendSpinner.setVisibility(busy ? View.VISIBLE : View.GONE);
		if (sInputField != null)
			sInputField.setEnabled(!busy);
	}

	/**
	 * Scrolls at once without posting, so a row added in the same pass may not be measured yet;
	 * the panel has to be built before this is called.
	 */
	public static void scrollToBottomNow()
	{
		sMessageScroll.fullScroll(ScrollView.FOCUS_DOWN);
	}

	private static void showErrorAndScroll(String errorMsg)
	{
		addErrorBubble(errorMsg);
		scrollToBottom();
	}

}
