/*
 * Readers observe name, contact details, vehicle and search details through StateFlows, which hold
 * the latest value and may be null. Setters return nothing, while the profile update suspends and
 * reports a Result.
 */
package se.evtanor.vcc.servicebooking.datamanager

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel

/**
 * The signed-in user's booking data: name, vehicle, contact details and preferred dealer, kept in
 * memory and in the user's preferences.
 */
interface DsbUserRepository {
    val name: StateFlow<String?>
    val contactDetailsFlow: StateFlow<CustomerContactDetailsModel?>
    val vehicleFlow: StateFlow<VehicleModel?>
    val searchDetailsFlow: StateFlow<SearchDetails?>
    /**
     * vin and customerContactDetails are plain nullable reads, not flows, so they give the value
     * at call time without later updates.
     */
    val vin: String?
    val customerContactDetails: CustomerContactDetailsModel?

    fun clearPreferredDealer(market: String?)
    /**
     * Preferred dealers are handled per market, and the market may be null. This lookup may return
     * null.
     */
    fun getPreferredDealer(market: String?): DealerModel?
    fun isConsentAccepted(): Boolean
    fun clearUserData(market: String?)
    /**
     * Suspends and reports the profile update as a Result, unlike the local setters.
     */
    suspend fun updateContactDetailsTowardsProfileApi(customerContactDetailsModel: CustomerContactDetailsModel): Result<Unit>
    /**
     * Pairs with isUseRealVinEnabled, which reads the flag back.
     */
    fun setUseRealVin(useRealVin: Boolean)
    fun refreshContactDetails()
    /**
     * saveToPreferences lets the caller choose whether the details also go to the user's
     * preferences.
     */
    fun setContactDetails(contactDetails: CustomerContactDetailsModel, saveToPreferences: Boolean)
    fun setCurrentStep(index: Int)
    fun setMarket(name: String)
    fun setPreferredDealer(dealer: DealerModel, market: String?)
    fun setRegistrationNumber(registrationNumber: String)
    fun setSearchDetails(searchDetails: SearchDetails)
    fun setUserName(name: String)
    fun setVehicle(vehicleModel: VehicleModel)
    fun setVehicleNonConnected(isVehicleNonConnected: Boolean)
    fun isUseRealVinEnabled(): Boolean
}
