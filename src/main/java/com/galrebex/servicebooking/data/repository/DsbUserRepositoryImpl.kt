package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.VehicleDetailsState
import app.booking.dropoff.VinState
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import booking.model.DealerModel
import booking.model.SearchDetails
import booking.model.VehicleModel2
import persistence.CustomerPreferences
import persistence.SessionStore
import app.booking.api.BookingDraft

internal class DsbUserRepositoryImpl(
    private val userCache: VehicleDetailsState,
    private val userProfileManager: UserProfileManager,
    private val userSharedPreferences: CustomerPreferences,
    private val serviceBookingSharedPreferences: SessionStore,
    private val vehicleVinCache: VinState,
) : BookingDraft {

    /**
     * Every preference read and write is keyed by the current value of userCache.name(), read on
     * each access.
     */
    private val vin: String
        get() = userCache.name().value

    private val nameFlow: StateFlow<String> = userCache.name()
    private val searchDetailsFlow: StateFlow<SearchDetails> = userCache.searchDetails()
    private val customerDetailsFlow: StateFlow<CustomerContactDetailsModel> = userCache.contactDetails()

    override fun observeSearchDetails(): StateFlow<SearchDetails> {
        return searchDetailsFlow
    }

    override fun setSearchDetails(searchDetails: SearchDetails) {
        userCache.setSearchDetails(searchDetails)
    }

    override val name: StateFlow<String>
        get() = nameFlow

    override fun setCustomerName(name: String) {
        userCache.setCustomerName(name)
    }

    /**
     * This reads the stored details, not the in-memory flow, so details set with persistThem false
     * are not returned here.
     */
    override fun getCustomerDetails(): CustomerContactDetailsModel {
        return userSharedPreferences.getCustomerContactDetails(vin)
    }

    override fun setCustomerDetails(
        contactDetails: CustomerContactDetailsModel,
        persistThem: Boolean,
    ) {
        userCache.setContactDetails(contactDetails)

        if (persistThem) {
            userSharedPreferences.saveCustomerContactDetails(
                vin,
                contactDetails,
            )
        }
    }

    override suspend fun updateContactDetailsTowardsProfileApi(contactDetails: CustomerContactDetailsModel): Result<Unit> {
        return userProfileManager.saveContactDetails(contactDetails)
    }

    override fun setVehicleName(name: String) {
        userCache.setVehicleName(name)
    }

    override fun observeVehicleModel(): StateFlow<VehicleModel2?> {
        return userCache.vehicleModel()
    }

    override fun setMileage(mileage: Int) {
        userCache.setMileage(mileage)
    }

    override fun isLoanerRequested(): Boolean {
        return userCache.loanerRequested().value
    }

    override fun setVehicleModel(vehicleModel: VehicleModel2) {
        userCache.setVehicleModel(vehicleModel)
    }

    override fun setRegistrationNumber(registrationNumber: String) {
        userCache.setRegistrationNumber(registrationNumber)
    }

    override fun getDealer(market: String?): DealerModel? {
        return userSharedPreferences.getDealer(vin, market)
    }

    override fun setDealer(dealer: DealerModel, market: String?) {
        userSharedPreferences.saveDealer(vin, dealer, market)
    }

    /**
     * Saving a null dealer records the market while clearing the dealer stored for it.
     */
    override fun setMarket(market: String?) {
        userSharedPreferences.saveDealer(vin, null, market)
    }

    override fun setLoanerRequested(enabled: Boolean) {
        userSharedPreferences.setUseRealVin(vin, enabled)
    }

    /**
     * Stored selection is cleared first, then both in-memory caches.
     */
    override fun resetMarket(market: String?) {
        userSharedPreferences.clearUserSelection(vin, market)
        userCache.clear()
        vehicleVinCache.clear()
    }

    /**
     * Only contact details are restored from storage; other cached fields keep their values.
     */
    override fun clearSelection() {
        val customerDetails =
            userSharedPreferences.getCustomerContactDetails(vin)

        userCache.setContactDetails(customerDetails)
    }

    /**
     * Stored details are published first, so the flow has a value before the network call. If the
     * profile call fails, they stay and nothing is saved.
     */
    override suspend fun fetchUserInformationFromProfileApi() {
        val customerDetails = userSharedPreferences
            .getCustomerContactDetails(vin)

        userCache.setContactDetails(customerDetails)

        userProfileManager.getContactDetails()
            .onSuccess { profileDetails ->
                val mergedDetails = mergeContactDetails(profileDetails, customerDetails)

                userCache.setContactDetails(mergedDetails)
                userSharedPreferences.saveCustomerContactDetails(vin, mergedDetails)
            }
    }

    private fun isMarketSaved(): Boolean {
        return userSharedPreferences.isUseRealVin(vin)
    }

    override fun observeVehicleVin(): String? {
        // Without a vehicle model there is no VIN to return.
        val model = observeVehicleModel().value ?: return null

        // A null isNonConnected counts as connected. Such a vehicle uses the cached VIN unless the
        // flag is saved for this key.
        return if (model.isNonConnected != true && !isMarketSaved()) {
            vehicleVinCache.vin()
        } else {
            model.rawVin
        }
    }

    override fun observeCustomerDetails(): StateFlow<CustomerContactDetailsModel> {
        return customerDetailsFlow
    }

    override fun setShowLoanerOption(showIt: Boolean) {
        userCache.setShowLoanerOption(showIt)
    }

    /**
     * Read from preferences once, at construction; setNonConnectedCustomer keeps the two in step.
     */
    private val consentState = MutableStateFlow(serviceBookingSharedPreferences.hasUserConsent())

    override fun setNonConnectedCustomer(value: Boolean) {
        serviceBookingSharedPreferences.setUserConsent(value)
        observeIsNonConnectedCustomer().update { value }
    }

    override fun observeIsNonConnectedCustomer(): MutableStateFlow<Boolean> {
        return consentState
    }

    // Profile values win, except that a stored phone number and e-mail are kept
    private fun mergeContactDetails(
        profile: CustomerContactDetailsModel,
        existing: CustomerContactDetailsModel,
    ): CustomerContactDetailsModel {
        // A stored phone number that is empty or only whitespace is replaced by the profile's.
        val phoneNumber = if (existing.phoneNumber.isBlank()) {
            profile.phoneNumber
        } else {
            existing.phoneNumber
        }

        // Email favours the stored value whenever it is non-null, even if empty; the other fields
        // take the profile value when non-null.
        return CustomerContactDetailsModel(
            name = profile.name ?: existing.name,
            surname = profile.surname ?: existing.surname,
            phoneCountry = profile.phoneCountry ?: existing.phoneCountry,
            phoneNumber = phoneNumber,
            email = existing.email ?: profile.email,
            street = profile.street ?: existing.street,
            city = profile.city ?: existing.city,
            zip = profile.zip ?: existing.zip,
        )
    }
}
