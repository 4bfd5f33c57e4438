/*
 * Registers domain use cases and feature toggles as Koin factories, built from feature-flag
 * checks, car information or repository lookups. Entries take dependencies by type through get(),
 * so the climate start/stop source registered here feeds the SoldeRo rework check. Any get() with
 * no matching entry in this module must be met by another module loaded into the same Koin
 * instance, or resolution throws. Nothing is built until an entry is requested, and each request
 * builds a new object.
 */
package se.evtanor.vcc.domain

import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase as SoldeRoUseCase
import app.propulsion.vehiclePropulsionUseCase
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCases
import com.galrebex.featureflags.features.dalralix.supportsAirCleaning
import com.galrebex.featureflags.features.car.climate.getSupportsCarClimateReworkConfiguration
import com.galrebex.featureflags.features.car.climate.supportsCarClimateRework
import com.galrebex.featureflags.features.car.home.supportsCarHome as createSupportsCarHomeCheck
import com.galrebex.featureflags.features.fenritix.createIneligibleFenriTixUserCheck
import com.galrebex.featureflags.features.fenritix.createOnlyShowPartnerStationCheck
import com.galrebex.featureflags.features.fenritix.supportsDetailedStationFilter
import com.galrebex.featureflags.features.fenritix.supportsStationCarouselAndDescription
import logging.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase as DalraLixUseCase
import se.evtanor.vcc.domain.dalralix.usecase.createSupportDalraLixUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import se.evtanor.vcc.domain.climate.usecase.create
import se.evtanor.vcc.domain.climate.usecase.GetSolvezaFunctionTypeUseCase
import se.evtanor.vcc.domain.climate.usecase.GetSolvezaFunctionTypeUseCaseImpl
import vehicleconfig.VehicleConfigurationProvider
import se.evtanor.vcc.domain.soldero.usecase.create
import se.evtanor.vcc.domain.featuretoggle.DetailedStationFilterFeature
import se.evtanor.vcc.domain.featuretoggle.OnlyShowPartnerStationFeature
import se.evtanor.vcc.domain.featuretoggle.StationCarouselAndDescriptionFeature
import se.evtanor.vcc.domain.featuretoggle.SupportsIneligibleFenriTixFeature
import se.evtanor.vcc.domain.featuretoggle.onlyShowPartnerStationToggle
import se.evtanor.vcc.domain.featuretoggle.supportsDetailedStationFilterToggle
import se.evtanor.vcc.domain.featuretoggle.supportsIneligibleFenriTixToggle
import se.evtanor.vcc.domain.featuretoggle.supportsStationCarouselAndDescriptionToggle

/**
 * Declaration order carries no meaning: get() calls inside a lambda resolve only when that entry
 * is requested, so an entry may depend on one declared below it.
 */
val useCaseModule = module {
    // androidApplication() needs the Android context registered when Koin
    // starts. Without it, resolving these entries throws.
    factory { RestartApplicationUseCase(androidApplication()) } bind SignOutUseCase::class

    // This is the single registration of ClimateStartStopSource. The SoldeRo rework entry
    // resolves it with get().
    factory {
        // Because the flag checks are called inside the lambda, each resolution runs them again
        // instead of reusing values captured when the module loads.
        ClimateStartStopSource.create(
            supportsCarHomeCheck = createSupportsCarHomeCheck(),
            supportsCarClimateRework = supportsCarClimateRework(),
            getSupportsCarClimateReworkConfiguration = getSupportsCarClimateReworkConfiguration(),
        )
    }
    factory {
        // Each resolution of this entry also builds its own new ClimateStartStopSource, so that
        // instance is not shared with other consumers.
        SupportsSoldeRoReworkUseCase.create(
            carInformationUseCases = carInformationUseCases(),
            climateStartStopSource = get(),
        )
    }

    factory {
        // Called as an extension on the feature type's companion; Koin keys the entry by that
        // function's return type, so consumers must request exactly that type.
        SupportsIneligibleFenriTixFeature.supportsIneligibleFenriTixToggle(
            supportsIneligibleFenriTixUser = createIneligibleFenriTixUserCheck(),
        )
    }
    factory {
        // Same pattern as the toggle above: a fresh flag check is created and wrapped on every
        // resolution.
        OnlyShowPartnerStationFeature.onlyShowPartnerStationToggle(
            supportsOnlyShowPartnerStation = createOnlyShowPartnerStationCheck(),
        )
    }
    factory {
        DetailedStationFilterFeature.supportsDetailedStationFilterToggle(
            supportsDetailedStationFilter = supportsDetailedStationFilter(),
        )
    }
    factory {
        StationCarouselAndDescriptionFeature.supportsStationCarouselAndDescriptionToggle(
            supportsStationCarouselAndDescription = supportsStationCarouselAndDescription(),
        )
    }
    factory {
        // All three inputs are created directly in the lambda rather than looked up through get(),
        // so they never come from other Koin entries.
        DalraLixUseCase.createSupportDalraLixUseCase(
            carInformationUseCase = carInformationUseCase(),
            supportsAirCleaning = supportsAirCleaning(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        )
    }
    factory {
        // Logger is passed as a value, not resolved from Koin, while the other two arguments are
        // resolved by their parameter types.
        GetSupportedSolvezaViewTypeUseCase.create(
            vehicleRepository = get(),
            climateStartStopUseCase = get(),
            logger = Logger,
        )
    }
    // The heater-or-climate decision the home tab and climate menu mappers read (as ClimateUseCase).
    factory<GetSolvezaFunctionTypeUseCase> {
        // Registered only under the interface type, so asking for
        // GetSolvezaFunctionTypeUseCaseImpl directly finds no entry; the three get() calls resolve
        // by the parameter types of VehicleConfigurationProvider and this constructor.
        GetSolvezaFunctionTypeUseCaseImpl(VehicleConfigurationProvider(get()), get(), get())
    }
    factory {
        // Only the repository comes from Koin; the return type of vehiclePropulsionUseCase is the
        // key consumers must request.
        SoldeRoUseCase.vehiclePropulsionUseCase(
            vehicleRepository = get(),
        )
    }
}
