/*
 * Builds the departure time data source from the charge module's real request factories and
 * mappers. The EvteRel service's add and delete calls are answered by the test and recorded into
 * sent and deleted. Unlike the timer data source, this one takes no analytics, so a rejected time
 * is checked only by its result. The update builder is a proxy that throws on any call, so an add
 * or delete that touched it would fail the test. The add call takes the time, the weekdays and the
 * on switch as separate arguments rather than one entity.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.AddDepartureTimeResponseMapper
import app.battery.DailyTimeMapper
import app.battery.DepartureTimeMapper
import app.battery.ResponseStatusMapper
import app.battery.WeekdayMapper
import app.battery.createAddDepartureTimeResponseMapper
import app.battery.createResponseStatusMapper
import app.battery.createWeekdayMapper
import app.battery.newDailyTimeMapper
import app.battery.newDepartureTimeMapper
import app.charge.ChargeResult
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.evterel.request.AddDepartureTimeToEvteRel
import app.evterel.request.DeleteDepartureTime
import app.evterel.request.UpdateEvteRelDepartureTimeRequestFactory
import app.evterel.request.addDepartureTime
import app.evterel.request.deleteDepartureTime
import com.galrebex.car.charge.braderel.data.model.Error
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeResponse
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
 * Set a departure time for a charging location: the remote data source the charge module builds
 * sends EvteRelService.AddDepartureTime for the car and location with the time, the chosen weekdays
 * and the on switch, and hands back the new departure time's id; a rejected time comes back as a
 * validation failure.
 */
class DepartureTimeAddTest {

    private val vin = Vin("YV1TEST0000000031")
    private val sent = mutableListOf<Pair<AddDepartureTimeToEvteRelRequest, String?>>()
    /**
     * Shared across data sources like sent, so each test's single() counts every delete made in
     * that test.
     */
    private val deleted = mutableListOf<DeleteDepartureTimeRequest>()

    /**
     * A proxy over interface T that throws IllegalStateException for any method, including
     * toString, equals and hashCode.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("no ${method.name} call expected") } as T

    /**
     * The same id is written whatever the status, so the status alone decides success.
     */
    private fun answer(status: ResponseStatus, id: String): AddDepartureTimeToEvteRelResponse {
        val out = ByteArrayOutputStream()
        // The answer as it comes off the wire: field 1 = status, field 3 = id.
        CodedOutputStream.newInstance(out).apply { writeEnum(1, status.number); writeString(3, id); flush() }
        return AddDepartureTimeToEvteRelResponse.parseFrom(out.toByteArray())
    }

    /**
     * Each call makes a new service and data source, but sent and deleted are shared across them.
     */
    private fun dataSource(status: ResponseStatus): EvteRelDepartureTimeRemoteDataSource {
        val service = mockk<EvteRelServiceCoroutineStub>()
        // Both EvteRel calls suspend and return the response directly, hence coEvery and
        // coAnswers.
        coEvery { service.addDepartureTime(any(), any()) } coAnswers {
            sent += firstArg<AddDepartureTimeToEvteRelRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            answer(status, "departure-7")
        }
        coEvery { service.deleteDepartureTime(any(), any()) } coAnswers {
            deleted += firstArg<DeleteDepartureTimeRequest>()
            // An empty response, because only the request is checked.
            DeleteDepartureTimeResponse.getDefaultInstance()
        }
        val logger = LoggerHolder.getDefaultLogger()
        // Ids and timestamps come from a default generator and the real clock, so no assertion
        // checks them.
        val chronos = ChronosRequestFactory.create(IdentifierBuilder.create(IdGenerator.Default), DateTimeProvider.createDateTimeProvider())
        // Two separate status mappers are built here, one inside the add-response mapper and one
        // for the other responses.
        return EvteRelDepartureTimeRemoteDataSource.createEvteRelDepartureTimeRemoteDataSource(
            evteRelService = { Result.success(service) },
            addDepartureTimeToEvteRelRequestBuilder = AddDepartureTimeToEvteRel.addDepartureTime(
                DepartureTimeMapper.newDepartureTimeMapper(DailyTimeMapper.newDailyTimeMapper(logger), WeekdayMapper.createWeekdayMapper(logger)),
                chronos,
            ),
            updateEvteRelDepartureTimeRequestBuilder = unused<UpdateEvteRelDepartureTimeRequestFactory>(),
            deleteDepartureTimeRequestBuilder = DeleteDepartureTime.deleteDepartureTime(chronos),
            remoteToDataAddDepartureTimeResponseMapper = AddDepartureTimeResponseMapper.createAddDepartureTimeResponseMapper(
                ResponseStatusMapper.createResponseStatusMapper(),
            ),
            remoteToDataResponseMapper = ResponseStatusMapper.createResponseStatusMapper(),
            headerBuilder = VinMetadataProvider.toProvider(),
        )
    }

    @Test
    fun theDepartureTimeIsSentForTheLocationAndARejectedOneFails() = runBlocking {
        // Three days, compared below as a set, so the order the request lists them in does not
        // matter.
        val weekdays = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)

        // Passes 7:30, Monday, Wednesday and Friday, and enabled directly to the call.
        val added = dataSource(ResponseStatus.SUCCESS).addDepartureTime(vin, "loc-1", LocalTime.of(7, 30), weekdays, true)

        assertEquals(ChargeResult.Success("departure-7"), added)
        val (request, header) = sent.single()
        assertEquals(vin.value, request.request.vin)
        assertEquals(vin.value, header)
        assertEquals("loc-1", request.locationId)
        // The LocalTime's hour of 7 and minute of 30 arrive as separate fields.
        assertEquals(7, request.departureTime.hour)
        assertEquals(30, request.departureTime.minute)
        // Each DayOfWeek maps to the Weekday of the same name.
        assertEquals(setOf(Weekday.MONDAY, Weekday.WEDNESDAY, Weekday.FRIDAY), request.activeDaysList.toSet())
        assertEquals(true, request.activated)

        // The same arguments again, appending a second request to sent. The rejection comes back
        // as a value, not as a thrown error.
        val rejected = dataSource(ResponseStatus.VALIDATION_ERROR).addDepartureTime(vin, "loc-1", LocalTime.of(7, 30), weekdays, true)

        // VALIDATION_ERROR maps to ValidationError. The cast fails the test if the result is not a
        // Failure.
        assertEquals(Error.ValidationError, (rejected as ChargeResult.Failure).error)
    }

    @Test
    fun aDepartureTimeIsDeletedByItsLocationAndItsId() = runBlocking {
        // The delete's result is ignored, and only the request the service received is checked.
        dataSource(ResponseStatus.SUCCESS).deleteDepartureTime(vin, "loc-1", "departure-7")

        // single also proves that exactly one delete request went out.
        assertEquals("loc-1", deleted.single().locationId)
        assertEquals("departure-7", deleted.single().id)
    }
}
