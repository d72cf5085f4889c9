package com.zalrezo.skineditor.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import com.zalrezo.skineditor.theme.AppTheme
import com.zalrezo.skineditor.theme.AppTheme as DarkColorTokens

/**
 * Wraps content in a Material 3 theme built from AppTheme colours, with DarkColorTokens filling
 * every role AppTheme does not define. The same scheme is used whatever the system light or dark
 * setting, since nothing here switches on it.
 */
@Composable
fun CrystalForestMaterialTheme(content: @Composable () -> Unit) {
    // Only four text styles are set; every other Typography style keeps its Material 3 default.
    // surfaceTint follows primary, so tonal elevation tints raised surfaces toward the primary
    // colour.
    MaterialTheme(
        colorScheme = ColorScheme(
            primary = AppTheme.Primary,
            onPrimary = AppTheme.OnPrimary,
            primaryContainer = DarkColorTokens.PrimaryContainer,
            onPrimaryContainer = DarkColorTokens.OnPrimaryContainer,
            inversePrimary = DarkColorTokens.InversePrimary,

            secondary = AppTheme.Secondary,
            onSecondary = AppTheme.OnPrimary,
            secondaryContainer = DarkColorTokens.SecondaryContainer,
            onSecondaryContainer = DarkColorTokens.OnSecondaryContainer,

            tertiary = AppTheme.Tertiary,
            onTertiary = DarkColorTokens.OnTertiary,
            tertiaryContainer = DarkColorTokens.TertiaryContainer,
            onTertiaryContainer = DarkColorTokens.OnTertiaryContainer,

            background = AppTheme.Background,
            onBackground = AppTheme.OnSurface,
            surface = AppTheme.Surface,
            onSurface = AppTheme.OnSurface,
            surfaceVariant = AppTheme.OnPrimary,
            onSurfaceVariant = AppTheme.OnSurfaceVariant,

            surfaceTint = AppTheme.Primary,
            inverseSurface = DarkColorTokens.InverseSurface,
            inverseOnSurface = DarkColorTokens.InverseOnSurface,

            error = AppTheme.Error,
            onError = DarkColorTokens.OnError,
            errorContainer = DarkColorTokens.ErrorContainer,
            onErrorContainer = DarkColorTokens.OnErrorContainer,

            outline = DarkColorTokens.Outline,
            outlineVariant = DarkColorTokens.OutlineVariant,
            scrim = DarkColorTokens.Scrim,

            surfaceBright = DarkColorTokens.SurfaceBright,
            surfaceContainer = DarkColorTokens.SurfaceContainer,
            surfaceContainerHigh = DarkColorTokens.SurfaceContainerHigh,
            surfaceContainerHighest = DarkColorTokens.SurfaceContainerHighest,
            surfaceContainerLow = DarkColorTokens.SurfaceContainerLow,
            surfaceContainerLowest = DarkColorTokens.SurfaceContainerLowest,
            surfaceDim = DarkColorTokens.SurfaceDim
        ),
        typography = Typography(
            headlineLarge = AppTheme.HeadlineLarge,
            titleMedium = AppTheme.TitleMedium,
            bodyMedium = AppTheme.BodyMedium,
            labelSmall = AppTheme.LabelSmall
        ),
        content = content
    )
}
