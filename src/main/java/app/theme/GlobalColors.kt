/*
 * Immutable pair of colours, alwaysBlack and alwaysWhite, compared and copied by value.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GlobalColors(
    val alwaysBlack: Color,
    val alwaysWhite: Color,
)
