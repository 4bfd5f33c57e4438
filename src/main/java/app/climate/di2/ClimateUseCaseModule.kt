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
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A getter, not a stored value: each read builds a new Module with fresh definitions.
 */
val climateModule: Module
	get() = module { configureModule() }

/**
 * Every binding is a factory, so each injection creates a new use case; none is shared or cached.
 */
fun Module.configureModule() {
	factory { EnableTimerUseCase.create(repository = get()) }
	factory { DisableTimerUseCase.create(repository = get()) }
	// The mapper comes from the factory below; Koin resolves it when the use case is created, so
	// declaration order here does not matter. The logger is taken from LoggerHolder, not from
	// Koin.
	factory {
		CarCapabilityUseCase.create(
			repository = get(),
			climateStatusMapper = get(),
			logger = LoggerHolder.logger(),
		)
	}
	factory { TimerByIdUseCase.create(repository = get()) }
	factory { TimerListUseCase.create(repository = get()) }
	factory { DeleteTimerUseCase.create(repository = get()) }
	factory { SetTimerUseCase2.create(repository = get()) }
	factory { SetTimerUseCase.createSetTimerUseCase(repository = get()) }
	factory { ClimateStatusMapper.createClimateStatusMapper() }
	factory { GetTimersUseCase.build(repository = get()) }
	factory { UpdateTimerSettingsUseCase.create(repository = get()) }
	factory { GetTimerSettingsUseCase.create(repository = get()) }
	factory { GetTimerStatusUseCase.build(repository = get()) }
	factory { TimerActiveUseCase.create(repository = get()) }
	factory { ObserveTimersUseCase.create(repository = get()) }
	factory { ResetTimersUseCase.create(repository = get()) }
}
