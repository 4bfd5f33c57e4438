/*
 * Drives the contact-details step of service booking. On start it fills the presentable with the
 * phone label, which fields are editable, the stored customer details, whether the save-data
 * checkbox is offered and, in the "FR" market only, a disclaimer button. Each edit callback checks
 * its input, shows or hides that field's error and writes the raw value back to the presentable,
 * so the presentable holds the form state. On continue, those values are read back, trimmed and
 * packed into a CustomerContactDetailsModel. The model is passed to the customer use case with the
 * checkbox state before navigation moves on.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.isValidPhoneNumber
import se.evtanor.vcc.servicebooking.isValidPostalCode
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerCopyUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserAvailableFieldsUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserSaveDataAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Navigation, analytics and the view coroutine scope are also given to BaseViewOrchestrator, whose
 * launchInViewScope runs several of the steps below.
 */
class UserContactDetailsViewOrchestratorImpl(
    private val presentable: UserContactDetailsContract.AppointmentDetailsPresentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: UserContactDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val textPresenter: TextResourcesPresenter,
    private val getAvailableUserDataUseCase: UserContactDetailsUseCase,
    private val updateUserContactDetailsUseCase: CustomerUseCase,
    private val userAvailableFieldsUseCase: UserAvailableFieldsUseCase,
    private val userSaveDataAvailableUseCase: UserSaveDataAvailableUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val disclaimerCopyUseCase: DisclaimerCopyUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), UserContactDetailsOrchestrator {

    /**
     * The phone label and customer details are set at once. Enabled fields, the checkbox and the
     * disclaimer are launched in the view scope, so they may arrive after onStart returns.
     */
    override fun onStart() {
        super.onStart()

        presentPhoneLabel()
        presentEnabledFields()
        presentCustomerDetails()
        presentSaveUserDataCheckBox()
        presentDisclaimerButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the enabled fields are reported again each time the screen
        // comes back.
        trackEnabledFields()
    }

    override fun onContinueClick() {
        analytics.trackContinueClick()
        // Saving reads whatever the presentable holds at this moment, with no check of the error
        // flags, and happens before the navigation call.
        saveContactDetails()
        navigation.navigateToNextStep()
    }

    override fun onCountryCodePickerClick() {
        // The picker callback changes the current country-details object in place, then passes
        // that same object to updateCountryDetails so the view picks up the change.
        navigation.openCountryCodePicker { country ->
            presentable.countryDetails().value.apply {
                setCountry(country)
                presentable.updateCountryDetails(this)
            }
        }
    }

    override fun onBackPressed() {
        navigation.navigateBack()
    }

    override fun onSaveUserDataToggled() {
        // The new value comes from the stored state, not from the view: stored true becomes false.
        val saveUserDataCheckBoxCurrentValue = presentable.saveUserDataChecked().value
        presentable.setSaveUserDataChecked(!saveUserDataCheckBoxCurrentValue)
    }

    override fun onFirstNameChanged(value: String) {
        // This only checks that the value is non-blank, and the value is stored even when it
        // fails. For example, "  " shows the error, yet those spaces are still kept until
        // trimToNull runs on save.
        val isNameValid = value.isNotBlank()
        presentable.showFirstNameError(!isNameValid)
        presentable.setFirstName(value)
    }

    override fun onLastNameChanged(value: String) {
        val isSurnameValid = value.isNotBlank()
        presentable.showLastNameError(!isSurnameValid)
        presentable.setLastName(value)
    }

    override fun onEmailChanged(value: String) {
        val isEmailValid = value.isNotBlank()
        presentable.showEmailError(!isEmailValid)
        presentable.setEmail(value)
    }

    override fun onPhoneNumberChanged(value: String) {
        val isPhoneValid = value.isValidPhoneNumber()
        presentable.showPhoneNumberError(!isPhoneValid)
        presentable.setPhoneNumber(value)
    }

    override fun onStreetChanged(value: String) {
        val isStreetValid = value.isNotBlank()
        presentable.showStreetError(!isStreetValid)
        presentable.setStreet(value)
    }

    override fun onCityChanged(value: String) {
        val isCityValid = value.isNotBlank()
        presentable.showCityError(!isCityValid)
        presentable.setCity(value)
    }

    override fun onPostalCodeChanged(value: String) {
        // Validity depends on the country selected when the code is typed. Picking another country
        // later does not re-check a code already entered.
        val country = presentable.countryDetails().value
        val isPostalCodeValid = value.isValidPostalCode(country.selectedCountry())
        presentable.showPostalCodeError(!isPostalCodeValid)
        presentable.setPostalCode(value)
    }

    // Each field asks the use case again for the enabled fields.
    private fun presentEnabledFields() = launchInViewScope {
        presentable.setFirstNameEnabled(userAvailableFieldsUseCase().firstName)
        presentable.setLastNameEnabled(userAvailableFieldsUseCase().lastName)
        presentable.setEmailEnabled(userAvailableFieldsUseCase().email)
        presentable.setPhoneEnabled(userAvailableFieldsUseCase().phone)
        presentable.setStreetEnabled(userAvailableFieldsUseCase().street)
        presentable.setCityEnabled(userAvailableFieldsUseCase().city)
        presentable.setPostalCodeEnabled(userAvailableFieldsUseCase().postalCode)
    }

    private fun presentSaveUserDataCheckBox() = launchInViewScope {
        val isSaveCheckboxAvailable = userSaveDataAvailableUseCase()
        presentable.setSaveUserDataAvailable(isSaveCheckboxAvailable)
    }

    private fun presentCustomerDetails() {
        // Unlike the launched steps, this reads the value from the use case straight away.
        val customerDetails = getAvailableUserDataUseCase().value
        presentable.showCustomerDetails(customerDetails)
    }

    private fun presentPhoneLabel() {
        // The "DE" market gets the marketing-preferences phone text, and any other market gets the
        // cell-phone label.
        val phoneLabel =
            if (getVehicleMarketUseCase() == "DE") textPresenter.getText(StringResources.customerProfile_editProfile_marketingPreferences_phone)
            else textPresenter.getText(StringResources.customerProfile_viewProfile_cellPhoneNumber_label)
        presentable.setPhoneLabel(phoneLabel)
    }

    private fun presentDisclaimerButton() = launchInViewScope {
        if (getVehicleMarketUseCase() == "FR") {
            presentable.showDisclaimerButton(disclaimerCopyUseCase())
        }
    }

    private fun saveContactDetails() =
        with(presentable) {
            // A blank country code or number becomes null here and then falls back to
            // Country.default.code or "". The other blank fields stay null in the model.
            val country = countryDetails().value.countryCode().trimToNull()
            val phoneNumber = countryDetails().value.number().trimToNull()

            val customerContactDetailsModel = CustomerContactDetailsModel(
                firstName = firstName().value.trimToNull(),
                lastName = lastName().value.trimToNull(),
                phoneCountry = country ?: Country.default.code,
                phone = phoneNumber ?: "",
                email = email().value.trimToNull(),
                street = street().value.trimToNull(),
                city = city().value.trimToNull(),
                postalCode = postalCode().value.trimToNull()
            )

            // The checkbox state is passed beside the model, not inside it.
            updateUserContactDetailsUseCase.update(customerContactDetailsModel, saveUserDataChecked().value)
        }

    /**
     * "  Anna " becomes "Anna", and "   " or "" becomes null.
     */
    private fun String.trimToNull() = trim().ifEmpty { null }

    private fun trackEnabledFields() = launchInViewScope {
        // The use case is asked again here instead of reusing the answers from onStart.
        val enabledFields = userAvailableFieldsUseCase().enabledFields()
        analytics.trackEnabledFields(enabledFields)
    }
}
