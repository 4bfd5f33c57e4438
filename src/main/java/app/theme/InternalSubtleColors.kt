/*
 * Four subtle colours that InternalColorsLocal passes as BookingDetailsUiState's subtle argument.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class InternalSubtle(
    val accent: Color,
    val error: Color,
    val success: Color,
    val warning: Color,
)
