/*
 * Declares the state and action surfaces of the contact-details screen. The view reads the
 * ViewDataState flows. The orchestrator writes through the ViewActions setters and reads back the
 * subset of flows it needs for validation and submission. UserContactDetailsViewModel joins both,
 * so one object can serve the view as its data and the orchestrator as its target. Each editable
 * field comes as a value, a visibility flag and an error flag.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.StateFlow
import Av.PhoneNumberModel

interface UserContactDetailsContract {

    /**
     * This companion is empty on purpose: it lets the factory extension in
     * UserContactDetailsViewMapperKt be called as
     * UserContactDetailsContract.createViewDataMapper(...).
     */
    companion object

    interface ViewDataState {
        val firstNameError: StateFlow<Boolean>
        val phoneError: StateFlow<Boolean>
        val firstName: StateFlow<String>
        val emailVisible: StateFlow<Boolean>
        val lastName: StateFlow<String>
        val disclaimerVisible: StateFlow<Boolean>
        val emailError: StateFlow<Boolean>
        val city: StateFlow<String>
        val lastNameError: StateFlow<Boolean>
        /**
         * This is a plain Boolean rather than a flow, so the view reads it once and does not
         * observe it for changes; the factory receives it as a constructor argument.
         */
        val supportsComposeNavigation: Boolean
        val postcode: StateFlow<String>
        val cityVisible: StateFlow<Boolean>
        val cityError: StateFlow<Boolean>
        val streetVisible: StateFlow<Boolean>
        val lastNameVisible: StateFlow<Boolean>
        val email: StateFlow<String>
        val postcodeVisible: StateFlow<Boolean>
        val saveDataVisible: StateFlow<Boolean>
        val postcodeError: StateFlow<Boolean>
        val street: StateFlow<String>
        val firstNameVisible: StateFlow<Boolean>
        val streetError: StateFlow<Boolean>
        /**
         * The orchestrator changes the number and country on this model instance in place, then
         * passes the same instance back through setPhoneNumberModel.
         */
        val phoneNumberModel: StateFlow<PhoneNumberModel>
        val phoneVisible: StateFlow<Boolean>
        val phoneLabel: StateFlow<String>
        val saveDataChecked: StateFlow<Boolean>
        /**
         * The text setDisclaimerText gives; blank hides the disclaimer row.
         */
        val disclaimerText: StateFlow<String>
        val nextButtonEnabled: StateFlow<Boolean>
        /**
         * Like supportsComposeNavigation, this is a fixed Boolean rather than observable state.
         */
        val showBackHandler: Boolean
    }

    /**
     * These are the write operations the orchestrator uses. The flows repeated here are the values
     * it reads when validating, submitting and building the prefilled-fields analytics string.
     */
    interface ViewActions {
        val emailVisible: StateFlow<Boolean>
        val phoneVisible: StateFlow<Boolean>
        val postcode: StateFlow<String>
        val phoneNumberModel: StateFlow<PhoneNumberModel>
        val firstName: StateFlow<String>
        val cityVisible: StateFlow<Boolean>
        val lastNameVisible: StateFlow<Boolean>
        val lastName: StateFlow<String>
        val streetVisible: StateFlow<Boolean>
        val street: StateFlow<String>
        val firstNameVisible: StateFlow<Boolean>
        val saveDataChecked: StateFlow<Boolean>
        val postcodeVisible: StateFlow<Boolean>
        val email: StateFlow<String>
        val city: StateFlow<String>
        fun setFirstNameError(enabled: Boolean)
        fun setEmail(content: String)
        fun setStreetVisible(visible: Boolean)
        fun setPostcodeError(enabled: Boolean)
        fun setPhoneLabel(content: String)
        fun setFirstNameVisible(visible: Boolean)
        fun setPhoneNumberModel(content: PhoneNumberModel)
        fun setCityError(enabled: Boolean)
        fun setStreet(content: String)
        /**
         * This is the email counterpart of the other set…Error setters; the orchestrator passes
         * true when the email fails TextFormatter.isValidEmail.
         */
        fun setEmailValidationError(enabled: Boolean)
        fun setPhoneError(enabled: Boolean)
        fun setLastNameError(enabled: Boolean)
        fun setSaveDataVisible(enabled: Boolean)
        fun setLastNameVisible(visible: Boolean)
        /**
         * The orchestrator calls this once during onStart, with either stored contact details, the
         * prepared booking's customer or an empty model.
         */
        fun setCustomerDetails(data: CustomerContactDetailsModel)
        fun setFirstName(content: String)
        fun setPostcode(content: String)
        /**
         * This setter controls what postcodeVisible exposes, despite the different naming.
         */
        fun setPostalCodeVisible(visible: Boolean)
        fun setCity(content: String)
        fun setDisclaimerText(content: String)
        fun setStreetError(enabled: Boolean)
        fun setLastName(content: String)
        fun setCityVisible(visible: Boolean)
        fun setSaveDataChecked(enabled: Boolean)
        fun setPhoneVisible(visible: Boolean)
        fun setEmailVisible(visible: Boolean)
    }

    /**
     * The combined type returned by createViewDataMapper.
     */
    interface UserContactDetailsViewModel : ViewDataState, ViewActions
}
