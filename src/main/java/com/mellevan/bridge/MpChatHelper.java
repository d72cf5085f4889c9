/*
 * Builds and runs an in-game chat panel as a separate application-panel window laid over the
 * activity: half the screen wide, with a header, a scrolling message list, an input row and an
 * expandable Kao picker. Public static entry points can be called from any thread because each
 * posts its work to a main-looper handler, and all view fields are only touched there. initialize
 * must run first, since openPanel does nothing without an activity. Messages arrive one at a time
 * or as a JSON history and become pills, bubbles or location cards. User choices go back through
 * MpChatCallback as small integer action codes or send requests. A global-layout listener resizes
 * the window to track the soft keyboard.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state is static, so there is at most one panel per process; every view field is null while
 * the panel is closed and is rebuilt from scratch on each open.
 */
public class MpChatHelper {
    /**
     * Set by initialize and never cleared here; it is the context for every view, menu, toast and
     * system service lookup.
     */
    private static Activity sActivity;
    private static MpChatCallback sCallback;

    /**
     * Colour for error pills; other pills use a fixed orange.
     */
    private static final int DANGER = Color.argb(255, 255, 107, 91);
    /**
     * Values of the kind argument to addMessage and the "type" key in history JSON; any other
     * value is drawn as an ordinary bubble.
     */
    private static final int MSG_PLAYER = 0, MSG_SYSTEM = 1, MSG_LOCATION = 2, MSG_ERROR = 3;

    /**
     * Captured in buildPanel and reused by removePanel to detach the same window.
     */
    private static WindowManager sWindowManager;
    private static FrameLayout sPanel;
    private static LinearLayout sHeader;
    private static LinearLayout sMessageContainer;
    private static ScrollView sMessageScroll;
    private static TextView sOnlineLabel;
    private static Button sUnreadPill;
    private static EditText sInputField;
    private static LinearLayout sKaoPanel;
    private static LinearLayout sKaoTabsRow;
    private static GridLayout sKaoGrid;
    private static ImageView sKaoButton;
    /**
     * Kept so removePanel can unregister exactly the listener that buildPanel added to the
     * activity's decor view.
     */
    private static ViewTreeObserver.OnGlobalLayoutListener sKbListener;

    /**
     * Set true only after buildPanel finishes and false by removePanel; addMessage drops messages
     * while it is false.
     */
    private static boolean sPanelOpen = false;
    /**
     * Recorded on each open; while true the long-press menu leaves out the Report entry.
     */
    private static boolean sIsLan = false;
    /**
     * True while the list is scrolled away from the bottom; new messages then bump sUnseen instead
     * of auto-scrolling.
     */
    private static boolean sUserScrolledUp = false;
    private static int sUnseen = 0;
    /**
     * Last soft-keyboard height in pixels; not reset by removePanel, so it survives reopening and
     * lets the Kao panel take the keyboard's place at the same height.
     */
    private static int sLastKbHeight = 0;

    /**
     * Every public method posts here, so callers on game or network threads never touch views
     * directly.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Parsed category list from setKaomoji; each entry is read for a "key" label and an "items"
     * string array.
     */
    private static JSONArray sKaoCategories = new JSONArray();
    /**
     * Index into sKaoCategories of the highlighted tab; reset to 0 whenever the category list is
     * replaced.
     */
    private static int sKaoSelected = 0;

    /**
     * Must be called before show; the callback may stay null, in which case every action and send
     * is silently dropped.
     */
    public static void initialize(Activity a, MpChatCallback cb) { sActivity = a; sCallback = cb; ClickSoundHelper.init(a); }

    /**
     * A second show while the panel is open is ignored by openPanel.
     */
    public static void show(boolean isLanGame) { sHandler.post(() -> openPanel(isLanGame)); }
    public static void hide() { sHandler.post(MpChatHelper::removePanel); }

    public static void setOnline(int count) { sHandler.post(() -> updateOnlineLabel(count)); }
    public static void toast(String key) { sHandler.post(() -> showToastNow(key)); }

    public static void clear() { sHandler.post(MpChatHelper::clearMessageViews); }
    /**
     * Arguments map onto one message: kind picks the layout, x/y/z/dist/event only matter for
     * location cards, ts is epoch seconds and self aligns the row to the end.
     */
    public static void addMessage(long id, int kind, String name, String text, boolean isPlayer, float x, float y, float z, long ts, boolean self, float dist, int event) {
        sHandler.post(() -> {
            // Messages posted while the panel is closed are discarded, not queued; reopening shows
            // only what a later loadHistory supplies.
            if (!sPanelOpen || sMessageContainer == null) return;
            View v = buildMessageView(sActivity, id, kind, name, text, isPlayer, x, y, z, ts, self, dist, event);
            sMessageContainer.addView(v);
            // Caps the list at 600 rows: adding the 601st removes the oldest row, so memory stays
            // bounded during long sessions.
            if (sMessageContainer.getChildCount() > 600) sMessageContainer.removeViewAt(0);
            // When the reader has scrolled up, the view is not moved; the pill counts unseen
            // messages, for example a third arrival shows the format string filled with 3.
            if (sUserScrolledUp) { sUnseen++; sUnreadPill.setText(String.format(NativeLocalization.getString("chat_new_msgs"), sUnseen)); sUnreadPill.setVisibility(View.VISIBLE); }
            else scrollToBottom();
        });
    }
    /**
     * Replaces the entire list, so it can be used after show to restore earlier messages.
     */
    public static void loadHistory(String json) { sHandler.post(() -> applyHistory(json)); }
    /**
     * Runs on the main thread; it is a no-op while the panel is closed because the container is
     * null then.
     */
    private static void applyHistory(String json) {
        if (sMessageContainer == null) return;
        // Clears the unread state along with the rows, since the history restarts the list from
        // the top.
        sMessageContainer.removeAllViews(); sUnseen = 0; sUserScrolledUp = false;
        if (sUnreadPill != null) sUnreadPill.setVisibility(View.GONE);
        try {
            // A null argument is treated as an empty array; malformed JSON is caught below and
            // leaves whatever rows were already added.
            JSONArray arr = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.optJSONObject(i);
                // Non-object entries are skipped rather than aborting the whole load.
                if (o == null) continue;
                // History keys differ from addMessage parameter names: "type" is kind, "pos" is
                // the player flag and "src" is the event code; missing coordinates and distance
                // default to 0.
                View v = buildMessageView(sActivity,
                        o.optLong("id"), o.optInt("type"), o.optString("name"), o.optString("text"),
                        o.optBoolean("pos"), (float) o.optDouble("x",0), (float) o.optDouble("y",0), (float) o.optDouble("z",0),
                        o.optLong("ts"), o.optBoolean("self"), (float) o.optDouble("dist",0), o.optInt("src"));
                sMessageContainer.addView(v);
            }
        } catch (Throwable e) { Log.w("MpChat", "loadHistory parse: " + e); }
        // Jumps without animation, after the posted layout pass, so a long history opens at its
        // newest message.
        scrollToBottomInstant();
    }
    /**
     * Can be called before the panel exists; the stored list is used the next time the Kao panel
     * opens.
     */
    public static void setKaomoji(String json) {
        sHandler.post(() -> {
            // Bad or null input falls back to an empty list, which produces no tabs and an empty
            // grid.
            try { sKaoCategories = new JSONArray(json == null ? "[]" : json); }
            catch (Throwable t) { sKaoCategories = new JSONArray(); }
            sKaoSelected = 0;
            // Only redraws when the picker is on screen; a hidden picker is rebuilt by
            // toggleKaoPanel when opened.
            if (sKaoPanel != null && sKaoPanel.getVisibility() == View.VISIBLE) rebuildKao();
        });
    }

    /**
     * Chooses the row layout: system and error kinds become centred pills, location kind with the
     * player flag becomes a card, and everything else, including a location without the flag,
     * becomes a text bubble.
     */
    private static View buildMessageView(Activity a, long id, int kind, String name, String text, boolean isPlayer, float x, float y, float z, long ts, boolean self, float dist, int event) {
        if (kind == MSG_SYSTEM || kind == MSG_ERROR) return buildPill(a, kind, text);
        if (kind == MSG_LOCATION && isPlayer) return buildLocationCard(a, id, name, x, y, z, ts, self, dist, event);
        return buildBubble(a, id, name, text, ts, self);
    }
    /**
     * Centred notice row; the text colour is reused at low alpha for the fill (26) and a stronger
     * alpha for the border (80), so error and info pills tint consistently.
     */
    private static View buildPill(Activity a, int kind, String text) {
        LinearLayout row = new LinearLayout(a); row.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
        rowLp.setMargins(0, CrystalForestTheme.dp(a, 4), 0, CrystalForestTheme.dp(a, 4)); row.setLayoutParams(rowLp);
        int color = kind == MSG_ERROR ? DANGER : 0xFFFF9F1C;
        TextView pill = new TextView(a);
        pill.setText(text); pill.setTextColor(color); pill.setTextSize(11.5f); pill.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable(); bg.setColor(Color.argb(26, Color.red(color), Color.green(color), Color.blue(color)));
        bg.setCornerRadius(CrystalForestTheme.dp(a, 8)); bg.setStroke(CrystalForestTheme.dp(a, 1), Color.argb(80, Color.red(color), Color.green(color), Color.blue(color)));
        pill.setBackground(bg); pill.setPadding(CrystalForestTheme.dp(a, 12), CrystalForestTheme.dp(a, 5), CrystalForestTheme.dp(a, 12), CrystalForestTheme.dp(a, 5));
        row.addView(pill); return row;
    }
    /**
     * Chat bubble row aligned by wrapRow; own messages get a teal fill with dark text, others a
     * dark fill with a border and their sender name above.
     */
    private static View buildBubble(Activity a, long id, String name, String text, long ts, boolean self) {
        LinearLayout row = wrapRow(a, self);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        // The sender label is omitted for the player's own messages and for empty names.
        if (!self && !TextUtils.isEmpty(name)) {
            TextView n = new TextView(a); n.setText(name); n.setTextColor(0xFFC8D5C2); n.setTextSize(10.5f);
            row.addView(n, lp);
        }
        TextView body = new TextView(a);
        body.setText(text); body.setTextSize(14f);
        // Caps the bubble at three quarters of the panel width (half the screen): with a 1080 px
        // screen, 1080 / 2 = 540, then 540 * 3 / 4 = 405 px; integer division happens left to
        // right.
        body.setMaxWidth(a.getResources().getDisplayMetrics().widthPixels / 2 * 3 / 4);
        GradientDrawable bg = new GradientDrawable(); bg.setCornerRadius(CrystalForestTheme.dp(a, 8));
        if (self) { bg.setColor(0xFF00F5D4); body.setTextColor(Color.argb(255, 11, 26, 22)); }
        else { bg.setColor(0xFF2D3E2F); bg.setStroke(CrystalForestTheme.dp(a, 1), 0xFF4B6950); body.setTextColor(0xFFF1FAEE); }
        body.setBackground(bg); body.setPadding(CrystalForestTheme.dp(a, 12), CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 12), CrystalForestTheme.dp(a, 8));
        row.addView(body, new LinearLayout.LayoutParams(-2, -2));
        // time
        TextView t = new TextView(a); t.setText(timeStr(ts)); t.setTextColor(Color.argb(158, Color.red(0xFFC8D5C2), Color.green(0xFFC8D5C2), Color.blue(0xFFC8D5C2)));
        t.setTextSize(9f); t.setTypeface(CrystalForestTheme.MONO_FONT);
        row.addView(t, new LinearLayout.LayoutParams(-2, -2));
        // Long-press goes on the bubble body only, not on the name or time label.
        attachLongPress(body, id, name, text, self);
        return row;
    }
    /**
     * Location card: header chosen by event, rounded coordinates, distance and a Teleport strip
     * that reports the message id to the callback.
     */
    private static View buildLocationCard(Activity a, long id, String name, float x, float y, float z, long ts, boolean self, float dist, int event) {
        LinearLayout row = wrapRow(a, self);
        if (!self && !TextUtils.isEmpty(name)) {
            TextView n = new TextView(a); n.setText(name); n.setTextColor(0xFFC8D5C2); n.setTextSize(10.5f);
            row.addView(n, new LinearLayout.LayoutParams(-2, -2));
        }
        LinearLayout card = LayoutFactory.createLinearLayout(a, LinearLayout.VERTICAL);
        GradientDrawable cbg = CrystalForestTheme.solidDrawable(0xFF2D3E2F);
        CrystalForestTheme.roundAndStroke(cbg, CrystalForestTheme.dp(a, 8), a, 1, 0xFF4B6950); card.setBackground(cbg);
        // Fixed card width in dp, independent of the screen-based bubble cap.
        card.setLayoutParams(new LinearLayout.LayoutParams(CrystalForestTheme.dp(a, 238), -2));
        // event 1 selects the joined text, 2 the left text, and any other value the shared text.
        String head = event == 1 ? "chat_loc_joined" : (event == 2 ? "chat_loc_left" : "chat_loc_shared");
        TextView headTv = new TextView(a); headTv.setText(NativeLocalization.getString(head).toUpperCase(Locale.ROOT));
        headTv.setTextColor(0xFF00F5D4); headTv.setTextSize(9.5f); headTv.setTypeface(CrystalForestTheme.MONO_FONT);
        headTv.setPadding(CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,8), CrystalForestTheme.dp(a,12), 0); card.addView(headTv);
        // Locale.US keeps ASCII digits; %.0f rounds, so 12.6, 64.0, -3.4 shows as "13, 64, -3".
        TextView xyz = new TextView(a); xyz.setText(String.format(Locale.US, "%.0f, %.0f, %.0f", x, y, z));
        xyz.setTextColor(0xFFF1FAEE); xyz.setTextSize(14f); xyz.setTypeface(CrystalForestTheme.MONO_FONT);
        xyz.setPadding(CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,4), CrystalForestTheme.dp(a,12), 0); card.addView(xyz);
        // Distance is truncated by the int cast before formatting, so 9.9 shows as 9.
        TextView distTv = new TextView(a); distTv.setText(String.format(NativeLocalization.getString("chat_distance_fmt"), (int)dist));
        distTv.setTextColor(0xFFC8D5C2); distTv.setTextSize(11f); distTv.setPadding(CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,2), CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,7));
        card.addView(distTv);
        TextView tp = new TextView(a); tp.setText(NativeLocalization.getString("Teleport")); tp.setTextColor(Color.argb(255, 11, 26, 22));
        tp.setTextSize(12.5f); tp.setTypeface(null, android.graphics.Typeface.BOLD); tp.setGravity(Gravity.CENTER);
        tp.setBackgroundColor(0xFF00F5D4); tp.setPadding(0, CrystalForestTheme.dp(a,8), 0, CrystalForestTheme.dp(a,8));
        // Action 0 carries the message id so the receiver can find which location to use.
        tp.setOnClickListener(v -> { ClickSoundHelper.play(); if (sCallback != null) sCallback.onAction(0, id, ""); });
        card.addView(tp, new LinearLayout.LayoutParams(-1, -2));
        row.addView(card);
        TextView t = new TextView(a); t.setText(timeStr(ts)); t.setTextColor(Color.argb(158, Color.red(0xFFC8D5C2), Color.green(0xFFC8D5C2), Color.blue(0xFFC8D5C2)));
        t.setTextSize(9f); t.setTypeface(CrystalForestTheme.MONO_FONT);
        row.addView(t, new LinearLayout.LayoutParams(-2, -2));
        // Copy on a location card copies the same rounded coordinate string shown on the card, not
        // the original message text.
        attachLongPress(card, id, name, String.format(Locale.US, "%.0f, %.0f, %.0f", x, y, z), self);
        return row;
    }

    /**
     * The listener returns the result of showMessageMenu, which is always true, so the long press
     * is consumed and no click follows.
     */
    private static void attachLongPress(View v, long id, String name, String text, boolean self) {
        v.setOnLongClickListener(view -> showMessageMenu(self, name, id, text, view));
    }
    /**
     * Builds the context menu: Copy is always present, Block is added for other players' messages,
     * and Report is added for others only outside LAN games.
     */
    static boolean showMessageMenu(boolean self, String name, long id, String text, View anchor) {
        PopupMenu m = new PopupMenu(sActivity, anchor);
        m.getMenu().add(0, 1, 0, NativeLocalization.getString("Copy Text"));
        if (!self) {
            if (!sIsLan) m.getMenu().add(0, 2, 1, NativeLocalization.getString("Report Message"));
            m.getMenu().add(0, 3, 2, NativeLocalization.getString("Block Player"));
        }
        m.setOnMenuItemClickListener(item -> onMenuItemSelected(name, id, text, item));
        // Always reports the long press as handled.
        m.show(); return true;
    }
    /**
     * Maps menu ids to callback actions: 1 copies to the clipboard then sends action 5, 2 sends
     * action 1, and 3 sends action 2 with the sender name.
     */
    static boolean onMenuItemSelected(String name, long id, String text, MenuItem item) {
        switch (item.getItemId()) {
            case 1: {
                ClipboardManager cm = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // A missing clipboard service skips the copy but action 5 is still reported.
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("chat", text));
                if (sCallback != null) sCallback.onAction(5, id, ""); return true;
            }
            case 2: if (sCallback != null) sCallback.onAction(1, id, ""); return true;
            // A null name is passed as an empty string so the callback never receives null text.
            case 3: if (sCallback != null) sCallback.onAction(2, id, name == null ? "" : name); return true;
            default: return false;
        }
    }

    /**
     * Builds the whole panel window; the field assignments here are what every other method relies
     * on, so the panel must be built before any view field is used.
     */
    private static void buildPanel(Activity a) {
        // Tears down any previous window and keyboard listener first, so a rebuild never leaves
        // two panels or two listeners attached.
        removePanel();
        sWindowManager = (WindowManager) a.getSystemService(Context.WINDOW_SERVICE);
        int sw = a.getResources().getDisplayMetrics().widthPixels;
        // Panel width is half the current display width in pixels, fixed at build time.
        int w = sw / 2;
        sPanel = new FrameLayout(a);
        GradientDrawable bg = CrystalForestTheme.solidDrawable(0xF21A2A1C);
        CrystalForestTheme.roundAndStroke(bg, CrystalForestTheme.dp(a, 8), a, 1, 0xFF4B6950);
        sPanel.setBackground(bg);

        LinearLayout col = new LinearLayout(a);
        col.setOrientation(LinearLayout.VERTICAL);
        sPanel.addView(col, new FrameLayout.LayoutParams(-1, -1));

        sHeader = new LinearLayout(a); sHeader.setOrientation(LinearLayout.HORIZONTAL); sHeader.setGravity(Gravity.CENTER_VERTICAL);
        sHeader.setPadding(CrystalForestTheme.dp(a, 12), 0, CrystalForestTheme.dp(a, 4), 0);
        col.addView(sHeader, new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(a, 44)));
        TextView title = new TextView(a); title.setText(NativeLocalization.getString("World Chat")); title.setTextColor(0xFF00F5D4);
        title.setTextSize(14f); title.setTypeface(CrystalForestTheme.MONO_FONT, android.graphics.Typeface.BOLD);
        sHeader.addView(title);
        sOnlineLabel = new TextView(a); sOnlineLabel.setTextColor(0xFFC8D5C2); sOnlineLabel.setTextSize(11f);
        sOnlineLabel.setTypeface(CrystalForestTheme.MONO_FONT); sOnlineLabel.setPadding(CrystalForestTheme.dp(a,10),0,0,0);
        // Weight 1 makes the online label take the free header space, pushing the close button to
        // the end.
        sHeader.addView(sOnlineLabel, new LinearLayout.LayoutParams(0, -2, 1));
        TextView close = new TextView(a); close.setText("\u2715"); close.setTextColor(0xFFC8D5C2); close.setTextSize(16f);
        close.setGravity(Gravity.CENTER); close.setPadding(CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,8), CrystalForestTheme.dp(a,12), CrystalForestTheme.dp(a,8));
        // Reports action 4 before removing the panel, so the callback sees the close while the
        // views still exist.
        close.setOnClickListener(v -> { ClickSoundHelper.play(); if (sCallback != null) sCallback.onAction(4, 0, ""); removePanel(); });
        sHeader.addView(close);

        View sep1 = new View(a); sep1.setBackgroundColor(0xFF4B6950);
        col.addView(sep1, new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(a, 1)));

        sMessageScroll = new ScrollView(a); sMessageScroll.setFillViewport(true);
        // Zero height with weight 1 gives the message list all vertical space left after the
        // header, input row and Kao panel.
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(-1, 0, 1);
        col.addView(sMessageScroll, scrollLp);
        sMessageContainer = new LinearLayout(a); sMessageContainer.setOrientation(LinearLayout.VERTICAL);
        sMessageContainer.setPadding(CrystalForestTheme.dp(a, 10), CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 10), CrystalForestTheme.dp(a, 8));
        sMessageScroll.addView(sMessageContainer, new ViewGroup.LayoutParams(-1, -2));
        sMessageScroll.getViewTreeObserver().addOnScrollChangedListener(new ChatScrollListener());

        sUnreadPill = new Button(a); sUnreadPill.setAllCaps(false); sUnreadPill.setTextSize(11f); sUnreadPill.setTextColor(0xFF000000);
        GradientDrawable pbg = new GradientDrawable(); pbg.setColor(0xFF00F5D4); pbg.setCornerRadius(CrystalForestTheme.dp(a, 8));
        sUnreadPill.setBackground(pbg); sUnreadPill.setVisibility(View.GONE);
        // Tapping the pill clears the unread state and scrolls down smoothly.
        sUnreadPill.setOnClickListener(v -> {
            sUnseen = 0; sUserScrolledUp = false; sUnreadPill.setVisibility(View.GONE); scrollToBottom();
        });
        FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // The pill is added to the outer frame rather than the column, so it floats over the list,
        // 108 dp above the bottom edge.
        plp.bottomMargin = CrystalForestTheme.dp(a, 108); sPanel.addView(sUnreadPill, plp);

        LinearLayout inputRow = new LinearLayout(a); inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 6), CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 6));
        View sep2 = new View(a); sep2.setBackgroundColor(0xFF4B6950);
        col.addView(sep2, new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(a, 1)));
        col.addView(inputRow, new LinearLayout.LayoutParams(-1, -2));

        sKaoButton = new ImageView(a);
        GradientDrawable kbg = CrystalForestTheme.solidDrawable(0xFF2D3E2F);
        CrystalForestTheme.roundAndStroke(kbg, CrystalForestTheme.dp(a, 8), a, 1, 0xFF4B6950);
        sKaoButton.setBackground(kbg); sKaoButton.setPadding(CrystalForestTheme.dp(a,8), CrystalForestTheme.dp(a,8), CrystalForestTheme.dp(a,8), CrystalForestTheme.dp(a,8));
        sKaoButton.setImageDrawable(new SmileDrawable(0xFFC8D5C2, CrystalForestTheme.dp(a, 1) * 1.5f));
        sKaoButton.setLayoutParams(new LinearLayout.LayoutParams(CrystalForestTheme.dp(a,36), CrystalForestTheme.dp(a,36)));
        sKaoButton.setOnClickListener(v -> toggleKaoPanel());
        inputRow.addView(sKaoButton);

        sInputField = new EditText(a); sInputField.setHint(NativeLocalization.getString("chat_placeholder"));
        sInputField.setHintTextColor(0xFFC8D5C2); sInputField.setTextColor(0xFFF1FAEE);
        sInputField.setTextSize(13f); sInputField.setSingleLine(true); sInputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
        GradientDrawable ibg = new GradientDrawable(); ibg.setColor(0xFF2D3E2F); CrystalForestTheme.roundAndStroke(ibg, CrystalForestTheme.dp(a, 8), a, 1, 0xFF4B6950);
        sInputField.setBackground(ibg); sInputField.setPadding(CrystalForestTheme.dp(a,10), CrystalForestTheme.dp(a,6), CrystalForestTheme.dp(a,10), CrystalForestTheme.dp(a,6));
        // Only the IME Send action is consumed; other editor actions fall through to default
        // handling.
        sInputField.setOnEditorActionListener((v, act, ev) -> { if (act == EditorInfo.IME_ACTION_SEND) { sendCurrent(); return true; } return false; });
        sInputField.setOnFocusChangeListener(new ChatFocusChangeListener());
        LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(0, CrystalForestTheme.dp(a, 36), 1);
        ilp.setMargins(CrystalForestTheme.dp(a,6), 0, CrystalForestTheme.dp(a,6), 0); inputRow.addView(sInputField, ilp);

        TextView loc = makeIconButton(a, "\u2316");
        // Action 3 has no message id or text; it asks the callback to share the player's location.
        loc.setOnClickListener(v -> { ClickSoundHelper.play(); if (sCallback != null) sCallback.onAction(3, 0, ""); });
        inputRow.addView(loc);

        TextView send = makeIconButton(a, "\u2191");
        send.setTextColor(0xFF000000);
        GradientDrawable sbg = new GradientDrawable(); sbg.setColor(0xFF00F5D4); sbg.setCornerRadius(CrystalForestTheme.dp(a, 8));
        send.setBackground(sbg); send.setOnClickListener(v -> sendCurrent());
        LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(CrystalForestTheme.dp(a,36), CrystalForestTheme.dp(a,36));
        slp.setMargins(CrystalForestTheme.dp(a,6), 0, 0, 0); inputRow.addView(send, slp);

        sKaoPanel = new LinearLayout(a); sKaoPanel.setOrientation(LinearLayout.VERTICAL);
        sKaoPanel.setBackgroundColor(0x59233226); sKaoPanel.setVisibility(View.GONE);
        // Starts hidden at 190 dp; toggleKaoPanel resizes it to the last keyboard height when one
        // has been seen.
        col.addView(sKaoPanel, new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(a, 190)));
        HorizontalScrollView tabsScroll = new HorizontalScrollView(a); tabsScroll.setHorizontalScrollBarEnabled(false);
        sKaoTabsRow = new LinearLayout(a); sKaoTabsRow.setOrientation(LinearLayout.HORIZONTAL);
        sKaoTabsRow.setPadding(CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 6), CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 4));
        tabsScroll.addView(sKaoTabsRow); sKaoPanel.addView(tabsScroll, new LinearLayout.LayoutParams(-1, -2));
        // Three columns; long items span all three, see rebuildKao.
        ScrollView gridScroll = new ScrollView(a); sKaoGrid = new GridLayout(a); sKaoGrid.setColumnCount(3);
        sKaoGrid.setPadding(CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 2), CrystalForestTheme.dp(a, 8), CrystalForestTheme.dp(a, 10));
        gridScroll.addView(sKaoGrid, new ViewGroup.LayoutParams(-1, -2));
        sKaoPanel.addView(gridScroll, new LinearLayout.LayoutParams(-1, 0, 1));

        // Width is the half-screen value and height MATCH_PARENT until the keyboard listener
        // shrinks it.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams(
                w, -1,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // An application panel is tied to the activity's window token, so the activity's decor
        // view must already be attached when this runs.
        wlp.token = a.getWindow().getDecorView().getWindowToken();
        // The system is told not to resize the panel for the keyboard; the listener below does
        // that by hand.
        wlp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;

        sWindowManager.addView(sPanel, wlp);

        final View decor = a.getWindow().getDecorView();
        // Runs on every layout pass of the activity: it measures how much of the decor is covered
        // below the visible frame and shrinks the panel to end just above the keyboard.
        sKbListener = () -> {
            Rect r = new Rect(); decor.getWindowVisibleDisplayFrame(r);
            // Keyboard height is decor height minus the visible frame's bottom, for example 2400 -
            // 1500 = 900 px.
            int kb = decor.getHeight() - r.bottom;
            // Covered space counts as a keyboard only above one sixth of the decor height, so 900
            // > 400 is shown while a small navigation inset is not.
            boolean shown = kb > decor.getHeight() / 6;
            if (shown && kb != sLastKbHeight) sLastKbHeight = kb;
            WindowManager.LayoutParams curLp = (WindowManager.LayoutParams) sPanel.getLayoutParams();
            // Visible keyboard sets the window height to the visible bottom (1500 in the example);
            // otherwise it returns to full height.
            int target = shown ? r.bottom : ViewGroup.LayoutParams.MATCH_PARENT;
            // Acting only on a change matters because updateViewLayout triggers another layout
            // pass and thus another call here.
            if (curLp.height != target) {
                curLp.height = target;
                // Failures from the window manager, such as a panel already detached, are ignored.
                try { sWindowManager.updateViewLayout(sPanel, curLp); } catch (Throwable ignore) {}
                ViewGroup.LayoutParams hp = sHeader.getLayoutParams();
                hp.height = shown ? CrystalForestTheme.dp(sActivity, 28) : CrystalForestTheme.dp(sActivity, 44);
                sHeader.setLayoutParams(hp);
                sOnlineLabel.setVisibility(shown ? View.GONE : View.VISIBLE);
                // Opening the keyboard closes the Kao picker so the two never stack, and keeps the
                // newest message in view.
                if (shown) { hideKaoPanel(); scrollToBottom(); }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(sKbListener);
    }

    /**
     * Vertical row spanning the list width; gravity END stacks own messages on the far side, START
     * others.
     */
    private static LinearLayout wrapRow(Activity a, boolean self) {
        LinearLayout row = LayoutFactory.createLinearLayout(a, LinearLayout.VERTICAL);
        row.setGravity(self ? Gravity.END : Gravity.START);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.setMargins(0, CrystalForestTheme.dp(a, 3), 0, CrystalForestTheme.dp(a, 3));
        row.setLayoutParams(lp);
        return row;
    }
    private static TextView makeIconButton(Activity a, String glyph) {
        TextView tv = new TextView(a); tv.setText(glyph); tv.setTextColor(0xFFC8D5C2); tv.setTextSize(16f);
        tv.setGravity(Gravity.CENTER);
        GradientDrawable g = CrystalForestTheme.solidDrawable(0xFF2D3E2F);
        CrystalForestTheme.roundAndStroke(g, CrystalForestTheme.dp(a, 8), a, 1, 0xFF4B6950);
        tv.setBackground(g);
        tv.setLayoutParams(new LinearLayout.LayoutParams(CrystalForestTheme.dp(a, 36), CrystalForestTheme.dp(a, 36)));
        return tv;
    }

    /**
     * Derives whether the list sits at its bottom: max = container height - viewport height, and
     * being within 40 dp of max counts as bottom.
     */
    static void onScrollChanged() {
        if (sMessageScroll == null || sMessageContainer == null) return;
        int max = sMessageContainer.getHeight() - sMessageScroll.getHeight();
        // Example with a 40 px threshold: container 3000, viewport 1000 gives max 2000; scrollY
        // 1970 leaves 30 < 40, so at bottom.
        boolean atBottom = max - sMessageScroll.getScrollY() < CrystalForestTheme.dp(sActivity, 40);
        // Returning to the bottom clears the unread counter and hides the pill; any position above
        // the threshold marks the list as scrolled up.
        if (atBottom && sUserScrolledUp) { sUserScrolledUp = false; sUnseen = 0; if (sUnreadPill != null) sUnreadPill.setVisibility(View.GONE); }
        else if (!atBottom) sUserScrolledUp = true;
    }

    /**
     * Focusing the text field closes the Kao picker; the keyboard takes its place.
     */
    static void onInputFocusChanged(View v, boolean hasFocus) { if (hasFocus) hideKaoPanel(); }

    /**
     * Opens or closes the picker; opening hides the soft keyboard first so only one of them fills
     * the bottom area.
     */
    private static void toggleKaoPanel() {
        ClickSoundHelper.play();
        if (sKaoPanel == null) return;
        if (sKaoPanel.getVisibility() == View.VISIBLE) { hideKaoPanel(); return; }
        if (sActivity != null && sInputField != null) {
            InputMethodManager imm = (InputMethodManager) sActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(sInputField.getWindowToken(), 0);
        }
        ViewGroup.LayoutParams klp = sKaoPanel.getLayoutParams();
        // Sizing the picker to the last keyboard height keeps the message list the same height
        // when switching from keyboard to picker; 190 dp is used if no keyboard has been seen yet.
        klp.height = sLastKbHeight > 0 ? sLastKbHeight : CrystalForestTheme.dp(sActivity, 190);
        sKaoPanel.setLayoutParams(klp);
        sKaoPanel.setVisibility(View.VISIBLE);
        // The smile icon turns teal while the picker is open and returns to grey in hideKaoPanel.
        if (sKaoButton != null) sKaoButton.setImageDrawable(new SmileDrawable(0xFF00F5D4, CrystalForestTheme.dp(sActivity, 1) * 1.5f));
        rebuildKao();
        scrollToBottom();
    }
    private static void hideKaoPanel() {
        if (sKaoPanel != null) sKaoPanel.setVisibility(View.GONE);
        if (sKaoButton != null && sActivity != null) sKaoButton.setImageDrawable(new SmileDrawable(0xFFC8D5C2, CrystalForestTheme.dp(sActivity, 1) * 1.5f));
    }
    /**
     * Rebuilds both the tab row and the grid from sKaoCategories on every call; tab taps call it
     * again after changing the selection.
     */
    private static void rebuildKao() {
        if (sKaoTabsRow == null || sKaoGrid == null) return;
        sKaoTabsRow.removeAllViews();
        // Null categories are skipped but keep their index, so tab indices always match array
        // positions and sKaoSelected.
        for (int i = 0; i < sKaoCategories.length(); i++) {
            JSONObject cat = sKaoCategories.optJSONObject(i); if (cat == null) continue;
            TextView tab = new TextView(sActivity);
            tab.setText(NativeLocalization.getString(cat.optString("key"))); tab.setTextSize(11f);
            boolean sel = (i == sKaoSelected); tab.setTextColor(sel ? 0xFF000000 : 0xFFC8D5C2);
            GradientDrawable tbg = new GradientDrawable(); tbg.setCornerRadius(CrystalForestTheme.dp(sActivity, 8));
            tbg.setStroke(CrystalForestTheme.dp(sActivity, 1), sel ? 0xFF00F5D4 : 0xFF4B6950);
            tbg.setColor(sel ? 0xFF00F5D4 : 0x00000000);
            tab.setBackground(tbg); tab.setPadding(CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 4), CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 4));
            LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(-2, -2);
            tlp.setMargins(0, 0, CrystalForestTheme.dp(sActivity, 4), 0); tab.setLayoutParams(tlp);
            final int idx = i;
            tab.setOnClickListener(v -> { sKaoSelected = idx; rebuildKao(); });
            sKaoTabsRow.addView(tab);
        }
        sKaoGrid.removeAllViews();
        // If the selected index is out of range or points at a non-object, the grid is left empty.
        JSONObject cat = sKaoCategories.optJSONObject(sKaoSelected); if (cat == null) return;
        JSONArray items = cat.optJSONArray("items"); if (items == null) return;
        // Uses the live panel width when available, falling back to 360 dp before the panel
        // exists.
        int panelW = sPanel != null ? sPanel.getWidth() : CrystalForestTheme.dp(sActivity, 360);
        // Three equal cells after subtracting padding and margins; if dp(26) gave 52 px, a 540 px
        // panel gives (540 - 52) / 3 = 162 px per cell.
        int cellW = (panelW - CrystalForestTheme.dp(sActivity, 26)) / 3;
        for (int i = 0; i < items.length(); i++) {
            final String kao = items.optString(i);
            TextView cell = new TextView(sActivity); cell.setText(kao); cell.setTextColor(0xFFF1FAEE);
            cell.setTextSize(13f); cell.setGravity(Gravity.CENTER); cell.setSingleLine(true);
            GradientDrawable cbg = new GradientDrawable(); cbg.setColor(0xFF2D3E2F);
            cbg.setCornerRadius(CrystalForestTheme.dp(sActivity, 8)); cbg.setStroke(CrystalForestTheme.dp(sActivity, 1), 0xFF4B6950);
            cell.setBackground(cbg);
            GridLayout.LayoutParams glp = new GridLayout.LayoutParams();
            // Items of 11 or more characters take a full row, three cells plus 10 dp of margin,
            // e.g. 162 * 3 + 20 = 506 px with a 2 px dp scale.
            boolean wide = kao.length() >= 11; glp.width = wide ? cellW * 3 + CrystalForestTheme.dp(sActivity, 10) : cellW;
            glp.height = CrystalForestTheme.dp(sActivity, 34); glp.setMargins(CrystalForestTheme.dp(sActivity, 2), CrystalForestTheme.dp(sActivity, 2), CrystalForestTheme.dp(sActivity, 2), CrystalForestTheme.dp(sActivity, 2));
            // The spec starts at column 0 and spans 3, so a wide item always occupies its own row.
            if (wide) glp.columnSpec = GridLayout.spec(0, 3);
            cell.setLayoutParams(glp);
            cell.setOnClickListener(v -> {
                // Appends at the end of the current text rather than at the cursor, and does not
                // close the picker.
                if (sInputField != null) sInputField.append(kao);
            });
            sKaoGrid.addView(cell);
        }
    }

    /**
     * Shared by the Send button and the IME Send action; blank or whitespace-only input is
     * ignored.
     */
    private static void sendCurrent() {
        if (sInputField == null || sCallback == null) return;
        String t = sInputField.getText().toString().trim();
        if (TextUtils.isEmpty(t)) return;
        // The field is cleared before the callback runs, so the callback sees the trimmed text and
        // a fresh empty field.
        sInputField.setText("");
        sCallback.onSendMessage(t);
    }

    private static void clearMessageViews() { if (sMessageContainer != null) sMessageContainer.removeAllViews(); }
    /**
     * Detaches the window, unregisters the keyboard listener and nulls every view field; safe to
     * call when nothing is open, which only resets sPanelOpen.
     */
    private static void removePanel() {
        if (sPanel != null) {
            // Unregistration can fail if the activity's window is gone; that is ignored so the
            // rest of the cleanup still runs.
            try { if (sKbListener != null && sActivity != null) sActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(sKbListener); } catch (Throwable ignore) {}
            sKbListener = null;
            try { sWindowManager.removeViewImmediate(sPanel); } catch (Throwable ignore) {}
            // Nulling the views is what makes the other methods' null checks turn into no-ops
            // after close.
            sPanel = null; sMessageContainer = null; sMessageScroll = null; sInputField = null;
            sOnlineLabel = null; sKaoPanel = null; sKaoGrid = null; sKaoTabsRow = null;
            sUnreadPill = null; sKaoButton = null; sHeader = null;
        }
        sPanelOpen = false;
    }
    /**
     * Needs initialize to have set the activity; the open flag makes repeated show calls no-ops
     * until hide or close.
     */
    private static void openPanel(boolean isLanGame) {
        if (sActivity == null || sPanelOpen) return;
        sIsLan = isLanGame;
        buildPanel(sActivity); sPanelOpen = true;
    }
    /**
     * Package-visible and not posted, so it must run on the main thread; with no panel it does
     * nothing and the count is not remembered.
     */
    static void updateOnlineLabel(int n) {
        if (sOnlineLabel == null) return;
        sOnlineLabel.setText(String.format(NativeLocalization.getString("chat_online_fmt"), n));
    }
    private static void showToastNow(String key) {
        if (sActivity == null) return;
        String s = NativeLocalization.getString(key == null ? "" : key);
        Toast.makeText(sActivity, s, Toast.LENGTH_SHORT).show();
    }
    /**
     * Posting lets the scroll view measure a just-added row before the smooth scroll to the end.
     */
    private static void scrollToBottom() { if (sMessageScroll == null) return; final ScrollView sv = sMessageScroll; sv.post(() -> sv.fullScroll(View.FOCUS_DOWN)); }
    /**
     * Scrolls straight to the container height after layout; the scroll view clamps any overshoot.
     */
    private static void scrollToBottomInstant() { if (sMessageScroll == null || sMessageContainer == null) return; final ScrollView sv = sMessageScroll; final LinearLayout mc = sMessageContainer; sv.post(() -> sv.scrollTo(0, mc.getHeight())); }
    /**
     * Input is epoch seconds, multiplied by 1000 for Date, and formatted in the device's default
     * time zone as 24-hour hours and minutes.
     */
    private static String timeStr(long epochSec) { return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(epochSec * 1000L)); }

    /**
     * Receiver for panel events: onAction gets codes 0 to 5 with a message id and optional text,
     * and onSendMessage gets trimmed non-empty input.
     */
    public interface MpChatCallback {
        void onAction(int action, long messageId, String text);
        void onSendMessage(String text);
    }

    /**
     * Draws a circle face with two dot eyes and a smiling arc, sized to the bounds; colour and
     * line width are fixed at construction.
     */
    public static class SmileDrawable extends Drawable {
        private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mouth = new RectF();
        public SmileDrawable(int c, float width) {
            stroke.setStyle(Paint.Style.STROKE); stroke.setStrokeWidth(width); stroke.setStrokeCap(Paint.Cap.ROUND); stroke.setColor(c);
            fill.setStyle(Paint.Style.FILL); fill.setColor(c);
        }
        /**
         * Coordinates scale with the radius, so the face fits any square or rectangular bounds.
         */
        @Override public void draw(Canvas c) {
            Rect b = getBounds(); float cx = b.exactCenterX(), cy = b.exactCenterY();
            // Radius is half the shorter side minus the stroke width, keeping the outline inside
            // the bounds: 40 x 40 bounds with a 3 px stroke give r = 17.
            float r = Math.min(b.width(), b.height()) / 2f - stroke.getStrokeWidth();
            if (r <= 0) return;
            c.drawCircle(cx, cy, r, stroke);
            // Eyes are three quarters of the stroke width but at least 1 px, so thin strokes still
            // show visible eyes.
            float eyeR = Math.max(stroke.getStrokeWidth() * .75f, 1f);
            c.drawCircle(cx - r * .36f, cy - r * .25f, eyeR, fill);
            c.drawCircle(cx + r * .36f, cy - r * .25f, eyeR, fill);
            // The mouth oval sits lower than centre; with r = 17 it spans 8.84 px each side and
            // from 7.14 above to 9.86 below the centre.
            mouth.set(cx - r * .52f, cy - r * .42f, cx + r * .52f, cy + r * .58f);
            // Angles run clockwise from the positive x axis, so a 130° sweep starting at 25°
            // traces the lower part of the oval, which reads as a smile.
            c.drawArc(mouth, 25f, 130f, false, stroke);
        }
        /**
         * Alpha is applied to both paints so the outline and the filled eyes fade together.
         */
        @Override public void setAlpha(int a) { stroke.setAlpha(a); fill.setAlpha(a); }
        @Override public void setColorFilter(ColorFilter f) { stroke.setColorFilter(f); fill.setColorFilter(f); }
        /**
         * Translucent because only the face strokes are painted and the rest of the bounds stays
         * clear.
         */
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
