package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Runs [content] under a Material 2 theme whose colors come from the current DLS colors, so the
 * Material 2 components that the design system wraps draw in its palette. Values not set here
 * come from the surrounding Material theme.
 */
@Composable
fun DlsMaterialTheme(content: @Composable () -> Unit) {
    val colors = DlsTheme.colors
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = colors.foreground.accent,
            background = colors.background.base,
            surface = colors.background.base,
            error = colors.foreground.feedback.error,
            onBackground = colors.foreground.primary,
            onSurface = colors.foreground.primary,
            isLight = colors.isLight,
        ),
        content = content,
    )
}
