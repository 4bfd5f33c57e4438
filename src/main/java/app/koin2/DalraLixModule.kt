/*
 * Registers three car air-quality use cases in a Koin module, each as a singleton built by a
 * companion factory function. The enablers use case combines two car information sources with
 * three feature-flag values. Both outside air-quality use cases draw on the same
 * AirQualityRepository from the container.
 */
package app.koin2

import app.featureflags.air.supportsAirCleaning
import app.featureflags.air.supportsHomeScreenExternalAQIBadge
import dalralix.repository.AirQualityRepository
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.GetOutsideAirQualityIndexUseCase
import com.galrebex.car.dalralix.domain.usecase.GetOutsideAirQualityUseCase
import com.galrebex.car.dalralix.domain.usecase.createGetDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.createGetOutsideAirQualityIndexUseCase
import com.galrebex.car.dalralix.domain.usecase.createGetOutsideAirQualityUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import featureflags.supportsEX30DalraLixInClimate
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This is a getter, so every read builds a fresh Module; KoinModules reads it once, when that
 * object initialises.
 */
val dalraLixModule: Module
    get() = module {
        // The flag functions run once, when Koin first creates this singleton, so later flag
        // changes do not reach it.
        single<GetDalraLixEnablersUseCase> {
            GetDalraLixEnablersUseCase.createGetDalraLixEnablersUseCase(
                carInformationUseCase = getCarInformationWithLegacySupportUseCase(),
                carInformationUseCaseFlow = get<CarInformationFlowRepository>(),
                supportsAirCleaning = supportsAirCleaning(),
                supportsHomeScreenExternalAQIBadge = supportsHomeScreenExternalAQIBadge(),
                supportsEX30DalraLixInClimate = supportsEX30DalraLixInClimate(),
            )
        }

        // An AirQualityRepository must be registered in a loaded module, or Koin fails when it
        // creates this use case.
        single<GetOutsideAirQualityIndexUseCase> {
            GetOutsideAirQualityIndexUseCase.createGetOutsideAirQualityIndexUseCase(
                outsideAirQualityRepository = get<AirQualityRepository>(),
            )
        }

        single<GetOutsideAirQualityUseCase> {
            GetOutsideAirQualityUseCase.createGetOutsideAirQualityUseCase(
                outsideAirQualityRepository = get<AirQualityRepository>(),
            )
        }
    }
