/*
 * Immutable palette of five elevation colours, compared and copied by value.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElevationColors(
    val base: Color,
    val highlight: Color,
    val overlay: Color,
    val raise: Color,
    val scrim: Color,
)
