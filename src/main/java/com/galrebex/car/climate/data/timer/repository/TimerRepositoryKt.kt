/*
 * Factory extension that assembles a TimerRepositoryImpl from a capability use case, the remote
 * data source provider, two data-to-domain mappers, a logger and an application-wide coroutine
 * scope. Arguments are passed by position, so their order must match the TimerRepositoryImpl
 * constructor.
 */
package com.galrebex.car.climate.data.timer.repository

import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSourceProvider
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import climate.timer.mapping2.CalendarMapper
import climate.timer.mapping2.TimerMapper
import climate.repository.TimerRepository

internal fun TimerRepository.Companion.createTimerRepository(
    getTimerCapabilitiesUseCase: CarCapabilityUseCase,
    timerRemoteDataSourceProvider: TimerDataSourceProvider,
    dataToDomainTimerListMapper: CalendarMapper,
    dataToDomainTimerMapper: TimerMapper,
    logger: Logger,
    appScope: CoroutineScope,
): TimerRepository = TimerRepositoryImpl(
    getTimerCapabilitiesUseCase,
    timerRemoteDataSourceProvider,
    dataToDomainTimerListMapper,
    dataToDomainTimerMapper,
    logger,
    appScope,
)
