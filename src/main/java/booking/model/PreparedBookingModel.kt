/*
 * Immutable bundle of what a prepared booking carries, combining service, customer contact and
 * vehicle models; every field is required and has no default.
 */
package booking.model

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

data class PreparedBookingModel(
    val id: String,
    val primaryServices: List<ServiceModel>,
    val dropOffOption: String,
    val selectedServiceMileage: Int,
    val customer: CustomerContactDetailsModel,
    val vehicleDetails: VehicleModel
)
