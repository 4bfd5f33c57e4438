/*
 * Bundles the vehicle Fuel state, car information and unit system that FuelStatusMapperImpl reads
 * to build a FuelStatus.
 */
package fuel.status.mapping

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.fuel.Fuel
import com.galrebex.settings.units.domain.entity.UnitSystem

internal data class FuelStatusData(
    val fuel: Fuel,
    val carInformation: CarInformation2,
    val unitSystem: UnitSystem,
)
