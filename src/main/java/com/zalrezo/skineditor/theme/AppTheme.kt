package com.zalrezo.skineditor.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The skin editor's one set of theme values: dark surfaces with light text and a mint accent.
 * The capitalised colours and text styles feed the Material scheme (CrystalForestMaterialTheme),
 * the others are read by the screens under the names they use; several names share one value.
 */
object AppTheme {
    private val Ink = Color(0xFF0E1A17)
    private val Panel = Color(0xFF16241F)
    private val Raised = Color(0xFF1E302A)
    private val Mint = Color(0xFF4FD1A5)
    private val Sky = Color(0xFF7FB8E6)
    private val Lilac = Color(0xFFB59CF0)
    private val Amber = Color(0xFFF2C14E)
    private val Coral = Color(0xFFFF6B6B)
    private val Paper = Color(0xFFE6F2EE)
    private val Mist = Color(0xFFA7BDB5)
    private val Line = Color(0xFF3A5249)
    private val Shade = Color(0xCC000000)

    // Material scheme roles.
    val Primary = Mint
    val OnPrimary = Color(0xFF05201A)
    val Secondary = Sky
    val Tertiary = Lilac
    val Background = Ink
    val Surface = Panel
    val OnSurface = Paper
    val OnSurfaceVariant = Mist
    val Error = Coral
    val PrimaryContainer = Color(0xFF1F4D3F)
    val OnPrimaryContainer = Color(0xFFB8F5DF)
    val InversePrimary = Color(0xFF1E7A5E)
    val SecondaryContainer = Color(0xFF23405A)
    val OnSecondaryContainer = Color(0xFFCFE5F7)
    val OnTertiary = Color(0xFF24174A)
    val TertiaryContainer = Color(0xFF3C2F66)
    val OnTertiaryContainer = Color(0xFFE6DCFF)
    val InverseSurface = Paper
    val InverseOnSurface = Panel
    val OnError = Color(0xFF410002)
    val ErrorContainer = Color(0xFF6B1A1A)
    val OnErrorContainer = Color(0xFFFFDAD6)
    val Outline = Line
    val OutlineVariant = Color(0xFF2A3D36)
    val Scrim = Shade
    val SurfaceBright = Color(0xFF2A3F38)
    val SurfaceContainer = Raised
    val SurfaceContainerHigh = Color(0xFF243731)
    val SurfaceContainerHighest = Color(0xFF2A3F38)
    val SurfaceContainerLow = Panel
    val SurfaceContainerLowest = Color(0xFF0A1411)
    val SurfaceDim = Ink

    val HeadlineLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
    val TitleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val BodyMedium = TextStyle(fontSize = 14.sp)
    val LabelSmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)

    // Lower-case names that match a scheme role above get their own JVM getter names.

    // Backgrounds and surfaces.
    @get:JvmName("getBackgroundColor")
    val background = Ink
    val CanvasBackground = Color(0xFF101010)
    @get:JvmName("getSurfaceColor")
    val surface = Panel
    val surfaceColor = Panel
    val panelColor = Panel
    val panelBackground = Raised
    val surfaceVariant = Raised
    val containerColor = Raised
    val dialogBackground = Panel
    val dialogContainer = Panel
    val fieldBackground = Raised
    val iconBackground = Raised
    val rowBackground = Raised
    @get:JvmName("getScrimColor")
    val scrim = Shade
    val scrimColor = Shade

    // Accents and states.
    val accent = Mint
    val accentColor = Mint
    val accentBackground = Color(0xFF1F4D3F)
    val accentHighlight = Mint
    val highlight = Amber
    val clotheAccent = Amber
    val enabledColor = Mint
    val errorColor = Coral
    // A selected row or pill: a dark mint fill under light text and the mint accent (also the
    // label colour of a mint button); a selected part: a mint fill under dark text.
    val selectedColor = Color(0xFF1F4D3F)
    val selectedBackground = Mint
    val selectedBorder = Mint
    val selectedTextColor = Paper
    val circleColor = Paper

    // Text and lines.
    @get:JvmName("getOnSurfaceColor")
    val onSurface = Paper
    val textColor = Paper
    val textPrimary = Paper
    val titleColor = Paper
    val textSecondary = Mist
    val subtitleColor = Mist
    val muted = Mist
    val mutedColor = Mist
    val emptyTextColor = Mist
    val border = Line
    val borderColor = Line
    val rowBorder = Line
    val divider = Line
    val dividerColor = Line
    @get:JvmName("getOutlineColor")
    val outline = Line

    // The iso cube of a face tab.
    @get:JvmName("getPrimaryColor")
    val primary = Mint
    @get:JvmName("getSecondaryColor")
    val secondary = Sky

    // Shapes and sizes.
    val shape = RoundedCornerShape(12.dp)
    val dialogShape = RoundedCornerShape(16.dp)
    val cardShape = RoundedCornerShape(12.dp)
    val rowShape = RoundedCornerShape(10.dp)
    val buttonShape = RoundedCornerShape(10.dp)
    val cornerShape = RoundedCornerShape(8.dp)
    val tabRadius = 8.dp
    val topBarPadding = 12.dp

    // Text styles.
    val titleStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val headerStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    val bodyStyle = TextStyle(fontSize = 14.sp)
    val labelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val noteStyle = TextStyle(fontSize = 11.sp)
    val placeholderStyle = TextStyle(fontSize = 14.sp, color = Mist)
    val radioTextStyle = TextStyle(fontSize = 14.sp)
    val errorStyle = TextStyle(fontSize = 12.sp)
    val backStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}
