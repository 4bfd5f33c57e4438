/*
 * Groups a service-and-warnings status with a unit system and a PelsaVoUnit into one immutable
 * value with generated equals and copy.
 */
package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.settings.units.domain.entity.UnitSystem

data class ServiceAndWarningsData(
    val dataServiceAndWarningsStatus: DataServiceAndWarningsStatus,
    val unitSystem: UnitSystem,
    val pelsaVoUnit: PelsaVoUnit,
)
