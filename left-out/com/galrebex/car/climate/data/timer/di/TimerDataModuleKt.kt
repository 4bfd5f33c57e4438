/*
 * Koin module that wires the timer data layer. TimerRepository is bound as a single, shared
 * instance, while every other binding is a factory that builds a new instance on each request.
 * Qualified names link the remote data source to three separately named data sources, and link the
 * calendar mapper to the per-timer mapper.
 */
package com.galrebex.car.climate.data.timer.di

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.timer.datasource.remote.TimerRemoteDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.invoke
import com.galrebex.car.climate.data.timer.repository.invoke
import logging.Logger
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import mapper.Mapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timercontrol.TimerCommandHandler
import timercontrol.TimerController
import timercontrol.TimerStateHandler
import timercontrol.invoke
import timerfactory.TimerMapperFactory
import timerfactory.invoke
import timermapping.TimerDataMapper
import timermapping.TimerListToCalendarMapper
import timermapping.TimerRequestBuilder
import timermapping.TimerStateMapper
import timermapping.TimerSyncUseCase
import timermapping.invoke
import climate.repository.TimerRepository
import timerschedule.TimerConfig
import timerschedule.TimerFormatter
import timerschedule.TimerValidator
import timerschedule.invoke
import timerscope.createTimerCoroutineScope
import timersource.TimerDataSourceFactory
import timersource.TimerListMapper
import timersource.invoke

val timerDataModule = module {
    // As a single, one repository lives for the container's lifetime. Its coroutine scope is
    // created from the Koin scope, and each bare get() resolves by the parameter type in its
    // position.
    single<TimerRepository> {
        TimerRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            logger = Logger,
            createTimerCoroutineScope(this)
        )
    }
    factory<TimerRemoteDataSource> {
        // Each named lookup fails when this factory runs unless a definition exists under that
        // exact qualifier.
        TimerRemoteDataSource(get(), get(named(CyviVexData.Qualifier.VOCMO_DATASOURCE)), get(named(CyviVexData.Qualifier.CLASSIC_DATASOURCE)), get(named(CyviVexData.Qualifier.MCA_DATASOURCE)), Logger)
    }
    factory<Mapper<SolvezaTimerList, Calendar>>(
        qualifier = named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER)
    ) {
        // Resolves the qualified timer mapper bound below, so each calendar mapper gets its own
        // fresh timer mapper.
        TimerListToCalendarMapper(get(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)))
    }

    factory<TimerController> {
        TimerController(get(), get(), Logger)
    }
    factory<TimerStateHandler> {
        TimerStateHandler(Logger)
    }

    factory<TimerCommandHandler> {
        TimerCommandHandler()
    }
    factory<TimerSyncUseCase> {
        TimerSyncUseCase()
    }
    factory<TimerRequestBuilder> {
        TimerRequestBuilder()
    }
    factory<TimerValidator> {
        TimerValidator(get(), get())
    }
    factory<TimerFormatter> {
        TimerFormatter()
    }
    factory<TimerConfig> {
        TimerConfig()
    }

    factory<TimerStateMapper> {
        TimerStateMapper()
    }
    // The imported Timer is the SDK type, so the target is written out in full. Because the
    // binding is qualified, an unqualified get of this Mapper type won't match it.
    factory<Mapper<Timer, com.galrebex.car.climate.data.model.Timer>>(qualifier = named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)) {
        TimerDataMapper(Logger)
    }

    factory<TimerDataSourceFactory> {
        TimerDataSourceFactory(get())
    }
    factory<TimerListMapper> {
        TimerListMapper(Logger)
    }
    // Being a factory, every injection point receives a separate instance.
    factory<TimerMapperFactory> {
        TimerMapperFactory()
    }
}
