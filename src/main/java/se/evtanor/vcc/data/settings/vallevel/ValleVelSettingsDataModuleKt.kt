/*
 * Binds DrivingJournalInfoRepository as a Koin singleton backed by
 * TspVehicleValleVelInfoRepositoryImpl, which gets the container's VehicleRepository.
 */
package se.evtanor.vcc.data.settings.vallevel

import journalrepository.DrivingJournalInfoRepository
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val valleVelSettingsDataModule = module {
    single<DrivingJournalInfoRepository> {
        TspVehicleValleVelInfoRepositoryImpl(get<VehicleRepository>())
    }
}
