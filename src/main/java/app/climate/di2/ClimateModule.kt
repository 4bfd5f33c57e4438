/*
 * Registers the climate timer use cases and the climate status mapper with Koin. Every entry is a
 * factory, so each request builds a new instance. Most entries are built from a timerRepository
 * that some other loaded module must bind. The car capability entry instead needs a car
 * information flow use case and a capability mapper from elsewhere. Each type is registered once,
 * so no definition overrides another.
 */
package app.climate.di2

import dorvivel.ClimateStatusMapper
import dorvivel.createClimateStatusMapper
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import com.galrebex.car.climate.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.climate.domain.usecase.DisableTimerUseCase
import com.galrebex.car.climate.domain.usecase.EnableTimerUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.GetTimersUseCase
import com.galrebex.car.climate.domain.usecase.ObserveTimersUseCase
import com.galrebex.car.climate.domain.usecase.ResetTimersUseCase
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase2
import com.galrebex.car.climate.domain.usecase.TimerActiveUseCase
import com.galrebex.car.climate.domain.usecase.TimerByIdUseCase
import com.galrebex.car.climate.domain.usecase.TimerListUseCase
import com.galrebex.car.climate.domain.usecase.UpdateTimerSettingsUseCase
import com.galrebex.car.climate.domain.usecase.build
import com.galrebex.car.climate.domain.usecase.create
import com.galrebex.car.climate.domain.usecase.createSetTimerUseCase
import com.galrebex.car.climate.domain.usecase.fromRepository
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter builds a new Module every time the property is read, so each read returns a fresh
 * module holding the same definitions.
 */
val climateModule: Module
	get() = module { configureModule() }

/**
 * As a Module extension, these definitions can be added to any module, not only the one
 * climateModule builds.
 */
fun Module.configureModule() {
	factory { EnableTimerUseCase.create(timerRepository = get()) }
	factory { DisableTimerUseCase.create(timerRepository = get()) }
	// The logger is taken from LoggerHolder when the use case is created rather than resolved
	// through Koin, so it cannot be replaced by a binding.
	factory {
		CarCapabilityUseCase.create(
			getCarInformationFlowUseCase = get(),
			capabilityMapper = get(),
			logger = LoggerHolder.logger,
		)
	}
	factory { TimerByIdUseCase.fromRepository(timerRepository = get()) }
	factory { TimerListUseCase.fromRepository(timerRepository = get()) }
	factory { DeleteTimerUseCase.create(timerRepository = get()) }
	// SetTimerUseCase2 and SetTimerUseCase are different types, so both registrations stand side
	// by side.
	factory { SetTimerUseCase2.fromRepository(timerRepository = get()) }
	factory { SetTimerUseCase.createSetTimerUseCase(timerRepository = get()) }
	// This is the only entry here that needs no dependency from the graph.
	factory { ClimateStatusMapper.createClimateStatusMapper() }
	factory { GetTimersUseCase.build(timerRepository = get()) }
	factory { UpdateTimerSettingsUseCase.create(timerRepository = get()) }
	factory { GetTimerSettingsUseCase.fromRepository(timerRepository = get()) }
	factory { GetTimerStatusUseCase.build(timerRepository = get()) }
	factory { TimerActiveUseCase.fromRepository(timerRepository = get()) }
	factory { ObserveTimersUseCase.create(timerRepository = get()) }
	factory { ResetTimersUseCase.create(timerRepository = get()) }
}
