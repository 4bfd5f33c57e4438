/*
 * Declares the two sides of the single-click appointment summary: a view data interface that
 * exposes each displayed value as a StateFlow, an editor interface of setters, and a view model
 * type that joins both. The view only reads the view data side. Whatever drives the booking pushes
 * vehicle, dealer, slot, contact and flag changes through the editor, so each setter is expected
 * to show up in the observed flows. The empty companion gives factory extensions a receiver to
 * attach to.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow
import booking.model.AdditionalServiceModel
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel

interface AppointmentSummarySingleClickContract {

    /**
     * Every member is a StateFlow, so a collector always gets a current value at once and then
     * sees only changes that differ from it.
     */
    interface AppointmentSummarySingleClickViewData {

        val vehicleName: StateFlow<String>
        val dealerName: StateFlow<String>
        val dealerAddress: StateFlow<String>
        val date: StateFlow<String>
        val time: StateFlow<String>
        val isPriceVisible: StateFlow<Boolean>
        val price: StateFlow<String>
        val dropOffVisible: StateFlow<Boolean>
        val legalText: StateFlow<String>
        val isLoading: StateFlow<Boolean>
        val isError: StateFlow<Boolean>
        val comment: StateFlow<String>
        val phoneNumber: StateFlow<String>
        val isEditable: StateFlow<Boolean>
        val email: StateFlow<String>
        val pstText: StateFlow<String>
        val appointmentSummary: StateFlow<String>
        val headline: StateFlow<String>
        val details: StateFlow<List<Pair<String, String>>>
        val services: StateFlow<List<AdditionalServiceModel>>
        val isDropOffRequested: StateFlow<Boolean>
        val isTermsAccepted: StateFlow<Boolean>
        val subtitle: StateFlow<String>
        val dealer: StateFlow<Coordinates2>
        val isCompact : StateFlow<Boolean>
        val priceText: StateFlow<String>
    }

    /**
     * One implementation serves both sides. isError is declared in both parent interfaces with the
     * same type, so a single property satisfies both.
     */
    interface AppointmentSummarySingleClickViewModel :
        AppointmentSummarySingleClickViewData,
        AppointmentSummarySingleClickEditor

    interface AppointmentSummarySingleClickEditor {
        fun setVehicle(vehicle: VehicleModel)
        fun setContent(content: String)
        fun setServices(services: List<AdditionalServiceModel>)
        fun setLoading(value: Boolean)
        fun setError(value: Boolean)
        fun setDropOffOption(option: DropOffOptionModel)
        fun setTermsAccepted(value: Boolean)
        fun setAvailableSlots(list: List<ServiceModel>)
        fun setDealer(dealer: DealerModel)
        fun setAddress(address: String)
        fun setNote(comment: String)
        fun setSubmitEnabled(enabled: Boolean)
        fun setDropOffRequested(value: Boolean)
        fun setContactDetails(details: CustomerContactDetailsModel)
        fun setTimeSlot(timeSlot: TimeSlotModel)
        fun setPhoneRequested(requested: Boolean)
        fun setCompact(enabled : Boolean)
        fun setEditable(value: Boolean)
        val isError: StateFlow<Boolean>
    }

    companion object
}
