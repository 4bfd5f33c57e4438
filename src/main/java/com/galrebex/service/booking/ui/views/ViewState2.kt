package com.galrebex.service.booking.ui.views

/**
 * Loading is StateHolder2's initial state; neither state carries data.
 */
sealed interface ViewState2 {
    data object Loading : ViewState2

    data object Success : ViewState2
}
