/*
 * Groups the soc colours and background state with a light-or-dark flag.
 */
package app.theme

import androidx.compose.runtime.Stable

@Stable
internal data class InternalColors(
    val soc: InternalSocColors,
    val background: BookingDetailsUiState,
    val isLight: Boolean,
)
