/*
 * Declares a Koin module with four singleton definitions covering release notes, release-notes
 * navigation loading, OTA release notes and propulsion type. Each definition builds its object
 * through a factory call and pulls dependencies from the container with get(). Feature flags are
 * built from the current Koin scope. Koin creates these singletons lazily, so
 * CarSoftwareDataSource and the other types fetched with get() only need to be registered in some
 * loaded module before the first request.
 */
package com.galrebex.car.software.domain

import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.software.domain.ota.inbox.getUpdatableOtas
import com.galrebex.car.software.domain.ota.remoteinstall.GetPropulsionTypeUseCase
import com.galrebex.car.software.domain.ota.remoteinstall.buildPropulsionTypeUseCase
import com.galrebex.car.software.domain.releasenotes.CarModelInfoUseCase
import com.galrebex.car.software.domain.releasenotes.CarSoftwareNavigationUseCase
import com.galrebex.car.software.domain.releasenotes.MarketContentUseCase
import com.galrebex.car.software.domain.releasenotes.OtaReleaseNotesService
import com.galrebex.car.software.domain.releasenotes.OtaReleaseNotesServiceFactory
import com.galrebex.car.software.domain.releasenotes.ReleaseNotesLoaderFactory
import com.galrebex.car.software.domain.releasenotes.ReleaseNotesService
import com.galrebex.car.software.domain.releasenotes.ReleaseNotesServiceFactory
import com.galrebex.featureflags.features.car.software.carSoftwareReleaseNotesFeatureFlag
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.car.software.otaStatusMigrationFlag
import otaupdate.GetAvailableUpdateUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val carSupportDomainModule: Module = module {
    single {
        // The Koin scope itself is passed as featureFlagManager, so the flag is created once,
        // together with this singleton.
        ReleaseNotesService.ReleaseNotesServiceFactory(
            carSoftwareRepository = get<CarSoftwareDataSource>(),
            flag = carSoftwareReleaseNotesFeatureFlag(featureFlagManager = this),
            marketContentUseCase = get<MarketContentUseCase>(),
            carModelInfoUseCase = get<CarModelInfoUseCase>(),
        )
    }
    // This definition needs OtaReleaseNotesService, which is registered below; order inside the
    // module does not matter because get() resolves only when the instance is first built.
    single {
        CarSoftwareNavigationUseCase.ReleaseNotesLoaderFactory(
            carSoftwareRepository = get<CarSoftwareDataSource>(),
            otaReleaseNotesService = get<OtaReleaseNotesService>(),
        )
    }
    // getUpdatableOtas() is called directly rather than fetched with get(), so its value is
    // produced when this singleton is built.
    single {
        OtaReleaseNotesService.OtaReleaseNotesServiceFactory(
            carSoftwareRepository = get<CarSoftwareDataSource>(),
            flag = otaImprovementsFeatureFlag(featureFlagManager = this),
            getUpdatableOtas = getUpdatableOtas(),
            otaStatusMigrationFlag = otaStatusMigrationFlag(featureFlagManager = this),
            getAvailableUpdateUseCase = get<GetAvailableUpdateUseCase>(),
        )
    }

    // carInformationUseCase() is evaluated in this scope to supply the input for
    // buildPropulsionTypeUseCase.
    single {
        GetPropulsionTypeUseCase.buildPropulsionTypeUseCase(
            getCarInformationUseCase = carInformationUseCase(),
        )
    }
}
