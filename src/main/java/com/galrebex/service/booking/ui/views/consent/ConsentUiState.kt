/*
 * Screen flags: general loading, and an accept request in progress.
 */
package com.galrebex.service.booking.ui.views.consent

data class ConsentUiState(
    val loading: Boolean = false,
    val sendingAccept: Boolean = false
)
