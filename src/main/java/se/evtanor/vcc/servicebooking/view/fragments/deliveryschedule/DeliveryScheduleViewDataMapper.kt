/*
 * Holds the delivery schedule row's state as MutableStateFlows: setDealerName, showAddress and
 * setDropOffVisible each write one flow, which the row then reads. dealerName is a plain public
 * flow, not an override.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryScheduleViewDataMapper : DeliveryScheduleContract.ViewData,
    DeliveryScheduleContract.DeliverySchedulePresentable {

    companion object {
        /**
         * Ignores the contract companion and builds a new mapper on each call, so callers never
         * share state.
         */
        fun map(@Suppress("UNUSED_PARAMETER") contract: DeliveryScheduleContract.Companion) =
            DeliveryScheduleViewDataMapper()
    }

    override val isSelected = MutableStateFlow(false)

    // The delivery row's subtitle is the address the car is delivered to.
    override val subtitle = MutableStateFlow("")

    val dealerName = MutableStateFlow("")

    override fun setDealerName(name: String) {
        dealerName.value = name
    }

    override fun showAddress(address: String) {
        subtitle.value = address
    }

    /**
     * Drop-off visibility is stored as the row's selected state.
     */
    override fun setDropOffVisible(visible: Boolean) {
        isSelected.value = visible
    }
}
