/*
 * Adds a factory to the LegacyCarInformationRepository companion that returns a
 * CarInformationImpl. The Koin module below builds its repository through it without naming the
 * implementation class.
 */
package car.information.inject

import app.carinfo.LegacyCarInformationMapper
import com.galrebex.car.information.domain.LegacyCarInformationRepository
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun LegacyCarInformationRepository.Companion.carInformationProvider(
    vehicleRepository: VehicleRepository,
    legacyDataToDomainCarInformationMapper: LegacyCarInformationMapper
): LegacyCarInformationRepository {
    return CarInformationImpl(
        vehicleRepository = vehicleRepository,
        legacyDataToDomainCarInformationMapper = legacyDataToDomainCarInformationMapper
    )
}
