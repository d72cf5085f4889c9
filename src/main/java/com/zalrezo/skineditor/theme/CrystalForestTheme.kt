/*
 * Builds the app's single Material 3 theme by copying colour roles and four text styles from
 * AppTheme into a ColorScheme and a Typography, then passing both to MaterialTheme around the
 * given content. Values flow one way: AppTheme supplies them and this function only maps them onto
 * Material slots, so a colour change belongs in AppTheme rather than here.
 */
package com.zalrezo.skineditor.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * Wraps content in a Material 3 theme that takes every colour role from AppTheme. The same scheme
 * is used whatever the system light or dark setting, since nothing here switches on it.
 */
@Composable
fun CrystalForestMaterialTheme(content: @Composable () -> Unit) {
    // Each role listed is mapped explicitly, and some roles share one AppTheme value (onBackground
    // and onSurface both take OnSurface, surfaceTint takes Primary), so editing that value shifts
    // every role bound to it. Only headlineLarge, titleMedium, bodyMedium and labelSmall come from
    // AppTheme; the other Typography styles keep the library defaults.
    MaterialTheme(
        colorScheme = ColorScheme(
            primary = AppTheme.Primary,
            onPrimary = AppTheme.OnPrimary,
            primaryContainer = AppTheme.PrimaryContainer,
            onPrimaryContainer = AppTheme.OnPrimaryContainer,
            inversePrimary = AppTheme.InversePrimary,

            secondary = AppTheme.Secondary,
            onSecondary = AppTheme.OnPrimary,
            secondaryContainer = AppTheme.SecondaryContainer,
            onSecondaryContainer = AppTheme.OnSecondaryContainer,

            tertiary = AppTheme.Tertiary,
            onTertiary = AppTheme.OnTertiary,
            tertiaryContainer = AppTheme.TertiaryContainer,
            onTertiaryContainer = AppTheme.OnTertiaryContainer,

            background = AppTheme.Background,
            onBackground = AppTheme.OnSurface,
            surface = AppTheme.Surface,
            onSurface = AppTheme.OnSurface,
            surfaceVariant = AppTheme.OnPrimary,
            onSurfaceVariant = AppTheme.OnSurfaceVariant,

            surfaceTint = AppTheme.Primary,
            inverseSurface = AppTheme.InverseSurface,
            inverseOnSurface = AppTheme.InverseOnSurface,

            error = AppTheme.Error,
            onError = AppTheme.OnError,
            errorContainer = AppTheme.ErrorContainer,
            onErrorContainer = AppTheme.OnErrorContainer,

            outline = AppTheme.Outline,
            outlineVariant = AppTheme.OutlineVariant,
            scrim = AppTheme.Scrim,

            surfaceBright = AppTheme.SurfaceBright,
            surfaceContainer = AppTheme.SurfaceContainer,
            surfaceContainerHigh = AppTheme.SurfaceContainerHigh,
            surfaceContainerHighest = AppTheme.SurfaceContainerHighest,
            surfaceContainerLow = AppTheme.SurfaceContainerLow,
            surfaceContainerLowest = AppTheme.SurfaceContainerLowest,
            surfaceDim = AppTheme.SurfaceDim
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
