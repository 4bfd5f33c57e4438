package com.galrebex.car.climate.domain.usecase

/** The calendar status of a car's timers, under the name its readers use: [ObserveTimersUseCase]. */
typealias GetCalendarStatusUseCase = ObserveTimersUseCase
