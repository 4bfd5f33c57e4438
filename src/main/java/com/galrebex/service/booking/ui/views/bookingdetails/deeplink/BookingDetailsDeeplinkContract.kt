/*
 * Defines the deep link presenter as one type that both holds the DeepLinkState for the screen and
 * takes the actions that fill it. The set calls record single booking fields, while the show calls
 * choose which screen state is shown.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import booking.model.DealerModel
import com.galrebex.service.booking.ui.views.StateHolder

interface BookingDetailsDeeplinkContract {
    interface BookingDetailsDeeplinkActions {

        fun showLoadingState()
        fun setShowRetailerWillContactInformation(value: Boolean)
        fun setDealer(value: DealerModel)
        fun setLoading(value: Boolean)
        fun setAppointmentDate(value: String)
        fun showSuccess()
        fun setUserVehicleModel(value: String)
        fun setDealerAddress(address: String)
        fun setCollectionAddress(value: String)
        fun setCollectionNote(value: String)
        fun setCollectionDate(value: String)
        fun setAppointmentMapDate(value: String)
        fun setShowCancelButton(value: Boolean)
        fun setTransportOption(value: String)
        fun setRetailerEmail(email: String)
        fun setPickUpAndDeliveryLoanerRequested(value: Boolean)
        fun setDealerPhone(phone: String)
        fun setShowCancelAppointmentError(show: Boolean)
        fun setShowInternetError(show: Boolean)
        fun setTitle(value: String)
        fun showNotFound()
    }

    interface BookingDetailsDeeplinkViewModel : StateHolder<DeepLinkState>
    /**
     * Joins both roles so that a single object takes the action calls and publishes the state;
     * createPresenter returns this type.
     */
    interface BookingDetailsDeeplinkPresenter :
        BookingDetailsDeeplinkViewModel,
        BookingDetailsDeeplinkActions

    /**
     * Left empty so that factory extensions such as createPresenter have a receiver on the
     * contract.
     */
    companion object
}
