/*
 * Registers the climate use cases and mappers with Koin, so each get() here or in a consumer is
 * resolved by type from these definitions. Nearly every definition is a factory, which builds a
 * new instance on every resolution; only the settings-capabilities use case is a single and is
 * shared. Some dependencies are built directly instead of resolved: car information use cases come
 * from top-level functions, mappers from their create functions and the logger from LoggerHolder.
 */
package app.climate.di2

import dorvivel.AboutClimateMapper
import dorvivel.CarInformationMapper
import dorvivel.RemoteStateMapper
import dorvivel.createAboutClimateMapper
import dorvivel.createCarInformationMapper
import dorvivel.createRemoteStateMapper
import com.galrebex.car.climate.domain.usecase.ClimateTransitionUseCase
import com.galrebex.car.climate.domain.usecase.CurrentClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.GetAboutViewCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.GetDirectStartSettingsUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.HasNotificationUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateRunningUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ObserveClimateStartStopUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewSubtitleUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewTitleUseCase
import com.galrebex.car.climate.domain.usecase.SetClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.StartClimateUseCase
import com.galrebex.car.climate.domain.usecase.StopClimateUseCase
import com.galrebex.car.climate.domain.usecase.createGetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.createGetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.createObserveClimateStartStopUseCase
import com.galrebex.car.climate.domain.usecase.createSetClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.build
import com.galrebex.car.climate.domain.usecase.create
import com.galrebex.car.climate.domain.usecase.createIsClimateRunningUseCase
import com.galrebex.car.climate.domain.usecase.fromRepository
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing the climate use cases and the mappers they depend on.
 */
fun climateUseCaseModule(): Module = module {
    // Car information with legacy support is built here by a direct call rather than resolved from
    // Koin, and the logger is read from LoggerHolder each time this factory runs.
    factory {
        GetClimateCapabilitiesUseCase.create(
            getCarInformationWithLegacySupportUseCase(),
            get(),
            LoggerHolder.logger,
        )
    }

    factory {
        GetClimateStateUseCase.create(get(), get())
    }

    factory {
        IsClimateRunningUseCase.build(get())
    }

    factory {
        ClimateTransitionUseCase.fromRepository(get())
    }

    factory {
        SetClimateSettingsUseCase.createSetClimateSettingsUseCase(get())
    }

    factory {
        CurrentClimateSettingsUseCase.fromRepository(get())
    }

    factory {
        ObserveClimateStartStopUseCase.createObserveClimateStartStopUseCase(get())
    }

    factory {
        PresentClimateHomeViewTitleUseCase.create(get(), get())
    }

    // Each of the four dependencies is resolved by type from Koin, so a missing definition for any
    // one of them makes this factory fail when the subtitle use case is requested.
    factory {
        PresentClimateHomeViewSubtitleUseCase.create(
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Each resolution of the menu state use case also builds new running-state and capabilities
    // use cases, since both are registered as factories.
    factory {
        // Resolved in this order before the remaining dependencies.
        val isClimateRunningUseCase: IsClimateRunningUseCase = get()
        val getClimateCapabilitiesUseCase: GetClimateCapabilitiesUseCase = get()
        GetClimateMenuStateUseCase.createGetClimateMenuStateUseCase(
            isClimateRunningUseCase,
            get(),
            getClimateCapabilitiesUseCase,
            get(),
        )
    }

    factory {
        CarInformationMapper.createCarInformationMapper()
    }

    factory {
        RemoteStateMapper.createRemoteStateMapper()
    }

    // As a single, this is created on first request, its two dependencies are resolved only then,
    // and the same instance is returned to every later request.
    single {
        GetClimateSettingsCapabilitiesUseCase.createGetClimateSettingsCapabilitiesUseCase(get(), get())
    }

    // Registered under whatever type createIsClimateRunningUseCase returns, since Koin keys the
    // definition on the lambda's result type.
    factory {
        StartClimateUseCase.createIsClimateRunningUseCase(get())
    }

    factory {
        StopClimateUseCase.create(get())
    }

    factory {
        // Uses the same legacy-support car information source as the capabilities use case above,
        // again built directly rather than taken from Koin.
        IsClimateSupportedUseCase.build(getCarInformationWithLegacySupportUseCase())
    }

    factory {
        GetTimerSettingsCapabilitiesUseCase.create(get(), get())
    }

    // Uses the car information use case without legacy support, and builds its own mapper instead
    // of resolving the one registered below, so the two never share an instance.
    factory {
        GetAboutViewCapabilitiesUseCase.create(
            getCarInformationUseCase(),
            AboutClimateMapper.createAboutClimateMapper(),
            LoggerHolder.logger,
        )
    }

    factory {
        AboutClimateMapper.createAboutClimateMapper()
    }

    factory {
        HasNotificationUseCase.fromRepository(get())
    }

    factory {
        GetDirectStartSettingsUseCase.create(get())
    }
}
