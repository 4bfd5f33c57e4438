package se.evtanor.vcc.domain

import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryNavigation
import appointment.create
import climatescope.climateScopeProvider
import com.galrebex.car.climate.domain.usecase.ClimateSessionUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateAvailableInMenuUseCase
import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase as SoldeRoUseCase
import app.propulsion.vehiclePropulsionUseCase
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCases
import com.galrebex.car.software.data.ota.instalation.getOtaInstallationDataStore
import com.galrebex.featureflags.features.dalralix.supportsAirCleaning
import com.galrebex.featureflags.features.cache.getParkingSolvezaStatusCache
import com.galrebex.featureflags.features.cache.getParkingSolvezaTimersCache
import com.galrebex.featureflags.features.cache.supportsParkingSolvezaStatusCache
import com.galrebex.featureflags.features.cache.supportsParkingSolvezaTimersCache
import com.galrebex.featureflags.features.car.climate.getSupportsCarClimateReworkConfiguration
import com.galrebex.featureflags.features.car.climate.supportsCarClimateRework
import com.galrebex.featureflags.features.car.home.supportsCarHome as createSupportsCarHomeCheck
import com.galrebex.featureflags.features.fenritix.createIneligibleFenriTixUserCheck
import com.galrebex.featureflags.features.fenritix.createOnlyShowPartnerStationCheck
import com.galrebex.featureflags.features.fenritix.supportsDetailedStationFilter
import com.galrebex.featureflags.features.fenritix.supportsStationCarouselAndDescription
import logging.Logger
import defaults.UseCaseDefaults
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase as DalraLixUseCase
import se.evtanor.vcc.domain.dalralix.usecase.createSupportDalraLixUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import se.evtanor.vcc.domain.car.software.OtaCompleteShownStatusUseCase
import se.evtanor.vcc.domain.car.software.build
import se.evtanor.vcc.domain.climate.mapper.ClimateMapper
import se.evtanor.vcc.domain.climate.mapper.create
import se.evtanor.vcc.domain.climate.usecase.ClimateUseCase
import se.evtanor.vcc.domain.climate.usecase.ParkingSolvezaStatusUseCase
import se.evtanor.vcc.domain.climate.usecase.ParkingSolvezaTimersUseCase
import se.evtanor.vcc.domain.climate.usecase.create
import se.evtanor.vcc.domain.soldero.usecase.create
import se.evtanor.vcc.domain.featuretoggle.DetailedStationFilterFeature
import se.evtanor.vcc.domain.featuretoggle.SoldeRoStatusFeature
import se.evtanor.vcc.domain.featuretoggle.OnlyShowPartnerStationFeature
import se.evtanor.vcc.domain.featuretoggle.StationCarouselAndDescriptionFeature
import se.evtanor.vcc.domain.featuretoggle.SupportsIneligibleFenriTixFeature
import se.evtanor.vcc.domain.featuretoggle.featureToggle
import se.evtanor.vcc.domain.featuretoggle.onlyShowPartnerStationToggle
import se.evtanor.vcc.domain.featuretoggle.supportsDetailedStationFilterToggle
import se.evtanor.vcc.domain.featuretoggle.supportsIneligibleFenriTixToggle
import se.evtanor.vcc.domain.featuretoggle.supportsStationCarouselAndDescriptionToggle
import se.evtanor.vcc.utils.ContextHelper

/**
 * Every entry is a factory, so each resolution builds a new instance. Nothing here is shared, and
 * the feature-flag checks run again each time an object is resolved. Declaration order does not
 * matter, because get() resolves only when a factory runs.
 */
val useCaseModule = module {
    factory { UseCaseDefaults() }

    // androidApplication() and androidContext() need the Android context registered when Koin
    // starts. Without it, resolving these entries throws.
    factory { RestartApplicationUseCase(androidApplication(), get()) }

    factory {
        // Status and timers each pair a supports check with a getter for the same cache feature,
        // and both go through the SoldeRoStatusFeature toggle builder.
        ParkingSolvezaStatusUseCase.create(
            featureToggle = SoldeRoStatusFeature.featureToggle(
                supportsFeature = supportsParkingSolvezaStatusCache(),
                getFeature = getParkingSolvezaStatusCache(),
            ),
        )
    }

    factory {
        ParkingSolvezaTimersUseCase.create(
            featureToggle = SoldeRoStatusFeature.featureToggle(
                supportsFeature = supportsParkingSolvezaTimersCache(),
                getFeature = getParkingSolvezaTimersCache(),
            ),
        )
    }
    // This is the single registration of ClimateStartStopSource. The engine-remote-start,
    // menu-availability and climate-session entries resolve it with get().
    factory {
        ClimateStartStopSource.create(
            supportsCarHomeCheck = createSupportsCarHomeCheck(),
            supportsCarClimateRework = supportsCarClimateRework(),
            getSupportsCarClimateReworkConfiguration = getSupportsCarClimateReworkConfiguration(),
        )
    }
    factory {
        SupportsSoldeRoReworkUseCase.create(
            carInformationUseCases = carInformationUseCases(),
            climateStartStopSource = get(),
        )
    }
    factory { ContextHelper(get()) }

    factory {
        SupportsIneligibleFenriTixFeature.supportsIneligibleFenriTixToggle(
            supportsIneligibleFenriTixUser = createIneligibleFenriTixUserCheck(),
        )
    }
    factory {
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
    // The data store is built from the application context on every resolution of this use case.
    factory {
        OtaCompleteShownStatusUseCase.build(
            otaCompleteShownStatusDataStore = getOtaInstallationDataStore(androidContext()),
        )
    }
    factory {
        IsClimateAvailableInMenuUseCase.create(
            climateStartStopSource = get(),
            carInformationUseCases = carInformationUseCases(),
        )
    }
    factory {
        DalraLixUseCase.createSupportDalraLixUseCase(
            carInformationUseCase = carInformationUseCase(),
            supportsAirCleaning = supportsAirCleaning(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
        )
    }
    // Resolving this also builds a ClimateMapper and everything that mapper depends on.
    factory {
        ClimateSessionUseCase.create(
            climateStartStopSource = get(),
            climateSettingsUseCase = get(),
            climateMapper = get(),
        )
    }
    // This entry depends on the ClimateUseCase and AppointmentSummaryNavigation entries below.
    // Neither of them may depend on ClimateMapper, or resolution would recurse without end.
    factory {
        ClimateMapper.create(
            vehicleRepository = get(),
            vehicleUtil = get(),
            climateUtil = get(),
            appContext = androidContext(),
            settings = get(),
            appointmentSummaryNavigation = get(),
            climateUseCase = get(),
        )
    }
    factory {
        AppointmentSummaryNavigation.create(
            appResourceAccessor = androidContext(),
        )
    }
    factory {
        ClimateUseCase.create(
            climateScopeProvider = climateScopeProvider(),
            vehicleUtil = get(),
        )
    }
    factory {
        // Logger is passed as the object itself, not resolved from the graph.
        GetSupportedSolvezaViewTypeUseCase.create(
            vehicleRepository = get(),
            climateStartStopUseCase = get(),
            logger = Logger,
        )
    }
    factory {
        SoldeRoUseCase.vehiclePropulsionUseCase(
            vehicleRepository = get(),
        )
    }
}
