package app.theme

import androidx.compose.runtime.Immutable

/**
 * The internal background colours: the subtle fills.
 */
@Immutable
internal data class BookingDetailsUiState(
    val subtle: InternalSubtle,
)
