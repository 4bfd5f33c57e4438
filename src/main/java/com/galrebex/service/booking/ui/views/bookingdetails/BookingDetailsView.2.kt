package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.compose.runtime.Composable
import com.galrebex.parch.ComposeFragment
import app.ui.theme.VolvoAppTheme

class BookingDetailsView :
    ComposeFragment<BookingDetailsOrchestrator, BookingDetailsContract.BookingDetailsViewData>() {
    companion object {
        /**
         * Takes no arguments; everything the screen shows reaches the composable through
         * orchestrator and viewData.
         */
        fun newInstance(): BookingDetailsView = BookingDetailsView()
    }

    @Composable
    override fun ComposeView(
        orchestrator: BookingDetailsOrchestrator,
        viewData: BookingDetailsContract.BookingDetailsViewData,
    ) {
        // Wrapping in VolvoAppTheme keeps the screen's composables on the app's shared styling.
        VolvoAppTheme {
            BookingDetailsScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
