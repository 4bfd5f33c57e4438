/*
 * Declares a Koin module for charge-timer settings. Each lookup builds a fresh instance from the
 * remote data source, the vehicle repository, the charge-properties use case, the settings
 * repository and the logger, and a settings factory result is also created on each request.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import chargetimersettings.DranoVoSettingsFactory
import chargetimersettings.DranoVoSettingsRepository
import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import logging.Logger as Logger2
import org.koin.dsl.module
import app.extensions.vehicleRepository as getVehicleRepository

fun dranoVoSettingsLegacyDataModule() = module {
    // Because this is a factory and not a single, every resolution calls getVehicleRepository()
    // and get() again and yields a new instance.
    factory {
        AnalyticsTest.create(
            dranoVoRemoteDataSource = DranoVoRemoteDataSource,
            vehicleRepository = getVehicleRepository(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            dranoVoSettingsRepository = get<DranoVoSettingsRepository>(),
            logger = Logger2,
        )
    }

    factory {
        DranoVoSettingsFactory.create(
            suspendedAPI = DranoVoSettingsRepository,
            logger = Logger2,
        )
    }
}
