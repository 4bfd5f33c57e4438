package app.booking.dropoff

import booking.model.SearchDetails
import booking.model.VehicleModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.StateFlow

/**
 * State object responsible for storing the details of a searched vehicle.
 *
 * This includes data such as the vehicle's model name, registration number, and mileage.
 */
interface VehicleDetailsState {

    val searchText: StateFlow<String>

    val vehicle: StateFlow<VehicleModel?>

    /**
     * This sets the search text, not the vehicle's model name.
     */
    fun setName(name: String)

    val searchDetails: StateFlow<SearchDetails?>

    val isSelected: StateFlow<Boolean>

    fun setSelected(selected: Boolean)

    val contactDetails: StateFlow<CustomerContactDetailsModel>

    /**
     * These setters edit the current vehicle and do nothing while no vehicle has been set.
     */
    fun setModelName(name: String)
    fun setRegistrationNumber(registrationNumber: String)
    fun setVehicle(vehicleModel: VehicleModel)
    fun setSearchDetails(searchDetails: SearchDetails)
    fun setContactDetails(contactDetails: CustomerContactDetailsModel)
    fun setMileage(mileage: Int)
    fun clear()
}
