/*
 * Feeds a mocked odometer gRPC stub through the real data source, mappers and repository, then
 * checks the mapped status in metric and imperial units. The stub records each request with its
 * "vin" header and answers with one hand-encoded reading, then keeps the stream open. The
 * repository turns metres into kilometres and converts them when the unit-system flow changes. It
 * does all of this over a single stream request.
 */
package com.galrebex.car.statistics.data.repository

import app.odometer.OdometerResponseMapper
import app.odometer.OdometerStatusMapper
import app.odometer.createMapper
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.datasource.createOdometerDataSource
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerServiceCoroutineStub
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.units.domain.entity.UnitSystem
import odometer.OdometerRepository
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.grpc.Metadata
import io.mockk.every
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The car statistics screen's odometer and trip meter (through the repository StatisticsModule
 * binds over the odometer gRPC data source): the car's OdometerService.GetOdometer reading for the
 * VIN reaches the screen in the user's units, and is shown again in miles when the user switches
 * the unit system.
 */
class OdometerStatisticsTest {

    private val vin = "YV1TEST0000000023"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val requests = mutableListOf<Pair<GetOdometerRequest, String?>>()

    @After
    fun tearDown() = scope.cancel()

    /** The car's answer as it comes off the wire: field 3 = Odometer { 2: metres, 3: manual trip km, 5: average km/h }. */
    private fun reading(metres: Int, tripKm: Float, averageKmH: Int): GetOdometerResponse {
        // The inner message is written field by field with CodedOutputStream: metres as int32
        // field 2, the trip as float field 3 and the average speed as int32 field 5. flush is
        // needed before toByteArray, or the bytes stay buffered.
        val odometer = ByteArrayOutputStream().also { bytes ->
            CodedOutputStream.newInstance(bytes).apply {
                writeInt32(2, metres)
                writeFloat(3, tripKm)
                writeInt32(5, averageKmH)
                flush()
            }
        }.toByteArray()
        val response = ByteArrayOutputStream().also { bytes ->
            CodedOutputStream.newInstance(bytes).apply {
                // A length-delimited bytes field has the same wire form as an embedded message, so
                // field 3 parses as the response's odometer message.
                writeBytes(3, ByteString.copyFrom(odometer))
                flush()
            }
        }.toByteArray()
        return GetOdometerResponse.parseFrom(response)
    }

    @Test
    fun theCarsOdometerIsShownInTheUsersUnits() = runBlocking {
        val service = mockk<OdometerServiceCoroutineStub>()
        every { service.getOdometer(any(), any()) } answers {
            // Each call records the request and its "vin" header read as an ASCII metadata key;
            // the later assertions expect exactly one such call.
            requests += firstArg<GetOdometerRequest>() to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            // The stream emits once and then suspends until it is cancelled, so the repository
            // keeps one open subscription instead of seeing the stream complete.
            flow {
                emit(reading(metres = 16_093_440, tripKm = 80.5f, averageKmH = 64))
                awaitCancellation()
            }
        }
        val units = MutableStateFlow(UnitSystem.METRIC)
        val repository = OdometerRepository.createOdometerRepository(
            remoteStatisticsDataSource = StatisticsDataSource.createOdometerDataSource(
                { Result.success(service) },
                OdometerResponseMapper.createMapper(),
                Logger.Default,
            ),
            coroutineApplicationScope = scope,
            dataToDomainStatisticsMapper = OdometerStatusMapper.createMapper(),
            supportsRemoteDashboardStatisticsUseCase = HasConfigurationChecker { true },
            getUnitSystemUseCase = { units },
            logger = Logger.Default,
        )

        // The first value equal to an empty OdometerStatus is skipped, so only the mapped reading
        // is taken.
        val metric = withTimeout(5_000) { repository.observeOdometer(vin).first { it != OdometerStatus() } }

        // 16_093_440 metres is 16_093.44 km, and the expected 16_093 drops the fraction.
        assertEquals(16_093, metric.odometer)
        assertEquals(80.5f, metric.tripMeterManualKm)
        assertEquals(64, metric.averageSpeedKmPerHour)
        assertEquals(vin, requests.single().first.vin)
        assertEquals(vin, requests.single().second)

        units.value = UnitSystem.IMPERIAL
        val imperial = withTimeout(5_000) { repository.observeOdometer(vin).first { it.unitSystem == UnitSystem.IMPERIAL } }

        // The expected 9_999 miles is 16_093 km divided by 1.609344, about 9_999.7, with the
        // fraction dropped; rawOdometerKm still holds the kilometres.
        assertEquals(9_999, imperial.odometer)
        assertEquals(16_093, imperial.rawOdometerKm)
        // Switching units re-maps the reading the repository already has; no second GetOdometer
        // call is made.
        assertEquals(1, requests.size)
    }
}
