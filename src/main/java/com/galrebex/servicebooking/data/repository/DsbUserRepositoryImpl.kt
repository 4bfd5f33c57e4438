/*
 * Keeps the user side of a booking draft. In-memory values (search text, search details, contact
 * details, vehicle, mileage, loaner flag) go to VehicleDetailsState, while contact details,
 * dealer, market and the real-VIN flag are persisted in CustomerPreferences under the current
 * search text. Privacy consent is stored in SessionStore and mirrored in a local flow. confirm
 * seeds the cached contact details from preferences, then merges in profile details from
 * UserProfileManager and stores the merged result. getVehicleVin picks between the VinState value
 * and the model's raw VIN.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.VehicleDetailsState
import app.booking.dropoff.VinState
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import booking.model.DealerModel
import booking.model.SearchDetails
import booking.model.VehicleModel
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
     * Every preference read and write is keyed by the current value of the cached name, read on
     * each access.
     */
    private val vin: String
        get() = userCache.searchText.value

    /**
     * These flows are taken from the cache once, at construction, and are returned as they are by
     * the observe and get methods.
     */
    private val nameFlow: StateFlow<String> = userCache.searchText
    private val searchDetailsFlow: StateFlow<SearchDetails?> = userCache.searchDetails
    private val customerDetailsFlow: StateFlow<CustomerContactDetailsModel> = userCache.contactDetails

    override fun observeSearchDetails(): StateFlow<SearchDetails?> {
        return searchDetailsFlow
    }

    override fun setSearchDetails(searchDetails: SearchDetails) {
        userCache.setSearchDetails(searchDetails)
    }

    override fun getName(): StateFlow<String> = nameFlow

    // Callers hand the vehicle's nickname here; the cache keeps it as the vehicle's model name.
    override fun setCustomerName(name: String) {
        userCache.setModelName(name)
    }

    override fun getCustomerDetails(): CustomerContactDetailsModel {
        // Reads the persisted copy, not the cached flow, so details set with persistThem false are
        // not returned here.
        return userSharedPreferences.getCustomerContactDetails(vin)
    }

    override fun setCustomerDetails(
        contactDetails: CustomerContactDetailsModel,
        persistThem: Boolean,
    ) {
        userCache.setContactDetails(contactDetails)

        // With persistThem false only the cache changes: observers see the new details, but
        // preferences and getCustomerDetails keep the old ones.
        if (persistThem) {
            userSharedPreferences.saveCustomerContactDetails(
                vin,
                contactDetails,
            )
        }
    }

    /**
     * Goes only to the profile manager; neither the cache nor preferences is updated here.
     */
    override suspend fun saveCustomerDetails(contactDetails: CustomerContactDetailsModel): Result<Unit> {
        return userProfileManager.saveContactDetails(contactDetails)
    }

    // Callers hand the signed-in user's full name here; getName() reads it back.
    override fun setVehicleName(name: String) {
        userCache.setName(name)
    }

    override fun observeVehicleModel(): StateFlow<VehicleModel?> {
        return userCache.vehicle
    }

    override fun setMileage(mileage: Int) {
        userCache.setMileage(mileage)
    }

    // The loaner flag that setShowLoanerOption writes.
    override fun isLoanerRequested(): Boolean {
        return userCache.isSelected.value
    }

    override fun setVehicleModel(vehicleModel: VehicleModel) {
        userCache.setVehicle(vehicleModel)
    }

    override fun setRegistrationNumber(registrationNumber: String) {
        userCache.setRegistrationNumber(registrationNumber)
    }

    override fun getDealer(market: String): DealerModel? {
        return userSharedPreferences.getDealer(vin, market)
    }

    override fun setDealer(dealer: DealerModel, market: String) {
        userSharedPreferences.saveDealer(vin, dealer, market)
    }

    override fun setMarket(market: String) {
        // Saving a null dealer for the market drops any dealer stored under this key and market.
        userSharedPreferences.saveDealer(vin, null, market)
    }

    override fun setLoanerRequested(enabled: Boolean) {
        userSharedPreferences.setUseRealVin(vin, enabled)
    }

    override fun resetMarket(market: String) {
        // The key is read from userCache, so preferences are cleared before userCache.clear(),
        // which could otherwise change the key this call uses.
        userSharedPreferences.clearUserSelection(vin, market)
        userCache.clear()
        vehicleVinCache.clear()
    }

    override fun clearSelection() {
        // Any unsaved edits in the cache are replaced by the persisted details.
        val customerDetails =
            userSharedPreferences.getCustomerContactDetails(vin)

        userCache.setContactDetails(customerDetails)
    }

    override suspend fun confirm() {
        val customerDetails = userSharedPreferences
            .getCustomerContactDetails(vin)

        // The cache is filled from preferences first, so observers have details even when the
        // profile fetch fails. On failure nothing else changes.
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

    override fun getVehicleVin(): String? {
        val model = observeVehicleModel().value ?: return null

        // isNonConnected null counts as connected. A connected vehicle without the saved real-VIN
        // flag gets the VinState value; a non-connected vehicle, or one with the flag set, gets
        // rawVin.
        return if (model.isNonConnected != true && !isMarketSaved()) {
            vehicleVinCache.vin
        } else {
            model.rawVin
        }
    }

    override fun observeCustomerDetails(): StateFlow<CustomerContactDetailsModel> {
        return customerDetailsFlow
    }

    override fun setShowLoanerOption(showIt: Boolean) {
        userCache.setSelected(showIt)
    }

    /**
     * Read from preferences once, at construction; updatePrivacyConsent keeps the two in step.
     */
    private val consentState = MutableStateFlow(serviceBookingSharedPreferences.hasUserConsent())

    /**
     * The preference is written before the flow updates, so collectors see the new value only once
     * it is stored.
     */
    override fun updatePrivacyConsent(value: Boolean) {
        serviceBookingSharedPreferences.setUserConsent(value)
        consentState.update { value }
    }

    // The user's stored privacy consent (consent use cases ask for consent while it is false).
    override fun observeLoanerRequested(): StateFlow<Boolean> {
        return consentState
    }

    // Marks the cached vehicle as non-connected; nothing happens while no vehicle is cached.
    override fun setNonConnectedCustomer(value: Boolean) {
        // copy keeps every other field of the cached vehicle.
        userCache.vehicle.value?.copy(isNonConnected = value)?.let(userCache::setVehicle)
    }

    // Profile values win, except that a stored phone number and e-mail are kept
    private fun mergeContactDetails(
        profile: CustomerContactDetailsModel,
        existing: CustomerContactDetailsModel,
    ): CustomerContactDetailsModel {
        // isBlank treats a whitespace-only stored number as missing, so a stored "  " gives way to
        // the profile number.
        val phoneNumber = if (existing.phoneNumber.isBlank()) {
            profile.phoneNumber
        } else {
            existing.phoneNumber
        }

        // For example, if both sides have a name the profile's wins, but if both have an e-mail
        // the stored one is kept; a field null on both sides stays null.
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
