/*
 * Drives the customer contact-details form. Each field edit is validated and toggles that field's
 * error flag, and only a valid value is pushed into the presentable; click and focus events go to
 * analytics. onStart sets which fields are visible from the selected dealer and the feature flags,
 * mirrors the save-changes toggle, and fills the fields from the available user data. On save,
 * values are read back from the presentable, trimmed, blanks are turned into null and the phone
 * number is converted to E.164. The stored contact details are then updated and navigation picks
 * the next screen. The dealer and toggle state are re-read from their use cases on every access
 * rather than cached.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userdata

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.isValidEmail
import se.evtanor.vcc.servicebooking.isValidPhoneNumber
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.usecase.GetAvailableUserDataUseCase
import se.evtanor.vcc.servicebooking.usecase.GetSaveUserDataChangesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.SetSaveUserDataChangesUseCase
import se.evtanor.vcc.servicebooking.usecase.UpdateUserContactDetailsUseCase

private class UserDataViewOrchestratorImpl(
    private val presentable: UserDataPresentable,
    private val navigation: UserDataNavigation,
    private val analytics: UserDataAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val getSaveUserDataChangesUseCase: GetSaveUserDataChangesUseCase,
    private val setSaveUserDataChangesUseCase: SetSaveUserDataChangesUseCase,
    private val getAvailableUserDataUseCase: GetAvailableUserDataUseCase,
    private val updateUserContactDetailsUseCase: UpdateUserContactDetailsUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), UserDataOrchestrator {
    /**
     * The getter queries the use case on each read, so onSaveChangesToggled sees the value it has
     * just written.
     */
    private val isSaveChangesEnabled: Boolean
        get() = getSaveUserDataChangesUseCase.invoke()

    /**
     * A missing dealer (null value) counts as not valet.
     */
    private val isValetDealerSelected: Boolean
        get() = selectedDealerUseCase.invoke().value?.isValetDealer() == true

    /**
     * A valet dealer takes precedence, so the skip-customer-details flag is only consulted for
     * non-valet dealers.
     */
    private fun navigateNext() {
        if (isValetDealerSelected) {
            navigation.navigateToValet()
        } else if (feature.isSkipCustomerDetailsScreen) {
            navigation.navigateToConfirmation()
        } else {
            navigation.navigateToNextDetails()
        }
    }

    // Empty when the entered number can't be parsed
    @Suppress("TooGenericExceptionCaught")
    private val phoneNumberE164: String
        get() = try {
            // The number is parsed with the selected country's code as the default region, which
            // applies when the text has no leading +. For example, "070 123 45 67" with region SE
            // becomes "+46701234567".
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            val phoneNumber: PhoneNumber = phoneUtil.parse(
                presentable.phoneNumber().value,
                presentable.country().value.code
            )
            phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (ignored: Exception) {
            ""
        }
    override fun onCloseClicked() {
        analytics.trackCloseClicked()
    }

    override fun onNameClicked() {
        analytics.trackNameClicked()
    }

    /**
     * Blank input shows the error and leaves the last accepted name in the presentable unchanged;
     * the surname, street, city and zip handlers below follow the same rule.
     */
    override fun onNameChanged(content: String) {
        val isNotBlankContent = content.isNotBlank()

        presentable.setNameErrorVisible(!isNotBlankContent)
        if (isNotBlankContent) {
            // let's allow this call only if content is valid
            presentable.setName(content)
        }
    }

    override fun onSurnameClicked() {
        analytics.trackSurnameClicked()
    }

    override fun onSurnameChanged(content: String) {
        val isNotBlankContent = content.isNotBlank()

        presentable.setSurnameErrorVisible(!isNotBlankContent)
        if (isNotBlankContent) {
            presentable.setSurname(content)
        }
    }

    override fun onPhoneClicked() {
        analytics.trackPhoneClicked()
    }

    override fun onPhoneChanged(content: String) {
        // Validity depends on the currently selected country, so a number can become invalid when
        // the country changes.
        val isContentValid: Boolean = isValidPhoneNumber(content, presentable.country().value)

        presentable.setPhoneErrorVisible(!isContentValid)
        if (isContentValid) {
            presentable.setPhone(content)
        }
    }

    override fun onCountryClicked() {
        analytics.trackCountryClicked()
    }

    override fun onCountryCodeClicked() {
        // The country is set before revalidation so that the phone check runs against the newly
        // picked country.
        navigation.showCountryPicker { selectedCountry ->
            presentable.setCountry(selectedCountry)
            presentable.revalidatePhone()
        }
    }

    override fun onEmailClicked() {
        analytics.trackEmailClicked()
    }

    override fun onEmailChanged(content: String) {
        val isContentValid: Boolean = isValidEmail(content)

        presentable.setEmailErrorVisible(!isContentValid)
        if (isContentValid) {
            presentable.setEmail(content)
        }
    }

    override fun onStreetClicked() {
        analytics.trackStreetClicked()
    }

    override fun onStreetChanged(content: String) {
        val isNotBlankContent = content.isNotBlank()

        presentable.setStreetErrorVisible(!isNotBlankContent)
        if (isNotBlankContent) {
            presentable.setStreet(content)
        }
    }

    override fun onCityClicked() {
        analytics.trackCityClicked()
    }

    override fun onCityChanged(content: String) {
        val isNotBlankContent = content.isNotBlank()

        presentable.setCityErrorVisible(!isNotBlankContent)
        if (isNotBlankContent) {
            presentable.setCity(content)
        }
    }

    override fun onZipClicked() {
        analytics.trackZipClicked()
    }

    override fun onZipChanged(content: String) {
        val isNotBlankContent = content.isNotBlank()

        presentable.setZipErrorVisible(!isNotBlankContent)
        if (isNotBlankContent) {
            presentable.setZip(content)
        }
    }

    override fun onSaveClicked() {
        analytics.trackSaveClicked()
        // Saving happens before navigation, so the next screen reads the updated contact details.
        saveChanges()
        navigateNext()
    }

    override fun onSurnameFocused() {
        analytics.trackSurnameFocused()
    }

    override fun onPhoneFocused() {
        analytics.trackPhoneFocused()
    }

    override fun onEmailFocused() {
        analytics.trackEmailFocused()
    }

    override fun onStreetFocused() {
        analytics.trackStreetFocused()
    }

    override fun onCityFocused() {
        analytics.trackCityFocused()
    }

    override fun onBackClicked() {
        navigation.navigateBack()
    }

    override fun onStart() {
        // Visibility depends on the selected dealer and is set before the fields are populated,
        // which happens last.
        super.onStart()
        updateFieldVisibility()
        presentable.setSaveChangesEnabled(isSaveChangesEnabled)
        populateFields()
    }

    private fun populateFields() {
        presentable.populate(getAvailableUserDataUseCase.invoke().value)
    }

    /**
     * A valet dealer forces email and phone to be visible and hides name, surname, street, city
     * and zip whatever their flags say. Without a valet dealer, each field follows its own display
     * flag.
     */
    private fun updateFieldVisibility() {
        val isVisible = !isValetDealerSelected && feature.isDisplayCustomerNameDetails
        presentable.setNameVisible(isVisible)
        val isSurnameVisible = !isValetDealerSelected && feature.isDisplayCustomerSurnameDetails
        presentable.setSurnameVisible(isSurnameVisible)
        val isEmailVisible = isValetDealerSelected || feature.isDisplayCustomerEmailDetails
        presentable.setEmailVisible(isEmailVisible)
        val isPhoneVisible = isValetDealerSelected || feature.isDisplayCustomerPhoneDetails
        presentable.setPhoneVisible(isPhoneVisible)
        val isStreetVisible = !isValetDealerSelected && feature.isDisplayCustomerStreetDetails
        presentable.setStreetVisible(isStreetVisible)
        val isCityVisible = !isValetDealerSelected && feature.isDisplayCustomerCityDetails
        presentable.setCityVisible(isCityVisible)
        val isZipVisible = !isValetDealerSelected && feature.isDisplayCustomerZipDetails
        presentable.setZipVisible(isZipVisible)
    }

    override fun onSaveChangesToggled() {
        // Writes the negation of the current value, and the next line re-reads the getter to show
        // the new state.
        setSaveUserDataChangesUseCase.set(!isSaveChangesEnabled)
        presentable.setSaveChangesEnabled(isSaveChangesEnabled)
    }

    /**
     * Mutates the object returned by the available-data use case and then passes that same object
     * to the update use case. For example, "  Anna " is stored as "Anna" and "   " is stored as
     * null. An unparsable phone number is stored as an empty string, not as null.
     */
    private fun saveChanges() {
        val customerContactDetails = getAvailableUserDataUseCase.invoke().value
        val sanitizedName = presentable.userName.value.trim()
        customerContactDetails.name = sanitizedName.ifBlank { null }
        val sanitizedSurname = presentable.surname().value.trim()
        customerContactDetails.surname = sanitizedSurname.ifBlank { null }
        customerContactDetails.phoneNumber = phoneNumberE164
        val sanitizedEmail = presentable.email().value.trim()
        customerContactDetails.email = sanitizedEmail.ifBlank { null }
        val sanitizedStreet = presentable.street().value.trim()
        customerContactDetails.street = sanitizedStreet.ifBlank { null }
        val sanitizedCity = presentable.city().value.trim()
        customerContactDetails.city = sanitizedCity.ifBlank { null }
        val sanitizedZip = presentable.zip().value.trim()
        customerContactDetails.zip = sanitizedZip.ifBlank { null }
        updateUserContactDetailsUseCase.update(customerContactDetails)
    }
}
