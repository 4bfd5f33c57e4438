/*
 * Builds the EvteRel remote data source around a mocked coroutine stub whose two update calls
 * record each request into sent and answer with a status-only response decoded from hand-encoded
 * bytes, then checks what the data source sends and returns. Both request factories share one
 * ChronosRequestFactory, the response mapper is the real ResponseStatusMapper, and failures reach
 * a ChargeFailureTracker whose Analytics fake appends each params map to tracked. Every other
 * collaborator is a proxy that throws when called, so the test also proves the two update
 * operations use none of them. All data sources made in one test share sent and tracked, so their
 * entries accumulate in call order.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.ResponseStatusMapper
import app.battery.createResponseStatusMapper
import app.charge.RemoteChargeResult
import app.charge.analytics.ChargeFailureTracker
import app.charge.analytics.createChargeFailureTracker
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.evterel.request.UpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.UpdateOptimizedSettingRequestFactory
import app.evterel.request.createUpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.createUpdateOptimizedSettingRequestFactory
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.data.model.Error
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import com.google.protobuf.CodedOutputStream
import identity.Default
import identity.IdGenerator
import io.mockk.coEvery
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import logging4.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Minimum state of charge and optimised charging of a charging location, through the remote data
 * source the charge module builds: the new minimum goes to the car in EvteRelService.UpdateMinimumSoc
 * and the optimised-charging switch in UpdateOptimizedSetting, each for the chosen location; a
 * minimum the car refuses comes back as a failure and is tracked.
 */
class MinimumSocOptimisedChargingTest {

    /**
     * The VIN the requests must carry, compared with request.vin through vin.value.
     */
    private val vin = Vin("YV1TEST0000000031")
    /**
     * Holds requests of either type in the order the stub receives them; indexes 0 and 1 below
     * rely on the two updates being awaited one after the other.
     */
    private val sent = mutableListOf<Any>()
    /**
     * Gets one entry per trackEvent call, across every data source built in the same test.
     */
    private val tracked = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()

    /**
     * Makes a dynamic proxy for T whose every method, toString and equals included, throws;
     * java.lang.reflect.Proxy accepts only interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("no ${method.name} call expected") } as T

    // A status-only answer as it comes off the wire: field 1 = status.
    private fun status(status: ResponseStatus): ByteArray = ByteArrayOutputStream().also {
        // The flush is needed because CodedOutputStream buffers: without it the byte array would
        // lack the field and the response would parse with no status set.
        CodedOutputStream.newInstance(it).apply { writeEnum(1, status.number); flush() }
    }.toByteArray()

    private fun dataSource(answer: ResponseStatus): EvteRelRemoteDataSource {
        val service = mockk<EvteRelServiceCoroutineStub>()
        // Matches the suspend call for any request and any second argument; the answer records the
        // request and replies with the status passed to dataSource.
        coEvery { service.updateMinimumSoc(any(), any()) } coAnswers {
            sent += firstArg<UpdateEvteRelMinimumSocRequest>()
            // Decoding the reply from bytes means it carries only the status field.
            UpdateEvteRelMinimumSocResponse.parseFrom(status(answer))
        }
        coEvery { service.updateOptimizedSetting(any(), any()) } coAnswers {
            sent += firstArg<UpdateOptimizedSettingRequest>()
            UpdateOptimizedSettingResponse.parseFrom(status(answer))
        }
        // Ignores the event and the trackers and keeps only the params, which is all the test
        // counts.
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) { tracked += params }
        }
        // Selects no trackers; the fake above records params regardless.
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // Uses IdGenerator.Default and the real date-time provider, so request ids and times vary
        // and the test never asserts them.
        val chronos = ChronosRequestFactory.create(IdentifierBuilder.create(IdGenerator.Default), DateTimeProvider.createDateTimeProvider())
        // evteRelService always yields the mock; only the response mapper, the two request
        // builders, the header builder, the failure tracker and the logger are real.
        return EvteRelRemoteDataSource.createEvteRelRemoteDataSource(
            evteRelService = { Result.success(service) },
            remoteToDataChargeLocationsStatusMapper = unused(),
            remoteToDataCreateAtTheCarLocationResponseMapper = unused(),
            remoteToDataCreateLocationResponseMapper = unused(),
            remoteToDataResponseMapper = ResponseStatusMapper.createResponseStatusMapper(),
            getChargeLocationsRequestBuilder = unused(),
            createEvteRelAtCarLocationRequestBuilder = unused(),
            createEvteRelRequestBuilder = unused(),
            isAtEvteRelRequestBuilder = unused(),
            updateEvteRelAliasRequestBuilder = unused(),
            updateEvteRelTorraVikRequestBuilder = unused(),
            updateEvteRelLanleRelRequestBuilder = UpdateEvteRelMinimumSocRequestFactory.createUpdateEvteRelMinimumSocRequestFactory(chronos),
            deleteEvteRelRequestBuilder = unused(),
            updateEvteRelOptimisedChargingSettingRequestBuilder = UpdateOptimizedSettingRequestFactory.createUpdateOptimizedSettingRequestFactory(chronos),
            headerBuilder = VinMetadataProvider.toProvider(),
            evteRelAnalytics = ChargeFailureTracker.createChargeFailureTracker(ScreenEventTracker(analytics, trackers)),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }

    @Test
    fun minimumAndOptimisedSwitchGoToTheCarForTheLocationAndARefusedMinimumFails() = runBlocking {
        // This data source answers SUCCESS to both updates.
        val accepted = dataSource(ResponseStatus.SUCCESS)

        // The minimum goes in as the Double 30.0 and is checked on the request as the integer 30.
        assertEquals(RemoteChargeResult.Success, accepted.updateLanleRel(vin, "loc-1", 30.0))
        assertEquals(RemoteChargeResult.Success, accepted.updateOptimisedChargingSetting(vin, "loc-1", true))

        // sent[0] is the minimum-SoC request because updateLanleRel finished before
        // updateOptimisedChargingSetting started; a changed order makes the casts throw and fail
        // the test.
        val minimum = sent[0] as UpdateEvteRelMinimumSocRequest
        assertEquals(vin.value, minimum.request.vin)
        assertEquals("loc-1", minimum.locationId)
        assertEquals(30, minimum.minimumSoc)
        val optimised = sent[1] as UpdateOptimizedSettingRequest
        assertEquals(vin.value, optimised.request.vin)
        assertEquals("loc-1", optimised.locationId)
        assertEquals(true, optimised.enableOptimisedCharging)
        // Successful answers track nothing.
        assertEquals(emptyList<Any>(), tracked)

        // A fresh data source whose stub answers VALIDATION_ERROR; sent and tracked still hold the
        // entries from the first one.
        val refused = dataSource(ResponseStatus.VALIDATION_ERROR).updateLanleRel(vin, "loc-1", 30.0)

        // The cast throws when the result is not a Failure, failing the test; ResponseStatusMapper
        // turns VALIDATION_ERROR into Error.ValidationError.
        assertEquals(Error.ValidationError, (refused as RemoteChargeResult.Failure).error)
        // Exactly one params map, from this refused call, since the two successful calls added
        // none.
        assertEquals(1, tracked.size)
    }
}
