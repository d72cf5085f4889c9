/*
 * Holds the state of one skin-editing session: fixed values copied from the ColorModel selection,
 * Compose state for tool, colour, region and view, an RGBA pixel buffer and its undo history.
 * Painting runs through applyTool, which changes pixelGrid.pixels in place and bumps revision, and
 * the bitmap getter reads revision so that Compose readers redraw. History only changes in
 * commitEdit, so a run of applyTool calls followed by a single commitEdit becomes one undo step.
 * isPaintable and getSelectionRects apply the same two limits: the chosen body part or layer, and,
 * in CLOTHE mode, the slot rectangles. Undo, redo, reset, focus, save and quick-colour changes are
 * handed to EditorActions, ToolSelectAction and SaveDraftAction objects, each built for this state
 * and invoked at once.
 */
package com.zalrezo.skineditor.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMetadata
import com.zalrezo.skineditor.model.SkinEditorMode

import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.color.hsvToRgb
import com.zalrezo.skineditor.model.partRect
import com.zalrezo.skineditor.model.regionRect
import com.zalrezo.skineditor.model.slotRects
import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import com.zalrezo.skineditor.model.ColorModel
import com.zalrezo.skineditor.model.PlayerClass as Gender
import com.zalrezo.skineditor.model.PixelRect
import com.zalrezo.skineditor.drafts.DraftStore
import com.zalrezo.skineditor.model.EditorTool
import com.zalrezo.skineditor.model.UndoHistory
import com.zalrezo.skineditor.components.EditorActions
import com.zalrezo.skineditor.components.ToolSelectAction
import com.zalrezo.skineditor.activity.SaveDraftAction

import java.text.SimpleDateFormat
import kotlin.random.Random

/**
 * settings may be null; then tool sizes and quick colours use the built-in defaults and eyedropper
 * picks are not persisted.
 */
class SkinEditorState(
    selection: ColorModel,
    initialDisplayName: String,
    val settings: DraftStore?,
) {
    /**
     * These are plain vals read once from selection, not Compose state, so they stay fixed for the
     * life of this object.
     */
    val mode: SkinEditorMode = selection.mode
    val playerClass: Gender = selection.gender
    val clothingSlot: ClothingSlot? = selection.slot
    val isOuterLayer: Boolean = selection.isOuterLayer
    val canDye: Boolean = selection.canDye
    val layerId: Int = selection.layer
    val displayName = mutableStateOf(initialDisplayName)

    /**
     * Maps the selection's size to the enum: 128 gives R128, 256 gives R256, and any other value,
     * such as 64 or 100, gives R64.
     */
    val canvasSize = mutableStateOf(
        when (selection.canvasSize) {
            128 -> CanvasSize.R128
            256 -> CanvasSize.R256
            else -> CanvasSize.R64
        },
    )
    /**
     * BodyPart.ALL means no part limit; isPaintable and getSelectionRects then skip the part
     * check.
     */
    val regionFilter = mutableStateOf(BodyPart.ALL)
    /** The part list's name for [regionFilter]. */
    val selectedPart get() = regionFilter
    /**
     * When set, the limit narrows from the whole partRect to the regionRect of this layer of the
     * selected part.
     */
    val subRegion = mutableStateOf<BodyLayer?>(null)
    val subPart = mutableStateOf<String?>(null)
    val viewMode = mutableStateOf(CanvasMode.MODE_3D)

    val tool = mutableStateOf(EditorTool.PEN)

    // Colours are packed as 0xRRGGBBAA.
    val color = mutableIntStateOf(0x000000FF)
    /**
     * Each tool reads "toolSize.<name>" from prefs, defaulting to 4 for MOSAIC and 1 otherwise,
     * and the same defaults apply when settings or prefs is null. applyTool reads the size as a
     * pixel count: 1, 4 (2x2), 9 (3x3) or 16 (4x4); any other value paints one pixel.
     */
    val toolSizes = mutableStateOf(
        EditorTool.values().associateWith { t ->
            settings?.prefs?.getInt("toolSize.${t.name}", when (t) {
                EditorTool.MOSAIC -> 4
                else -> 1
            }) ?: when (t) {
                EditorTool.MOSAIC -> 4
                else -> 1
            }
        },
    )

    /**
     * A saved string is used only if it splits into exactly six entries and all six parse as
     * decimal Ints; "1,2,x,4,5,6" drops to five after mapNotNull and falls back to the six
     * defaults, each with alpha FF.
     */
    val quickColors = mutableStateOf(
        run {
            val saved = settings?.prefs?.getString("quickColors", null)
            saved?.split(',')
                ?.takeIf { it.size == 6 }
                ?.mapNotNull { it.trim().toIntOrNull() }
                ?.takeIf { it.size == 6 }
                ?: arrayListOf(
                    0xFFFFFFFF.toInt(),
                    0x000000FF.toInt(),
                    0xE63946FF.toInt(),
                    0x00F5D4FF.toInt(),
                    0xFF9F1CFF.toInt(),
                    0x6B4428FF.toInt(),
                )
        },
    )
    /**
     * Starts at the position of the current colour in the list, or 0 if it is absent.
     */
    val quickColorIndex = mutableIntStateOf(
        quickColors.value.indexOf(color.intValue).coerceAtLeast(0),
    )

    /**
     * Keeps the colour and the selected swatch in step: if the colour is not a quick colour, it
     * becomes the first one. With the defaults, 0x000000FF is at index 1, so the index becomes 1
     * and the colour stays.
     */
    init {
        val quickIdx = quickColors.value.indexOf(color.intValue)
        if (quickIdx >= 0) {
            quickColorIndex.intValue = quickIdx
        } else {
            quickColorIndex.intValue = 0
            color.intValue = quickColors.value[0]
        }
    }

    val draftFileName = mutableStateOf<Any?>(null)
    /**
     * Set to true by commitEdit after the first recorded edit.
     */
    val edited = mutableStateOf(false)
    /** Each increment asks the canvas to fit the view again. */
    val fitRequest = mutableIntStateOf(0)

    val zoom = mutableFloatStateOf(1f)
    /** The canvas's name for [zoom]. */
    val zoomLevel get() = zoom

    /**
     * Square buffer built once from the initial canvasSize; isPaintable and getSelectionRects take
     * their resolution from its width.
     */
    val pixelGrid = PixelBuffer(canvasSize.value.resolution, canvasSize.value.resolution)
    val history = UndoHistory(canvasSize.value.resolution, canvasSize.value.resolution)
    /**
     * Bumped on every pixel change; the bitmap getter reads it so that Compose redraws.
     */
    val revision = mutableIntStateOf(0)
    /**
     * canUndo and canRedo mirror the history and are refreshed only by updateHistoryFlags.
     */
    val canUndo = mutableStateOf(false)
    val canRedo = mutableStateOf(false)

    /**
     * Seeds the history with the blank starting snapshot as a base, so canUndo is false until one
     * more snapshot is recorded.
     */
    init {
        // copyOf keeps later in-place edits to pixels from changing the recorded snapshot.
        history.record(pixelGrid.pixels.copyOf())
        updateHistoryFlags()
    }

    /**
     * Call once after a stroke's applyTool calls. It records the buffer as it is now, so every
     * change since the last snapshot undoes as one step.
     */
    fun commitEdit() {
        history.record(pixelGrid.pixels.copyOf())
        revision.intValue++
        edited.value = true
        updateHistoryFlags()
    }

    /**
     * Returns whether pixels changed. PEN, ERASER and MOSAIC report true whenever the anchor is
     * paintable, even if no value differs. FILL compares values first, and EYEDROPPER always
     * returns false. Nothing is recorded in history here.
     */
    fun applyTool(x: Int, y: Int): Boolean {
        // The anchor pixel and every other pixel of a stamp go through isPaintable.
        if (!isPaintable(x, y)) return false
        val px = pixelGrid.pixels
        val w = pixelGrid.width
        val h = pixelGrid.height
        var changed = false
        val toolSize = toolSizes.value[tool.value] ?: 1
        when (tool.value) {
            EditorTool.PEN -> {
                val c = color.intValue
                // Stamp shapes: 4 covers a 2x2 block and 16 a 4x4 block, each with the anchor at
                // the top-left, and 9 covers a 3x3 block centred on it. Size 9 at (5,5) covers x
                // and y from 4 to 6, and each cell that fails isPaintable is skipped on its own.
                when (toolSize) {
                    1 -> {
                        if (x in 0 until w && y in 0 until h) px[y * w + x] = c
                        changed = true
                    }
                    4 -> {
                        for (dy in 0..1) for (dx in 0..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = c
                        }
                        changed = true
                    }
                    9 -> {
                        for (dy in -1..1) for (dx in -1..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = c
                        }
                        changed = true
                    }
                    16 -> {
                        for (dy in 0..3) for (dx in 0..3) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = c
                        }
                        changed = true
                    }
                    else -> {
                        if (x in 0 until w && y in 0 until h) px[y * w + x] = c
                        changed = true
                    }
                }
            }
            EditorTool.MOSAIC -> {
                // Keeps hue and saturation of the current colour and picks a random
                // brightness within 20 points of it for every painted pixel.
                val c = color.intValue
                // Unpacks RGBA into 0..1 channels; 0xE63946FF gives rr 0.902, gg 0.2235, bb 0.2745
                // and aa 255.
                val rr = ((c shr 24) and 0xFF) / 255.0
                val gg = ((c shr 16) and 0xFF) / 255.0
                val bb = ((c shr 8) and 0xFF) / 255.0
                val aa = c and 0xFF
                // A fully transparent colour writes nothing, but it still reports a change and
                // bumps revision here. The return skips the final bump.
                if (aa == 0) { changed = true; revision.intValue++; return changed }
                // RGB to HSV with hue in degrees and saturation and value in 0..1. For 0xE63946FF,
                // max is rr at 0.902 and delta is 0.678, so hue is ((0.2235-0.2745)/0.678)*60 =
                // -4.5, wrapped to 355.5, and sat is 0.752.
                val maxC = kotlin.math.max(rr, kotlin.math.max(gg, bb))
                val minC = kotlin.math.min(rr, kotlin.math.min(gg, bb))
                val delta = maxC - minC
                var hue = 0.0
                val sat = if (maxC == 0.0) 0.0 else delta / maxC
                if (delta != 0.0) {
                    hue = when (maxC) {
                        rr -> ((gg - bb) / delta) % 6
                        gg -> (bb - rr) / delta + 2
                        else -> (rr - gg) / delta + 4
                    } * 60
                    if (hue < 0) hue += 360
                }
                val value = maxC
                when (toolSize) {
                    1 -> {
                        if (x in 0 until w && y in 0 until h) {
                            // Brightness is drawn on a 0..100 scale within 20 of value, clamped to
                            // 0..100, then scaled back. Value 0.902 gives a draw in 70.2..100, so
                            // 0.702..1.0. The lower bound never exceeds 80 and the upper never
                            // falls below 20, so the range is never empty.
                            val varied = Random.nextDouble(
                                (value * 100 - 20).coerceAtLeast(0.0),
                                (value * 100 + 20).coerceAtMost(100.0),
                            ) / 100
                            // The three channels are packed back as RGBA with the colour's own
                            // alpha aa.
                            val (vr, vg, vb) = hsvToRgb(hue, sat, varied)
                            px[y * w + x] = (vr shl 24) or (vg shl 16) or (vb shl 8) or aa
                        }
                        changed = true
                    }
                    4 -> {
                        for (dy in 0..1) for (dx in 0..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) {
                                val varied = Random.nextDouble(
                                    (value * 100 - 20).coerceAtLeast(0.0),
                                    (value * 100 + 20).coerceAtMost(100.0),
                                ) / 100
                                val (vr, vg, vb) = hsvToRgb(hue, sat, varied)
                                px[py2 * w + px2] = (vr shl 24) or (vg shl 16) or (vb shl 8) or aa
                            }
                        }
                        changed = true
                    }
                    9 -> {
                        for (dy in -1..1) for (dx in -1..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) {
                                val varied = Random.nextDouble(
                                    (value * 100 - 20).coerceAtLeast(0.0),
                                    (value * 100 + 20).coerceAtMost(100.0),
                                ) / 100
                                val (vr, vg, vb) = hsvToRgb(hue, sat, varied)
                                px[py2 * w + px2] = (vr shl 24) or (vg shl 16) or (vb shl 8) or aa
                            }
                        }
                        changed = true
                    }
                    16 -> {
                        for (dy in 0..3) for (dx in 0..3) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) {
                                val varied = Random.nextDouble(
                                    (value * 100 - 20).coerceAtLeast(0.0),
                                    (value * 100 + 20).coerceAtMost(100.0),
                                ) / 100
                                val (vr, vg, vb) = hsvToRgb(hue, sat, varied)
                                px[py2 * w + px2] = (vr shl 24) or (vg shl 16) or (vb shl 8) or aa
                            }
                        }
                        changed = true
                    }
                    else -> {
                        if (x in 0 until w && y in 0 until h) {
                            val varied = Random.nextDouble(
                                (value * 100 - 20).coerceAtLeast(0.0),
                                (value * 100 + 20).coerceAtMost(100.0),
                            ) / 100
                            val (vr, vg, vb) = hsvToRgb(hue, sat, varied)
                            px[y * w + x] = (vr shl 24) or (vg shl 16) or (vb shl 8) or aa
                        }
                        changed = true
                    }
                }
            }
            // Erasing writes 0, all channels and alpha zero, with the same stamp shapes as PEN.
            EditorTool.ERASER -> {
                when (toolSize) {
                    1 -> {
                        if (x in 0 until w && y in 0 until h) px[y * w + x] = 0
                        changed = true
                    }
                    4 -> {
                        for (dy in 0..1) for (dx in 0..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = 0
                        }
                        changed = true
                    }
                    9 -> {
                        for (dy in -1..1) for (dx in -1..1) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = 0
                        }
                        changed = true
                    }
                    16 -> {
                        for (dy in 0..3) for (dx in 0..3) {
                            val px2 = x + dx
                            val py2 = y + dy
                            if (isPaintable(px2, py2)) px[py2 * w + px2] = 0
                        }
                        changed = true
                    }
                    else -> {
                        if (x in 0 until w && y in 0 until h) px[y * w + x] = 0
                        changed = true
                    }
                }
            }
            EditorTool.EYEDROPPER -> {
                // The picked colour replaces the selected quick colour and becomes the current colour.
                if (x in 0 until w && y in 0 until h) {
                    val pick = px[y * w + x]
                    // Only a pixel whose int is exactly 0 is ignored; a pixel with alpha 0 but
                    // nonzero RGB is still picked.
                    if (pick != 0) {
                        val idx = quickColorIndex.intValue
                        val copy = quickColors.value.toMutableList()
                        // Clamps a stale index into the list; with the six-entry lists built here
                        // this gives 0..5.
                        val insertIdx = idx.coerceIn(0, quickColors.value.size - 1)
                        copy[insertIdx] = pick
                        quickColors.value = copy
                        // Persisted only when settings is non-null; the in-memory list changes
                        // either way.
                        settings?.saveQuickColors(copy)
                        color.intValue = pick
                    }
                }
            }
            EditorTool.FILL -> {
                // Fills the whole body region under the cursor, limited to paintable pixels.
                var targetRect: PixelRect? = null
                // The first part in enum order (skipping ALL), paired with its first layer whose
                // regionRect contains the point, wins. If none does, nothing changes and the call
                // returns false.
                for (part in BodyPart.values()) {
                    if (part == BodyPart.ALL) continue
                    for (layer in BodyLayer.values()) {
                        val rect = regionRect(part, layer, w)
                        if (rect != null && rect.contains(x, y)) {
                            targetRect = rect
                            break
                        }
                    }
                    if (targetRect != null) break
                }
                if (targetRect != null) {
                    val rect = targetRect
                    var changed2 = false
                    for (ry in rect.y until rect.y + rect.height) {
                        for (rx in rect.x until rect.x + rect.width) {
                            // Filling is clipped by isPaintable, so a part filter or clothing slot
                            // can leave parts of the found region unfilled.
                            if (!isPaintable(rx, ry)) continue
                            val index = ry * w + rx
                            // Only differing pixels count, so filling a region that is already
                            // uniform returns false and leaves revision alone.
                            if (px[index] != color.intValue) {
                                px[index] = color.intValue
                                changed2 = true
                            }
                        }
                    }
                    changed = changed2
                }
            }
        }
        // One bump per call, however many pixels the stamp changed.
        if (changed) revision.intValue++
        return changed
    }

    /** The canvas as an ARGB bitmap; reading it follows [revision]. */
    val bitmap: Bitmap
        get() {
            // The read registers a dependency on revision so that Compose reads the bitmap again
            // after each bump; the value itself is unused.
            revision.intValue
            // Moves alpha from the low byte to the high one: shl 24 lifts AA to the top and ushr 8
            // shifts RRGGBB down, so 0xE63946FF becomes 0xFFE63946. A new Bitmap is built on every
            // access.
            val argb = IntArray(pixelGrid.pixels.size) { i ->
                val rgba = pixelGrid.pixels[i]
                (rgba shl 24) or (rgba ushr 8)
            }
            return Bitmap.createBitmap(argb, pixelGrid.width, pixelGrid.height, Bitmap.Config.ARGB_8888)
        }

    /**
     * Like the wrappers below, this builds a fresh EditorActions for this state and invokes it at
     * once.
     */
    fun undo() { EditorActions(this, 1)() }

    fun redo() { EditorActions(this, 2)() }

    /** Asks the canvas to fit the view again. */
    fun reset() { EditorActions(this, 3)() }

    /** Back to the whole skin: no part, no face. */
    fun clearFocus() { EditorActions(this, 6)() }

    /** Writes the draft to the drafts folder, with its thumbnail. */
    fun save(context: Context) { SaveDraftAction(context, this, null, null, 0)() }

    /** The size row passes the active [tool], the one ToolSelectAction sizes. */
    fun setToolSize(tool: EditorTool, size: Int) { ToolSelectAction(this, size, 1)() }

    /**
     * Like setToolSize, this builds a ToolSelectAction and invokes it at once; here the index goes
     * where setToolSize passes the size.
     */
    fun applyQuickColor(index: Int) { ToolSelectAction(this, index, 0)() }

    /**
     * Lists the editable area as rectangles: the part or layer rect from the filter, the slot
     * rects in CLOTHE mode, or their pairwise overlaps when both apply.
     */
    fun getSelectionRects(): List<PixelRect> {
        val resolution = pixelGrid.width
        val filterRects = if (regionFilter.value != BodyPart.ALL) {
            val sub = subRegion.value
            val part = if (sub != null) regionRect(regionFilter.value, sub, resolution)
                       else partRect(regionFilter.value, resolution)
            part?.let { listOf(it) }
        } else null
        val slot = clothingSlot
        val slotRects = if (mode == SkinEditorMode.CLOTHE && slot != null) {
            slotRects(slot, resolution)
        } else null
        // With only one set, that set is returned; with neither, for example under ALL in SKIN
        // mode, the list is empty. A null part rect falls back to the slot rects.
        return if (filterRects == null || slotRects == null) {
            filterRects ?: slotRects ?: emptyList()
        } else {
            val intersected = arrayListOf<PixelRect>()
            for (fr in filterRects) {
                for (sr in slotRects) {
                    // Overlap of fr (8,8,8,8) and sr (12,4,8,16): ix 12, iy 8, ex min(16,20)=16,
                    // ey min(16,20)=16, giving (12,8,4,8). Pairs that do not overlap are dropped.
                    val ix = maxOf(fr.x, sr.x)
                    val iy = maxOf(fr.y, sr.y)
                    val ex = minOf(fr.x + fr.width, sr.x + sr.width)
                    val ey = minOf(fr.y + fr.height, sr.y + sr.height)
                    if (ex > ix && ey > iy) {
                        intersected += PixelRect(ix, iy, ex - ix, ey - iy)
                    }
                }
            }
            intersected
        }
    }

    /**
     * Checks a single pixel against the same limits as getSelectionRects. A null part or layer
     * rect imposes no limit, and in CLOTHE mode with a slot the pixel must lie in at least one
     * slot rect.
     */
    fun isPaintable(x: Int, y: Int): Boolean {
        if (x !in 0 until pixelGrid.width || y !in 0 until pixelGrid.height) return false
        if (regionFilter.value != BodyPart.ALL) {
            val sub = subRegion.value
            val rect = if (sub != null) regionRect(regionFilter.value, sub, pixelGrid.width)
                       else partRect(regionFilter.value, pixelGrid.width)
            if (rect != null && !rect.contains(x, y)) return false
        }
        val slot = clothingSlot
        if (mode == SkinEditorMode.CLOTHE && slot != null) {
            val rects = slotRects(slot, pixelGrid.width)
            if (rects.none { it.contains(x, y) }) return false
        }
        return true
    }

    fun updateHistoryFlags() {
        // The undo stack holds the base snapshot too, so a size above 1 means at least one edit
        // can be undone.
        canUndo.value = history.undoStack.size > 1
        canRedo.value = history.redoStack.isNotEmpty()
    }

    fun buildMetadata() = SkinEditorMetadata(
        type = mode,
        slot = when (mode) {
            // CLOTHE mode always names a slot and falls back to TORSO when the selection had none.
            SkinEditorMode.CLOTHE -> clothingSlot ?: ClothingSlot.TORSO
            SkinEditorMode.SKIN -> null
        },
        playerClass = playerClass,
        displayName = displayName.value,
        isOuter = when (mode) {
            // In CLOTHE mode the outer-layer and dye flags and the layer id are carried in outer,
            // dye and layer. SKIN mode leaves all three null.
            SkinEditorMode.CLOTHE -> isOuterLayer
            SkinEditorMode.SKIN -> null
        },
        canBeDyed = when (mode) {
            SkinEditorMode.CLOTHE -> canDye
            SkinEditorMode.SKIN -> null
        },
        layer = when (mode) {
            SkinEditorMode.CLOTHE -> layerId
            SkinEditorMode.SKIN -> null
        },
        resolution = canvasSize.value.resolution,
        createdAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date()),
    )
}
