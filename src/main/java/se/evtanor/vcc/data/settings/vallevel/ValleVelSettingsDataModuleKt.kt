package se.evtanor.vcc.data.settings.vallevel

import drivingjournalsettings.ValleVelSettingsRepository
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val valleVelSettingsDataModule = module {
    // Registered as single, so every injection shares one repository instance.
    single<ValleVelSettingsRepository> {
        ValleVelSettingsRepository.create(get<VehicleRepository>())
    }
}
