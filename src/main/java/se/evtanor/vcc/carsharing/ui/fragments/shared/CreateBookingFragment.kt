package se.evtanor.vcc.carsharing.ui.fragments.shared

import androidx.fragment.app.Fragment
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

/**
 * The booking-request screen (ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING): pick-up and return times,
 * then the request; the created booking goes back to the target fragment under request code 3033.
 * The callers that take this path when the booking calendar is enabled get the same screen as
 * their other branch, with what they hand in put under the custom data keys the screen reads.
 */
object CreateBookingFragment {

    fun newInstance(booking: Booking?, invitation: Invitation?): Fragment {
        val holder = ComponentCustomDataHolder()
        holder.putCustomData(ComponentCustomDataKey.CarSharingInvite, invitation)
        booking?.let { holder.putCustomData(ComponentCustomDataKey.CarSharingBooking, it) }
        return FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING, holder)
    }

    fun newInstance(vehicle: VehicleResponse): Fragment {
        val holder = ComponentCustomDataHolder()
        holder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, vehicle)
        return FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING, holder)
    }
}
