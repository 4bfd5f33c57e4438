package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import kotlinx.coroutines.flow.StateFlow

/**
 * The delivery schedule page of a valet booking: the one delivery option, with the address the car
 * is delivered to.
 */
interface DeliveryScheduleContract {
    /**
     * Empty, the receiver that DeliveryScheduleViewDataMapper.map takes.
     */
    companion object

    interface ViewData {
        val isSelected: StateFlow<Boolean>
        val subtitle: StateFlow<String>
    }

    interface DeliverySchedulePresentable {
        fun setDealerName(name: String)
        fun showAddress(address: String)
        fun setDropOffVisible(visible: Boolean)
    }
}
