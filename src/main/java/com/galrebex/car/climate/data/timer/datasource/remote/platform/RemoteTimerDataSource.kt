/*
 * Assembles a TimerDataSource backed by the ParkingCyviVexService gRPC coroutine stub, handing all
 * nine collaborators to C3TimerRemoteDataSource. The mappers from the chronos mapper package
 * supply the conversions. CalendarMapper turns a timers response into a Calendar,
 * TimerToRemoteMapper turns a Timer into a ParkingCyviVex, and TimerSettingsMapper converts
 * settings both ways.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.platform

import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.CalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerToRemoteMapper
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpcKt.ParkingCyviVexServiceCoroutineStub
import logging.Logger
import climate.timer4.TimerProvider

/**
 * Callers get only the TimerDataSource interface; every dependency is forwarded unchanged to
 * C3TimerRemoteDataSource. The stub comes from a suspending factory whose Result may hold a
 * failure.
 */
internal fun TimerDataSource.Companion.createRemoteTimerDataSource(
    cyviVexServiceFactory: suspend () -> Result<ParkingCyviVexServiceCoroutineStub>,
    chronosRequestBuilder: ChronosRequestFactory,
    logger: Logger,
    remoteToDataCalendarMapper: CalendarMapper,
    timerBuilder: TimerProvider,
    dataToRemoteTimerMapper: TimerToRemoteMapper,
    grpcHeaderMetadataBuilder: VinMetadataProvider,
    c3StatusFlowFactory: C3StatusFlowFactory,
    remoteToDataTimerSettingsMapper: TimerSettingsMapper
): TimerDataSource {
    // Named arguments bind each dependency to the constructor parameter of the same name, so this
    // call stays correct if the constructor's parameter order changes.
    return C3TimerRemoteDataSource(
        cyviVexServiceFactory = cyviVexServiceFactory,
        chronosRequestBuilder = chronosRequestBuilder,
        logger = logger,
        remoteToDataCalendarMapper = remoteToDataCalendarMapper,
        timerBuilder = timerBuilder,
        dataToRemoteTimerMapper = dataToRemoteTimerMapper,
        grpcHeaderMetadataBuilder = grpcHeaderMetadataBuilder,
        c3StatusFlowFactory = c3StatusFlowFactory,
        remoteToDataTimerSettingsMapper = remoteToDataTimerSettingsMapper
    )
}
