/*
 * Models a departure-time request at a location, either creating a new entry or editing an
 * existing one.
 */
package app.departure2

import com.galrebex.car.information.domain.entity.Vin

sealed interface DepartureTimeRequest {
    val vin: Vin
    val locationId: String
    val siteOptimizerName: String
    val tariffType: String

    data class Create(
        override val vin: Vin,
        override val locationId: String,
        override val siteOptimizerName: String,
        override val tariffType: String
    ) : DepartureTimeRequest

    /**
     * Only Edit carries departureTimeId, so callers must check the subtype before they can read
     * it.
     */
    data class Edit(
        override val vin: Vin,
        override val locationId: String,
        override val siteOptimizerName: String,
        override val tariffType: String,
        val departureTimeId: String
    ) : DepartureTimeRequest
}
