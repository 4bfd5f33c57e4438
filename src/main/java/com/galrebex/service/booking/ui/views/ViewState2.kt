package com.galrebex.service.booking.ui.views

/**
 * LoadingState is StateHolder2's initial state; neither state carries data.
 */
sealed interface ViewState2 {
    data object LoadingState : ViewState2

    data object SuccessState : ViewState2
}
