/*
 * Registers four statistics use cases as Koin factories, so each injection builds a fresh
 * instance. Their repositories and other use cases are resolved with get() or provider functions
 * at creation time.
 */
package app.statistics.di

import com.galrebex.car.fuel.domain.usecase.getFuelStatusUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.car.statistics.domain.usecase.StatisticsEnablersUseCase
import com.galrebex.car.statistics.domain.usecase.createStatisticsEnablersUseCase
import com.galrebex.car.statistics.domain.usecase.createConsumptionStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.createGetOdometerStatusUseCase
import com.galrebex.car.statistics.domain.usecase.createRefreshOdometerUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import featureflags.koin.supportsCarStatisticsRework
import org.koin.dsl.module

/**
 * Koin module for Statistics Feature
 */
val statisticsModule = module {
    // The rework flag is read each time this factory runs, so every new enablers instance gets the
    // flag value current at that moment.
    factory {
        StatisticsEnablersUseCase.createStatisticsEnablersUseCase(
            getCarInformationUseCase = getCarInformationUseCase(),
            supportsNewCarStatisticsScreen = supportsCarStatisticsRework()
        )
    }

    // Both odometer use cases take the same odometerRepository binding, resolved through get().
    factory {
        createGetOdometerStatusUseCase(
            odometerRepository = get()
        )
    }

    factory {
        createRefreshOdometerUseCase(
            odometerRepository = get()
        )
    }

    // Two inputs are resolved with get(), while fuel status and unit system come from provider
    // functions called in this scope.
    factory {
        createConsumptionStatisticsUseCase(
            getCarInformationFlowUseCase = get(),
            getFuelStatusUseCase = getFuelStatusUseCase(),
            getChargeStatusUseCase = get(),
            getUnitSystemUseCase = distanceVolumeUnitSystemProvider()
        )
    }
}
