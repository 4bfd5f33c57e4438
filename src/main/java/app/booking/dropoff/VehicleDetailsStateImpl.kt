/*
 * Stores a searched vehicle's state in MutableStateFlows: search text, vehicle model, search
 * details, a selected flag and contact details. setVehicle has to come first, because the mileage,
 * model-name and registration setters copy the current vehicle and do nothing while it is null.
 * clear() restores the initial values except isSelected, which keeps its value.
 */
package app.booking.dropoff

import booking.model.SearchDetails
import booking.model.VehicleModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation storing vehicle details in StateFlow.
 */
class VehicleDetailsStateImpl : VehicleDetailsState {
  /**
   * The search text.
   */
  override val searchText = MutableStateFlow<String>("")

  /**
   * The selected vehicle.
   */
  override val vehicle = MutableStateFlow<VehicleModel?>(null)

  /**
   * The details related to the processed vehicle search
   */
  override val searchDetails = MutableStateFlow<SearchDetails?>(null)

  /**
   * Boolean flag indicating whether the vehicle has been selected.
   */
  override val isSelected = MutableStateFlow<Boolean>(false)

  /**
   * Pre-filled contact details.
   */
  override val contactDetails = MutableStateFlow<CustomerContactDetailsModel>(
    CustomerContactDetailsModel(
      phoneNumber = ""
    )
  )

  override fun setName(name: String) {
    searchText.value = name
  }

  override fun setMileage(mileage: Int) {
    // A changed copy is assigned as the new value. With no vehicle set, the ?. chain skips the
    // update and the mileage is dropped.
    vehicle.value?.copy(mileageInKm = mileage)?.let { vehicle.value = it }
  }

  override fun setModelName(name: String) {
    vehicle.value?.copy(modelName = name)?.let { vehicle.value = it }
  }

  override fun setRegistrationNumber(registrationNumber: String) {
    // The registration number is stored in the model's plateNumber.
    vehicle.value?.copy(plateNumber = registrationNumber)?.let { vehicle.value = it }
  }

  override fun setVehicle(vehicleModel: VehicleModel) {
    vehicle.value = vehicleModel
  }

  override fun setSearchDetails(searchDetails: SearchDetails) {
    this.searchDetails.value = searchDetails
  }

  override fun setContactDetails(contactDetails: CustomerContactDetailsModel) {
    this.contactDetails.value = contactDetails
  }

  override fun setSelected(selected: Boolean) {
    isSelected.value = selected
  }

  override fun clear() {
    this.searchText.value = ""
    this.vehicle.value = null
    this.searchDetails.value = null
    // This uses the same empty phone number as the initial value.
    this.contactDetails.value =
      CustomerContactDetailsModel(
        phoneNumber = ""
      )
  }
}
