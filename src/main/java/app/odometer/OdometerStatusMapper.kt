/*
 * Contract turning raw odometer data plus a unit system into a display-ready OdometerStatus.
 */
package app.odometer

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import mapping.Mapper

interface OdometerStatusMapper : Mapper<Pair<DataOdometerStatus, UnitSystem>, OdometerStatus> {
    companion object
}
