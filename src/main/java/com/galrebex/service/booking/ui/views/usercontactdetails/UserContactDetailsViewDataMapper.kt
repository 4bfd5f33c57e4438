/*
 * Holds the contact form's state as one MutableStateFlow per field value, error flag and
 * visibility flag, and exposes each as a read-only StateFlow through the contract's properties.
 * Setters write these flows directly, and each write flows through per-field combines into one
 * Boolean that drives nextButtonEnabled. Field visibility must be set for a field to count toward
 * validation, since a hidden field always passes. setCustomerDetails prefills values from a domain
 * model without touching error or visibility flags, so validity is recomputed against whatever
 * flags are already set.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import Av.PhoneNumberModel
import com.galrebex.parch.toStateFlow
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * The composeNavigation flag is passed straight through to both supportsComposeNavigation and
 * showBackHandler; nothing else in the class reads it.
 */
internal class UserContactDetailsViewDataMapper(
    private val composeNavigation: Boolean,
) : UserContactDetailsContract.UserContactDetailsViewModel {
    private val name = MutableStateFlow("")

    private val surname = MutableStateFlow("")

    private val phone = MutableStateFlow(PhoneNumberModel(Country.fromLocale(), ""))

    private val emailValue = MutableStateFlow("")

    private val streetValue = MutableStateFlow("")

    private val cityValue = MutableStateFlow("")

    private val zip = MutableStateFlow("")

    private val nameError = MutableStateFlow(false)

    private val surnameError = MutableStateFlow(false)

    private val phoneErrorValue = MutableStateFlow(false)

    private val emailErrorValue = MutableStateFlow(false)

    private val streetErrorValue = MutableStateFlow(false)

    private val cityErrorValue = MutableStateFlow(false)

    private val zipError = MutableStateFlow(false)

    /**
     * Every field starts hidden, so with nothing set all seven checks pass and the combined
     * validity is true once it is computed.
     */
    private val nameVisible = MutableStateFlow(false)

    private val surnameVisible = MutableStateFlow(false)

    private val phoneVisibleValue = MutableStateFlow(false)

    private val emailVisibleValue = MutableStateFlow(false)

    private val streetVisibleValue = MutableStateFlow(false)

    private val cityVisibleValue = MutableStateFlow(false)

    private val zipVisible = MutableStateFlow(false)

    private val disclaimer = MutableStateFlow(false)

    /**
     * Kept apart from the disclaimer flag because setDisclaimerText derives the flag from this
     * text rather than taking it from the caller.
     */
    private val disclaimerTextValue = MutableStateFlow("")

    private val saveDataShown = MutableStateFlow(false)

    private val saveDataOn = MutableStateFlow(false)

    private val phoneLabelValue = MutableStateFlow("")

    /**
     * These must stay below the flows they combine, because Kotlin initializes properties in
     * declaration order and an earlier position would pass uninitialized flows.
     */
    private val nameValid = combineRelatedParams(nameVisible, name, nameError)

    private val surnameValid = combineRelatedParams(surnameVisible, surname, surnameError)

    private val phoneValid = combinePhoneParams(phoneVisibleValue, phone, phoneErrorValue)

    private val emailValid = combineRelatedParams(emailVisibleValue, emailValue, emailErrorValue)

    private val streetValid = combineRelatedParams(streetVisibleValue, streetValue, streetErrorValue)

    private val cityValid = combineRelatedParams(cityVisibleValue, cityValue, cityErrorValue)

    private val zipValid = combineRelatedParams(zipVisible, zip, zipError)

    /**
     * Seven flows exceed the typed combine overloads, so the array overload is used and the lambda
     * receives every per-field result as one Array<Boolean>.
     */
    private val isValid =
        combine(
            nameValid,
            surnameValid,
            phoneValid,
            emailValid,
            streetValid,
            cityValid,
            zipValid,
        ) {
            // One failing field makes the whole form invalid; for example, a visible email with
            // error false but value " " yields false here.
            checks ->
            checks.all { it }
        }.toStateFlow(
            initialValue = false,
        )

    /**
     * Builds one field's validity flow, recomputed whenever its visibility, text or error flag
     * changes.
     */
    private fun combineRelatedParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<String>,
        fieldError: StateFlow<Boolean>,
    ): StateFlow<Boolean> =
        combine(fieldVisibility, fieldValue, fieldError) {
                // The parameter names are shared by every field this helper serves; they carry the
                // given field's visibility, text and error flag.
                elementVisible,
                name,
                nameError,
            ->
            validateField(elementVisible, name, nameError)
        }.toStateFlow(
            initialValue = false,
        )

    /**
     * Same as combineRelatedParams, but it validates only the number text of the PhoneNumberModel
     * and ignores its country.
     */
    private fun combinePhoneParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<PhoneNumberModel>,
        fieldError: StateFlow<Boolean>,
    ): StateFlow<Boolean> =
        combine(fieldVisibility, fieldValue, fieldError) {
                // Only name.number reaches validateField, so a changed country with the same
                // number yields the same result.
                elementVisible,
                name,
                nameError,
            ->
            validateField(elementVisible, name.number, nameError)
        }.toStateFlow(
            initialValue = false,
        )

    // A hidden field never blocks validation.
    private fun validateField(
        visible: Boolean,
        value: String,
        error: Boolean,
    ): Boolean {
        // For a visible field both conditions must hold: "Ann" with no error passes, while "Ann"
        // with error set, or "" with no error, fails.
        if (visible) {
            return value.isNotBlank() && !error
        }
        return true
    }

    /**
     * Each property hands out the same flow instance the setters write, typed read-only, so
     * observers see every setter call.
     */
    override val firstName: StateFlow<String> = name
    override val lastName: StateFlow<String> = surname
    override val phoneNumberModel: StateFlow<PhoneNumberModel> = phone
    override val email: StateFlow<String> = emailValue
    override val street: StateFlow<String> = streetValue
    override val city: StateFlow<String> = cityValue
    override val postcode: StateFlow<String> = zip

    override val firstNameError: StateFlow<Boolean> = nameError
    override val lastNameError: StateFlow<Boolean> = surnameError
    override val phoneError: StateFlow<Boolean> = phoneErrorValue
    override val emailError: StateFlow<Boolean> = emailErrorValue
    override val streetError: StateFlow<Boolean> = streetErrorValue
    override val cityError: StateFlow<Boolean> = cityErrorValue
    override val postcodeError: StateFlow<Boolean> = zipError

    override val firstNameVisible: StateFlow<Boolean> = nameVisible
    override val lastNameVisible: StateFlow<Boolean> = surnameVisible
    override val phoneVisible: StateFlow<Boolean> = phoneVisibleValue
    override val emailVisible: StateFlow<Boolean> = emailVisibleValue
    override val streetVisible: StateFlow<Boolean> = streetVisibleValue
    override val cityVisible: StateFlow<Boolean> = cityVisibleValue
    override val postcodeVisible: StateFlow<Boolean> = zipVisible

    /**
     * Visible exactly when the stored text is non-blank, as set together in setDisclaimerText.
     */
    override val disclaimerVisible: StateFlow<Boolean> = disclaimer
    override val disclaimerText: StateFlow<String> = disclaimerTextValue
    override val saveDataVisible: StateFlow<Boolean> = saveDataShown
    override val saveDataChecked: StateFlow<Boolean> = saveDataOn
    override val phoneLabel: StateFlow<String> = phoneLabelValue

    /**
     * The combined form validity: every visible field holds text and shows no error.
     */
    override val nextButtonEnabled: StateFlow<Boolean> = isValid

    override val supportsComposeNavigation: Boolean = composeNavigation

    /**
     * Under compose navigation the screen itself draws the navigation bar and handles back.
     */
    override val showBackHandler: Boolean = composeNavigation

    /**
     * Setters only store the value; validation is not run here but follows through the combined
     * flows.
     */
    override fun setFirstName(content: String) {
        name.value = content
    }

    override fun setLastName(content: String) {
        surname.value = content
    }

    override fun setPhoneNumberModel(content: PhoneNumberModel) {
        phone.value = content
    }

    override fun setEmail(content: String) {
        emailValue.value = content
    }

    override fun setStreet(content: String) {
        streetValue.value = content
    }

    override fun setCity(content: String) {
        cityValue.value = content
    }

    override fun setPostcode(content: String) {
        zip.value = content
    }

    /**
     * Error flags come from outside; a true flag blocks validity only while the field is visible.
     */
    override fun setFirstNameError(enabled: Boolean) {
        nameError.value = enabled
    }

    override fun setLastNameError(enabled: Boolean) {
        surnameError.value = enabled
    }

    override fun setPhoneError(enabled: Boolean) {
        phoneErrorValue.value = enabled
    }

    override fun setEmailValidationError(enabled: Boolean) {
        emailErrorValue.value = enabled
    }

    override fun setStreetError(enabled: Boolean) {
        streetErrorValue.value = enabled
    }

    override fun setCityError(enabled: Boolean) {
        cityErrorValue.value = enabled
    }

    override fun setPostcodeError(enabled: Boolean) {
        zipError.value = enabled
    }

    override fun setFirstNameVisible(visible: Boolean) {
        nameVisible.value = visible
    }

    override fun setLastNameVisible(visible: Boolean) {
        surnameVisible.value = visible
    }

    override fun setPhoneVisible(visible: Boolean) {
        phoneVisibleValue.value = visible
    }

    override fun setEmailVisible(visible: Boolean) {
        emailVisibleValue.value = visible
    }

    override fun setStreetVisible(visible: Boolean) {
        streetVisibleValue.value = visible
    }

    override fun setCityVisible(visible: Boolean) {
        cityVisibleValue.value = visible
    }

    override fun setPostalCodeVisible(visible: Boolean) {
        zipVisible.value = visible
    }

    /**
     * Text and visibility are written together, so "  " is stored but leaves the disclaimer
     * hidden.
     */
    override fun setDisclaimerText(content: String) {
        disclaimerTextValue.value = content
        disclaimer.value = content.isNotBlank()
    }

    override fun setSaveDataVisible(enabled: Boolean) {
        saveDataShown.value = enabled
    }

    override fun setSaveDataChecked(enabled: Boolean) {
        saveDataOn.value = enabled
    }

    override fun setPhoneLabel(content: String) {
        phoneLabelValue.value = content
    }

    /**
     * Null fields leave the current value in place, so prefilled data never clears what the user
     * has typed.
     */
    override fun setCustomerDetails(data: CustomerContactDetailsModel) {
        data.name?.let {
            name.value = it
        }
        data.surname?.let {
            surname.value = it
        }
        data.email?.let {
            emailValue.value = it
        }
        data.street?.let {
            streetValue.value = it
        }
        data.city?.let {
            cityValue.value = it
        }
        data.zip?.let {
            zip.value = it
        }
        // A blank number keeps the existing phone model, including its country, unchanged.
        if (data.phoneNumber.isNotBlank()) {
            // Country.findByCode resolves the stored country code, and also runs formatNumber on
            // the new model before it is assigned, ignoring the call's result.
            phone.value =
                PhoneNumberModel(
                    Country.findByCode(data.phoneCountry),
                    data.phoneNumber,
                ).also(PhoneNumberModel::formatNumber)
        }
    }
}
