/*
 * Builds and refreshes a panel where players submit a video link for review and then claim coin
 * rewards. create assembles the title and a height-capped scroll area, stores the activity,
 * callback and content container in static fields, and renders the last known state. setState
 * posts each JSON state to the main looper, where render rebuilds the content: rules with copyable
 * hashtags, an optional error, a link input with paste and submit while nothing is pending, and
 * one card per submission. Submit and claim taps go back through the callback as actions 4 and 5,
 * and clear drops all static state.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoRewardPanel {
    /**
     * Handler on the main looper, so setState can be called from any thread while the rendering
     * itself runs on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Container that render clears and refills; while it is null no panel is attached and
     * rendering is skipped.
     */
    private static LinearLayout sContent;
    private static Activity sActivity;
    /**
     * Receives the submit and claim actions; if it is null, those taps only disable their button.
     */
    private static CoinStoreDialogHelper.CoinStoreCallback sCallback;
    /**
     * Most recent state JSON, kept so that a newly created panel shows it at once instead of the
     * loading placeholder.
     */
    private static String sLastState;

    // ── Public API ─────────────────────────────────────────────────────────
    public static LinearLayout create(Activity activity, CoinStoreDialogHelper.CoinStoreCallback callback) {
        // These statics are overwritten on each create, so only the latest panel receives updates.
        sActivity = activity;
        sCallback = callback;

        LinearLayout root = CrystalForestTheme.createPanel(activity);
        // Registering a listener makes the panel itself clickable, so taps on its background are
        // consumed there; the handler does nothing.
        root.setOnClickListener(v -> onCreateTapped(v));

        TextView title = new TextView(activity);
        title.setText("\uD83C\uDFAC " + NativeLocalization.getString("Post & Earn"));
        title.setTextColor(0xFFF1FAEE);
        title.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        title.setTextSize(18);
        root.addView(title);

        View spacer = new View(activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(activity, 12)));
        root.addView(spacer);

        // Caps the scroll area at 70% of the screen height; for example a 2000 px tall screen
        // allows at most 1400 px, and shorter content keeps its natural height.
        int maxContentHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7);
        ScrollView scroll = new ScrollView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Replaces the parent's height spec with an AT_MOST limit, which keeps long
                // submission lists scrolling inside the panel instead of growing it.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxContentHeight, MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scroll.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        scroll.addView(content);
        root.addView(scroll);
        // Must be set before render, which returns early while sContent is null.
        sContent = content;

        // With no earlier state, a loading placeholder shows until setState delivers data.
        render(sLastState != null ? sLastState : "{\"state\":\"loading\"}");
        return root;
    }

    public static void setState(String jsonState) {
        // Stored before posting, so a panel created later still starts from this state even if
        // none is attached now.
        sLastState = jsonState;
        // Posted because views may be touched only on the main thread; whether a panel is attached
        // is checked when the post runs, not now.
        sHandler.post(() -> renderIfContent(jsonState));
    }

    /**
     * After this, queued and later setState posts are ignored, and the next create starts from the
     * loading state.
     */
    public static void clear() {
        sContent = null;
        sActivity = null;
        sCallback = null;
        sLastState = null;
    }

    // ── Rendering ──────────────────────────────────────────────────────────
    private static void renderIfContent(String jsonState) {
        if (sContent != null) render(jsonState);
    }

    private static void render(String jsonState) {
        // Both statics are required; after clear this returns without touching any views.
        if (sContent == null || sActivity == null) return;
        // Every render rebuilds from scratch, so buttons disabled by a tap come back enabled with
        // the next state.
        sContent.removeAllViews();

        String state = "ready", error = null;
        JSONArray items = new JSONArray();
        // Malformed JSON is silently ignored, leaving state ready, no error and no items, so the
        // rules and the input still show; a null string is parsed as an empty object.
        try {
            JSONObject json = new JSONObject(jsonState != null ? jsonState : "{}");
            state = json.optString("state", "ready");
            // error is set only when the key exists; an empty string is later treated the same as
            // no error.
            if (json.has("error")) error = json.optString("error");
            items = json.optJSONArray("items") != null ? json.optJSONArray("items") : new JSONArray();
        } catch (Exception e) {}

        // Loading and offline each show a single centered message and nothing else, not even the
        // rules.
        if ("loading".equals(state)) {
            addMuted(NativeLocalization.getString("Loading..."));
            return;
        }
        if ("offline".equals(state)) {
            addMuted(NativeLocalization.getString("No internet connection"));
            return;
        }

        // Rules
        TextView rules = new TextView(sActivity);
        rules.setText(buildRulesText());
        rules.setMovementMethod(LinkMovementMethod.getInstance());
        rules.setHighlightColor(0x3300F5D4);
        rules.setTextColor(0xFFC8D5C2);
        rules.setTypeface(CrystalForestTheme.MONO_FONT);
        rules.setTextSize(12);
        rules.setPadding(CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 10),
            CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 10));
        CrystalForestTheme.styleCard(rules);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(-1, -2);
        rlp.bottomMargin = CrystalForestTheme.dp(sActivity, 8);
        rules.setLayoutParams(rlp);
        sContent.addView(rules);

        // Error
        if (error != null && !error.isEmpty()) {
            TextView errEl = new TextView(sActivity);
            errEl.setText(errorText(error));
            errEl.setTextColor(0xFFFF4D4D);
            errEl.setTypeface(CrystalForestTheme.MONO_FONT);
            errEl.setTextSize(12);
            LinearLayout.LayoutParams elp = new LinearLayout.LayoutParams(-1, -2);
            elp.bottomMargin = CrystalForestTheme.dp(sActivity, 8);
            errEl.setLayoutParams(elp);
            sContent.addView(errEl);
        }

        // Check for pending
        boolean hasPending = false;
        // A single pending item hides the whole input row and submit button; for example items
        // [approved, pending] show no input.
        for (int i = 0; i < items.length(); i++) {
            JSONObject it = items.optJSONObject(i);
            if (it != null && "pending".equals(it.optString("status"))) {
                hasPending = true;
                break;
            }
        }

        // Input
        if (!hasPending) {
            EditText input = new EditText(sActivity);
            input.setHint(NativeLocalization.getString("Paste TikTok or YouTube video link"));
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            input.setSingleLine(true);
            CrystalForestTheme.styleTextField(sActivity, input);
            input.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1));

            Button pasteBtn = CrystalForestTheme.createButton(sActivity, "\uD83D\uDCCB");
            LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(-2, -2);
            plp.leftMargin = CrystalForestTheme.dp(sActivity, 8);
            pasteBtn.setLayoutParams(plp);
            pasteBtn.setOnClickListener(new GuardedClickListener(input, 2));

            LinearLayout row = new LinearLayout(sActivity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
            rowLp.bottomMargin = CrystalForestTheme.dp(sActivity, 8);
            row.setLayoutParams(rowLp);
            row.addView(input);
            row.addView(pasteBtn);
            sContent.addView(row);

            Button submit = CrystalForestTheme.createButton(sActivity, NativeLocalization.getString("Submit for review"));

            // Captures this render's input and button, so a submit reads the text that is in the
            // field at tap time.
            android.view.View.OnClickListener submitListener =
                new android.view.View.OnClickListener() {
                    public final void onClick(android.view.View v) {
                        VideoRewardPanel.onSubmitClick(input, submit, v);
                    }
                };

            submit.setOnClickListener(submitListener);

            LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(sActivity, 48));
            slp.bottomMargin = CrystalForestTheme.dp(sActivity, 8);
            submit.setLayoutParams(slp);
            sContent.addView(submit);
        }

        // Submissions list
        for (int i = 0; i < items.length(); i++) {
            JSONObject it = items.optJSONObject(i);
            if (it == null) continue;
            String status = it.optString("status");

            LinearLayout row = new LinearLayout(sActivity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 8),
                CrystalForestTheme.dp(sActivity, 10), CrystalForestTheme.dp(sActivity, 8));
            CrystalForestTheme.styleCard(row);
            LinearLayout.LayoutParams rlp2 = new LinearLayout.LayoutParams(-1, -2);
            rlp2.bottomMargin = CrystalForestTheme.dp(sActivity, 8);
            row.setLayoutParams(rlp2);

            TextView urlEl = new TextView(sActivity);
            urlEl.setText(it.optString("url"));
            urlEl.setTextColor(0xFFC8D5C2);
            urlEl.setTypeface(CrystalForestTheme.MONO_FONT);
            urlEl.setTextSize(10);
            urlEl.setSingleLine(true);
            // Long links are shortened in the middle, so both the start and the end stay visible.
            urlEl.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            row.addView(urlEl);

            TextView statusEl = new TextView(sActivity);
            statusEl.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
            statusEl.setTextSize(12);
            if ("pending".equals(status)) {
                statusEl.setText("\u23F3 " + NativeLocalization.getString("Under review"));
                statusEl.setTextColor(0xFF00F5D4);
            } else if ("approved".equals(status)) {
                // optInt gives 0 when coins is absent, so an approved item without it shows +0.
                statusEl.setText("\u2713 +" + it.optInt("coins") + " " + NativeLocalization.getString("coins"));
                statusEl.setTextColor(0xFF22C45E);
            } else if ("claimed".equals(status)) {
                statusEl.setText("\u2713 " + NativeLocalization.getString("Claimed") + " +" + it.optInt("coins"));
                statusEl.setTextColor(0xFFC8D5C2);
            } else {
                String reason = it.optString("rejectReason");
                statusEl.setText("\u2715 " + NativeLocalization.getString("Not approved") + (reason.isEmpty() ? "" : " \u2014 " + reason));
                statusEl.setTextColor(0xFFFF4D4D);
            }
            row.addView(statusEl);

            // Only approved items get a claim button, bound to that item's videoId.
            if ("approved".equals(status)) {
                Button claim = CrystalForestTheme.createButton(sActivity, "\uD83D\uDCB0 " + NativeLocalization.getString("Claim"));
                LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(sActivity, 48));
                clp.topMargin = CrystalForestTheme.dp(sActivity, 6);
                claim.setLayoutParams(clp);
                String videoId = it.optString("videoId");
                claim.setOnClickListener(new android.view.View.OnClickListener() {
                        public final void onClick(android.view.View v) {
                            VideoRewardPanel.onClaimClick(claim, videoId, v);
                        }
                    });
                row.addView(claim);
            }
            sContent.addView(row);
        }
    }

    private static void addMuted(String text) {
        TextView el = new TextView(sActivity);
        el.setText(text);
        el.setTextColor(0xFFC8D5C2);
        el.setTypeface(CrystalForestTheme.MONO_FONT);
        el.setTextSize(13);
        el.setGravity(android.view.Gravity.CENTER);
        el.setPadding(0, CrystalForestTheme.dp(sActivity, 24), 0, CrystalForestTheme.dp(sActivity, 24));
        sContent.addView(el);
    }

    // ── Actions (via callback) ─────────────────────────────────────────────
    private static void onCreateTapped(View v) {}
    /**
     * Renders at once without posting, so it must be called on the main thread; it does nothing
     * while no panel is attached.
     */
    public static void renderIfAttached(String jsonState) {
        renderIfContent(jsonState);
    }
    /**
     * Entry point reached through the shared click dispatcher's default branch; the tap has no
     * effect.
     */
    public static void onCreateClick(View v) {
        VideoRewardPanel.onCreateTapped(v);
    }
    public static void onPasteClick(EditText input, View v) {
        pasteFromClipboard(input, v);
    }

    private static void pasteFromClipboard(EditText input, View v) {
        // Reads only the first clip item, converted to text and trimmed; an empty or missing
        // clipboard leaves the field untouched.
        ClipboardManager cb = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cb != null && cb.hasPrimaryClip() && cb.getPrimaryClip() != null && cb.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = cb.getPrimaryClip().getItemAt(0).coerceToText(sActivity);
            if (text != null) input.setText(text.toString().trim());
        }
    }

    public static void onSubmitClick(EditText input, Button submit, View v) {
        VideoRewardPanel.submitReview(input, submit, v);
    }
    
    private static void submitReview(EditText input, Button submit, View v) {
        String url = input.getText().toString().trim();
        // A blank or whitespace-only link is ignored, and the button stays enabled.
        if (url.isEmpty()) return;
        // Disabled and faded so a second tap cannot submit again before the next render rebuilds
        // the form.
        submit.setEnabled(false);
        submit.setAlpha(0.4f);
        // Action 4 carries the trimmed URL to the callback.
        if (sCallback != null) sCallback.onAction(4, url);
    }

    public static void onClaimClick(Button claim, String videoId, View v) {
        VideoRewardPanel.claimVideo(claim, videoId, v);
    }
    
    private static void claimVideo(Button btn, String videoId, View v) {
        // Disabled before sending, so repeated taps cannot send action 5 twice for the same video.
        btn.setEnabled(false);
        btn.setAlpha(0.4f);
        if (sCallback != null) sCallback.onAction(5, videoId);
    }

    /**
     * Maps error keys from the state to localized messages; any unknown key, for example timeout,
     * falls back to the generic network-error text.
     */
    private static String errorText(String key) {
        switch (key) {
            case "pending_exists": return NativeLocalization.getString("You already have a video under review");
            case "bad_url": return NativeLocalization.getString("Please paste a full TikTok or YouTube video link");
            case "duplicate_video": return NativeLocalization.getString("This video was already submitted");
            case "not_claimable": return NativeLocalization.getString("Already claimed or unavailable");
            default: return NativeLocalization.getString("Network error, please try again");
        }
    }

    private static String[] hashtags() {
        // Builds two tags from the game's display name, lowercased with the root locale: for
        // example Sky Land gives #skyland and #sky land. A name without spaces yields two equal
        // tags.
        String en = UiThemeTokens.Game.DisplayName.toLowerCase(Locale.ROOT);
        return new String[]{"#" + en.replace(" ", ""), "#" + en};
    }

    private static CharSequence buildRulesText() {
        String[] tags = hashtags();
        // The template is localized first and its placeholders filled afterwards, so translations
        // must keep {tag1} and {tag2} for the tags to appear.
        String template = NativeLocalization.getString("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.");
        String textStr = template.replace("{tag1}", tags[0]).replace("{tag2}", tags[1]);
        
        SpannableString ss = new SpannableString(textStr);
        // Highlights the reward range; 7 is the length of 50-2000, and a translation without that
        // exact text gets no highlight.
        int idx = textStr.indexOf("50-2000");
        if (idx >= 0) {
            ForegroundColorSpan cs = new ForegroundColorSpan(0xFFFF9F1C);
            ss.setSpan(cs, idx, idx + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bs = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bs, idx, idx + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        for (final String tag : tags) {
            // Only the first occurrence of each tag becomes clickable; when both tags are equal,
            // both spans cover the same range.
            int idx2 = textStr.indexOf(tag);
            if (idx2 >= 0) {
                ClickableSpan cs = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The activity is read at tap time, so after clear the tap does nothing.
                        if (sActivity == null) return;
                        ClipboardManager cb = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cb != null) {
                            // Copies the tag text under the label hashtag; the confirming toast
                            // shows whether or not a clipboard service was returned.
                            cb.setPrimaryClip(ClipData.newPlainText("hashtag", tag));
                        }
                        Toast.makeText(sActivity, "\u2713 " + NativeLocalization.getString("Copied"), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drawn in the accent color, bold and without an underline, replacing the
                        // default link style.
                        ds.setColor(0xFF00F5D4);
                        ds.setFakeBoldText(true);
                        ds.setUnderlineText(false);
                    }
                };
                ss.setSpan(cs, idx2, idx2 + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

}
