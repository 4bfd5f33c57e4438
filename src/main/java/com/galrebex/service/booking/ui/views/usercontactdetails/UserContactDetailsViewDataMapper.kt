package com.galrebex.service.booking.ui.views.usercontactdetails

import Av.PhoneNumberModel
import com.galrebex.parch.toStateFlow
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Holds each contact field's value, error flag and visibility as state flows, and derives whether
 * the whole form is valid from them.
 */
internal class UserContactDetailsViewDataMapper(
    private val supportsComposeNavigation: Boolean,
) : AddEmailNavigation.CarTopViewInput {
    private val houseNumber = MutableStateFlow("")

    private val addressLine2 = MutableStateFlow("")

    private val name = MutableStateFlow("")

    private val surname = MutableStateFlow("")

    /**
     * Starts with the default country and an empty number, which fails validation once the phone
     * field is visible.
     */
    private val phone = MutableStateFlow(PhoneNumberModel(Country.fromLocale(), ""))

    private val email = MutableStateFlow("")

    private val street = MutableStateFlow("")

    private val city = MutableStateFlow("")

    private val zip = MutableStateFlow("")

    private val nameError = MutableStateFlow(false)

    private val surnameError = MutableStateFlow(false)

    private val phoneError = MutableStateFlow(false)

    private val emailError = MutableStateFlow(false)

    private val streetError = MutableStateFlow(false)

    private val cityError = MutableStateFlow(false)

    private val zipError = MutableStateFlow(false)

    private val nameVisible = MutableStateFlow(false)

    private val surnameVisible = MutableStateFlow(false)

    private val phoneVisible = MutableStateFlow(false)

    private val emailVisible = MutableStateFlow(false)

    private val streetVisible = MutableStateFlow(false)

    private val cityVisible = MutableStateFlow(false)

    private val zipVisible = MutableStateFlow(false)

    private val houseNumberVisible = MutableStateFlow(false)

    private val addressLine2Visible = MutableStateFlow(false)

    private val nameValid = combineRelatedParams(nameVisible, name, nameError)

    private val surnameValid = combineRelatedParams(surnameVisible, surname, surnameError)

    private val phoneValid = combinePhoneParams(phoneVisible, phone, phoneError)

    private val emailValid = combineRelatedParams(emailVisible, email, emailError)

    private val streetValid = combineRelatedParams(streetVisible, street, streetError)

    private val cityValid = combineRelatedParams(cityVisible, city, cityError)

    private val zipValid = combineRelatedParams(zipVisible, zip, zipError)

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
            // With all visibility flags at their default of false, every field check passes, so a
            // form with no visible fields counts as valid.
            checks ->
            checks.all { it }
        }.toStateFlow(
            initialValue = false,
        )

    /**
     * Validity flow for one text field that starts as false and changes whenever its visibility,
     * value or error flag changes.
     */
    private fun combineRelatedParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<String>,
        fieldError: StateFlow<Boolean>,
    ): StateFlow<Boolean> =
        combine(fieldVisibility, fieldValue, fieldError) {
                elementVisible,
                name,
                nameError,
            ->
            validateField(elementVisible, name, nameError)
        }.toStateFlow(
            initialValue = false,
        )

    /**
     * Only the number text is validated. The selected country never changes the result.
     */
    private fun combinePhoneParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<PhoneNumberModel>,
        fieldError: StateFlow<Boolean>,
    ): StateFlow<Boolean> =
        combine(fieldVisibility, fieldValue, fieldError) {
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
        // A visible field passes only with some non-whitespace text and no error flag. For
        // example, "  " fails and "Ann" passes.
        if (visible) {
            return value.isNotBlank() && !error
        }
        return true
    }

    override fun getStreetError() = streetError

    override fun getZipError() = zipError

    override fun getCityError() = cityError

    override fun getEmailError() = emailError

    override fun getPhoneError() = phoneError

    override fun getSurnameError() = surnameError

    override fun getNameError() = nameError

    override fun getPhoneVisible() = phoneVisible

    /**
     * Returns the combined form validity, not a visibility flag.
     */
    override fun getNameVisibility() = isValid

    override fun setName(content: String) {
        name.value = content
    }

    override fun setSurname(content: String) {
        surname.value = content
    }

    override fun setPhone(content: PhoneNumberModel) {
        phone.value = content
    }

    override fun setEmail(content: String) {
        email.value = content
    }

    override fun setStreet(content: String) {
        street.value = content
    }

    override fun setCity(content: String) {
        city.value = content
    }

    override fun setZip(content: String) {
        zip.value = content
    }

    override fun setNameError(enabled: Boolean) {
        nameError.value = enabled
    }

    override fun setSurnameError(enabled: Boolean) {
        surnameError.value = enabled
    }

    override fun setPhoneError(enabled: Boolean) {
        phoneError.value = enabled
    }

    override fun setEmailError(enabled: Boolean) {
        emailError.value = enabled
    }

    override fun setStreetError(enabled: Boolean) {
        streetError.value = enabled
    }

    override fun setCityError(enabled: Boolean) {
        cityError.value = enabled
    }

    override fun setZipError(enabled: Boolean) {
        zipError.value = enabled
    }

    override fun setNameVisible(visible: Boolean) {
        nameVisible.value = visible
    }

    override fun setSurnameVisible(visible: Boolean) {
        surnameVisible.value = visible
    }

    override fun setPhoneVisible(visible: Boolean) {
        phoneVisible.value = visible
    }

    override fun setEmailVisible(visible: Boolean) {
        emailVisible.value = visible
    }

    override fun setStreetVisible(visible: Boolean) {
        streetVisible.value = visible
    }

    override fun setCityVisible(visible: Boolean) {
        cityVisible.value = visible
    }

    override fun setZipVisible(visible: Boolean) {
        zipVisible.value = visible
    }

    override fun getSupportsComposeNavigation(): Boolean = supportsComposeNavigation

    /**
     * These getters hand out the mutable flows, so callers can write values directly without going
     * through the setters.
     */
    override fun getNameVisible(): MutableStateFlow<Boolean> = nameVisible

    override fun getSurnameVisible(): MutableStateFlow<Boolean> = surnameVisible

    override fun getEmailVisible(): MutableStateFlow<Boolean> = emailVisible

    override fun getStreetVisible(): MutableStateFlow<Boolean> = streetVisible

    override fun getCityVisible(): MutableStateFlow<Boolean> = cityVisible

    override fun getZipVisible(): MutableStateFlow<Boolean> = zipVisible

    override fun getName(): MutableStateFlow<String> = name

    override fun getSurname(): MutableStateFlow<String> = surname

    override fun getPhone(): MutableStateFlow<PhoneNumberModel> = phone

    override fun getEmail(): MutableStateFlow<String> = email

    override fun getStreet(): MutableStateFlow<String> = street

    override fun getHouseNumber(): MutableStateFlow<String> = houseNumber

    fun getAddressLine2(): MutableStateFlow<String> = addressLine2

    override fun getCity(): MutableStateFlow<String> = city

    override fun getZip(): MutableStateFlow<String> = zip

    override fun getHouseNumberVisible(): MutableStateFlow<Boolean> = houseNumberVisible

    override fun setHouseNumberVisible(enabled: Boolean) {
        houseNumberVisible.value = enabled
    }

    override fun getAddressLine2Visible(): MutableStateFlow<Boolean> = addressLine2Visible

    override fun setAddressLine2Visible(enabled: Boolean) {
        addressLine2Visible.value = enabled
    }

    override fun setAddressLine2(content: String) {
        addressLine2.value = content
    }

    override fun setHouseNumber(content: String) {
        houseNumber.value = content
    }

    /**
     * Null fields leave the current value in place rather than clearing it, so text already
     * entered survives a partial model.
     */
    override fun setCustomerDetails(data: CustomerContactDetailsModel) {
        data.name?.let {
            name.value = it
        }
        data.surname?.let {
            surname.value = it
        }
        data.email?.let {
            email.value = it
        }
        data.street?.let {
            street.value = it
        }
        data.city?.let {
            city.value = it
        }
        data.zip?.let {
            zip.value = it
        }
        // A blank number keeps the existing phone model, including its country.
        if (data.phoneNumber.isNotBlank()) {
            // formatNumber runs on the new model before it is assigned, so observers receive that
            // model only after formatting.
            phone.value =
                PhoneNumberModel(
                    Country.fromCode(data.phoneCountry),
                    data.phoneNumber,
                ).also(PhoneNumberModel::formatNumber)
        }
    }
}
