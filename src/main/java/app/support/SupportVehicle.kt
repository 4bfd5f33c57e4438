/*
 * Immutable snapshot of a vehicle's details. The fields vin, assistancePhoneNumber, nickname and
 * odometer are nullable and may be absent, while every other field is required.
 */
package app.support

import com.galrebex.support.domain.SupportPropulsionType
import com.galrebex.support.domain.SupportVehicleType

data class SupportVehicle(
    val vin: String?,
    val registrationNumber: String,
    val carModelName: String,
    val carModelYear: String,
    val countryCode: String,
    val assistancePhoneNumber: String?,
    val isDataSharingEnabled: Boolean,
    val vehicleType: SupportVehicleType,
    val isSubscriptionExpired: Boolean,
    val nickname: String?,
    val odometer: Long?,
    val model: String,
    val propulsion: SupportPropulsionType
)
