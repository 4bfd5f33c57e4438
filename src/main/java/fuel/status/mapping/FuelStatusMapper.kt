/*
 * Mapper from FuelStatusData to FuelStatus; the empty companion lets createFuelStatusMapper be
 * called on the type and return FuelStatusMapperImpl.
 */
package fuel.status.mapping

import mapping.Mapper
import com.galrebex.car.fuel.domain.entity.FuelStatus

internal interface FuelStatusMapper : Mapper<FuelStatusData, FuelStatus> {
    companion object Companion
}

internal fun FuelStatusMapper.Companion.createFuelStatusMapper(): FuelStatusMapper =
    FuelStatusMapperImpl()
