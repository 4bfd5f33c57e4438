/*
 * Registers one Koin module with a factory for each climate use case and for one appointment
 * summary orchestrator, each built through its create call. Every definition is a factory, so each
 * resolution runs its lambda again and returns a fresh object that no other caller shares.
 * Arguments come from three places: values named directly, top-level helper functions called
 * inside the lambda, and get() lookups that Koin matches to the parameter's type when the
 * definition runs.
 */
package com.galrebex.car.climate.domain.di

import com.galrebex.car.climate.domain.usecase.ClimateAirflowUseCase
import com.galrebex.car.climate.domain.usecase.ClimateAirflowUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateDefrostUseCase
import com.galrebex.car.climate.domain.usecase.ClimateDefrostUseCaseFactory
import climate.repository.ClimateRepository
import com.galrebex.car.climate.domain.usecase.ClimateScheduleUseCase
import com.galrebex.car.climate.domain.usecase.ClimateScheduleUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateSeatUseCase
import com.galrebex.car.climate.domain.usecase.ClimateSeatUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateStartStopStatusUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStartStopStatusUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateStartStopUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStartStopUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStateUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateTemperatureUseCase
import com.galrebex.car.climate.domain.usecase.ClimateTemperatureUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateWheelUseCase
import com.galrebex.car.climate.domain.usecase.ClimateWheelUseCaseFactory
import com.galrebex.car.information.domain.carInformationSource
import com.galrebex.car.information.domain.carInformationUseCase
import logging.Logger as Logger2
import ok.AppointmentSummaryNavigation
import ok.AppointmentSummaryOrchestratorFactory
import ok.AppointmentSummaryViewData
import ok.AppointmentSummaryViewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns a new Module on every call; no definition is resolved until requested, so a missing
 * dependency only surfaces when that definition is first asked for.
 */
fun climateStartStopDomainModule(): Module = module {
    factory {
        // carInformationUseCase() runs each time this factory is resolved, not once when the
        // module is built, so every product gets the result of its own call.
        ClimateStartStopUseCaseFactory.create(
            climateStartStopUseCase = ClimateStartStopUseCase,
            carInformationUseCase = carInformationUseCase(),
            climateStartStopNavigation = get(),
            logger = Logger2,
        )
    }

    factory {
        ClimateSettingsUseCaseFactory.create(
            climateSettingsUseCase = ClimateSettingsUseCase,
            analytics = get(),
        )
    }

    factory {
        ClimateStateUseCaseFactory.create(
            climateStateUseCase = ClimateStateUseCase,
            analytics = get(),
        )
    }

    factory {
        // The repository is resolved before the settings use case.
        val repo = get<ClimateRepository>()
        // climateSettingsUseCase is looked up by the type the create parameter declares; if no
        // loaded module provides that type, Koin fails with a definition-not-found error at this
        // point.
        ClimateTemperatureUseCaseFactory.create(
            climateTemperatureUseCase = ClimateTemperatureUseCase,
            climateSettingsUseCase = get(),
            climateRepository = repo,
        )
    }

    factory {
        val repo = get<ClimateRepository>()
        // Same lookups as the temperature factory plus a renderer resolved by type, so each
        // resolution performs three graph lookups.
        ClimateSeatUseCaseFactory.create(
            climateSeatUseCase = ClimateSeatUseCase,
            climateSettingsUseCase = get(),
            climateRepository = repo,
            climateSeatRenderer = get(),
        )
    }

    factory {
        // This is the only definition that is not a climate use case, and it performs no lookups,
        // so it resolves without any other module loaded.
        AppointmentSummaryOrchestratorFactory.create(
            appointmentSummaryOrchestrator = AppointmentSummaryNavigation,
        )
    }

    factory {
        ClimateDefrostUseCaseFactory.create(
            climateDefrostUseCase = ClimateDefrostUseCase,
            analytics = get(),
        )
    }

    factory {
        ClimateWheelUseCaseFactory.create(
            climateWheelUseCase = ClimateWheelUseCase,
            analytics = get(),
        )
    }

    factory {
        // Car information comes from the helper call, while climateStartStopSource is taken from
        // the graph.
        ClimateAirflowUseCaseFactory.create(
            climateAirflowUseCase = ClimateAirflowUseCase,
            carInformationUseCase = carInformationUseCase(),
            climateStartStopSource = get(),
        )
    }

    factory {
        // The status and schedule factories each call carInformationSource() separately, so they
        // share a source only if the helper returns the same one.
        ClimateStartStopStatusUseCaseFactory.create(
            climateStartStopStatusUseCase = ClimateStartStopStatusUseCase,
            courtesyCarSource = carInformationSource(),
        )
    }

    factory {
        // The view data mapper is built inside each resolution rather than taken from the graph,
        // so it cannot be replaced through Koin.
        ClimateScheduleUseCaseFactory.create(
            climateScheduleUseCase = ClimateScheduleUseCase,
            courtesyCarSource = carInformationSource(),
            appointmentViewDataMapper = AppointmentSummaryViewDataMapper.create(AppointmentSummaryViewData),
            logger = Logger2,
        )
    }
}
