/*
 * Declares the state of a booking being built up: setters for customer, vehicle, mileage,
 * registration, dealer, market, loaner and search choices, several mirrored by getters that return
 * StateFlow so callers can collect changes. setDealer, getDealer and resetMarket take a market
 * string alongside their other input. Customer details go either through saveCustomerDetails,
 * which suspends and returns Result, or through setCustomerDetails with a persistThem flag;
 * confirm is the only other suspend member.
 */
package app.booking.api

import booking.model.DealerModel
import booking.model.SearchDetails
import booking.model.VehicleModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.StateFlow

interface BookingDraft {

    fun setCustomerName(name: String)

    fun getName(): StateFlow<String>

    fun setVehicleName(name: String)

    fun getVehicleVin(): String?

    fun setVehicleModel(vehicleModel: VehicleModel)

    fun observeVehicleModel(): StateFlow<VehicleModel?>

    fun setMileage(mileage: Int)

    fun setRegistrationNumber(registrationNumber: String)

    fun getCustomerDetails(): CustomerContactDetailsModel

    suspend fun saveCustomerDetails(contactDetails: CustomerContactDetailsModel): Result<Unit>

    fun setCustomerDetails(contactDetails: CustomerContactDetailsModel, persistThem: Boolean)

    fun setNonConnectedCustomer(value: Boolean)

    fun updatePrivacyConsent(value: Boolean)

    fun setDealer(dealer: DealerModel, market: String)

    fun getDealer(market: String): DealerModel?

    fun setMarket(market: String)

    fun resetMarket(market: String)

    fun setLoanerRequested(enabled: Boolean)

    fun isLoanerRequested(): Boolean

    fun setShowLoanerOption(showIt: Boolean)

    fun observeLoanerRequested(): StateFlow<Boolean>

    fun setSearchDetails(searchDetails: SearchDetails)

    fun observeSearchDetails(): StateFlow<SearchDetails?>

    fun clearSelection()

    fun observeCustomerDetails(): StateFlow<CustomerContactDetailsModel>

    suspend fun confirm()

}
