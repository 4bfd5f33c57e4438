package com.galrebex.service.booking.ui.views

/**
 * LoadingState is ServiceBookingStateStoreImpl's initial state; neither state carries data.
 */
sealed interface ViewState {
    data object LoadingState : ViewState

    data object SuccessState : ViewState
}
