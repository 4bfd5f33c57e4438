/*
 * Builds the timer data source from the charge module's real request factories, mappers and
 * failure tracker. The EvteRel service's add and delete calls are answered by the test and
 * recorded into sent and deleted, and event params go into tracked. The update builder is a proxy
 * that throws on any call, so adding or deleting a timer is shown never to touch the update path.
 * These lists are class fields, so a later data source in a test appends to what an earlier one
 * left.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.AddTimerResponseMapper
import app.battery.DailyTimeMapper
import app.battery.DranoVoMapper
import app.battery.ResponseStatusMapper
import app.battery.WeekdayMapper
import app.battery.createAddTimerResponseMapper
import app.battery.createDranoVoMapper
import app.battery.createResponseStatusMapper
import app.battery.createWeekdayMapper
import app.battery.newDailyTimeMapper
import app.charge.ChargeResult
import app.charge.DranoVo
import app.charge.analytics.ChargeFailureTracker
import app.charge.analytics.createChargeFailureTracker
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.evterel.request.AddTimerToEvteRel
import app.evterel.request.DeleteTimer
import app.evterel.request.UpdateEvteRelTimerRequestFactory
import app.evterel.request.addTimer
import app.evterel.request.deleteTimer
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.data.model.Error
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import com.google.protobuf.CodedOutputStream
import identity.Default
import identity.IdGenerator
import io.grpc.Metadata
import io.mockk.coEvery
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import logging4.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Add a charge timer to a charging location (the charge timer edit screen's save, through the
 * remote data source the charge module builds): EvteRelService.AddTimer carries the car, the
 * location, the start and stop times, the chosen weekdays and the on switch, and the new timer's id
 * comes back; a timer the car refuses comes back as a validation failure and is tracked. A delete
 * (EvteRelService.DeleteTimer) names the location and the timer.
 */
class ChargeTimerAddTest {

    /**
     * Wrapped as Vin. The request and the header are compared with its value.
     */
    private val vin = Vin("YV1TEST0000000024")
    private val sent = mutableListOf<Pair<AddTimerToEvteRelRequest, String?>>()
    private val tracked = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()
    private val deleted = mutableListOf<DeleteTimerRequest>()

    /**
     * Returns a JDK dynamic proxy for interface T in which every method, including toString,
     * equals and hashCode, throws IllegalStateException naming that method. Proxy accepts only
     * interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("no ${method.name} call expected") } as T

    /**
     * The same id is written whatever the status.
     */
    private fun answer(status: ResponseStatus, id: String): AddTimerToEvteRelResponse {
        val out = ByteArrayOutputStream()
        // The answer as it comes off the wire: field 1 = status, field 3 = id.
        CodedOutputStream.newInstance(out).apply { writeEnum(1, status.number); writeString(3, id); flush() }
        return AddTimerToEvteRelResponse.parseFrom(out.toByteArray())
    }

    private fun dataSource(status: ResponseStatus): EvteRelTimerRemoteDataSource {
        val service = mockk<EvteRelServiceCoroutineStub>()
        // addTimer and deleteTimer are suspend calls that return the response, hence coEvery.
        coEvery { service.addTimer(any(), any()) } coAnswers {
            sent += firstArg<AddTimerToEvteRelRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            // The id comes back even with a refusal, so only the status decides between Success
            // and Failure.
            answer(status, "timer-3")
        }
        coEvery { service.deleteTimer(any(), any()) } coAnswers {
            deleted += firstArg<DeleteTimerRequest>()
            // An empty response, because the delete test checks only the request.
            DeleteTimerResponse.getDefaultInstance()
        }
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) { tracked += params }
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // One logger is shared by the time and weekday mappers and by the data source.
        val logger = LoggerHolder.getDefaultLogger()
        val chronos = ChronosRequestFactory.create(IdentifierBuilder.create(IdGenerator.Default), DateTimeProvider.createDateTimeProvider())
        // One status mapper is used both inside the add-timer response mapper and directly for
        // other responses.
        val statuses = ResponseStatusMapper.createResponseStatusMapper()
        return EvteRelTimerRemoteDataSource.createEvteRelTimerRemoteDataSource(
            evteRelService = { Result.success(service) },
            remoteToDataAddTimerResponseMapper = AddTimerResponseMapper.createAddTimerResponseMapper(statuses),
            remoteToDataResponseMapper = statuses,
            addTimerToEvteRelRequestBuilder = AddTimerToEvteRel.addTimer(
                chronos,
                DranoVoMapper.createDranoVoMapper(DailyTimeMapper.newDailyTimeMapper(logger), WeekdayMapper.createWeekdayMapper(logger)),
            ),
            updateEvteRelTimerRequestBuilder = unused<UpdateEvteRelTimerRequestFactory>(),
            deleteEvteRelTimerRequestBuilder = DeleteTimer.deleteTimer(chronos),
            headerBuilder = VinMetadataProvider.toProvider(),
            evteRelAnalytics = ChargeFailureTracker.createChargeFailureTracker(ScreenEventTracker(analytics, trackers)),
            logger = logger,
        )
    }

    @Test
    fun theTimerIsSentForTheLocationAndARefusedOneFailsAndIsTracked() = runBlocking {
        // The stop time of 06:30 is earlier than the start time of 22:00, so the timer runs across
        // midnight. The request below keeps both times as given.
        val timer = DranoVo(
            id = "",
            activeDays = setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY),
            isEnabled = true,
            operationInProgress = Operation.Save,
            startTime = LocalTime.of(22, 0),
            stopTime = LocalTime.of(6, 30),
        )

        // The location id is passed as a plain string alongside the VIN and the timer.
        val added = dataSource(ResponseStatus.SUCCESS).addTimer(vin, "loc-1", timer)

        // Success carries the id from the answer, timer-3.
        assertEquals(ChargeResult.Success("timer-3"), added)
        val (request, header) = sent.single()
        assertEquals(vin.value, request.request.vin)
        assertEquals(vin.value, header)
        assertEquals("loc-1", request.locationId)
        assertEquals(22, request.start.hour)
        assertEquals(6, request.stop.hour)
        assertEquals(30, request.stop.minute)
        // Each DayOfWeek maps to the Weekday of the same name. They are compared as sets, so the
        // order in the request is not checked.
        assertEquals(setOf(Weekday.MONDAY, Weekday.FRIDAY), request.activeDaysList.toSet())
        // The timer's isEnabled goes out as activated.
        assertEquals(true, request.activated)
        assertEquals(emptyList<Any>(), tracked)

        // A refused timer comes back as a returned Failure value, not as a thrown error.
        val refused = dataSource(ResponseStatus.VALIDATION_ERROR).addTimer(vin, "loc-1", timer)

        assertEquals(Error.ValidationError, (refused as ChargeResult.Failure).error)
        // One event, from the refusal, because the successful add tracked none.
        assertEquals(1, tracked.size)
    }

    @Test
    fun aTimerIsDeletedByItsLocationAndItsId() = runBlocking {
        // The delete's result is not checked, only the request the service received.
        dataSource(ResponseStatus.SUCCESS).deleteTimer(vin, "loc-1", "timer-3")

        // single also proves that exactly one delete request was sent.
        assertEquals("loc-1", deleted.single().locationId)
        assertEquals("timer-3", deleted.single().id)
    }
}
