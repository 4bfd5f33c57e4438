package preview.stubs

import app.booking.di2.RetailerDetailsContract
import app.booking.di2.ServiceBookingPresenter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Provides a mock or preview state for the contact details in the booking retailer screen.
 * This object is used primarily for previewing UI elements or testing purposes.
 */
val contactInfoState: RetailerDetailsContract.RetailerDetailsState = object : RetailerDetailsContract.RetailerDetailsState {
    // Fixed placeholder values for previews; nothing in this object updates them.
    override val name: MutableStateFlow<String> = MutableStateFlow("Sample Retailer")
    override val email: MutableStateFlow<String> = MutableStateFlow("retailer@mail.example")
    override val phone: MutableStateFlow<String> = MutableStateFlow("+1 555 0100")
    // All three flags start false, so previews render the disabled, unselected, no-booking state.
    override val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val selected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val bookingAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val dealerInformation: MutableStateFlow<String> = MutableStateFlow("Sample Street, Sampletown")
}

/**
 * Provides a mock or preview navigation callback for the booking retailer screen.
 * This object is used primarily for previewing or testing purposes.
 */
val navigationCallbacks: ServiceBookingPresenter = object : ServiceBookingPresenter {
    // Every callback is a no-op, so previews show no dialogs, loading or navigation.
    override fun showErrorDialog() = Unit

    override fun showNoNetwork() = Unit

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    // Returns true, reporting every back press as handled.
    override fun onBackPressed(): Boolean = true

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun clearContent() = Unit

    override fun refreshContent() = Unit
}
