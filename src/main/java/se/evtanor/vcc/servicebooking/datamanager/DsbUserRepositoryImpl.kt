/*
 * Keeps the service-booking user's state across three stores. The in-memory user cache exposes
 * flows for name, contact details, vehicle and search details. Per-user shared preferences hold
 * the preferred dealer per market, saved contact details and the real-VIN flag. A VIN cache holds
 * a stand-by VIN. Every preference read or write is keyed by getUserName(), which is the cache's
 * current user name, so setUserName must run first or data is stored under whatever name the cache
 * holds. Profile API calls go through BookingDataSource.
 */
package se.evtanor.vcc.servicebooking.datamanager

import cache.UserCache
import cache.VehicleVinCache

import kotlinx.coroutines.flow.StateFlow

import logging.Logger

import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferences
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class DsbUserRepositoryImpl(
    private val userCache: UserCache,
    private val userProfileManager: BookingDataSource,
    private val userSharedPreferences: DsbUserSharedPreferences,
    private val vehicleVinCache: VehicleVinCache
) : DsbUserRepository {

    /**
     * name, contactDetailsFlow and searchDetailsFlow are fetched once, at construction.
     * vehicleFlow, by contrast, asks the cache again on every access.
     */
    override val name: StateFlow<String?> = userCache.getUserName()
    override val contactDetailsFlow: StateFlow<CustomerContactDetailsModel?> = userCache.contactDetails()
    override val vehicleFlow: StateFlow<VehicleModel?>
        get() = userCache.vehicle()
    override val searchDetailsFlow: StateFlow<SearchDetails?> = userCache.searchDetails()
    override fun clearPreferredDealer(market: String?) {
        // Clearing stores a null dealer for the current user and the given market; other markets
        // are untouched.
        userSharedPreferences.setPreferredDealer(getUserName(), null, market)
    }

    override val vin: String?
        get() {
            // With no vehicle the result is null. A vehicle whose isNonConnected is false or null,
            // with the real-VIN flag off, gets the VIN cache's value. Example: isNonConnected=null
            // and flag off gives vehicleVinCache.vin(). A non-connected vehicle, or the flag on,
            // gives the vehicle's own vin. The flag is read only for connected vehicles.
            val vin = if (vehicleFlow.value == null) {
                null
            } else if (vehicleFlow.value?.isNonConnected != true && !isUseRealVinEnabled()) {
                vehicleVinCache.vin()
            } else {
                vehicleFlow.value?.vin
            }
            return vin
        }

    override fun getPreferredDealer(market: String?): DealerModel? =
        userSharedPreferences.getPreferredDealer(getUserName(), market)

    override fun isConsentAccepted(): Boolean {
        return userCache.consentAccepted().value
    }

    override fun clearUserData(market: String?) {
        // getUserName() is read before userCache.clearAll() runs, so preferences are cleared under
        // the name held before the cache is emptied.
        userSharedPreferences.clearAll(this.getUserName(), market)
        userCache.clearAll()
        vehicleVinCache.clearAll()
    }

    /**
     * Read from preferences on each access, not from contactDetailsFlow, so it can differ from the
     * cached copy.
     */
    override val customerContactDetails: CustomerContactDetailsModel?
        get() = userSharedPreferences.getCustomerContactDetails(getUserName())

    override suspend fun updateContactDetailsTowardsProfileApi(
        customerContactDetailsModel: CustomerContactDetailsModel
    ): Result<Unit> {
        // Only sends to the profile API. Neither the cache nor preferences change, and the result
        // passes through as is.
        return userProfileManager.updateContactDetails(customerContactDetailsModel)
    }

    override fun setUseRealVin(useRealVin: Boolean) {
        userSharedPreferences.updateUseRealVin(getUserName(), useRealVin)
    }

    override fun refreshContactDetails() {
        // Copies the persisted details into the cache so contactDetailsFlow reflects what is
        // stored for this user.
        val localContactDetails = userSharedPreferences.getCustomerContactDetails(this.getUserName())
        userCache.setContactDetails(localContactDetails)
    }

    override fun setContactDetails(
        contactDetails: CustomerContactDetailsModel,
        saveToPreferences: Boolean
    ) {
        // The cache is always updated. Preferences are written only when saveToPreferences is
        // true, otherwise the change is lost on refreshContactDetails.
        userCache.setContactDetails(contactDetails)
        if(saveToPreferences) {
            userSharedPreferences.setCustomerContactDetails(getUserName(), contactDetails)
        }
    }

    override fun setCurrentStep(index: Int) {
        userCache.setCurrentStep(index)
    }

    override fun setMarket(name: String) {
        userCache.setMarket(name)
    }

    override fun setPreferredDealer(dealer: DealerModel, market: String?) {
        userSharedPreferences.setPreferredDealer(getUserName(), dealer, market)
    }

    override fun setRegistrationNumber(registrationNumber: String) {
        userCache.setRegistrationNumber(registrationNumber)
    }

    override fun setSearchDetails(searchDetails: SearchDetails) {
        userCache.setSearchDetails(searchDetails)
    }

    override fun setUserName(name: String) {
        userCache.setUserName(name)
    }

    override fun setVehicle(vehicleModel: VehicleModel) {
        userCache.setVehicle(vehicleModel)
    }

    override fun setVehicleNonConnected(isVehicleNonConnected: Boolean) {
        userCache.setVehicleNonConnected(isVehicleNonConnected)
    }

    override fun isUseRealVinEnabled(): Boolean {
        return userSharedPreferences.useRealVinEnabled(getUserName())
    }

    /**
     * Internal
     */
    private fun getUserName(): String {
        // Returns the flow's current value once; later name changes are not followed.
        return userCache.getUserName().value
    }

    private suspend fun fetchUserInformationFromProfileApi() {
        // On success, the server details are merged with the locally saved ones and written back
        // to preferences only, not to the cache. Any failure is logged and otherwise ignored.
        userProfileManager.getUserInfoFromCrm().apply {
            if (isSuccess) {
                val localPhone = userSharedPreferences.getCustomerContactDetails(getUserName())
                val serverPhone = getOrNull()!!

                val updatedServerContactDetails = mergeContactDetails(serverPhone, localPhone)
                userSharedPreferences.setCustomerContactDetails(getUserName(), updatedServerContactDetails)
            }

            exceptionOrNull()?.let { throwable ->
                Logger.log("DSB", "DsbUserRepository - fetchPreferredDealerFromProfileApi - throwable : $throwable")
            }
        }
    }

    private fun mergeContactDetails(
        serverPhone: CustomerContactDetailsModel,
        localPhone: CustomerContactDetailsModel
    ) = serverPhone.copy(
        name = serverPhone.name ?: localPhone.name,
        surname = serverPhone.surname ?: localPhone.surname,
        phoneCountry = serverPhone.phoneCountry ?: localPhone.phoneCountry,
        phoneNumber = if (serverPhone.phoneNumber.isNotBlank()) {
            serverPhone.phoneNumber
        } else {
            localPhone.phoneNumber
        },
        email = serverPhone.email ?: localPhone.email,
        street = serverPhone.street ?: localPhone.street,
        city = serverPhone.city ?: localPhone.city,
        zip = serverPhone.zip ?: localPhone.zip
    )
}
