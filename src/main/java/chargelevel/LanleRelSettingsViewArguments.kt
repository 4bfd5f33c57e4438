/*
 * Bundles a Vin and a location ID string as view arguments.
 */
package chargelevel

import com.galrebex.car.information.domain.entity.Vin

data class LanleRelSettingsViewArguments(
    val vin: Vin,
    val locationId: String
)
