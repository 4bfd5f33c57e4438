/*
 * Defines both sides of the confirmation screen's state. The orchestrator pushes raw values
 * through the Presentable2 setters, and the screen reads display values from the ViewData flows.
 * AppointmentConfirmationModel joins the two, so one object takes the setters and exposes the
 * flows. The empty companion object is the receiver for the createViewDataMapper factory.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import booking.model.Location as LocationInfo
import booking.model.TimeSlotModel
import booking.model.VehicleModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

internal interface AppointmentConfirmationContract {

    interface AppointmentConfirmationModel : ViewData, Presentable2

    interface ViewData {
        val modelName: StateFlow<String>
        val notes: StateFlow<String>
        val locationCoordinates: StateFlow<Coordinates2>
        val dateText: StateFlow<String>
        val locationName: StateFlow<String>
        val customerEmail: StateFlow<String>
        val timeText: StateFlow<String>
        val extraText: StateFlow<String>
        val dropOffText: StateFlow<String>
        val confirmationEnabled: StateFlow<Boolean>
        val footerText: StateFlow<String>
        val titleText: StateFlow<String>
        /**
         * Unlike the other members, this is a plain value rather than a flow, so readers get its
         * state at read time and cannot collect changes.
         */
        val isContentVisible: Boolean
    }

    interface Presentable2 {
        /**
         * The orchestrator calls setLoading(false) before it sets any content when the screen
         * starts.
         */
        fun setLoading(content: Boolean)
        fun setDoneButtonText(content: String)
        fun setAppointmentDate(content: String)
        fun setSummaryText(content: String)
        fun setVehicleModel(content: VehicleModel)
        fun setPstVehicleLabel(content: String)
        fun setTimeSlot(content: TimeSlotModel)
        fun setPickUpLocation(content: LocationInfo)
        fun setPickUpLocationName(content: String)
        fun setDropOffOption(content: DropOffOptionModel)
        /**
         * The orchestrator sets this flag separately from setDropOffOption, based on whether the
         * current option passes the pick-up check.
         */
        fun setDropOffVisible(value: Boolean)
        fun setIsGermanMarket(content: Boolean)
        fun setDealer(content: DealerModel)
        fun setDealerName(content: String)
        fun setRetailerEmail(content: String)
        fun setDealerPhone(content: String)
        fun setAppointmentLabel(content: String)
        fun setCustomerContact(content: CustomerContactDetailsModel)
    }

    companion object
}
