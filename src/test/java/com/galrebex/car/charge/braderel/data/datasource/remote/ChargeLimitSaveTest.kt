/*
 * Builds the data source from the charge module's real factories, mappers and analytics chain, so
 * request building, response mapping and failure tracking are tested together. The test sets only
 * how the gRPC service behaves. The service's answer records each request and its vin header into
 * sent, and the analytics object records each event's params into tracked. Both lists are class
 * fields shared by every data source built here, so the second call in the test adds to what the
 * first left.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.ChargeTargetLevelSettingTypeMapper
import app.battery.ChargeTargetSocMapper
import app.battery.SetTargetSocResponseMapper
import app.battery.TargetSocMapper
import app.battery.createChargeTargetSocMapper
import app.battery.createSetTargetSocResponseMapper
import app.battery.createSettingTypeMapper
import app.battery.createTargetSocMapper
import app.charge.ChargeLimitSetting
import app.charge.SetChargeLimitResult
import app.charge.analytics.SaveChargeLimitScreen
import app.common.time.DateTimeProvider
import app.common.time.createDateTimeProvider
import app.evterel.request.SetTargetSocRequestFactory
import app.evterel.request.TargetSocRequestProvider
import app.evterel.request.createSetTargetSocRequestFactory
import app.evterel.request.createTargetSocRequestFactory
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.data.model.SetChargeLimitError
import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpcKt.TargetSocServiceCoroutineStub
import identity.Default
import identity.IdGenerator
import io.grpc.Metadata
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import logging4.LoggerHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Set the charge limit: the remote data source the charge module builds sends TargetSocService.SetTargetSoc
 * with the chosen level and setting type for the VIN; an answer of "car offline" comes back as a
 * car-offline failure, which is tracked.
 */
class ChargeLimitSaveTest {

    private val vin = "YV1TEST0000000009"
    /**
     * Each entry pairs a request with the value of its vin metadata header, or null when that
     * header was not set.
     */
    private val sent = mutableListOf<Pair<SetTargetSocRequest, String?>>()
    private val tracked = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()

    private fun dataSource(answer: Status): DranoVoRemoteDataSource {
        // The car's side of the gRPC service: it records each request and answers with one status.
        val service = mockk<TargetSocServiceCoroutineStub>()
        // setTargetSoc returns a Flow rather than suspending, so it is set up with every and
        // answers with a flow of one response.
        every { service.setTargetSoc(any(), any()) } answers {
            sent += firstArg<SetTargetSocRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            // The answer as it comes off the wire: field 3 = status.
            flowOf(SetTargetSocResponse.parseFrom(byteArrayOf(0x18, answer.number.toByte())))
        }
        // Only params are kept and the event and tracker set are dropped, so tests can count
        // events but cannot tell which ones they were.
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
        // Request ids and timestamps come from a default id generator and the real clock, so they
        // differ between runs and no assertion checks them.
        val chronos = ChronosRequestFactory.create(
            IdentifierBuilder.create(IdGenerator.Default),
            DateTimeProvider.createDateTimeProvider(),
        )
        // One instance serves both the target soc mapper and the request factory, so a setting
        // type maps the same way going out and coming back.
        val settingTypes = ChargeTargetLevelSettingTypeMapper.createSettingTypeMapper()
        // The provider lambda always yields the service as a success, so the path where the
        // service cannot be obtained is not taken here.
        return DranoVoRemoteDataSource.createChargeLimitRemoteDataSource(
            { Result.success(service) },
            ChargeTargetSocMapper.createChargeTargetSocMapper(TargetSocMapper.createTargetSocMapper(settingTypes)),
            SetTargetSocResponseMapper.createSetTargetSocResponseMapper(),
            TargetSocRequestProvider.createTargetSocRequestFactory(chronos),
            SetTargetSocRequestFactory.createSetTargetSocRequestFactory(chronos, settingTypes),
            VinMetadataProvider.toProvider(),
            SaveChargeLimitScreen(screenName = "charge limit", baseAnalytics = ScreenEventTracker(analytics, trackers)),
            LoggerHolder.logger,
        )
    }

    @Test
    fun theChosenLimitIsSentForTheCarAndAnOfflineCarIsATrackedFailure() = runBlocking {
        // The limit is given unsigned, as 80u, and arrives as the plain 80 asserted below. toList
        // collects every emission until the flow completes.
        val saved = dataSource(Status.SUCCESS).setDranoVo(vin, ChargeLimitSetting(80u, SettingType.DAILY)).toList()

        assertEquals(listOf(SetChargeLimitResult.Saved), saved)
        // single also proves that exactly one request went out for one save.
        val (request, vinHeader) = sent.single()
        assertEquals(80, request.batteryChargeTargetLevel)
        assertEquals(ChargeTargetLevelSettingType.DAILY, request.chargeTargetLevelSettingType)
        // The VIN travels twice, inside the request body and as the metadata header.
        assertEquals(vin, request.request.vin)
        assertEquals(vin, vinHeader)
        // A saved limit tracks no event.
        assertEquals(emptyList<Any>(), tracked)

        // A second data source answers CAR_OFFLINE. Its request is appended to the same sent list,
        // which is not checked again.
        val offline = dataSource(Status.CAR_OFFLINE).setDranoVo(vin, ChargeLimitSetting(90u, SettingType.LONG_TRIP)).toList()

        // The cast throws and fails the test if the single result is not a Failure.
        assertEquals(SetChargeLimitError.CarOffline, (offline.single() as SetChargeLimitResult.Failure).error)
        // Exactly one event, from the offline failure, since the successful save above tracked
        // none.
        assertEquals(1, tracked.size)
    }
}
