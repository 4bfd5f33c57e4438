/*
 * Holds the contact form's state as StateFlows and derives whether the form is valid. Setters and
 * populate write into one flow per field value, error flag and visibility flag. Each field's three
 * flows are combined into a per-field validity flow, and all seven of those are combined into
 * valid. The field flows must stay declared above the validity properties, because Kotlin
 * initialises properties in declaration order and the combiners read them during construction.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails

import com.galrebex.parch.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import phone.PhoneNumber

import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * Implements the view contract purely as storage: each setter assigns one flow, and only valid is
 * computed.
 */
internal class UserContactDetailsViewDataMapper : UserContactDetailsContract.View {
    override val addressExtra: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Not an override and not part of any validity check; it is only written by
     * setReferenceNumber.
     */
    val referenceNumber: MutableStateFlow<String> = MutableStateFlow("")
    override val name: MutableStateFlow<String> = MutableStateFlow("")
    override val surname: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts with Country.default and an empty number, so while the phone field is visible it
     * stays invalid until a non-blank number arrives.
     */
    override val phone: MutableStateFlow<PhoneNumber> = MutableStateFlow(PhoneNumber(Country.default, ""))
    override val email: MutableStateFlow<String> = MutableStateFlow("")
    override val street: MutableStateFlow<String> = MutableStateFlow("")
    override val city: MutableStateFlow<String> = MutableStateFlow("")
    override val zip: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * The error flags start false and are only ever set from outside through the setters; this
     * class never decides that a field is wrong.
     */
    override val nameError = MutableStateFlow(false)
    override val surnameError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val phoneError = MutableStateFlow(false)
    override val emailError = MutableStateFlow(false)
    override val streetError = MutableStateFlow(false)
    override val cityError = MutableStateFlow(false)
    override val zipError = MutableStateFlow(false)

    /**
     * Every field starts hidden, and isFieldValid returns true for a hidden field whatever its
     * content.
     */
    override val nameVisible = MutableStateFlow(false)
    override val surnameVisible = MutableStateFlow(false)
    override val phoneVisible = MutableStateFlow(false)
    override val emailVisible = MutableStateFlow(false)
    override val streetVisible = MutableStateFlow(false)
    override val cityVisible = MutableStateFlow(false)
    override val zipVisible = MutableStateFlow(false)

    /**
     * Both are stored as given; submitEnabled is not linked to valid here.
     */
    override val editable = MutableStateFlow(false)
    override val submitEnabled = MutableStateFlow(false)

    /**
     * Each group is recomputed whenever its visibility, value or error flow emits.
     */
    private val nameValid = combineRelatedParams(nameVisible, name, nameError)
    private val surnameValid = combineRelatedParams(surnameVisible, surname, surnameError)
    /**
     * The phone value is a PhoneNumber, so it gets its own combiner, which checks only the number
     * text and ignores the country.
     */
    private val phoneValid = combinePhoneParams(phoneVisible, phone, phoneError)
    private val emailValid = combineRelatedParams(emailVisible, email, emailError)
    private val streetValid = combineRelatedParams(streetVisible, street, streetError)
    private val cityValid = combineRelatedParams(cityVisible, city, cityError)
    private val zipValid = combineRelatedParams(zipVisible, zip, zipError)

    // True only while every field group is valid
    override val valid: StateFlow<Boolean> =
        combine(nameValid, surnameValid, phoneValid, emailValid, streetValid, cityValid, zipValid) { it.all { it } }.toStateFlow(false)

    /**
     * A null field in data leaves the current value in place, while an empty string overwrites it.
     * For example, name = null with surname = "" keeps the old name but clears the surname.
     */
    override fun populate(data: CustomerContactDetailsModel) {
        data.name?.also { name.value = it }
        data.surname?.also { surname.value = it }
        data.email?.also { email.value = it }
        data.street?.also { street.value = it }
        data.city?.also { city.value = it }
        data.zip?.also { zip.value = it }
        // A blank phone number leaves the existing PhoneNumber, including its country, untouched.
        if (data.phoneNumber.isNotBlank()) {
            val country = Country.fromCode(data.phoneCountry)
            val number = PhoneNumber(country, data.phoneNumber)
            // normalize is called before the object is assigned to phone, so collectors first
            // receive it after this call.
            number.normalize()
            phone.value = number
        }
    }

    /**
     * Neither addressExtra nor referenceNumber takes part in the valid calculation.
     */
    override fun setAddressExtra(content: String) {
        addressExtra.value = content
    }

    override fun setReferenceNumber(content: String) {
        referenceNumber.value = content
    }

    /**
     * StateFlow skips values equal to the current one, so setting the same text again produces no
     * new emission.
     */
    override fun setName(content: String) {
        name.value = content
    }

    override fun setSurname(content: String) {
        surname.value = content
    }

    /**
     * Replaces the whole PhoneNumber, so a change of country alone still reaches phoneValid.
     */
    override fun setPhone(content: PhoneNumber) {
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

    override fun setNameError(value: Boolean) {
        nameError.value = value
    }

    override fun setSurnameError(value: Boolean) {
        surnameError.value = value
    }

    override fun setPhoneError(value: Boolean) {
        phoneError.value = value
    }

    override fun setEmailError(value: Boolean) {
        emailError.value = value
    }

    override fun setStreetError(value: Boolean) {
        streetError.value = value
    }

    override fun setCityError(value: Boolean) {
        cityError.value = value
    }

    override fun setZipError(value: Boolean) {
        zipError.value = value
    }

    /**
     * Hiding a field removes it from validation, even if it is blank or flagged as an error.
     */
    override fun setNameVisible(value: Boolean) {
        nameVisible.value = value
    }

    override fun setSurnameVisible(value: Boolean) {
        surnameVisible.value = value
    }

    override fun setPhoneVisible(value: Boolean) {
        phoneVisible.value = value
    }

    override fun setEmailVisible(value: Boolean) {
        emailVisible.value = value
    }

    override fun setStreetVisible(value: Boolean) {
        streetVisible.value = value
    }

    override fun setCityVisible(value: Boolean) {
        cityVisible.value = value
    }

    override fun setZipVisible(value: Boolean) {
        zipVisible.value = value
    }

    override fun setEditable(value: Boolean) {
        editable.value = value
    }

    override fun setSubmitEnabled(value: Boolean) {
        submitEnabled.value = value
    }

    // Hidden fields always count as valid
    private fun isFieldValid(
        visible: Boolean,
        fieldValue: String,
        fieldHasError: Boolean
    ): Boolean {
        // Example: visible with "  " and no error gives false, because the text is blank. Hidden
        // with error = true gives true.
        return if (visible) {
            fieldValue.isNotBlank() && !fieldHasError
        } else true
    }

    private fun combinePhoneParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<PhoneNumber>,
        fieldError: StateFlow<Boolean>
    ): StateFlow<Boolean> {
        // Feeds value.number into the same rule used for the text fields.
        return combine(fieldVisibility, fieldValue, fieldError) { fieldVisible, value, error ->
                isFieldValid(
                    fieldVisible,
                    value.number,
                    error
                )
            }.toStateFlow(false)
    }

    private fun combineRelatedParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<String>,
        fieldError: StateFlow<Boolean>
    ): StateFlow<Boolean> {
        // Shared by the six text fields, and each call builds an independent combined flow.
        return combine(fieldVisibility, fieldValue, fieldError) { fieldVisible, value, error ->
                isFieldValid(
                    fieldVisible,
                    value,
                    error
                )
            }.toStateFlow(false)
    }
}
