/*
 * Starts the skin editor screen from outside it and holds upload settings as static, Java-callable
 * fields. Callers set the user, player name and API base through setUploadContext before or after
 * launching; the editor reads them later. start passes caller metadata JSON and an optional seed
 * PNG as intent extras. startMcImport passes imported PNG bytes with a fixed metadata template.
 * Both launch methods return quietly on bad input or launch failure, only logging.
 */
package com.zalrezo.skineditor.bridge

import android.content.Context
import android.content.Intent
import android.util.Log

import com.zalrezo.skineditor.activity.SkinEditorActivity

object SkinEditorBridge {
    private const val TAG = "SkinEditorBridge"

    /** Context used for uploading. */
    @JvmStatic
    var uploadUserId: String = ""
    @JvmStatic
    var uploadPlayerName: String = ""
    @JvmStatic
    var uploadApiBase: String = ""

    /**
     * Sets all three upload fields together, so they always come from the same call.
     */
    @JvmStatic
    fun setUploadContext(userId: String, playerName: String, apiBase: String) {
        uploadUserId = userId
        uploadPlayerName = playerName
        uploadApiBase = apiBase
    }

    @JvmStatic
    var adEnabledForEditDone: Boolean = false

    @JvmStatic
    fun start(context: Context, metadataJson: String, seedPng: ByteArray?) {
        // Metadata shorter than ten characters is treated as unusable, so the editor is never
        // opened with it.
        if (metadataJson.isEmpty() || metadataJson.length < 10) {
            Log.w(TAG, "start: invalid metadata json (len=${metadataJson.length}), abort")
            return
        }
        val intent = Intent(context, SkinEditorActivity::class.java).apply {
            putExtra(SkinEditorActivity.EXTRA_META_JSON, metadataJson)
            // The seed extra is only added when bytes are given, so the editor can tell a missing
            // seed from an empty one.
            seedPng?.let { putExtra(SkinEditorActivity.EXTRA_SEED_PNG, it) }
            // Needed because the context may not be an Activity, and Android only lets a
            // non-Activity context start an activity in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A launch failure is logged and swallowed, so callers get no error and must not rely on
        // the editor having opened.
        try {
            context.startActivity(intent)
            Log.i(TAG, "started SkinEditorActivity")
        } catch (e: Exception) {
            Log.e(TAG, "startActivity failed: ${e.message}")
        }
    }

    /**
     * Start the SkinEditorActivity from a Minecraft-imported PNG.
     * The PNG is passed as extra 'mc_import_png'.
     *
     * The metadata JSON uses a default template.
     */
    @JvmStatic
    fun startMcImport(context: Context, pngBytes: ByteArray) {
        if (pngBytes.isEmpty()) {
            Log.w(TAG, "startMcImport: empty PNG bytes, abort")
            return
        }
        val intent = Intent(context, SkinEditorActivity::class.java).apply {
            // Imports carry no caller metadata, so a fixed skin template with an empty display
            // name stands in.
            putExtra(SkinEditorActivity.EXTRA_META_JSON, """{"version":1,"type":"skin","playerClass":"Male","displayName":"","createdAt":"1970-01-01T00:00:00Z"}""")
            putExtra(SkinEditorActivity.EXTRA_MC_IMPORT_PNG, pngBytes)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            Log.i(TAG, "started SkinEditorActivity for MC import (${pngBytes.size} bytes)")
        } catch (e: Exception) {
            Log.e(TAG, "startActivity (MC import) failed: ${e.message}")
        }
    }

    @JvmStatic
    fun isAvailable() = 1
}
