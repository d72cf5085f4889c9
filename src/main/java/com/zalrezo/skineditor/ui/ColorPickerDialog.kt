/*
 * Shows a modal colour picker and keeps four Compose double states (hue in radians, saturation,
 * value, alpha) as the single source of the edited colour. The hue ring and saturation/value
 * square, the RGBA sliders, the hex field and the quick-colour swatches all write into those
 * states, and every other view is recomputed from them through hsvStatesToRgba. Colours travel as
 * RGBA ints with red in the top byte and alpha in the low byte, converted to and from HSV by
 * rgbaToHsv and hsvStatesToRgba. Every edit except a swatch pick goes through commit, which stores
 * the colour in the selected quick-colour slot and in state.color.
 */
package com.zalrezo.skineditor.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zalrezo.skineditor.R
import com.zalrezo.skineditor.components.colorFromRgba
import com.zalrezo.skineditor.color.HsvConverter
import com.zalrezo.skineditor.theme.AppTheme
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/** Converts an RGBA int (red in the top byte, alpha in the low byte) to hue in radians, saturation, value and alpha. */
fun rgbaToHsv(rgba: Int): HsvaColor {
    // Each channel is scaled to 0..1; the low byte is left for alpha.
    val r = (rgba ushr 24 and 0xFF) / 255.0
    val g = (rgba ushr 16 and 0xFF) / 255.0
    val b = (rgba ushr 8 and 0xFF) / 255.0
    val maxC = max(r, max(g, b))
    val d = maxC - min(r, min(g, b))
    // d is the chroma. The hue is found in degrees from whichever channel is largest, each branch
    // covering its own 120° sector. When red is largest and blue exceeds green the raw result is
    // negative, so 360 is added. Example: r=1, g=0, b=0.5 gives d=1 and (0−0.5)·60+360 = 330°.
    val h = when {
        // Greys, black and white included, have no defined hue and get 0.
        d <= 0.0 -> 0.0
        maxC == r -> (g - b) / d * 60 + if (g < b) 360 else 0
        maxC == g -> 120 + (b - r) / d * 60
        else -> (r - g) / d * 60 + 240
    }
    // Black has maxC 0, so saturation is forced to 0 instead of dividing by zero.
    val s = if (maxC != 0.0) d / maxC else 0.0
    // Hue is returned in radians, the unit the wheel draws and picks in; value is the largest
    // channel.
    return HsvaColor(h * PI / 180, s, maxC, (rgba and 0xFF) / 255.0)
}

/** Packs the HSV and alpha states into an RGBA int (red in the top byte, alpha in the low byte). */
fun hsvStatesToRgba(
    hue: MutableDoubleState,
    sat: MutableDoubleState,
    value: MutableDoubleState,
    alpha: MutableDoubleState
): Int {
    val h = hue.doubleValue
    // Saturation and value are clamped here, hue and alpha are not; alpha is only clamped after
    // scaling to a byte below.
    val s = sat.doubleValue.coerceIn(0.0, 1.0)
    val v = value.doubleValue.coerceIn(0.0, 1.0)
    val a = alpha.doubleValue
    // Kotlin's % keeps the sign, so a negative hue is shifted up by one turn before converting to
    // degrees: −π/2 becomes 3π/2, i.e. 270°.
    val turn = h % (2 * PI)
    val rgb = HsvConverter.hsvToRgba((if (turn < 0.0) turn + 2 * PI else turn) / (2 * PI) * 360.0, s, v)
    // Only the top three bytes of the converter's result are read, as red, green and blue. Alpha
    // 0.5 becomes (0.5·255).toInt() = 127 in the low byte.
    return ((rgb ushr 8 and 0xFF) shl 8) or (((rgb ushr 24 and 0xFF) shl 24) or ((rgb ushr 16 and 0xFF) shl 16)) or
        (a * 255).toInt().coerceIn(0, 255)
}

/** "#RRGGBB" for opaque colors, "#RRGGBBAA" otherwise. */
fun colorToHex(argb: Int): String {
    // The int is read as RGBA, red from the top byte and alpha from the low byte. Example:
    // 0xFF8000FF gives #FF8000, while 0xFF800080 gives #FF800080.
    val r = argb ushr 24 and 0xFF
    val g = argb ushr 16 and 0xFF
    val b = argb ushr 8 and 0xFF
    val a = argb and 0xFF
    if (a == 255) {
        return "#%02X%02X%02X".format(r, g, b)
    }
    return "#%02X%02X%02X%02X".format(r, g, b, a)
}

@Composable
@Suppress("unused")
fun ColorPickerDialog(
    state: SkinEditorState,
    onDismiss: () -> Unit
) {
    // These defaults describe opaque white until the LaunchedEffect below replaces them with the
    // current colour.
    val hue = remember { mutableDoubleStateOf(0.0) }
    val sat = remember { mutableDoubleStateOf(0.0) }
    val value = remember { mutableDoubleStateOf(1.0) }
    val alpha = remember { mutableDoubleStateOf(1.0) }
    // Holds the user's raw text, which may be partial or invalid, so it is kept apart from the HSV
    // states.
    val hex = remember { mutableStateOf("") }

    // Writes the current colour into the selected quick-colour slot, saves the list when settings
    // exist, and copies it to state.color. With an index outside the list nothing is written at
    // all, state.color included.
    fun commit() {
        val idx = state.quickColorIndex.intValue
        val list = state.quickColors.value
        if (idx in list.indices) {
            val argb = hsvStatesToRgba(hue, sat, value, alpha)
            // A new list is built and assigned, so observers of quickColors see a changed value.
            val newList = list.toMutableList().apply { set(idx, argb) }
            state.quickColors.value = newList
            state.settings?.saveQuickColors(newList)
            state.color.intValue = argb
        }
    }

    // Keyed on Unit, this runs once when the dialog enters composition, seeding the states and the
    // hex text from state.color.
    LaunchedEffect(Unit) {
        val argb = state.color.intValue
        val hsv = rgbaToHsv(argb)
        hue.doubleValue = hsv.hue
        sat.doubleValue = hsv.saturation
        value.doubleValue = hsv.brightness
        alpha.doubleValue = hsv.alpha
        hex.value = colorToHex(argb)
    }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val winH = LocalConfiguration.current.screenHeightDp.dp
        // The wheel side is at most 280dp and at most 55% of the screen height, but never below
        // 160dp. A 400dp-tall screen gives 220dp, a 250dp one gives 160dp.
        val wheel = minOf(280.dp, winH * 0.55f).coerceAtLeast(160.dp)
        // Full-screen scrim; a tap anywhere on it outside the card dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.scrim)
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // The empty tap detector consumes taps on the card, so they don't reach the scrim's
            // dismiss click. The first 20dp padding lies outside both that detector and the
            // background, so taps in that margin still dismiss.
            Column(
                modifier = Modifier
                    .widthIn(max = 640.dp)
                    .heightIn(max = winH * 0.95f)
                    .padding(20.dp)
                    .pointerInput(Unit) { detectTapGestures { } }
                    .background(AppTheme.surface, AppTheme.shape)
                    .border(1.dp, AppTheme.border, AppTheme.shape)
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Header(onDismiss)
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    ColorWheel(
                        hue = hue.doubleValue,
                        modifier = Modifier.size(wheel),
                        onColorChange = { region, h, s, v ->
                            when (region) {
                                ColorRegion.OUTER_RING -> {
                                    // Only the hue changes, so picking on the ring keeps the
                                    // saturation and value already chosen in the square.
                                    hue.doubleValue = h % (2 * Math.PI)
                                    commit()
                                    hex.value = colorToHex(hsvStatesToRgba(hue, sat, value, alpha))
                                }

                                // The hue stays as it is; the square's two axes map to saturation
                                // and value.
                                ColorRegion.INNER_SQUARE -> {
                                    sat.doubleValue = s.coerceIn(0.0, 1.0)
                                    value.doubleValue = v.coerceIn(0.0, 1.0)
                                    commit()
                                    hex.value = colorToHex(hsvStatesToRgba(hue, sat, value, alpha))
                                }
                            }
                        }
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The sliders get an int recomputed from the HSV states on every
                        // recomposition rather than keeping their own channel values.
                        val argbNow = hsvStatesToRgba(hue, sat, value, alpha)
                        // The changed channel and the other three are repacked as RGBA and fed
                        // back through HSV, so the wheel, swatch and hex text follow the slider.
                        RgbaSliders(
                            argb = argbNow,
                            onChange = { r, g, b, a ->
                                val rgba = (r shl 24) or (g shl 16) or (b shl 8) or a
                                val hsv = rgbaToHsv(rgba)
                                hue.doubleValue = hsv.hue
                                sat.doubleValue = hsv.saturation
                                value.doubleValue = hsv.brightness
                                alpha.doubleValue = hsv.alpha
                                commit()
                                hex.value = colorToHex(hsvStatesToRgba(hue, sat, value, alpha))
                            }
                        )
                        // onSubmit runs after every keystroke, so a colour applies as soon as the
                        // text holds 6 or 8 hex digits, with or without a leading #. Other lengths
                        // or non-hex text leave the colour unchanged. Eight digits can exceed Int
                        // range, so they are parsed as Long and cut to 32 bits. The hex text
                        // itself is never rewritten here, so the typing stays as entered.
                        HexAndSwatchRow(
                            hexText = hex.value,
                            argb = hsvStatesToRgba(hue, sat, value, alpha),
                            onHexChange = { raw -> hex.value = raw },
                            onSubmit = {
                                val digits = hex.value.removePrefix("#")
                                val parsed =
                                    if (digits.length == 6 || digits.length == 8) digits.toLongOrNull(16)?.toInt() else null
                                if (parsed != null) {
                                    // Six digits carry no alpha, so they are taken as opaque.
                                    val rgba = if (digits.length == 6) (parsed shl 8) or 0xFF else parsed
                                    // Example: FF8000 becomes (0xFF8000 shl 8) or 0xFF =
                                    // 0xFF8000FF before the conversion.
                                    val hsv = rgbaToHsv(rgba)
                                    hue.doubleValue = hsv.hue
                                    sat.doubleValue = hsv.saturation
                                    value.doubleValue = hsv.brightness
                                    alpha.doubleValue = hsv.alpha
                                    commit()
                                }
                            }
                        )
                    }
                }
                // Picking a swatch loads its colour and makes it the current one without calling
                // commit, because the slot already holds that colour; nothing is saved here.
                QuickColorRow(
                    state.quickColors.value,
                    state.quickColorIndex.intValue,
                    onSelect = { index ->
                        val rgba = state.quickColors.value[index]
                        val hsv = rgbaToHsv(rgba)
                        hue.doubleValue = hsv.hue
                        sat.doubleValue = hsv.saturation
                        value.doubleValue = hsv.brightness
                        alpha.doubleValue = hsv.alpha
                        hex.value = colorToHex(rgba)
                        state.quickColorIndex.intValue = index
                        state.color.intValue = rgba
                    }
                )
                // Done only closes the dialog; every edit was already committed as it happened.
                ActionRow(onDismiss)
            }
        }
    }
}

/** Hue ring with a saturation/value square in the middle. */
@Composable
internal fun ColorWheel(
    hue: Double,
    modifier: Modifier = Modifier,
    onColorChange: (ColorRegion, Double, Double, Double) -> Unit
) {
    // Caches the saturation/value bitmap with a key built from its pixel side and the hue colour,
    // so the square is rebuilt only when one of them changes, not on every draw.
    val bmpCache = remember { mutableStateOf<Pair<Int, ImageBitmap?>>(0 to null) }
    // The ring spans 0.6 to 1.0 of the radius (width 0.4, centred at 0.8), the same band
    // pickWheelColor reads as hue. Its seven gradient stops run 0°, 60° … 360°, so red closes the
    // loop, and or 0xFF makes each stop's alpha byte opaque. A half side of 0.42426816·radius puts
    // the square's corners about 0.6 radius from the centre, where the ring begins.
    Canvas(
        modifier = modifier
            .background(AppTheme.background, AppTheme.shape)
            .pointerInput(hue) {
                // The gesture block is keyed on hue, so it restarts whenever the hue changes; size
                // here is the canvas size in pixels.
                detectTapGestures { pos ->
                    pickWheelColor(size, pos, onColorChange)
                }
            },
        onDraw = {
            val radius = min(size.width, size.height) * 0.5f
            val ringWidth = radius * 0.4f
            val ringRadius = radius - ringWidth / 2f
            // Hue 0 lies on the positive x axis and grows clockwise, as pickWheelColor reads it.
            val ringColors = List(7) { colorFromRgba(HsvConverter.hsvToRgba(it * 60.0, 1.0, 1.0) or 0xFF) }
            drawCircle(Brush.sweepGradient(ringColors, center), ringRadius, center, style = Stroke(width = ringWidth))

            val turn = hue % (2 * PI)
            val hueDegrees = (if (turn < 0.0) turn + 2 * PI else turn) / (2 * PI) * 360.0
            val hueRgba = HsvConverter.hsvToRgba(hueDegrees, 1.0, 1.0)
            val half = radius * 0.42426816f
            val side = (half * 2f).toInt().coerceAtLeast(1)
            val key = 31 * side + hueRgba
            if (bmpCache.value.first != key || bmpCache.value.second == null) {
                // The hue at full saturation and value, unpacked from its RGBA int.
                val hr = hueRgba ushr 24 and 0xFF
                val hg = hueRgba ushr 16 and 0xFF
                val hb = hueRgba ushr 8 and 0xFF
                // Dividing by side − 1 lets the first and last row and column reach exactly 0 and
                // 1; the coercion avoids dividing by zero when side is 1.
                val step = (side - 1).coerceAtLeast(1).toFloat()
                val pixels = IntArray(side * side)
                // Saturation grows to the right, value grows upwards.
                for (y in 0 until side) {
                    val v = 1f - y / step
                    for (x in 0 until side) {
                        val s = x / step
                        // Each pixel blends white toward the hue by s, then scales by v: s=0 gives
                        // the grey v·255, s=1 with v=1 gives the pure hue, and v=0 gives black.
                        val r = (v * (255 + (hr - 255) * s)).toInt()
                        val g = (v * (255 + (hg - 255) * s)).toInt()
                        val b = (v * (255 + (hb - 255) * s)).toInt()
                        // Android bitmaps take ARGB with alpha in the top byte, unlike the RGBA
                        // ints used elsewhere in this file.
                        pixels[y * side + x] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
                    }
                }
                bmpCache.value = key to Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).asImageBitmap()
            }
            bmpCache.value.second?.let { img ->
                drawImage(image = img, topLeft = Offset(center.x - half, center.y - half))
            }

            drawCircle(
                color = Color.White,
                radius = ringWidth / 4f,
                center = Offset(center.x + cos(hue).toFloat() * ringRadius, center.y + sin(hue).toFloat() * ringRadius),
                style = Stroke(width = 2.dp.toPx())
            )
        }
    )
}

/** Maps a touch to the hue ring (0.6..1.0 of the radius) or to the saturation/value square. */
fun pickWheelColor(
    size: IntSize,
    pos: Offset,
    onColorChange: (ColorRegion, Double, Double, Double) -> Unit
) {
    // Passed for the values a region does not set.
    val none = 0.0
    val w = size.width.toFloat()
    val h = size.height.toFloat()
    val radius = min(w, h) * 0.5f
    // Offsets are measured from the centre in units of the radius, so the ring and square tests
    // don't depend on the canvas size.
    val dx = (pos.x - w / 2f) / radius
    val dy = (pos.y - h / 2f) / radius
    val dist = sqrt(dy * dy + dx * dx)
    // The ring is tested first, so the square's widened corners, which reach about 0.67 of the
    // radius and thus into the ring band, resolve to hue.
    if (dist in 0.6f..1.0f) {
        // atan2 returns −π..π with y growing downward, so angles increase clockwise. Negatives are
        // shifted by 2π (6.2831855f) into 0..2π; a touch straight above the centre gives −π/2,
        // stored as 3π/2.
        val raw = atan2(dy, dx)
        val ang = if (raw < 0f) raw + 6.2831855f else raw
        onColorChange(ColorRegion.OUTER_RING, ang.toDouble(), none, none)
        return
    }
    // The square's half side is 0.42426816 of the radius; touches slightly outside it still count.
    if (abs(dx) <= 0.47426817f && abs(dy) <= 0.47426817f) {
        // Each axis maps −half..+half onto 0..1 and clamps the extra margin, so the right edge
        // gives saturation 1 and the top edge value 1, since y is negated. Touches in neither the
        // ring nor the widened square, such as beyond the rim, send nothing.
        val sx = ((dx / 0.42426816f + 1f) * 0.5).coerceIn(0.0, 1.0)
        val vy = ((-dy / 0.42426816f + 1f) * 0.5).coerceIn(0.0, 1.0)
        onColorChange(ColorRegion.INNER_SQUARE, none, sx, vy)
    }
}

@Composable
private fun Header(onDismiss: () -> Unit) {
    // The close icon dismisses the dialog just as a tap on the scrim or the Done button does.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.color_title), Modifier.weight(1f), color = AppTheme.accent, style = AppTheme.titleStyle)
        Icon(
            Icons.Filled.Close, contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onDismiss() },
            tint = AppTheme.textSecondary
        )
    }
}

@Composable
internal fun RgbaSliders(argb: Int, onChange: (Int, Int, Int, Int) -> Unit) {
    // Splits the RGBA int into 0..255 channels; each slider's callback replaces only its own
    // channel and passes the other three on unchanged.
    val r = argb ushr 24 and 0xFF
    val g = argb ushr 16 and 0xFF
    val b = argb ushr 8 and 0xFF
    val a = argb and 0xFF
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        SliderRow("R", Color.Red, r) { onChange(it, g, b, a) }
        SliderRow("G", Color.Green, g) { onChange(r, it, b, a) }
        SliderRow("B", Color.Blue, b) { onChange(r, g, it, a) }
        SliderRow("A", Color.Gray, a) { onChange(r, g, b, it) }
    }
}

@Composable
private fun SliderRow(label: String, c: Color, v: Int, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, Modifier.width(16.dp), color = AppTheme.textPrimary, fontWeight = FontWeight.Bold)
        Slider(
            value = v.toFloat(),
            onValueChange = { onChange(it.toInt()) },
            Modifier.weight(1f),
            valueRange = 0f..255f,
            colors = SliderDefaults.colors(thumbColor = c, activeTrackColor = c)
        )
        Text(v.toString(), Modifier.width(36.dp), color = AppTheme.textSecondary, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
    }
}

/** Hex input next to a swatch of the current color. */
@Composable
internal fun HexAndSwatchRow(
    hexText: String,
    argb: Int,
    onHexChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(R.string.color_hex_label), color = AppTheme.accent, fontSize = 10.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
        Box(
            Modifier
                .width(120.dp)
                .background(AppTheme.background, AppTheme.shape)
                .border(2.dp, AppTheme.surface, AppTheme.shape)
                .padding(horizontal = 10.dp, vertical = 6.dp)
        ) {
            // Each edit stores the raw text first and then asks the caller to apply it, so parsing
            // happens live rather than on a keyboard action.
            BasicTextField(
                value = hexText,
                onValueChange = { onHexChange(it); onSubmit() },
                textStyle = TextStyle(
                    color = AppTheme.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace
                ),
                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
                singleLine = true,
                cursorBrush = SolidColor(AppTheme.accent)
            )
        }
        Spacer(Modifier.weight(1f))
        // Swatch of the int it is given, which the dialog recomputes from its HSV states.
        Box(
            Modifier
                .size(width = 56.dp, height = 28.dp)
                .background(colorFromRgba(argb), AppTheme.shape)
                .border(2.dp, AppTheme.textPrimary, AppTheme.shape)
        )
    }
}

@Composable
internal fun QuickColorRow(quickColors: List<Int>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(stringResource(R.string.color_quick_label), modifier = Modifier.width(40.dp), color = AppTheme.textSecondary, style = AppTheme.labelStyle)
        // The selected slot gets a thicker accent border, the others a faint 1dp one.
        quickColors.forEachIndexed { i, c ->
            Box(
                Modifier
                    .size(28.dp)
                    .background(colorFromRgba(c), AppTheme.shape)
                    .border(
                        if (i == selectedIndex) 2.dp else 1.dp,
                        if (i == selectedIndex) AppTheme.accent else AppTheme.border.copy(0.4f),
                        AppTheme.shape
                    )
                    .clickable { onSelect(i) }
            )
        }
    }
}

@Composable
private fun ActionRow(onClose: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The spacer takes the free width, which pushes the button to the end of the row.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = { onClose() },
            shape = AppTheme.shape,
            colors = ButtonDefaults.buttonColors(containerColor = AppTheme.accent, contentColor = AppTheme.background)
        ) { Text(stringResource(R.string.action_done)) }
    }
}
