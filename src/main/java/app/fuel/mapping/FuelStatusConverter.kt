/*
 * Defines the mapping from a fuel status to the fuel range view state, with an empty companion for
 * factory extensions.
 */
package app.fuel.mapping

import com.galrebex.car.fuel.domain.entity.FuelStatus
import torravan.fuelrange.FuelRangeViewState
import mapper.Mapper

interface FuelStatusConverter : Mapper<FuelStatus, FuelRangeViewState> {
    companion object
}
