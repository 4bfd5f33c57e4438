package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import androidx.compose.runtime.Composable
import com.galrebex.parch.ComposeFragment
import app.ui.theme.VolvoAppTheme

/**
 * The [LifecycleScreen] representing the active view.
 */
internal interface BookingDetailsView : LifecycleScreen {

    /**
     * Will be called when currently active UI should be set to loading state.
     */
    fun showLoading()

    /**
     * Will be called when currently active UI should display the standard content state.
     */
    fun showContent()

    /**
     *  Will be called when currently active UI should be move to a
     *  state reflecting an error.
     */
    fun showError()

    fun hideAppointmentActions()

    /**
     * @see [LifecycleScreen.onPause]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * @see [LifecycleScreen.onResume]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * @see [LifecycleScreen.onStart]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    /**
     * @see [LifecycleScreen.onStop]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun refreshAppointment()

    /**
     * The companion is empty so factory extensions can be called on the interface name, as in
     * BookingDetailsView.createViewOrchestrator(...) or
     * BookingDetailsView.createDestinationOrchestrator(...).
     */
    companion object
}

internal class BookingDetailsView2 :
    ComposeFragment<BookingDetailsView, BookingDetailsContract.BookingDetailsViewData>() {
    companion object {
        /**
         * Takes no arguments; everything the screen shows reaches the composable through
         * orchestrator and viewData.
         */
        fun newInstance(): BookingDetailsView2 = BookingDetailsView2()
    }

    @Composable
    override fun renderContent(
        orchestrator: BookingDetailsView,
        viewDataObservable: BookingDetailsContract.BookingDetailsViewData,
    ) {
        // Wrapping in VolvoAppTheme keeps the screen's composables on the app's shared styling.
        VolvoAppTheme {
            BookingDetailsScreen(
                orchestrator = orchestrator,
                viewData = viewDataObservable,
            )
        }
    }
}
