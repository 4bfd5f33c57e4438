package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

/**
 * Fragment that renders the booking details deep link screen.
 * It uses a compose screen to render the UI and displays a bottom sheet with booking details.
 */
class BookingDetailsDeeplinkView : BaseBottomSheetFragment<BookingDetailsDeeplinkOrchestrator, BookingDetailsDeeplinkContract.BookingDetailsDeeplinkViewModel>() {

    /**
     * Renders the content of the screen, based on the given state.
     */
    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: BookingDetailsDeeplinkOrchestrator,
        viewData: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkViewModel
    ) {
        // The screen is wrapped in AppTheme so it is drawn with the app theme rather than
        // defaults.
        AppTheme {
            bookingDetailsDeeplinkScreen(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * "New instance" method, used to start the bottom sheet.
         */
        fun newInstance(
            bookingId: String?,
            vin: String?
        ) = BookingDetailsDeeplinkView().apply {
            // Both keys must match the ones read in bookingIdFrom and vinFrom. Null values are
            // stored as they are, so the readers can return null.
            arguments = Bundle().apply {
                putString("bookingId", bookingId)
                putString("vin", vin)
            }
        }

        /**
         * Gets the booking id from the given arguments.
         *
         * @param arguments the given arguments
         * @return the booking id or null
         */
        fun bookingIdFrom(arguments: Bundle?): String? {
            // Returns null when there are no arguments or the key is absent.
            return arguments?.getString("bookingId")
        }

        /**
         * Gets the vin from the given arguments.
         *
         * @param arguments the given arguments
         * @return the vin or null
         */
        fun vinFrom(arguments: Bundle?): String? {
            return arguments?.getString("vin")
        }
    }
}
