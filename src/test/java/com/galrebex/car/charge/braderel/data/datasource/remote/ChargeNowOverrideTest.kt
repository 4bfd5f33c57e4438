/*
 * Wires the charge now data source from the module's real factories, mappers and failure-screen
 * analytics, with the gRPC service's behaviour set by the test. It starts the override twice, once
 * for each answered status. The service's answer records each request and its vin header into sent
 * and returns a parsed response, and the analytics object records event params into tracked.
 * Because both lists live on the test class, the second data source adds to what the first left,
 * and the assertions are ordered to match.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.GetEnabledOverrideDranoVoActionResponseMapper
import app.battery.OverrideDranoVoActionMapper
import app.battery.OverrideDranoVoStateMapper
import app.battery.StartOverrideDranoVoResponseMapper
import app.battery.createStartOverrideDranoVoResponseMapper
import app.battery.newGetEnabledOverrideActionResponseMapper
import app.battery.newOverrideDranoVoActionMapper
import app.battery.newOverrideDranoVoStateMapper
import app.charge.SetStartOverrideTimerResult
import app.charge.analytics.ChargeNowFailureScreen
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.evterel.request.GetEnabledOverrideDranoVoAction
import app.evterel.request.StartOverrideDranoVoRequestFactory
import app.evterel.request.createStartOverrideDranoVoRequestFactory
import app.evterel.request.getEnabledOverrideDranoVoAction
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.data.model.SetSetStartOverrideDranoVoStatusError
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowServiceGrpcKt.ChargeNowServiceCoroutineStub
import identity.Default
import identity.IdGenerator
import io.grpc.Metadata
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import logging4.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * "Charge now" over a charging schedule: the remote data source the charge module builds sends
 * ChargeNowService.StartOverrideDranoVo for the car, a saved override comes back as saved, and a
 * car that refuses it comes back as that failure and is tracked.
 */
class ChargeNowOverrideTest {

    private val vin = "YV1TEST0000000037"
    private val sent = mutableListOf<Pair<StartOverrideDranoVoRequest, String?>>()
    private val tracked = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()

    /**
     * Each call builds a new service and data source that answer with the given status, but the
     * lists they write to are shared.
     */
    private fun dataSource(status: ResponseStatus): ChargeNowRemoteDataSource {
        val service = mockk<ChargeNowServiceCoroutineStub>()
        // startOverrideDranoVo is a suspend call that returns the response itself, so it needs
        // coEvery and coAnswers rather than every.
        coEvery { service.startOverrideDranoVo(any(), any()) } coAnswers {
            sent += firstArg<StartOverrideDranoVoRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            // The answer as it comes off the wire: field 1 = status.
            StartOverrideDranoVoResponse.parseFrom(byteArrayOf(0x08, status.number.toByte()))
        }
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) { tracked += params }
        }
        // One request factory feeds both request builders below. Its ids and timestamps come from
        // a default generator and the real clock, so they are not asserted.
        val chronos = ChronosRequestFactory.create(IdentifierBuilder.create(IdGenerator.Default), DateTimeProvider.createDateTimeProvider())
        // Named arguments bind each mapper and builder to its parameter by name, so a change in
        // the factory's parameter order cannot silently swap them.
        return ChargeNowRemoteDataSource.createChargeNowRemoteDataSource(
            chargeNowService = { Result.success(service) },
            remoteToDataOverrideDranoVoMapper = GetEnabledOverrideDranoVoActionResponseMapper.newGetEnabledOverrideActionResponseMapper(
                OverrideDranoVoActionMapper.newOverrideDranoVoActionMapper(),
                OverrideDranoVoStateMapper.newOverrideDranoVoStateMapper(),
            ),
            remoteToDataSetStartOverrideDranoVoResponseMapper = StartOverrideDranoVoResponseMapper.createStartOverrideDranoVoResponseMapper(),
            getEnabledOverrideDranoVoRequestActionBuilder = GetEnabledOverrideDranoVoAction.getEnabledOverrideDranoVoAction(chronos),
            setStartOverrideDranoVoRequestBuilder = StartOverrideDranoVoRequestFactory.createStartOverrideDranoVoRequestFactory(chronos),
            headerBuilder = VinMetadataProvider.toProvider(),
            analytics = ChargeNowFailureScreen("charge", ScreenEventTracker(analytics, object : TrackersProvider {
                // No trackers are selected. The analytics object above records params regardless.
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            })),
            logger = LoggerHolder.logger,
        )
    }

    @Test
    fun chargeNowIsSentForTheCarAndARefusalIsATrackedFailure() = runBlocking {
        // The call returns a Result, and getOrThrow rethrows any failure, so a thrown error fails
        // the test outright rather than as an unequal comparison.
        assertEquals(SetStartOverrideTimerResult.Saved, dataSource(ResponseStatus.SUCCESS).setStartOverrideDranoVo(vin).getOrThrow())
        // single also proves that exactly one request was sent.
        val (request, header) = sent.single()
        assertEquals(vin, request.request.vin)
        assertEquals(vin, header)
        // A saved override tracks nothing.
        assertEquals(emptyList<Any>(), tracked)

        // INTERNAL_ERROR still yields a successful Result. The refusal is carried inside it as a
        // Failure value.
        val refused = dataSource(ResponseStatus.INTERNAL_ERROR).setStartOverrideDranoVo(vin).getOrThrow()

        // INTERNAL_ERROR maps to InternalError. The cast fails the test if the value is not a
        // Failure.
        assertEquals(SetSetStartOverrideDranoVoStatusError.InternalError, (refused as SetStartOverrideTimerResult.Failure).error)
        // One event, from the refusal alone.
        assertEquals(1, tracked.size)
    }
}
