/*
 * Keeps the state of a seven-field contact form (name, surname, phone, email, street, city, zip)
 * as state flows: each field has a visibility, label, help text, value and error, and the form
 * also has loading, title, heading and mode flags. Callers change the form through the
 * UserDataContract.UserDataView setters, which write into the mutable flows. For each field, its
 * visibility, value and error are combined into a private validity flow, and the seven validity
 * flows are combined into allValid. Texts come from UserDataStore: labels and help texts are read
 * once at construction, and error texts are read whenever an error setter runs.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userdata

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galrebex.parch.toStateFlow as stateIn
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

internal class UserDataViewDataMapper(
    userDataStrings: UserDataStore
) : UserDataContract.UserDataView {
    /**
     * loading, title and submitEnabled are not interface overrides; loading changes only through
     * setLoading, and title is read once from the store at construction.
     */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val title: MutableStateFlow<String> = MutableStateFlow(userDataStrings.title())

    val submitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val nameVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val surnameVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val emailVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val phoneVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val streetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val cityVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val zipVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Labels and help texts use a fixed index per field: 0 name, 1 surname, 2 phone, 3 email, 4
     * street, 5 city, 6 zip. Each error setter passes the same index to errorText, so the three
     * sets of texts must stay aligned.
     */
    override val nameLabel: StateFlow<String> = userDataStrings.label(0)
    override val surnameLabel: StateFlow<String> = userDataStrings.label(1)
    override val phoneLabel: StateFlow<String> = userDataStrings.label(2)
    override val emailLabel: StateFlow<String> = userDataStrings.label(3)
    override val streetLabel: StateFlow<String> = userDataStrings.label(4)
    override val cityLabel: StateFlow<String> = userDataStrings.label(5)
    override val zipLabel: StateFlow<String> = userDataStrings.label(6)
    override val nameHelp: StateFlow<String> = userDataStrings.helpText(0)
    override val surnameHelp: StateFlow<String> = userDataStrings.helpText(1)
    override val phoneHelp: StateFlow<String> = userDataStrings.helpText(2)
    override val emailHelp: StateFlow<String> = userDataStrings.helpText(3)
    override val streetHelp: StateFlow<String> = userDataStrings.helpText(4)
    override val cityHelp: StateFlow<String> = userDataStrings.helpText(5)
    override val zipHelp: StateFlow<String> = userDataStrings.helpText(6)

    override val userName: MutableStateFlow<String> = MutableStateFlow("")
    override val surname: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Country starts as Country.default and changes only through setCountry; it has no part in
     * allValid.
     */
    override val country: MutableStateFlow<Country> = MutableStateFlow(Country.default)
    override val phoneNumber: MutableStateFlow<String> = MutableStateFlow("")
    override val email: MutableStateFlow<String> = MutableStateFlow("")
    override val street: MutableStateFlow<String> = MutableStateFlow("")
    override val city: MutableStateFlow<String> = MutableStateFlow("")
    override val zip: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A null error means the field has no error. Any non-null string makes a visible field
     * invalid, even when its value is filled in.
     */
    override val nameError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val surnameError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val phoneError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val emailError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val streetError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val cityError: MutableStateFlow<String?> = MutableStateFlow(null)
    override val zipError: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Each validity flow follows its field's visibility, value and error together, so changing any
     * one of the three recomputes it. These must be declared below the flows they read, because
     * property initializers run top to bottom and a flow declared later would still be null here.
     */
    private val nameValid: StateFlow<Boolean> = combineRelatedParams(nameVisible, userName, nameError)
    private val surnameValid: StateFlow<Boolean> = combineRelatedParams(surnameVisible, surname, surnameError)
    private val phoneValid: StateFlow<Boolean> = combineRelatedParams(phoneVisible, phoneNumber, phoneError)
    private val emailValid: StateFlow<Boolean> = combineRelatedParams(emailVisible, email, emailError)
    private val streetValid: StateFlow<Boolean> = combineRelatedParams(streetVisible, street, streetError)
    private val cityValid: StateFlow<Boolean> = combineRelatedParams(cityVisible, city, cityError)
    private val zipValid: StateFlow<Boolean> = combineRelatedParams(zipVisible, zip, zipError)

    /**
     * The seven-flow combine passes the latest values as an array, and the result is true only
     * when every entry is true. For example, with name hidden and every other field visible,
     * filled and without error, the result is true, but one visible blank zip makes it false.
     */
    override val allValid: StateFlow<Boolean> = combine(
        nameValid,
        surnameValid,
        phoneValid,
        emailValid,
        streetValid,
        cityValid,
        zipValid,
    ) { allValid ->
        allValid.all { it }
    }.stateIn(false)

    override val submitted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val heading: MutableStateFlow<String> = MutableStateFlow(userDataStrings.heading())
    override val editing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val editable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val readOnly: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Keeps the constructor argument as a property so the error setters can read texts after
     * construction.
     */
    private val strings: UserDataStore = userDataStrings

    // A hidden field always counts as valid.
    private fun isFieldValid(visible: Boolean, value: String, error: String?): Boolean = if (visible) {
        // A visible field needs non-blank text and a null error. A value of "  " with no error is
        // invalid, because isBlank is true for whitespace only.
        !value.isBlank() && error == null
    } else {
        true
    }

    /**
     * Builds the validity flow for one field; it only reads the three flows it is given and never
     * writes to them.
     */
    private fun combineRelatedParams(
        fieldVisibility: StateFlow<Boolean>,
        fieldValue: StateFlow<String>,
        fieldError: StateFlow<String?>,
    ): StateFlow<Boolean> = combine(
        fieldVisibility, fieldValue, fieldError
    ) { visible, value, error ->
        isFieldValid(visible, value, error)
    }.stateIn(false)

    override fun setNameVisible(visible: Boolean) {
        nameVisible.value = visible
    }

    override fun setCountry(value: Country) {
        country.value = value
    }

    /**
     * Each error setter stores whatever errorText returns for the flag and the field's index
     * (surname uses 1). A null result counts as no error in the validity check.
     */
    override fun setSurnameError(visible: Boolean) {
        surnameError.value = strings.errorText(visible, 1)
    }

    override fun setCityError(visible: Boolean) {
        cityError.value = strings.errorText(visible, 5)
    }

    override fun setEmail(value: String) {
        email.value = value
    }

    override fun setCityVisible(visible: Boolean) {
        cityVisible.value = visible
    }

    override fun setSurnameVisible(visible: Boolean) {
        surnameVisible.value = visible
    }

    override fun setEmailError(visible: Boolean) {
        emailError.value = strings.errorText(visible, 3)
    }

    override fun setStreetError(visible: Boolean) {
        streetError.value = strings.errorText(visible, 4)
    }

    override fun setStreet(value: String) {
        street.value = value
    }

    /**
     * Clearing leaves a visible phone field invalid, since an empty value is blank.
     */
    override fun clearPhoneNumber() {
        phoneNumber.value = ""
    }

    override fun setPhoneError(visible: Boolean) {
        phoneError.value = strings.errorText(visible, 2)
    }

    override fun setCity(value: String) {
        city.value = value
    }

    /**
     * Nullable model fields overwrite the current value only when present, so a null keeps what is
     * already shown. The phone number is always written, and it is stored as given, without the
     * national formatting that setPhoneNumber applies.
     */
    override fun setContactDetails(data: CustomerContactDetailsModel) {
        data.name?.let {
            userName.value = it
        }
        data.surname?.let {
            surname.value = it
        }
        phoneNumber.value = data.phoneNumber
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
    }

    override fun setSurname(value: String) {
        surname.value = value
    }

    override fun setZip(value: String) {
        zip.value = value
    }

    override fun setPhoneNumber(value: String) {
        // The input goes to a0 together with the default locale's country code, and the result is
        // formatted with PhoneNumberFormat.NATIONAL before being stored. The flow therefore holds
        // the formatted text rather than the raw input.
        val util = PhoneNumberUtil.getInstance()
        val parsed = util.a0(value, Locale.getDefault().country)
        phoneNumber.value = util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    }

    /**
     * Zip uses index 6, matching zipLabel and zipHelp.
     */
    override fun setZipError(visible: Boolean) {
        zipError.value = strings.errorText(visible, 6)
    }

    override fun setZipVisible(visible: Boolean) {
        zipVisible.value = visible
    }

    override fun setUserName(value: String) {
        userName.value = value
    }

    /**
     * The this qualifier is needed because the parameter has the same name as the property and
     * shadows it.
     */
    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun setEmailVisible(visible: Boolean) {
        emailVisible.value = visible
    }

    /**
     * Name uses index 0, matching nameLabel and nameHelp.
     */
    override fun setNameError(visible: Boolean) {
        nameError.value = strings.errorText(visible, 0)
    }

    override fun setPhoneVisible(visible: Boolean) {
        phoneVisible.value = visible
    }

    override fun setStreetVisible(visible: Boolean) {
        streetVisible.value = visible
    }
}
