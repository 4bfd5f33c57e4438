/*
 * Defines the two sides of the appointment summary screen state. The orchestrator writes through
 * the ViewDataUpdater setters, and the UI observes the ViewDataProvider StateFlows.
 * AppointmentSummaryPresentable joins both, so one object can take writes from the orchestrator
 * and expose the resulting state to the screen. Setters take domain models such as vehicles,
 * dealers and time slots, while most provider values are strings, booleans or lists.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.AdditionalServiceModel
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

interface AppointmentSummaryContract {

    /**
     * An empty companion gives other code a receiver for extension functions declared on
     * AppointmentSummaryContract.Companion.
     */
    companion object

    /**
     * Interface used by the orchestrator to update screen state.
     */
    interface ViewDataUpdater {

        /**
         * These three flows are the only state the updater side can read back. Loading and error
         * also have setters below, while isValetAvailable has none in this interface.
         */
        val isLoading: StateFlow<Boolean>

        val isError: StateFlow<Boolean>

        val isValetAvailable: StateFlow<Boolean>

        fun setLoading(value: Boolean)

        fun setError(value: Boolean)

        fun setVehicle(vehicle: VehicleModel)

        fun setConfirmationText(content: String)

        fun setServices(list: List<AdditionalServiceModel>)

        fun setAdditionalServices(list: List<ServiceModel>)

        fun setTotalPriceVisible(value: Boolean)

        fun setConsentRequired(value: Boolean)

        fun setDealerSelectable(value: Boolean)

        fun setDealer(dealer: DealerModel)

        /**
         * Updates the address.
         */
        fun setAddress(address: String)

        /**
         * Updates drop off option.
         */
        fun setDropOffOption(option: DropOffOptionModel)

        fun setComment(comment: String)

        /**
         * Indicates whether the customer requires valet.
         */
        fun setValet(isValet: Boolean)

        /**
         * Indicates whether Privacy Policy is accepted or not.
         */
        fun setPrivacyPolicyAccepted(value: Boolean)

        /**
         * Supplies customer contact details.
         */
        fun setCustomerDetails(details: CustomerContactDetailsModel)

        /**
         * Enables submit button.
         */
        fun setSubmitEnabled(enabled: Boolean)

        fun setPickUpEnabled(enabled: Boolean)

        fun setTimeSlot(timeSlot: TimeSlotModel)

        fun setContactRequired(value: Boolean)

        fun setConsentRequested(requested: Boolean)
    }

    /**
     * Interface used by presentable to provide updates to the UI.
     */
    interface ViewDataProvider {

        val isLoading: StateFlow<Boolean>

        val isError: StateFlow<Boolean>

        val isContactUpdateRequired: StateFlow<Boolean>

        val isConsentRequired: StateFlow<Boolean>

        val isPickUpEnabled: StateFlow<Boolean>

        val customerName: StateFlow<String>

        val vehicleModel: StateFlow<String>

        val vehicleName: StateFlow<String>

        /**
         * Typed as booking.model.Coordinates, imported under the alias Coordinates2.
         */
        val selectedTimeSlot: StateFlow<Coordinates2>

        val dateTime: StateFlow<String>

        val selectedServices: StateFlow<List<AdditionalServiceModel>>

        val additionalServices: StateFlow<List<PriceDisclaimerModel>>

        /**
         * Each row is a Pair of two strings, held in one list whose order is the order observers
         * receive.
         */
        val summaryRows: StateFlow<List<Pair<String, String>>>

        val servicesSummary: StateFlow<String>

        val dropOffOption: StateFlow<String>

        val transportSummary: StateFlow<String>

        val loanerOption: StateFlow<String>

        val isValetRequested: StateFlow<Boolean>

        val isPrivacyPolicyAccepted: StateFlow<Boolean>

        val price: StateFlow<String>

        val isTotalPriceVisible: StateFlow<Boolean>

        val dealerAddress: StateFlow<String>

        val contactPhone: StateFlow<String>

        val contactEmail: StateFlow<String>

        val isDealerSelectable: StateFlow<Boolean>

        val messageToDealer: StateFlow<String>

        val comment: StateFlow<String>

        val dealerName: StateFlow<String>

        val dealerPhone: StateFlow<String>

        val privacyPolicyText: StateFlow<String>

        val isConfirmationDialogVisible: StateFlow<Boolean>

        val isAppointmentNotPossible: StateFlow<Boolean>

        /**
         * A plain Boolean, not a StateFlow, so readers get its value at the moment of access and
         * are not notified when it changes.
         */
        val isEditable: Boolean
    }

    /**
     * isLoading and isError appear in both parents with identical types, so one property each
     * satisfies both interfaces.
     */
    interface AppointmentSummaryPresentable : ViewDataProvider, ViewDataUpdater
}
