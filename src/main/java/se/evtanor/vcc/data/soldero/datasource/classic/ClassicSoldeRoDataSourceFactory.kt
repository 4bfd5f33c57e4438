package se.evtanor.vcc.data.soldero.datasource.classic

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Callers get the classic implementation through SoldeRoDataSource.create without seeing
 * the internal class.
 */
public fun SoldeRoDataSource.Companion.create(
    vehicleRepository: VehicleRepository2,
    mapper: ClassicSoldeRoMapper,
    settings: Settings
): SoldeRoDataSource = ClassicSoldeRoDataSource(
    vehicleRepository = vehicleRepository,
    mapper = mapper,
    settings = settings
)
