package com.mellevan.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.json.JSONObject;

/**
 * Cross-app promo: a draggable corner card showing a banner image inside the
 * activity. A tap on the card opens the store; the X closes it.
 */
public class CrossPromoHelper {

    /** Callback: {@code action} 0 shown, 1 clicked, 2 closed, 3 load failed. */
    public interface CrossPromoCallback {
        /**
         * The promo id is never null here; notifyAction maps null to "".
         */
        void onAction(int action, String promoId);
    }

    private static final String TAG = "CrossPromoHelper";

    // Main-thread handler; all UI work is posted here.
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    // ---- Card UI -------------------------------------------------------
    // Card size limits as fractions of the root view; the banner keeps its
    // aspect within both.
    private static final float MAX_WIDTH = 0.20f;   // fraction of root width
    private static final float MAX_HEIGHT = 0.26f;  // fraction of root height
    private static final float BORDER_DP = 1.5f;       // frame stroke
    private static final int CORNER_DP = 12;           // card corner radius
    private static final int CLOSE_DP = 24;            // close circle diameter
    /**
     * The touch box is larger than the drawn 24dp circle, so the X is easier to hit.
     */
    private static final int CLOSE_TOUCH_DP = 36;      // larger close touch target size
    private static final int CLOSE_INSET_DP = 3;
    // Gap from the safe-area edge where the card rests.
    private static final int SIDE_GAP_DP = 16;
    private static final int VERTICAL_GAP_DP = 48;

    // ---- State ---------------------------------------------------------
    private static Activity sActivity;
    private static CrossPromoCallback sCallback;
    private static FrameLayout sCard;                // wrapper (drag + close)
    private static FrameLayout sFrame;                // frame, sized to image rect
    private static ImageView sImage;
    private static View sShade;                      // press dim
    private static View sClose;                      // Canvas close X
    private static View.OnLayoutChangeListener sRootListener;
    /**
     * This is true from the slop crossing until the snap animation ends, and it blocks re-docking
     * on layout changes.
     */
    private static boolean sDragging;

    /**
     * null means no banner is decoded for the current card.
     */
    private static String sImagePath = null;
    private static int sBitmapW = 0;
    private static int sBitmapH = 0;
    private static String sPromoId = "";
    private static String sOpenUrl = "";
    private static String sFallbackUrl = "";

    private static final String PREFS = "crosspromo";
    private static final String KEY_RIGHT = "dockRight";
    private static final String KEY_Y = "dockY";

    // ---- Public entry ---------------------------------------------------

    public static void show(Activity activity, String configJson, CrossPromoCallback callback) {
        // The call is posted so that callers on any thread touch views only on the main thread.
        sMain.post(new Runnable() {
            public void run() {
                showPromo(configJson, callback, activity);
            }
        });
    }

    private static void showPromo(String configJson, CrossPromoCallback callback, Activity activity) {
        JSONObject config;
        try {
            config = new JSONObject(configJson);
        } catch (Exception exception) {
            // Unparseable config is dropped silently: no callback fires and nothing changes.
            return;
        }

        // The callback is replaced even if the config later fails to decode. release() never
        // clears it.
        sCallback = callback;
        String promoId = config.optString("promoId", "");
        String imagePath = config.optString("imagePath", "");

        // New activity? Rebuild the overlay against the new host.
        if (sActivity != activity) {
            release();
            sActivity = activity;
        }

        if (sCard == null) {
            build(activity);
        }

        // Decode + (re)size for this banner. A failed decode is reported and
        // the card stays hidden.
        if (!imagePath.equals(sImagePath)) {
            Bitmap bitmap = decode(imagePath);
            // On failure the previous bitmap and path stay, but the card is hidden and promoId is
            // not stored. Showing the same failed path again retries the decode.
            if (bitmap == null) {
                sCard.setVisibility(View.GONE);
                notifyAction(3, promoId);
                return;
            }
            sImage.setImageBitmap(bitmap);
            sBitmapW = bitmap.getWidth();
            sBitmapH = bitmap.getHeight();
            sImagePath = imagePath;
        }

        sPromoId = promoId;
        sOpenUrl = config.optString("openUrl", "");
        sFallbackUrl = config.optString("fallbackUrl", "");

        // Attach to the content view and dock before fading in.
        attach(activity);
        applyDock();

        // The fade runs only when the card is coming into view. A repeated show on a visible card
        // still reports action 0.
        if (sCard.getVisibility() != View.VISIBLE) {
            sCard.setAlpha(0f);
            sCard.setVisibility(View.VISIBLE);
            sCard.animate().alpha(1f).setDuration(200).start();
        }

        notifyAction(0, promoId);
    }

    public static void hide() {
        sMain.post(new Runnable() {
            public void run() {
                hideCardNow();
            }
        });
    }

    // ---- Build ----------------------------------------------------------

    private static void build(final Activity activity) {
        final int corner = dp(activity, CORNER_DP);

        // Wrapper: transparent hit layer (drag + close), clips nothing, sized
        // to frame + overhang by the dock. Hidden until the first banner.
        sCard = new FrameLayout(activity);
        // The wrapper does not clip its children, so the frame's shadow and the drag scale are not
        // cut at its bounds.
        sCard.setClipChildren(false);
        sCard.setClipToPadding(false);
        sCard.setVisibility(View.GONE);

        // Frame: rounds + clips the image, holds the white border and shade,
        // and is sized precisely to the image rect by applyDock().
        sFrame = new FrameLayout(activity);
        sFrame.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                // The outline is read from the view's current size, so it follows every resize
                // from applyDock.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        sFrame.setClipToOutline(true);
        sFrame.setElevation(dp(activity, 8));

        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(corner);
        border.setColor(Color.TRANSPARENT);
        border.setStroke(dp(activity, BORDER_DP), Color.argb(199, 255, 255, 255));
        sFrame.setForeground(border);

        // Center-crop the banner into the frame.
        sImage = new ImageView(activity);
        sImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        sFrame.addView(sImage, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        // Press shade over the image only.
        sShade = new View(activity);
        sShade.setBackgroundColor(Color.BLACK);
        sShade.setAlpha(0f);
        sFrame.addView(sShade, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        sCard.addView(sFrame);

        // Close X on the wrapper's top-right corner, outside the frame clip,
        // drawn via Canvas.
        final float circle = dp(activity, CLOSE_DP);
        final Paint circleFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFill.setColor(Color.argb(189, 18, 18, 18));
        final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(dp(activity, BORDER_DP));
        ring.setColor(Color.argb(235, 255, 255, 255));
        final Paint cross = new Paint(Paint.ANTI_ALIAS_FLAG);
        cross.setStyle(Paint.Style.STROKE);
        cross.setStrokeWidth(dp(activity, 2));
        cross.setStrokeCap(Paint.Cap.ROUND);
        cross.setColor(Color.WHITE);
        sClose = new View(activity) {
            @Override
            public void onDraw(Canvas canvas) {
                float cx = getWidth() / 2f;
                float cy = getHeight() / 2f;
                float r = circle / 2f;
                float half = crossHalfPx(activity);
                // Insetting by half the ring stroke keeps the stroke inside the circle's diameter.
                canvas.drawCircle(cx, cy, r - ring.getStrokeWidth() / 2f, circleFill);
                canvas.drawCircle(cx, cy, r - ring.getStrokeWidth() / 2f, ring);
                canvas.drawLine(cx - half, cy - half, cx + half, cy + half, cross);
                canvas.drawLine(cx + half, cy - half, cx - half, cy + half, cross);
            }
        };
        sClose.setContentDescription("Close");
        // Elevation 9 against the frame's 8 keeps the X drawn above the frame and its shadow.
        sClose.setElevation(dp(activity, 9));
        sClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onCloseClick(view);
            }
        });
        sCard.addView(sClose);

        // Drag to re-dock, tap to open the store.
        sCard.setOnTouchListener(new CardTouch(ViewConfiguration.get(activity).getScaledTouchSlop()));
    }

    // ---- Fit + dock ------------------------------------------------------

    /** Sizes the card and docks it at the saved side and height (deferred until the root is laid out). */
    private static void applyDock() {
        if (sCard == null || sActivity == null) return;
        // The card is not attached yet, so there is no root to measure against.
        if (!(sCard.getParent() instanceof View)) return;
        final View root = (View) sCard.getParent(); // content frame = safe area
        // The root is not laid out yet. This re-posts every frame until it has a size, and the
        // card keeps its previous layout meanwhile.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            // Not laid out yet: defer to the next frame.
            root.post(new Runnable() { public void run() {
                applyDock();
            } });
            return;
        }

        Context ctx = root.getContext();
        int[] size = cardSize(root);
        int w = size[0];
        int h = size[1];
        // The close X floats over the image's top-right corner; the wrapper
        // grows this far past the frame on the right and top.
        final int protrusion = overhang(ctx);
        final int closeTouchPx = dp(ctx, CLOSE_TOUCH_DP);

        // Frame = the image rect; wrapper = frame + protrusion on the top and right.
        FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(w, h, Gravity.TOP | Gravity.LEFT);
        frameLp.topMargin = protrusion;
        sFrame.setLayoutParams(frameLp);
        // Close sits in the wrapper's top-right corner.
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(closeTouchPx, closeTouchPx, Gravity.TOP | Gravity.LEFT);
        // This puts the close touch box flush with the wrapper's right edge, with top margin 0.
        // For example, at density 2: w=200, protrusion=30 and closeTouchPx=72 give 158.
        closeLp.leftMargin = w + protrusion - closeTouchPx;
        sClose.setLayoutParams(closeLp);

        int[] area = dockArea(root, size);
        boolean right = prefs().getBoolean(KEY_RIGHT, true);
        // The stored ratio is clamped to 0..1 before use, and a missing key docks the card right
        // at mid-height.
        float yRatio = Math.max(0f, Math.min(1f, prefs().getFloat(KEY_Y, 0.5f)));

        FrameLayout.LayoutParams cardLp = (FrameLayout.LayoutParams) sCard.getLayoutParams();
        cardLp.width = w + protrusion;
        cardLp.height = h + protrusion;
        cardLp.gravity = Gravity.TOP | Gravity.LEFT;
        cardLp.leftMargin = right ? area[1] : area[0];
        // The saved ratio is mapped back into the current range, so the height survives rotation
        // and resizing. For example, minTop=100, maxTop=900 and yRatio=0.5 give 500.
        cardLp.topMargin = Math.round(area[2] + (area[3] - area[2]) * yRatio);
        sCard.setLayoutParams(cardLp);
        // Clear any drag offset; the margins now hold the position.
        sCard.setTranslationX(0f);
        sCard.setTranslationY(0f);
    }

    /**
     * Snaps a dragged card to the nearer side, saves the side and relative
     * height, and animates it there.
     */
    private static void dock() {
        // With no parent there is nothing to dock to, and only the drag flag is cleared.
        View root = (View) sCard.getParent();
        if (root == null) {
            sDragging = false;
            return;
        }
        int[] area = dockArea(root, cardSize(root));
        FrameLayout.LayoutParams cardLp = (FrameLayout.LayoutParams) sCard.getLayoutParams();
        float x = cardLp.leftMargin + sCard.getTranslationX();
        float y = cardLp.topMargin + sCard.getTranslationY();
        // The side is chosen by the card's center against the root's center, using the dragged
        // position (margin plus translation).
        boolean right = x + sCard.getWidth() / 2f > root.getWidth() / 2f;
        float yRatio;
        // With a zero-length range the division would be by 0, so the card falls back to
        // mid-height.
        if (area[3] > area[2]) {
            yRatio = Math.max(0f, Math.min(1f, (y - area[2]) / (area[3] - area[2])));
        } else {
            yRatio = 0.5f;
        }
        // apply() writes asynchronously. The values are readable from prefs() immediately.
        prefs().edit().putBoolean(KEY_RIGHT, right).putFloat(KEY_Y, yRatio).apply();
        int targetLeft = right ? area[1] : area[0];
        int targetTop = Math.round(area[2] + (area[3] - area[2]) * yRatio);
        // The animation moves translation relative to the current margins and also undoes the 1.06
        // drag scale. finishDrag then moves the position into the margins.
        sCard.animate()
            .translationX(targetLeft - cardLp.leftMargin)
            .translationY(targetTop - cardLp.topMargin)
            .scaleX(1f).scaleY(1f)
            .setDuration(250)
            .withEndAction(new Runnable() {
                public void run() {
                    finishDrag();
                }
            })
            .start();
    }

    private static void finishDrag() {
        // Clearing the flag first lets later root size changes re-dock again. applyDock then
        // zeroes the translation at the same on-screen spot.
        sDragging = false;
        applyDock();
    }

    /** Largest size with the banner's aspect inside MAX_WIDTH x MAX_HEIGHT of the root. */
    private static int[] cardSize(View root) {
        float maxW = root.getWidth() * MAX_WIDTH;
        float maxH = root.getHeight() * MAX_HEIGHT;
        // With no bitmap or an empty root, the card takes the whole limit box.
        if (sBitmapW <= 0 || sBitmapH <= 0 || maxW <= 0 || maxH <= 0) {
            return new int[]{ Math.round(maxW), Math.round(maxH) };
        }
        // For example, a 2000x1000 root gives a 400x260 box. A 1200x600 banner then scales by
        // min(0.333, 0.433), giving 400x200.
        float scale = Math.min(maxW / sBitmapW, maxH / sBitmapH);
        return new int[]{ Math.round(sBitmapW * scale), Math.round(sBitmapH * scale) };
    }

    /** Half-length of the close X's arms. */
    public static int crossHalfPx(Context ctx) {
        return dp(ctx, 5.5f);
    }

    /** Safe-area dock rect [minLeft, maxLeft, minTop, maxTop] for the card. */
    private static int[] dockArea(View root, int[] size) {
        Context ctx = root.getContext();
        int protrusion = overhang(ctx);
        int gap = dp(ctx, SIDE_GAP_DP);
        int verticalGap = dp(ctx, VERTICAL_GAP_DP);
        int[] cut = cutout(root); // left, right, top, bottom
        int minLeft = cut[0] + gap;
        // The wrapper reaches protrusion above the frame, so the wrapper's top is lifted by that
        // much. This keeps the visible frame itself verticalGap below the cutout.
        int minTop = cut[2] + verticalGap - protrusion;
        // This subtracts the full wrapper width (frame plus overhang), so the wrapper's right edge
        // stays gap inside the safe area.
        int maxLeft = root.getWidth() - cut[1] - gap - (size[0] + protrusion);
        int maxTop = root.getHeight() - cut[3] - verticalGap - (size[1] + protrusion);
        // On a root too small for the card, the max values are clamped up to the min values. The
        // ranges never invert, and dock() then sees a zero-length vertical range.
        return new int[]{ minLeft, Math.max(minLeft, maxLeft), minTop, Math.max(minTop, maxTop) };
    }

    /** The close X's outward overhang; the wrapper extends this much past the frame. */
    private static int overhang(Context ctx) {
        return dp(ctx, 15f);
    }

    private static SharedPreferences prefs() {
        return sActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Display-cutout insets [left, right, top, bottom] (API 28+). */
    private static int[] cutout(View root) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = root.getRootWindowInsets();
            DisplayCutout cut = insets == null ? null : insets.getDisplayCutout();
            if (cut != null) {
                return new int[]{cut.getSafeInsetLeft(), cut.getSafeInsetRight(),
                    cut.getSafeInsetTop(), cut.getSafeInsetBottom()};
            }
        }
        // All zeros before API 28, without insets, or without a cutout.
        return new int[4];
    }

    // ---- Layout / teardown ------------------------------------------------

    /** Mounts the card once on the current content view. */
    private static void attach(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || sCard.getParent() == content) {
            return;
        }
        if (sCard.getParent() instanceof ViewGroup) {
            ((ViewGroup) sCard.getParent()).removeView(sCard);
        }
        // Insert just above the first child of the content view.
        content.addView(sCard, Math.min(1, content.getChildCount()),
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.LEFT));
        // Re-dock when the root's size changes.
        if (sRootListener == null) {
            sRootListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View root, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    onRootLayoutChange(root, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
            };
            content.addOnLayoutChangeListener(sRootListener);
        }
    }

    private static void release() {
        if (sCard != null && sCard.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) sCard.getParent();
            if (sRootListener != null) {
                parent.removeOnLayoutChangeListener(sRootListener);
            }
            parent.removeView(sCard);
        }
        sRootListener = null;
        sCard = null;
        sFrame = null;
        sImage = null;
        sShade = null;
        sClose = null;
        sImagePath = null;
        sActivity = null;
    }

    private static void hideCardNow() {
        if (sCard != null) {
            sCard.setVisibility(View.GONE);
        }
    }

    // ---- Card interaction --------------------------------------------------

    /**
     * Touch handling for the card: a press inside the frame is owned and
     * either drags the card (past the touch slop) or, on release, opens the
     * store. A press outside the frame returns false so the touch reaches the
     * views underneath.
     */
    public static final class CardTouch implements View.OnTouchListener {
        private final int mSlop;
        private float mDownX, mDownY;
        private boolean mMoved;

        public CardTouch(int slop) {
            mSlop = slop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Only a press inside the frame is handled; anything else falls through.
                    float x = event.getX() - getFrame().getLeft();
                    float y = event.getY() - getFrame().getTop();
                    if (x < 0 || y < 0
                        || x > getFrame().getWidth() || y > getFrame().getHeight()) {
                        return false;
                    }
                    // Raw screen coordinates are used because the card itself moves during the
                    // drag. View-local coordinates would shift under the finger.
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mMoved = false;
                    getShade().setAlpha(0.15f);
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    float moveX = event.getRawX() - mDownX;
                    float moveY = event.getRawY() - mDownY;
                    // Below the slop, the press stays a tap candidate. Crossing it once commits to
                    // a drag for the rest of the gesture.
                    if (!mMoved && Math.hypot(moveX, moveY) > mSlop) {
                        mMoved = true;
                        CrossPromoHelper.beginDrag();
                        getShade().setAlpha(0f);
                        getCard().animate().scaleX(1.06f).scaleY(1.06f).setDuration(120).start();
                    }
                    if (mMoved) {
                        getCard().setTranslationX(moveX);
                        getCard().setTranslationY(moveY);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    getShade().setAlpha(0f);
                    if (mMoved) {
                        // Glide to and dock at the nearest edge.
                        CrossPromoHelper.snapCard();
                    } else if (ClickGuard.allow(v)) {
                        // A tap opens the store. Report only an open that actually launched.
                        ClickSoundHelper.play();
                        // A failed launch produces no action 1 callback.
                        if (CrossPromoHelper.openPromoStore()) {
                            CrossPromoHelper.reportOpened(CrossPromoHelper.getPromoId());
                        }
                    }
                    return true;
                }
                // A cancelled press never opens the store. A started drag still snaps and saves
                // its side.
                case MotionEvent.ACTION_CANCEL: {
                    getShade().setAlpha(0f);
                    if (mMoved) {
                        CrossPromoHelper.snapCard();
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
    }

    private static void onRootLayoutChange(View root, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in size re-docks. A move with the same size is ignored.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        // applyDock zeroes the translation, so re-docking mid-drag would snap the card away from
        // the finger. The next finishDrag re-docks anyway.
        if (!sDragging) {
            applyDock();
        }
    }

    /** Close X tap: hides the card and reports the close. */
    private static void onCloseClick(View view) {
        // When ClickGuard refuses, the click is ignored, with no sound and no callback.
        if (!ClickGuard.allow(view)) {
            return;
        }
        ClickSoundHelper.play();
        // The card hides instantly with no fade. hideCardNow() reports nothing, but this path
        // reports action 2.
        sCard.setVisibility(View.GONE);
        notifyAction(2, sPromoId);
    }

    // ---- Store rail ---------------------------------------------------------

    /**
     * Opens the promo's store URL, falling back to the web URL when no app
     * handles it. Returns true only when an activity was actually launched.
     */
    public static boolean openPromoStore() {
        return openStore();
    }

    private static boolean openStore() {
        Activity activity = sActivity;
        if (activity == null) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sOpenUrl));
            // market links are pinned to the Play Store package. If that app is absent,
            // ActivityNotFoundException sends the user to fallbackUrl.
            if (sOpenUrl.startsWith("market://")) intent.setPackage("com.android.vending");
            // The intent starts a new task so the store opens outside the host activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException noApp) {
            try {
                Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(sFallbackUrl));
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(web);
                return true;
            } catch (Exception fallbackError) {
                Log.w(TAG, "open store failed: " + fallbackError);
                return false;
            }
        } catch (Exception error) {
            Log.w(TAG, "open store failed: " + error);
            return false;
        }
    }

    // ---- Helpers -------------------------------------------------------------

    private static Bitmap decode(String path) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            // This is a bounds-only pass, so no pixels are allocated. A missing or unreadable file
            // leaves the sizes at 0 or -1 and counts as a failed decode.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Downsample by powers of two until the long edge is at most 2048px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / Math.max(1, options.inSampleSize) > 2048) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable error) {
            Log.w(TAG, "decode failed: " + error);
            return null;
        }
    }

    private static void notifyAction(int action, String promoId) {
        CrossPromoCallback callback = sCallback;
        if (callback == null) {
            return;
        }
        try {
            // A null id is sent as "". A throwing callback is logged so it cannot break the UI
            // step that reported it.
            callback.onAction(action, promoId == null ? "" : promoId);
        } catch (Throwable error) {
            Log.w(TAG, "callback failed: " + error);
        }
    }

    private static int dp(Context ctx, float value) {
        // Sizes are rounded to whole pixels. For example, 1.5dp is 3px at density 2 and 2px at
        // density 1.
        return Math.round(value * ctx.getResources().getDisplayMetrics().density);
    }

    // ---- Accessor helpers ---------------------------------------------------

    public static FrameLayout getCard() {
        return sCard;
    }

    public static FrameLayout getFrame() {
        return sFrame;
    }

    public static View getShade() {
        return sShade;
    }

    public static String getPromoId() {
        return sPromoId;
    }

    public static void reportOpened(String promoId) {
        notifyAction(1, promoId);
    }

    // ---- Drag accessors -----------------------------------------------------

    public static void beginDrag() {
        sDragging = true;
    }

    public static void snapCard() {
        dock();
    }
}
