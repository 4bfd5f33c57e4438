package com.galrebex.uicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One palette of this module, light or dark; lightColors and darkColors in Colors.kt pass the
 * parts in this order.
 */
@Immutable
data class ColorMode(
    val palette: FeedbackAnalytics,
    val content: SurfaceColors,
    val divider: ContentColors,
    val background: BackgroundColors,
    val status: StatusColors,
    val isLight: Boolean,
) {
    @get:JvmName("isDarkMode")
    val isDark: Boolean get() = !isLight

    fun isDark(): Boolean = !isLight
}

@Immutable
data class FeedbackAnalytics(
    val accent: Color,
)

/** Colours drawn on the background: text and icons. */
@Immutable
data class SurfaceColors(
    val primary: Color,
    val secondary: Color,
    val icon: Color,
    val onAccent: Color,
    val inverse: Color,
) {
    val onBackground: Color get() = primary
}

@Immutable
data class ContentColors(
    val primary: Color,
    val secondary: Color,
)

@Immutable
data class BackgroundColors(
    val primary: Color,
    val secondary: Color,
)

@Immutable
data class StatusColors(
    val error: Color,
    val success: Color,
    val warning: Color,
)
