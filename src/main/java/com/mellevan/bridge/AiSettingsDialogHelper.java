/*
 * Builds a settings overlay for an AI endpoint, API key and model name, plus a panel of connection
 * instructions, and reports the outcome through AiSettingsCallback. show moves the work onto the
 * UI thread, buildOverlay creates the view tree and adds it to the activity's content frame, and
 * the static sOverlay holds the live overlay so dismiss can remove it. Saving trims the three
 * fields, packs them into a hand-built JSON string, dismisses, and then calls back with action 0.
 * The cancel handlers dismiss and then call back with action 1 and an empty string. Copy buttons
 * put fixed text on the clipboard and briefly show a check mark.
 */
package com.mellevan.bridge;

import com.mellevan.bridge.tasks.RatingDialogTask;

import com.mellevan.bridge.uitasks.ShowDialogTask;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


/**
 * Builds the AI Settings overlay as a FrameLayout placed over the activity content.
 */
public class AiSettingsDialogHelper {

    /**
     * Implemented by the caller of show. In the handlers written here, the overlay has already
     * been removed when onAction runs, and the call comes from a click listener, so it runs on the
     * UI thread.
     */
    public interface AiSettingsCallback {
        /**
         * @param action 0=save, 1=cancel
         * @param json   JSON object {"endpoint":"...","apiKey":"...","modelName":"..."} on save, empty on cancel
         */
        void onAction(int action, String json);
    }

    /**
     * The overlay built most recently, or null. buildOverlay sets it and dismiss clears it, so
     * only one overlay built here is tracked at a time. Because the field is static, it is shared
     * by every activity that uses this helper.
     */
    private static FrameLayout sOverlay;

    /**
     * Makes a value fit between double quotes in the JSON that saveSettings builds by hand. Only
     * backslash, double quote and newline are rewritten.
     */
    private static String escapeJson(String s) {
        // A null value turns into an empty string, so a missing setting is saved as a pair of
        // empty quotes rather than the word null.
        if (s == null) return "";
        // Backslashes must be doubled first; doing it later would also double the backslashes that
        // the quote and newline steps insert. Example: the characters a, quote, b come out as a,
        // backslash, quote, b.
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    /**
     * Switches the key field between masked and plain text. The one-element array holds the state
     * across clicks, because the listener lambda can capture only effectively final locals.
     */
    private static void toggleSecretVisibility(boolean[] secretVisible, EditText keyField, View v) {
        // The flag starts false, which matches the password input type the field is created with,
        // so the first tap reveals the key.
        secretVisible[0] = !secretVisible[0];
        if (secretVisible[0]) {
            keyField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_CLASS_TEXT);
        } else {
            keyField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                | InputType.TYPE_CLASS_TEXT);
        }
        // The mono font is set again because setInputType can replace the field's typeface when it
        // switches password variations.
        keyField.setTypeface(CrystalForestTheme.MONO_FONT);
        // setInputType can move the cursor, so it is put back at the end of the current text.
        keyField.setSelection(keyField.getText().length());
    }

    /**
     * Reads the three fields when Save is tapped, so any edits made after the overlay opened are
     * included.
     */
    private static void saveSettings(EditText endpointField, EditText keyField, EditText modelField, Activity activity, AiSettingsCallback callback, View v) {
        String endpoint = endpointField.getText().toString().trim();
        String key = keyField.getText().toString().trim();
        String model = modelField.getText().toString().trim();
        // Example: endpoint e, key k and model m give
        // {"endpoint":"e","apiKey":"k","modelName":"m"}. Each value goes through escapeJson before
        // it is placed in the string.
        String json = "{\"endpoint\":\"" + escapeJson(endpoint)
            + "\",\"apiKey\":\"" + escapeJson(key)
            + "\",\"modelName\":\"" + escapeJson(model) + "\"}";
        // The log line records the endpoint and the model as text but records the key only by its
        // length.
        Log.i("AiEndpointDbg", "saveBtn: endpoint='" + endpoint + "' model='" + model + "' keyLen=" + key.length());
        // The overlay is removed before the callback runs, so the callback can open a new overlay
        // without it being removed straight afterwards.
        dismiss(activity);
        callback.onAction(0, json);
    }

    /**
     * Copies the command without the "$ " prompt that the on-screen box shows, so the pasted text
     * is the bare command.
     */
    private static void copyCommandAndFlash(Activity activity, Button btn, View v) {
        copyToClipboard(activity, "claude mcp add --transport http MelleVan http://<device-ip>:19131/mcp");
        flashCopyButton(btn);
    }

    /**
     * This text must stay identical to the text shown in the config box, because the user copies
     * what they read there.
     */
    private static void copyConfigAndFlash(Activity activity, Button btn, View v) {
        copyToClipboard(activity,
            "{\n  \"mcpServers\": {\n    \"MelleVan\": {\n      \"command\": \"npx\",\n      \"args\": [\n        \"mcp-remote\",\n        \"http://<device-ip>:19131/mcp\"\n      ]\n    }\n  }\n}");
        flashCopyButton(btn);
    }

    private static void flashCopyButton(Button btn) {
        // The label is captured before it is replaced by the check mark, so it can be handed to
        // the delayed task.
        CharSequence original = btn.getText();
        btn.setText("\u2713");
        // The task gets the button and its earlier label and runs on the main looper 1200 ms
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new RatingDialogTask(16, btn, original), 1200);
    }

    /**
     * Used by restoreButtonText to put a button's label back.
     */
    private static void setButtonText(Button btn, CharSequence text) {
        btn.setText(text);
    }

    /**
     * Entry point that is safe to call from any thread. runOnUiThread runs the task at once when
     * it is called on the UI thread and otherwise posts it.
     */
    public static void show(Activity activity,
                            String currentEndpoint,
                            String currentKey,
                            String currentModel,
                            AiSettingsCallback callback) {
        activity.runOnUiThread(new ShowDialogTask(activity, callback, currentEndpoint, currentKey, currentModel));
    }

    /**
     * Builds the whole view tree first and attaches it to the content frame only as the last step.
     * Tap handling works in layers: taps on the overlay, the scroll view or the header go to
     * cancel listeners (modes 0, 1 and 2), while the panel swallows taps made inside it.
     */
    private static void buildOverlay(Activity activity,
                                     AiSettingsCallback callback,
                                     String currentEndpoint,
                                     String currentKey,
                                     String currentModel) {
        // Any overlay that is already tracked is removed first. Calling show again therefore
        // replaces the overlay instead of stacking a second one, and sOverlay keeps pointing at
        // the overlay that is attached.
        dismiss(activity);

        // A null argument becomes an empty string, so the field shows its hint instead of the text
        // "null".
        if (currentEndpoint == null) currentEndpoint = "";
        if (currentKey == null) currentKey = "";
        if (currentModel == null) currentModel = "";

        FrameLayout overlay = CrystalForestTheme.createOverlayContainer(activity);
        // The field is set before the tree is attached, so dismiss can find this overlay from any
        // listener.
        sOverlay = overlay;
        overlay.setOnClickListener(new AiSettingsClickListener(activity, callback, 0));

        ScrollView scrollView = new ScrollView(activity);
        FrameLayout.LayoutParams swlp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(swlp);
        // fillViewport stretches the wrapper to at least the screen height, so a short panel still
        // has the scroll view under the empty space around it.
        scrollView.setFillViewport(true);
        scrollView.setOnClickListener(new AiSettingsClickListener(activity, callback, 1));

        FrameLayout scrollWrapper = new FrameLayout(activity);
        FrameLayout.LayoutParams fwlp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        scrollWrapper.setLayoutParams(fwlp);

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        // The panel gets an empty listener so that it becomes clickable. Taps inside it then stop
        // at the panel and do not reach the cancel listeners behind it.
        panel.setOnClickListener(AiSettingsDialogHelper::onNoopClick);

        panel.addView(CrystalForestTheme.createHeader(activity, NativeLocalization.getString("AI Settings"), new AiSettingsClickListener(activity, callback, 2)));

        panel.addView(CrystalForestTheme.createLabel(activity, "API Endpoint"));

        panel.addView(createFieldDescription(activity, NativeLocalization.getString("ai_endpoint_desc")));

        EditText endpointField = new EditText(activity);
        endpointField.setText(currentEndpoint);
        endpointField.setHint("https://api.example.com/v1");
        // The URI variation asks the keyboard for a layout suited to URLs.
        endpointField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        CrystalForestTheme.styleTextField(activity, endpointField);
        LinearLayout.LayoutParams epParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 44));
        epParams.bottomMargin = CrystalForestTheme.dp(activity, 8);
        endpointField.setLayoutParams(epParams);
        panel.addView(endpointField);

        panel.addView(CrystalForestTheme.createLabel(activity, "API Key"));

        panel.addView(createFieldDescription(activity, NativeLocalization.getString("ai_key_desc")));

        // A horizontal row that holds the key field and the button that shows or hides the key.
        LinearLayout keyContainer = new LinearLayout(activity);
        keyContainer.setOrientation(LinearLayout.HORIZONTAL);
        keyContainer.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams kcp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 44));
        kcp.bottomMargin = CrystalForestTheme.dp(activity, 8);
        keyContainer.setLayoutParams(kcp);

        EditText keyField = new EditText(activity);
        keyField.setText(currentKey);
        keyField.setHint("sk-...");
        // The field starts masked, which matches the false value in secretVisible.
        keyField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        CrystalForestTheme.styleTextField(activity, keyField);
        // Width 0 with weight 1 makes the field take all the width the toggle button leaves free.
        LinearLayout.LayoutParams fkp = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        keyField.setLayoutParams(fkp);
        keyContainer.addView(keyField);

        Button toggleBtn = new Button(activity);
        toggleBtn.setText("\uD83D\uDC41");
        toggleBtn.setTextSize(16);
        // The background is removed, so the button has only its glyph and padding.
        toggleBtn.setBackground(null);
        toggleBtn.setMinimumWidth(CrystalForestTheme.dp(activity, 40));
        toggleBtn.setMinimumHeight(CrystalForestTheme.dp(activity, 40));
        toggleBtn.setPadding(CrystalForestTheme.dp(activity, 4), 0, CrystalForestTheme.dp(activity, 4), 0);
        final boolean[] secretVisible = {false};
        toggleBtn.setOnClickListener(v -> onToggleSecretClick(secretVisible, keyField, v));
        ClickSoundHelper.attach(toggleBtn);
        keyContainer.addView(toggleBtn);

        panel.addView(keyContainer);

        panel.addView(CrystalForestTheme.createLabel(activity, "Model Name"));

        panel.addView(createFieldDescription(activity, NativeLocalization.getString("ai_model_desc")));

        EditText modelField = new EditText(activity);
        modelField.setText(currentModel);
        modelField.setHint("gpt-4o");
        modelField.setInputType(InputType.TYPE_CLASS_TEXT);
        CrystalForestTheme.styleTextField(activity, modelField);
        LinearLayout.LayoutParams mfp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 44));
        // The model field gets a larger 12 dp bottom margin, which separates the inputs from the
        // Save button.
        mfp.bottomMargin = CrystalForestTheme.dp(activity, 12);
        modelField.setLayoutParams(mfp);
        panel.addView(modelField);

        View saveBtn = CrystalForestTheme.createButton(activity, NativeLocalization.getString("SAVE SETTINGS"));
        LinearLayout.LayoutParams sbp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
        saveBtn.setLayoutParams(sbp);
        // The lambda captures the field objects, not their text, so saveSettings reads the values
        // at the moment of the tap.
        saveBtn.setOnClickListener(v -> onSaveClick(endpointField, keyField, modelField, activity, callback, v));
        panel.addView(saveBtn);

        View divider = new View(activity);
        LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 2));
        dp.topMargin = CrystalForestTheme.dp(activity, 16);
        dp.bottomMargin = CrystalForestTheme.dp(activity, 16);
        divider.setLayoutParams(dp);
        // The divider uses the same colour as the borders of the instruction boxes below it.
        divider.setBackgroundColor(0xFF4B6950);
        panel.addView(divider);

        LinearLayout mcpSection = LayoutFactory.createLinearLayout(activity, LinearLayout.VERTICAL);
        android.graphics.drawable.GradientDrawable mcpBg = new android.graphics.drawable.GradientDrawable();
        // An alpha of 128 out of 255 makes the section background about half opaque.
        mcpBg.setColor(Color.argb(128, 35, 50, 38));
        CrystalForestTheme.roundAndStroke(mcpBg, CrystalForestTheme.dp(activity, 4), activity, 2, 0xFF4B6950);
        mcpSection.setBackground(mcpBg);
        mcpSection.setPadding(CrystalForestTheme.dp(activity, 14), CrystalForestTheme.dp(activity, 14),
                CrystalForestTheme.dp(activity, 14), CrystalForestTheme.dp(activity, 14));
        LinearLayout.LayoutParams mslp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mcpSection.setLayoutParams(mslp);

        TextView mcpSectionTitle = new TextView(activity);
        mcpSectionTitle.setText("\uD83D\uDD17 " + NativeLocalization.getString("MCP Connection"));
        mcpSectionTitle.setTextColor(0xFFFF9F1C);
        mcpSectionTitle.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        mcpSectionTitle.setTextSize(13);
        LinearLayout.LayoutParams stlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mcpSectionTitle.setLayoutParams(stlp);
        mcpSection.addView(mcpSectionTitle);

        addSpacer(mcpSection, activity, 6);

        TextView mcpIntro = new TextView(activity);
        mcpIntro.setText(NativeLocalization.getString("ai_mcp_intro"));
        mcpIntro.setTextColor(0xFFC8D5C2);
        mcpIntro.setTextSize(11);
        LinearLayout.LayoutParams mhlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mcpIntro.setLayoutParams(mhlp);
        mcpSection.addView(mcpIntro);

        addSpacer(mcpSection, activity, 10);

        TextView cliTitle = new TextView(activity);
        cliTitle.setText(NativeLocalization.getString("ai_cli_title"));
        cliTitle.setTextColor(0xFF00F5D4);
        cliTitle.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        cliTitle.setTextSize(12);
        cliTitle.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mcpSection.addView(cliTitle);

        addSpacer(mcpSection, activity, 6);

        LinearLayout cliCommandBox = LayoutFactory.createLinearLayout(activity, LinearLayout.VERTICAL);
        android.graphics.drawable.GradientDrawable cliBoxBg = new android.graphics.drawable.GradientDrawable();
        // An alpha of 153 out of 255 is about 60 percent opacity, which puts the command text on a
        // darker backing than the section.
        cliBoxBg.setColor(Color.argb(153, 13, 20, 14));
        CrystalForestTheme.roundAndStroke(cliBoxBg, CrystalForestTheme.dp(activity, 3), activity, 1, 0xFF4B6950);
        cliCommandBox.setBackground(cliBoxBg);
        cliCommandBox.setPadding(CrystalForestTheme.dp(activity, 10), CrystalForestTheme.dp(activity, 8),
                CrystalForestTheme.dp(activity, 10), CrystalForestTheme.dp(activity, 8));
        cliCommandBox.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView cliCommandText = new TextView(activity);
        // This text is for display only; the copy handler puts the command on the clipboard
        // without the "$ " prefix.
        cliCommandText.setText("$ claude mcp add --transport http MelleVan http://<device-ip>:19131/mcp");
        cliCommandText.setTextColor(0xFFF1FAEE);
        cliCommandText.setTypeface(CrystalForestTheme.MONO_FONT);
        cliCommandText.setTextSize(10);
        cliCommandText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        cliCommandBox.addView(cliCommandText);
        mcpSection.addView(cliCommandBox);

        addSpacer(mcpSection, activity, 6);

        // Gravity.END places the Copy button at the right edge of its row.
        LinearLayout cliCopyRow = LayoutFactory.createLinearLayout(activity, LinearLayout.HORIZONTAL,
                Gravity.END);
        LinearLayout.LayoutParams crlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cliCopyRow.setLayoutParams(crlp);

        Button cliCopyBtn = new Button(activity);
        cliCopyBtn.setText(NativeLocalization.getString("COPY"));
        cliCopyBtn.setTextColor(0xFF00F5D4);
        cliCopyBtn.setTextSize(10);
        cliCopyBtn.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        cliCopyBtn.setAllCaps(false);
        cliCopyBtn.setPadding(CrystalForestTheme.dp(activity, 12), CrystalForestTheme.dp(activity, 4),
                CrystalForestTheme.dp(activity, 12), CrystalForestTheme.dp(activity, 4));
        // Both minimum pairs are cleared. The View minimum and the TextView minimum are separate
        // values, and keeping either of them would make the button larger than its text and
        // padding.
        cliCopyBtn.setMinimumWidth(0);
        cliCopyBtn.setMinimumHeight(0);
        cliCopyBtn.setMinHeight(0);
        cliCopyBtn.setMinWidth(0);
        android.graphics.drawable.GradientDrawable cbg = new android.graphics.drawable.GradientDrawable();
        // The high byte, 0x59, is an alpha of about 35 percent.
        cbg.setColor(0x59233226);
        CrystalForestTheme.roundAndStroke(cbg, CrystalForestTheme.dp(activity, 3), activity, 1, 0xFF4B6950);
        cliCopyBtn.setBackground(cbg);
        // The listener is given the button itself, so the tap handler can flash that button; mode
        // 0 is the command row and mode 1 is the config row.
        cliCopyBtn.setOnClickListener(new AiSettingsButtonClickListener(activity, cliCopyBtn, 0));
        ClickSoundHelper.attach(cliCopyBtn);
        cliCopyRow.addView(cliCopyBtn);
        mcpSection.addView(cliCopyRow);

        addSpacer(mcpSection, activity, 10);

        TextView desktopTitle = new TextView(activity);
        desktopTitle.setText(NativeLocalization.getString("ai_desktop_title"));
        desktopTitle.setTextColor(0xFF00F5D4);
        desktopTitle.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        desktopTitle.setTextSize(12);
        desktopTitle.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mcpSection.addView(desktopTitle);

        addSpacer(mcpSection, activity, 6);

        LinearLayout configBox = LayoutFactory.createLinearLayout(activity, LinearLayout.VERTICAL);
        android.graphics.drawable.GradientDrawable cfgBoxBg = new android.graphics.drawable.GradientDrawable();
        cfgBoxBg.setColor(Color.argb(153, 13, 20, 14));
        CrystalForestTheme.roundAndStroke(cfgBoxBg, CrystalForestTheme.dp(activity, 3), activity, 1, 0xFF4B6950);
        configBox.setBackground(cfgBoxBg);
        configBox.setPadding(CrystalForestTheme.dp(activity, 10), CrystalForestTheme.dp(activity, 8),
                CrystalForestTheme.dp(activity, 10), CrystalForestTheme.dp(activity, 8));
        configBox.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView configText = new TextView(activity);
        // This must match the text copied in copyConfigAndFlash character for character.
        configText.setText("{\n  \"mcpServers\": {\n    \"MelleVan\": {\n      \"command\": \"npx\",\n      \"args\": [\n        \"mcp-remote\",\n        \"http://<device-ip>:19131/mcp\"\n      ]\n    }\n  }\n}");
        configText.setTextColor(0xFFF1FAEE);
        configText.setTypeface(CrystalForestTheme.MONO_FONT);
        configText.setTextSize(10);
        configText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        configBox.addView(configText);
        mcpSection.addView(configBox);

        addSpacer(mcpSection, activity, 6);

        LinearLayout configCopyRow = LayoutFactory.createLinearLayout(activity, LinearLayout.HORIZONTAL,
                Gravity.END);
        configCopyRow.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button configCopyBtn = new Button(activity);
        configCopyBtn.setText(NativeLocalization.getString("COPY"));
        configCopyBtn.setTextColor(0xFF00F5D4);
        configCopyBtn.setTextSize(10);
        configCopyBtn.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        configCopyBtn.setAllCaps(false);
        configCopyBtn.setPadding(CrystalForestTheme.dp(activity, 12), CrystalForestTheme.dp(activity, 4),
                CrystalForestTheme.dp(activity, 12), CrystalForestTheme.dp(activity, 4));
        configCopyBtn.setMinimumWidth(0);
        configCopyBtn.setMinimumHeight(0);
        configCopyBtn.setMinHeight(0);
        configCopyBtn.setMinWidth(0);
        android.graphics.drawable.GradientDrawable ccb = new android.graphics.drawable.GradientDrawable();
        ccb.setColor(0x59233226);
        CrystalForestTheme.roundAndStroke(ccb, CrystalForestTheme.dp(activity, 3), activity, 1, 0xFF4B6950);
        configCopyBtn.setBackground(ccb);
        configCopyBtn.setOnClickListener(new AiSettingsButtonClickListener(activity, configCopyBtn, 1));
        ClickSoundHelper.attach(configCopyBtn);
        configCopyRow.addView(configCopyBtn);
        mcpSection.addView(configCopyRow);

        addSpacer(mcpSection, activity, 10);

        TextView stepsTitle = new TextView(activity);
        stepsTitle.setText(NativeLocalization.getString("ai_steps_title"));
        stepsTitle.setTextColor(0xFF00F5D4);
        stepsTitle.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        stepsTitle.setTextSize(12);
        stepsTitle.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mcpSection.addView(stepsTitle);

        addSpacer(mcpSection, activity, 6);

        TextView stepsText = new TextView(activity);
        stepsText.setText(NativeLocalization.getString("ai_steps_text"));
        stepsText.setTextColor(0xFFC8D5C2);
        stepsText.setTextSize(11);
        stepsText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mcpSection.addView(stepsText);

        panel.addView(mcpSection);

        // The nesting is panel, then wrapper, then scroll view, then overlay, so the whole panel
        // scrolls as one block inside the full-screen overlay.
        scrollWrapper.addView(panel);
        scrollView.addView(scrollWrapper);
        overlay.addView(scrollView);

        FrameLayout root = activity.findViewById(android.R.id.content);
        // Added as the last child of the content FrameLayout, the overlay is drawn above the
        // activity's existing views and receives touches first.
        root.addView(overlay);
    }

    /**
     * Adds an empty view of the given height. The value is in dp and is converted to pixels for
     * the current screen.
     */
    private static void addSpacer(LinearLayout parent, Context context, int heightDp) {
        View spacer = new View(context);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(context, heightDp)));
        parent.addView(spacer);
    }

    /**
     * Builds the small grey line of help text shown between a field label and its input, with a 6
     * dp gap below it.
     */
    private static TextView createFieldDescription(Context context, String description) {
        TextView hint = new TextView(context);
        hint.setText(description);
        hint.setTextColor(0xFFC8D5C2);
        hint.setTextSize(11);
        LinearLayout.LayoutParams hlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hlp.bottomMargin = CrystalForestTheme.dp(context, 6);
        hint.setLayoutParams(hlp);
        return hint;
    }

    private static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always "mcp", whichever of the two texts is being copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("mcp", text));
    }

    /**
     * Returns the localized string, or the fallback when the lookup returns the key unchanged.
     * Example: if getString("x") returns "x", loc("x", "Hi") returns "Hi". The lookup result must
     * not be null, because equals is called on it.
     */
    private static String loc(String key, String fallback) {
        String s = NativeLocalization.getString(key);
        return s.equals(key) ? fallback : s;
    }

    /**
     * Builds the overlay on the calling thread, so the caller must already be on the UI thread.
     */
    public static void showOverlay(Activity activity, AiSettingsCallback callback, String currentEndpoint, String currentKey, String currentModel) {
        buildOverlay(activity, callback, currentEndpoint, currentKey, currentModel);
    }
    public static void restoreButtonText(Button btn, CharSequence text) {
        setButtonText(btn, text);
    }
    /**
     * Cancel path: the overlay is removed, then the callback gets action 1 and an empty string.
     * onScrollClick and onHeaderClick do the same.
     */
    public static void onOverlayClick(Activity activity, AiSettingsCallback callback, View v) {
        dismiss(activity);
        callback.onAction(1, "");
    }
    public static void onScrollClick(Activity activity, AiSettingsCallback callback, View v) {
        dismiss(activity);
        callback.onAction(1, "");
    }
    public static void onHeaderClick(Activity activity, AiSettingsCallback callback, View v) {
        dismiss(activity);
        callback.onAction(1, "");
    }
    /**
     * Public wrappers like this one let listener objects outside this class reach the private
     * handlers.
     */
    public static void onToggleSecretClick(boolean[] secretVisible, EditText keyField, View v) {
        toggleSecretVisibility(secretVisible, keyField, v);
    }
    public static void onSaveClick(EditText endpointField, EditText keyField, EditText modelField, Activity activity, AiSettingsCallback callback, View v) {
        saveSettings(endpointField, keyField, modelField, activity, callback, v);
    }
    public static void onCopyCommandClick(Activity activity, Button btn, View v) {
        copyCommandAndFlash(activity, btn, v);
    }
    public static void onCopyConfigClick(Activity activity, Button btn, View v) {
        copyConfigAndFlash(activity, btn, v);
    }
    /**
     * Deliberately does nothing; it exists only so that taps on the panel are consumed.
     */
    public static void onNoopClick(View v) {}

    /**
     * Does nothing when no overlay is tracked, so calling it more than once, or before any show,
     * does no harm. It removes the overlay from the content frame of the activity that is passed
     * in.
     */
    public static void dismiss(Activity activity) {
        if (sOverlay != null) {
            FrameLayout root = activity.findViewById(android.R.id.content);
            root.removeView(sOverlay);
            // Clearing the field makes a later dismiss do nothing.
            sOverlay = null;
        }
    }
}
