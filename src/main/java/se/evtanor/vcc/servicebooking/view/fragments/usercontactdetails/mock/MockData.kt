/*
 * Supplies fixed objects for the contact-details screen, one for the view data and one for the
 * orchestrator. Every view-data field is a MutableStateFlow with a constant starting value, and
 * every orchestrator callback has an empty body. Because the callbacks never write to the flows, a
 * screen built from this pair shows its initial state and keeps it, whatever the user types or
 * taps. Only onBackPressed returns a value, and it is always true.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.mock

import kotlinx.coroutines.flow.MutableStateFlow

import phone.PhoneNumber
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.UserContactDetailsContract
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.UserContactDetailsOrchestrator

/**
 * Name, email and address text starts empty. Every visibility and enabled flag declared here
 * starts true, and every error flag starts false, so each field shows, accepts input and shows no
 * error.
 */
internal val mockViewData = object : UserContactDetailsContract.ViewData {
    override val disclaimerInformation: MutableStateFlow<String> = MutableStateFlow("Disclaimer information")
    override val firstName: MutableStateFlow<String> = MutableStateFlow("")
    override val lastName: MutableStateFlow<String> = MutableStateFlow("")
    // The phone number pairs Country.default with an empty number string.
    override val countryPhone: MutableStateFlow<PhoneNumber> = MutableStateFlow(PhoneNumber(Country.default, ""))
    // Not part of the view data interface.
    private val phoneLabel: MutableStateFlow<String> = MutableStateFlow("Phone number")
    override val email: MutableStateFlow<String> = MutableStateFlow("")
    override val street: MutableStateFlow<String> = MutableStateFlow("")
    override val postalCode: MutableStateFlow<String> = MutableStateFlow("")
    override val city: MutableStateFlow<String> = MutableStateFlow("")
    override val isFirstNameVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val showFirstNameError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLastNameVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val showLastNameError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val showPhoneNumberError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val showEmailError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // One flag covers street, postal code and city together, so the address fields share a single
    // error state.
    override val showAddressError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isPhoneNumberVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isEmailVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // Street, postal code and city have visibility flags here but no enabled flags.
    override val isStreetVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isPostalCodeVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isCityVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isFirstNameEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isLastNameEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isPhoneNumberEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isEmailEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isContinueEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
}

/**
 * Each change callback ignores its value, so text typed into a field never reaches mockViewData,
 * and those flows keep their starting values.
 */
internal val mockOrchestrator = object : UserContactDetailsOrchestrator {
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
    // Returns true on every call and does nothing else.
    override fun onBackPressed(): Boolean = true
    override fun onContinue() {}
    override fun onCancel() {}
    override fun onDisclaimerClicked() {}
    override fun onCountryCodeClicked() {}
    override fun onFirstNameChanged(value: String) {}
    override fun onLastNameChanged(value: String) {}
    override fun onPhoneNumberChanged(value: String) {}
    override fun onEmailChanged(value: String) {}
    override fun onStreetChanged(value: String) {}
    override fun onPostalCodeChanged(value: String) {}
    override fun onCityChanged(value: String) {}
}
