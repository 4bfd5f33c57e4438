package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * The signed-in user's booking data held in memory: user name, market, selected vehicle, contact
 * details, the search details of the dealer search and the booking step reached. The user
 * repository keys the user's preferences by the name held here.
 */
class UserCache {

    private val userName = MutableStateFlow("")
    private val userMarket = MutableStateFlow<String?>(null)
    private val currentStep = MutableStateFlow(0)
    private val selectedVehicle = MutableStateFlow<VehicleModel?>(null)
    private val userContactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val userSearchDetails = MutableStateFlow<SearchDetails?>(null)
    private val userConsentAccepted = MutableStateFlow(false)

    fun getUserName(): StateFlow<String> = userName

    fun vehicle(): StateFlow<VehicleModel?> = selectedVehicle

    fun contactDetails(): StateFlow<CustomerContactDetailsModel?> = userContactDetails

    fun searchDetails(): StateFlow<SearchDetails?> = userSearchDetails

    fun consentAccepted(): StateFlow<Boolean> = userConsentAccepted

    fun setUserName(name: String) {
        userName.value = name
    }

    fun setMarket(name: String) {
        userMarket.value = name
    }

    fun setCurrentStep(index: Int) {
        currentStep.value = index
    }

    fun setVehicle(vehicleModel: VehicleModel) {
        selectedVehicle.value = vehicleModel
    }

    /** Edits the selected vehicle; does nothing while none is set. */
    fun setRegistrationNumber(registrationNumber: String) {
        selectedVehicle.value?.let { selectedVehicle.value = it.copy(plateNumber = registrationNumber) }
    }

    /** Edits the selected vehicle; does nothing while none is set. */
    fun setVehicleNonConnected(isVehicleNonConnected: Boolean) {
        selectedVehicle.value?.let { selectedVehicle.value = it.copy(isNonConnected = isVehicleNonConnected) }
    }

    fun setContactDetails(contactDetails: CustomerContactDetailsModel?) {
        userContactDetails.value = contactDetails
    }

    fun setSearchDetails(searchDetails: SearchDetails) {
        userSearchDetails.value = searchDetails
    }

    /** Forgets the user, e.g. on sign-out. */
    fun clearAll() {
        userName.value = ""
        userMarket.value = null
        currentStep.value = 0
        selectedVehicle.value = null
        userContactDetails.value = null
        userSearchDetails.value = null
        userConsentAccepted.value = false
    }
}
