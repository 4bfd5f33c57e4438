/*
 * Carries a Vin and a location id string together as one value.
 */
package evterel.model

import com.galrebex.car.information.domain.entity.Vin

data class EvteRelSettingsViewArguments(
    val vin: Vin,
    val locationId: String,
)
