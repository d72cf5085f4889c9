/*
 * Shows a "Connect to Server" form as a view overlay on the activity's content root, collects an
 * IP and port, and reports the outcome through OnlineConnectCallback. show hops to the UI thread
 * before building; buildConnectDialog first removes any earlier overlay, and the static sOverlay
 * tracks the single live one. onConnectClick, onCancelClick and onHeaderCloseClick all dismiss
 * before calling the callback, with index 0 and an "ip:port" string on connect, or index 1 and an
 * empty string on cancel.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Helper class for showing the "Connect to Server" dialog.
 */
public class OnlineDialogHelper {

    /**
     * The overlay currently attached, or null when none is shown; only buildConnectDialog and
     * dismiss assign it.
     */
    private static FrameLayout sOverlay;

    public interface OnlineConnectCallback {
        void onResult(int buttonIndex, String fullAddress);
    }

    public static void show(final Activity activity, final String ip, final String port, final OnlineConnectCallback callback) {
        // View building must happen on the UI thread, so this wrapper lets show be called from any
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buildConnectDialog(activity, callback, ip, port);
            }
        });
    }

    public static void dismiss(Activity activity) {
        // Does nothing when no dialog is open; sOverlay is cleared even if the content root lookup
        // fails, so the next build starts fresh.
        if (sOverlay != null) {
            ViewGroup root = activity.findViewById(android.R.id.content);
            if (root != null) {
                root.removeView(sOverlay);
            }
            sOverlay = null;
        }
    }

    // Entry points used by the click listeners and the UI-thread task.
    public static void overlayClick(Activity activity, OnlineConnectCallback callback, View v) {
        onCancelClick(activity, callback, v);
    }

    /**
     * Swallows taps on the panel so they are consumed there and never reach the overlay's own
     * listener.
     */
    public static void panelClick(View v) {
        ignoreClick(v);
    }

    public static void closeClick(Activity activity, OnlineConnectCallback callback, View v) {
        onHeaderCloseClick(activity, callback, v);
    }

    public static void connectClick(EditText ipField, EditText portField, Activity activity,
                                    OnlineConnectCallback callback, View v) {
        onConnectClick(ipField, portField, activity, callback, v);
    }

    /**
     * Unlike show, this builds directly, so the caller must already be on the UI thread.
     */
    public static void showDialog(Activity activity, OnlineConnectCallback callback, String presetIp, String presetPort) {
        buildConnectDialog(activity, callback, presetIp, presetPort);
    }

    private static void buildConnectDialog(final Activity activity, final OnlineConnectCallback callback,
                                           String presetIp, String presetPort) {
        // Removing any existing overlay first makes a repeated call replace the dialog rather than
        // stack a second one.
        dismiss(activity);
        sOverlay = CrystalForestTheme.createOverlayContainer(activity);
        // The backdrop and the header close button below each get an OnlineConnectClickListener,
        // with action codes 0 and 1 respectively.
        sOverlay.setOnClickListener(new OnlineConnectClickListener(activity, callback, 0));

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        panel.setOnClickListener(OnlineDialogHelper::panelClick);

        panel.addView(CrystalForestTheme.createHeader(activity, "Connect to Server", new OnlineConnectClickListener(activity, callback, 1)));

        panel.addView(label(activity, "Server IP", CrystalForestTheme.dp(activity, 14)));
        final EditText ipField = new EditText(activity);
        ipField.setHint("192.168.1.10");
        ipField.setSingleLine(true);
        ipField.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
        CrystalForestTheme.styleTextField(activity, ipField);
        // A null preset leaves the field empty with only the hint visible; the hint is not text,
        // so connecting without typing triggers the empty-IP toast.
        if (presetIp != null) ipField.setText(presetIp);
        LinearLayout.LayoutParams ipParams = new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(activity, 48));
        ipParams.topMargin = CrystalForestTheme.dp(activity, 4);
        ipParams.bottomMargin = CrystalForestTheme.dp(activity, 12);
        panel.addView(ipField, ipParams);

        // Top margin 0, because the IP field's 12dp bottom margin already separates this label
        // from it.
        panel.addView(label(activity, "Port", 0));
        final EditText portField = new EditText(activity);
        portField.setHint("28889");
        portField.setSingleLine(true);
        portField.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        CrystalForestTheme.styleTextField(activity, portField);
        // A null or empty preset port falls back to "28889", the same default onConnectClick
        // applies.
        portField.setText(presetPort != null && !presetPort.isEmpty() ? presetPort : "28889");
        LinearLayout.LayoutParams portParams = new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(activity, 48));
        portParams.topMargin = CrystalForestTheme.dp(activity, 4);
        portParams.bottomMargin = CrystalForestTheme.dp(activity, 18);
        panel.addView(portField, portParams);

        Button connect = CrystalForestTheme.createButton(activity, "Connect");
        LinearLayout.LayoutParams connectParams = new LinearLayout.LayoutParams(-1, CrystalForestTheme.dp(activity, 48));
        // The dispatcher keeps references to both fields, so their contents are read when Connect
        // is tapped, not when the dialog is built.
        connect.setOnClickListener(new ClickDispatcher(
                ipField,
                portField,
                activity,
                callback,
                1
        ));
        panel.addView(connect, connectParams);

        sOverlay.addView(panel);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // Without a content root the built overlay is discarded, nothing appears and the callback
        // is never invoked.
        if (root == null) {
            sOverlay = null;
            return;
        }
        root.addView(sOverlay);
    }

    private static void onConnectClick(EditText ipField, EditText portField, Activity activity,
                                        OnlineConnectCallback callback, View v) {
        String ip = ipField.getText().toString().trim();
        String port = portField.getText().toString().trim();
        // An empty IP shows a toast and leaves the dialog open without calling the callback.
        if (ip.isEmpty()) {
            Toast.makeText(activity, "Please enter the server IP", Toast.LENGTH_SHORT).show();
            return;
        }
        String address = ip + ":" + (port.isEmpty() ? "28889" : port);
        // Dismissing before the callback means a dialog the callback builds is not removed
        // afterwards by this dismiss.
        dismiss(activity);
        callback.onResult(0, address);
    }

    private static void onCancelClick(Activity activity, OnlineConnectCallback callback, View v) {
        dismiss(activity);
        callback.onResult(1, "");
    }

    private static void ignoreClick(View v) {}

    private static void onHeaderCloseClick(Activity activity, OnlineConnectCallback callback, View v) {
        dismiss(activity);
        callback.onResult(1, "");
    }

    /**
     * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the given top margin spaces the
     * label from what precedes it.
     */
    private static TextView label(Activity a, String text, int topMargin) {
        TextView tv = new TextView(a);
        tv.setText(text);
        tv.setTextColor(0xFFC8D5C2);
        tv.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        tv.setTextSize(14);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
        p.topMargin = topMargin;
        tv.setLayoutParams(p);
        return tv;
    }
}
