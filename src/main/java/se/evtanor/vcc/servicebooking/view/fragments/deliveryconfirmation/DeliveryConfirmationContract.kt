package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import kotlinx.coroutines.flow.StateFlow

/**
 * The review of a delivery before it is booked: time, address and the note to the driver.
 */
interface DeliveryConfirmationContract {
    companion object {
        fun createViewDataMapper() = DeliveryConfirmationViewDataMapper()
    }

    interface DeliveryConfirmationViewData {
        val time: StateFlow<String>
        val address: StateFlow<String>
        val message: StateFlow<String>
        val showSomethingWentWrong: StateFlow<Boolean>
    }

    interface DeliveryConfirmationPresentable {
        fun setTime(time: String)
        fun setAddress(address: String)
        fun setNote(note: String?)
        fun setSomethingWentWrongVisible(visible: Boolean)
    }
}
