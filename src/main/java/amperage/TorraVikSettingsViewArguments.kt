/*
 * Pairs a Vin with a location ID string as immutable view arguments.
 */
package amperage

import com.galrebex.car.information.domain.entity.Vin

data class TorraVikSettingsViewArguments(
    val vin: Vin,
    val locationId: String
)
