/*
 * Keeps the review page's state in four StateFlows that start as "" or false; the set calls write
 * them and the view reads them.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryConfirmationViewDataMapper : DeliveryConfirmationContract.DeliveryConfirmationViewData,
    DeliveryConfirmationContract.DeliveryConfirmationPresentable {

    override val time = MutableStateFlow("")
    override val address = MutableStateFlow("")
    override val message = MutableStateFlow("")
    override val showSomethingWentWrong = MutableStateFlow(false)

    override fun setTime(time: String) {
        // StateFlow skips equal values, so setting the same time twice emits once.
        this.time.value = time
    }

    override fun setAddress(address: String) {
        this.address.value = address
    }

    override fun setNote(note: String?) {
        // A null note becomes "", so message never holds null.
        message.value = note.orEmpty()
    }

    override fun setSomethingWentWrongVisible(visible: Boolean) {
        showSomethingWentWrong.value = visible
    }
}
