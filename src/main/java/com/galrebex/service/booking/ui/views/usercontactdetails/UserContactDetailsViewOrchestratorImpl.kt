/*
 * Drives the contact-details form. Lifecycle callbacks fill the presentable with market-specific
 * labels, field visibility and stored customer data. User edits flow through setters that update
 * value and error together. On Next, every visible field is revalidated, the trimmed details are
 * handed to ContactDetailsHandler, and navigation moves to the appointment summary. All form state
 * lives in the presentable. The orchestrator keeps none of its own and reads current values back
 * from its StateFlows.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.service.booking.ui.utils.TextFormatter
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.types.Country
import app.devicestate.DataProvider
import app.devicestate.FlagProvider
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.PreparedBookingProvider

internal class UserContactDetailsViewOrchestratorImpl(
    private val presentable: UserContactDetailsContract.ViewActions,
    private val navigation: UserContactDetailsNavigation,
    private val analytics: UserContactDetailsAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val basicTextHelper: StringResourceHelper,
    private val getAvailableUserDataUseCase: ContactDetailsFlowProvider,
    private val updateUserContactDetailsUseCase: ContactDetailsHandler,
    private val userAvailableFieldsUseCase: DataProvider,
    private val userSaveDataAvailableUseCase: FlagProvider,
    private val getVehicleMarketUseCase: TitleSupplier,
    private val disclaimerTextHelper: PriceDisclaimerTextHelper2,
    private val getPreparedBookingUseCase: PreparedBookingProvider,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UserContactDetailsViewOrchestrator {

    /**
     * The error flag is recomputed on each keystroke, so a whitespace-only name such as "  " marks
     * the field as erroneous.
     */
    override fun setFirstName(value: String) {
        presentable.setFirstNameError(value.isBlank())
        presentable.setFirstName(value)
    }

    /**
     * Validation uses the currently selected country, so the same digits can pass for one country
     * and fail for another.
     */
    override fun setPhoneNumber(value: String) {
        val phoneNumberModel = presentable.phoneNumberModel.value
        val isValid = with(TextFormatter) { value.isValidMobileNumber(phoneNumberModel.country) }
        presentable.setPhoneError(!isValid)
        phoneNumberModel.number = value
        presentable.setPhoneNumberModel(phoneNumberModel)
    }

    override fun setPostcode(value: String) {
        presentable.setPostcodeError(value.isBlank())
        presentable.setPostcode(value)
    }

    override fun setStreet(value: String) {
        presentable.setStreetError(value.isBlank())
        presentable.setStreet(value)
    }

    override fun setCity(value: String) {
        presentable.setCityError(value.isBlank())
        presentable.setCity(value)
    }

    override fun setEmail(value: String) {
        val isValidEmail = with(TextFormatter) { value.isValidEmail() }

        presentable.setEmailValidationError(!isValidEmail)
        presentable.setEmail(value)
    }

    override fun setLastName(value: String) {
        presentable.setLastNameError(value.isBlank())
        presentable.setLastName(value)
    }

    /**
     * This flips the current checked state read from the flow. It assumes no other writer changes
     * saveDataChecked between the read and the write.
     */
    override fun toggleSaveData() {
        presentable.setSaveDataChecked(!presentable.saveDataChecked.value)
    }

    override fun showCountryPicker() {
        // The method reference is invoked later by the navigator's result callback, only if the
        // picker returns a Country.
        navigation.navigateToCountryPicker(::selectCountry)
    }

    /**
     * The phone error flag is left as it is here; it is recomputed on the next number edit or when
     * Next runs isPhoneValid.
     */
    private fun selectCountry(country: Country) {
        val phoneNumberModel = presentable.phoneNumberModel.value
        phoneNumberModel.country = country
        presentable.setPhoneNumberModel(phoneNumberModel)
    }

    override fun showDisclaimers() {
        navigation.showScreen()
    }

    override fun closeBooking() {
        navigation.navigateBack()
    }

    override fun onNextButtonClick() {
        // The tap is tracked before validation, so invalid attempts are counted too.
        analytics.trackNextTapped()

        if (isBasicDataValid()) {
            // Submission runs synchronously on the calling thread; only the navigation is launched
            // on the Main dispatcher in the view scope.
            submitContactDetails()
            viewCoroutineScope.launch(Dispatchers.Main) {
                navigation.navigateToAppointmentSummary()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The prefilled-fields event is sent on every resume, not only the first.
        updateAnalyticsPrefilled()
    }

    override fun onStart() {
        super.onStart()
        // Visibility must be bound before the validity checks below, because each is…Valid method
        // returns true for hidden fields without touching their error flags.
        bindPhoneLabel()
        bindContactFields()
        loadCustomerData()
        bindSaveDataVisibility()
        loadMarketSpecificTexts()
        // Only non-empty prefilled email or phone values are checked, so an untouched empty form
        // shows no errors but an invalid stored value is flagged at once.
        presentable.apply {
            if (email.value.isNotEmpty()) {
                isEmailValid()
            }
            if (phoneNumberModel.value.number.isNotEmpty()) {
                isPhoneValid()
            }
        }
    }

    private fun bindPhoneLabel() {
        // The market code is compared with "DE" to pick the label resource; every other market,
        // including an unknown one, gets the cell phone label.
        val label = if (getVehicleMarketUseCase.invoke() == DEU_MARKET_CODE) {
            basicTextHelper.getString(StringResourceIds.customerProfile_editProfile_marketingPreferences_phone)
        } else {
            basicTextHelper.getString(StringResourceIds.customerProfile_viewProfile_cellPhoneNumber_label)
        }
        presentable.setPhoneLabel(label)
    }

    private fun bindContactFields() {
        // The provider returns one visibility Boolean per field, copied one-to-one into the
        // presentable.
        val enabledFields = userAvailableFieldsUseCase()
        presentable.setFirstNameVisible(enabledFields.firstName)
        presentable.setLastNameVisible(enabledFields.lastName)
        presentable.setEmailVisible(enabledFields.email)
        presentable.setPhoneVisible(enabledFields.phone)

        presentable.setStreetVisible(enabledFields.street)
        presentable.setCityVisible(enabledFields.city)
        presentable.setPostalCodeVisible(enabledFields.postalCode)
    }

    private fun bindSaveDataVisibility() {
        val displayCheckbox = userSaveDataAvailableUseCase()
        presentable.setSaveDataVisible(displayCheckbox)
    }

    /**
     * listOf evaluates every check before all runs, so all visible fields get their error flags
     * updated even after the first failure. For example, a blank first name and a bad email both
     * show errors at once.
     */
    private fun isBasicDataValid() = listOf(
        isFirstNameValid(),
        isLastNameValid(),
        isPhoneValid(),
        isEmailValid(),
        isStreetValid(),
        isCityValid(),
        isPostalCodeValid(),
    ).all { it }

    private fun submitContactDetails() {
        val phoneNumberModel = presentable.phoneNumberModel.value
        // Whitespace-only fields become null. A blank country code falls back to
        // Country.fromLocale().code, and a blank number becomes "" rather than null.
        val customerData = CustomerContactDetailsModel(
            trimToNull(presentable.firstName.value),
            trimToNull(presentable.lastName.value),
            trimToNull(phoneNumberModel.countryCode) ?: Country.fromLocale().code,
            trimToNull(phoneNumberModel.number).orEmpty(),
            trimToNull(presentable.email.value),
            trimToNull(presentable.street.value),
            trimToNull(presentable.city.value),
            trimToNull(presentable.postcode.value),
        )
        // The save-data choice travels with the details, so the handler decides whether to persist
        // them.
        updateUserContactDetailsUseCase.onContactDetailsSaved(
            customerData,
            presentable.saveDataChecked.value,
        )
    }

    /**
     * Examples: " Anna " becomes "Anna", "   " becomes null and null stays null.
     */
    private fun trimToNull(value: String?): String? {
        val trimmed = value?.trim()
        return if (trimmed.isNullOrEmpty()) {
            null
        } else {
            trimmed
        }
    }

    private fun isFirstNameValid(): Boolean {
        if (presentable.firstNameVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        // Here isValid is true when the field is blank, so it feeds the error flag directly and
        // the method returns its negation; the other text-field checks follow the same pattern.
        val isValid = presentable.firstName.value.isBlank()
        presentable.setFirstNameError(isValid)
        return !isValid
    }

    private fun isLastNameValid(): Boolean {
        if (presentable.lastNameVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        val isValid = presentable.lastName.value.isBlank()
        presentable.setLastNameError(isValid)
        return !isValid
    }

    private fun isPhoneValid(): Boolean {
        if (presentable.phoneVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        // A number that is blank or invalid for the selected country fails here.
        presentable.phoneNumberModel.value.let { phoneNumberModel ->
            val isValid = with(TextFormatter) { phoneNumberModel.number.isValidMobileNumber(phoneNumberModel.country) }
            presentable.setPhoneError(!isValid)
            return isValid
        }
    }

    private fun isEmailValid(): Boolean {
        if (presentable.emailVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        val isValidEmail = with(TextFormatter) { presentable.email.value.isValidEmail() }

        presentable.setEmailValidationError(!isValidEmail)
        return isValidEmail
    }

    private fun isStreetValid(): Boolean {
        if (presentable.streetVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        val isValid = presentable.street.value.isBlank()
        presentable.setStreetError(isValid)
        return !isValid
    }

    private fun isCityValid(): Boolean {
        if (presentable.cityVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        val isValid = presentable.city.value.isBlank()
        presentable.setCityError(isValid)
        return !isValid
    }

    private fun isPostalCodeValid(): Boolean {
        if (presentable.postcodeVisible.value.not()) {
            return true // skip validation as it is hidden
        }
        val isValid = presentable.postcode.value.isBlank()
        presentable.setPostcodeError(isValid)
        return !isValid
    }

    private fun loadCustomerData() {
        // This reads a single snapshot of the flow's current value; later emissions are not
        // applied to the form.
        val availableContactDetails = getAvailableUserDataUseCase().value
        val preparedBooking = getPreparedBookingUseCase()
        val userDetails = preparedBooking?.customer

        // Priority: stored contact details if they have basic data, otherwise the prepared
        // booking's customer, otherwise an empty model.
        val data = if (availableContactDetails.containsBasicData()) {
            availableContactDetails
        } else {
            userDetails ?: CustomerContactDetailsModel.createEmpty()
        }
        presentable.setCustomerDetails(data)
    }

    private fun loadMarketSpecificTexts() {
        // Only the "FR" market sets a disclaimer text; elsewhere the presentable keeps whatever
        // text it started with.
        if (getVehicleMarketUseCase.invoke() == FRA_MARKET_CODE) {
            presentable.setDisclaimerText(disclaimerTextHelper.getDisclaimerText())
        }
    }

    private fun updateAnalyticsPrefilled() {
        // Each visible, non-blank field adds its label plus "|". For example, a filled first name
        // and email give "first name|email|". Postal code adds no separator, and an empty form
        // still sends an empty string.
        val firstNamePrefill = if (presentable.firstNameVisible.value && presentable.firstName.value.isNotBlank()) "first name|" else ""
        val lastNamePrefill = if (presentable.lastNameVisible.value && presentable.lastName.value.isNotBlank()) "last name|" else ""
        val phonePrefill = if (presentable.phoneVisible.value && presentable.phoneNumberModel.value.number.isNotBlank()) "phone|" else ""
        val emailPrefill = if (presentable.emailVisible.value && presentable.email.value.isNotBlank()) "email|" else ""
        val streetPrefill = if (presentable.streetVisible.value && presentable.street.value.isNotBlank()) "street|" else ""
        val cityPrefill = if (presentable.cityVisible.value && presentable.city.value.isNotBlank()) "city|" else ""
        val postalCodePrefill = if (presentable.postcodeVisible.value && presentable.postcode.value.isNotBlank()) "postal code" else ""

        analytics.trackPrefilledFields(firstNamePrefill + lastNamePrefill + phonePrefill + emailPrefill + streetPrefill + cityPrefill + postalCodePrefill)
    }

    /**
     * These codes are compared with the TitleSupplier result for the phone label and the
     * disclaimer text.
     */
    private companion object {
        private const val DEU_MARKET_CODE = "DE"
        private const val FRA_MARKET_CODE = "FR"
    }
}
