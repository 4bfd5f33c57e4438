/*
 * Exercises TimerRepository.createTimerRepository over the real C3 parking-climate remote data
 * source, with a mocked ParkingCyviVexServiceCoroutineStub playing the car. getTimers emits an
 * empty list once and stays open. setTimers records each request and replies with the status
 * currently held in answer, while setTimerSettings records each request and replies success. The
 * tests read the calendar through observeTimerCommands, errors through observeTimerEvents and
 * settings saves through observeTimerSchedule, and switch answer between saves to make the car
 * refuse. The repository works in scope on Dispatchers.Default, so waits use runBlocking with
 * five-second timeouts, and tearDown cancels scope.
 */
package com.galrebex.car.climate.data.timer.repository

import app.climate.state.ClimateCalendarState
import app.climate.state.SaveState
import app.climate.state.TimerCapabilities
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.gartavan.TimerError
import app.weather.temperature.TemperatureConverter
import climate.repository.TimerRepository
import climate.timer.mapping2.CalendarMapper as DataToDomainCalendarMapper
import climate.timer.mapping2.TimerMapper as DataToDomainTimerMapper
import climate.timer.mapping2.create
import climate.timer4.TimerProvider
import climate.timer4.createTimerProvider
import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSourceProvider
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.CalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.RemoteToDataTimerMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerToRemoteMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createCalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerProtoMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerToRemoteMapper
import com.galrebex.car.climate.data.timer.datasource.remote.platform.createRemoteTimerDataSource
import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.MinuteOfDay
import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.createStatusFlowFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpcKt.ParkingCyviVexServiceCoroutineStub
import identity.Default
import identity.IdGenerator
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import vehicle.access.AccessEvent

/**
 * Add a climate timer (the timer edit screen's save, through the repository timerModule binds over
 * the C3 parking-climate data source): the timer goes to the car in ParkingCyviVexService.SetTimers
 * for the VIN and shows in the calendar; a timer the car can't take (car offline) is taken out of
 * the calendar again and reported as a save error for that timer.
 */
class ClimateTimerAddTest {

    private val vin = Vin("YV1TEST0000000021")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Shared between the mock answers, which append from background threads, and the assertions.
     * The first test polls sent until something arrives.
     */
    private val sent = mutableListOf<SetParkingClimateTimersRequest>()
    private val sentSettings = mutableListOf<SetParkingCyviVexSettingsRequest>()
    /**
     * answer is read when each setTimers call is made, so changing it affects only later replies.
     */
    private var answer = Status.SUCCESS

    @After
    fun tearDown() = scope.cancel()

    private fun repository(): TimerRepository {
        // The car's side of the gRPC service: an empty timer list, then each set answered with one status.
        val service = mockk<ParkingCyviVexServiceCoroutineStub>()
        // Empty bytes parse to a response with no timers, so the calendar loads empty.
        // awaitCancellation keeps the stream open until scope is cancelled.
        every { service.getTimers(any(), any()) } returns flow {
            emit(GetParkingClimateTimersResponse.parseFrom(ByteArray(0)))
            awaitCancellation()
        }
        every { service.setTimers(any(), any()) } answers {
            sent += firstArg<SetParkingClimateTimersRequest>()
            // The two bytes are one protobuf field whose value is answer.number, taken at the time
            // of the call.
            flowOf(SetParkingClimateTimersResponse.parseFrom(byteArrayOf(0x18, answer.number.toByte())))
        }
        coEvery { service.setTimerSettings(any(), any()) } answers {
            sentSettings += firstArg<SetParkingCyviVexSettingsRequest>()
            SetParkingCyviVexSettingsResponse.parseFrom(byteArrayOf(0x08, 1)) // status SUCCESS
        }
        val remoteTimers = RemoteToDataTimerMapper.createTimerProtoMapper()
        // Arguments are passed by position. TemperatureConverter is an unstubbed mockk, which
        // throws if it is called; the settings test sends no compartment temperature.
        val dataSource = TimerDataSource.createRemoteTimerDataSource(
            { Result.success(service) },
            ChronosRequestFactory.create(IdentifierBuilder.create(IdGenerator.Default), DateTimeProvider.createDateTimeProvider()),
            Logger,
            CalendarMapper.createCalendarMapper(remoteTimers, Logger),
            TimerProvider.createTimerProvider(DateTimeProvider.createDateTimeProvider()),
            TimerToRemoteMapper.createTimerToRemoteMapper(),
            VinMetadataProvider.toProvider(),
            C3StatusFlowFactory.createStatusFlowFactory(
                object : C3LifecycleStatusProvider {
                    // Reports only an Open event for the test VIN.
                    override fun invoke() = flowOf<AccessEvent>(AccessEvent.Open(vin))
                },
                Logger,
            ),
            TimerSettingsMapper.createTimerSettingsMapper(mockk<TemperatureConverter>()),
        )
        val dataToDomain = DataToDomainTimerMapper.create()
        return TimerRepository.createTimerRepository(
            object : CarCapabilityUseCase {
                override fun carCapabilities(vin: Vin) = flowOf(TimerCapabilities(8, true, true, true))
            },
            object : TimerDataSourceProvider {
                // Every VIN gets the same data source.
                override fun getDataSource(vin: Vin) = flowOf(dataSource)
            },
            DataToDomainCalendarMapper.create(dataToDomain),
            dataToDomain,
            Logger,
            scope,
        )
    }

    /**
     * Every timer built here is enabled and weekly on Monday, ready at minute 7 * 60 + 30 = 450
     * (07:30); only the id varies.
     */
    private fun timer(id: String) = Timer(
        id = TimerId.Uuid(id),
        isEnabled = true,
        completionMinuteOfDay = MinuteOfDay(7 * 60 + 30),
        schedule = Schedule.DaysOfWeek(setOf(DayOfWeek.MONDAY), repeatsWeekly = true),
        isRemoteSyncInProgress = false,
    )

    /**
     * The cast fails with an exception if the current calendar state is not Loaded, so call this
     * only after the calendar has loaded.
     */
    private fun TimerRepository.timerIds() =
        (observeTimerCommands(vin).value as ClimateCalendarState.Loaded).calendar.timerList.timers.map { it.id }

    @Test
    fun aSavedTimerIsSentToTheCarAndOneTheCarCannotTakeIsWithdrawnWithASaveError() = runBlocking {
        val timers = repository()
        // Waits for the first Loaded calendar so that the adds below run against a loaded list and
        // timerIds can cast.
        withTimeout(5_000) { timers.observeTimerCommands(vin).first { it is ClimateCalendarState.Loaded } }

        timers.addTimer(vin, timer("8f1c"))
        // sent can still be empty when addTimer returns, because the send runs on scope; the loop
        // checks every 10 ms.
        withTimeout(5_000) { while (sent.isEmpty()) delay(10) }

        assertEquals(listOf<TimerId>(TimerId.Uuid("8f1c")), timers.timerIds())
        // single() also asserts that exactly one set request has gone out so far.
        val request = sent.single()
        assertEquals(vin.value, request.request.vin)
        // The first request carries exactly one timer, the new one, with hour 7 from its 07:30
        // time.
        assertEquals("8f1c", request.parkingClimateTimersList.single().timerId)
        assertEquals(7, request.parkingClimateTimersList.single().readyAt.hour)

        // From here on, every setTimers reply carries CAR_OFFLINE.
        answer = Status.CAR_OFFLINE
        // The collector starts on scope before the second add, so an event emitted right away is
        // not missed. first() takes only the first event.
        val error = scope.async { withTimeout(5_000) { timers.observeTimerEvents(vin).first() } }
        timers.addTimer(vin, timer("a2"))

        // The refused timer's id comes back inside a generic save error.
        assertEquals(TimerError.SaveError(TimerId.Uuid("a2"), TimerSaveErrorCause.Generic), error.await())
        // a2 has been taken out of the calendar again, and 8f1c is still there.
        assertEquals(listOf<TimerId>(TimerId.Uuid("8f1c")), timers.timerIds())
        // Two requests by this point, one per add.
        assertEquals(2, sent.size)
    }

    @Test
    fun settingsWithAnIntensityTheClientDoesNotKnowAreSentWithItsNumber() = runBlocking {
        val timers = repository()

        // The first HeatingPoints value, 7, is the one the assertion below reads back as the
        // steering wheel's raw intensity number.
        timers.updateTimerSettings(vin, TimerSettings(HeatingPoints(7, 0, 0, 0, 0), compartmentTemperature = null))

        // Waits for the first state other than Saving, which must be Success.
        assertEquals(SaveState.Success, withTimeout(5_000) { timers.observeTimerSchedule(vin).first { it != SaveState.Saving } })
        // single() checks that exactly one settings request went out. The protobuf enum's Value
        // accessor gives the raw number, so 7 is carried even without a matching enum constant.
        assertEquals(7, sentSettings.single().timerSettings.steeringWheelHeatingIntensityValue)
    }
}
