/*
 * Hosts the skin editor as a full-screen, immersive Compose activity. It reads the metadata JSON
 * and two optional PNG byte arrays from its intent and decodes the metadata. If no valid metadata
 * results, it finishes before any UI is set. Otherwise it hands all three values to EditorRoot,
 * whose new-draft callback closes the activity.
 */
package com.zalrezo.skineditor.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.theme.CrystalForestMaterialTheme
import com.mellevan.bridge.ClickSoundHelper

/**
 * Standalone Activity hosting the Skin Editor. The metadata JSON and the optional seed PNG
 * ([seedPng]) and Minecraft import PNG ([mcImportPng]) arrive as intent extras.
 * Edge-to-edge immersive canvas.
 */
class SkinEditorActivity : ComponentActivity() {

    private var initialMetadata: SkinEditorMetadata? = null
    private var seedPng: ByteArray? = null
    private var mcImportPng: ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ClickSoundHelper.init(this)

        enableEdgeToEdge()

        // Hides both status and navigation bars; a swipe shows them only briefly, so the canvas
        // keeps the whole screen.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        // A decode failure is only logged, which leaves initialMetadata null so the check below
        // closes the activity.
        intent.getStringExtra(EXTRA_META_JSON)?.let { json ->
            try {
                initialMetadata = SkinEditorMetadata.json
                    .decodeFromString(SkinEditorMetadata.serializer(), json)
            } catch (e: Exception) {
                Log.e("SkinEditorActivity", "metadata decode failed: ${e.message}")
            }
        }
        seedPng = intent.getByteArrayExtra(EXTRA_SEED_PNG)
        mcImportPng = intent.getByteArrayExtra(EXTRA_MC_IMPORT_PNG)

        // A missing extra and bad JSON end the same way: the activity finishes before setContent,
        // so no screen is ever shown.
        if (initialMetadata == null) {
            Log.w("SkinEditorActivity", "no valid metadata; closing")
            finish()
            return
        }

        setContent {
            CrystalForestMaterialTheme {
                // The `!!` cannot throw here because the early return above ran whenever
                // initialMetadata was null.
                EditorRoot(
                    metadata = initialMetadata!!,
                    seedPng = seedPng,
                    mcImportPng = mcImportPng,
                    onNewDraft = { finish() }
                )
            }
        }
    }

    companion object {
        /**
         * Callers must put the extras under these exact keys; any other key is read as absent.
         */
        const val EXTRA_META_JSON = "meta_json"
        const val EXTRA_SEED_PNG = "seed_png"
        const val EXTRA_MC_IMPORT_PNG = "mc_import_png"
    }
}
