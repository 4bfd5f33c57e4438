/*
 * Builds the climate status path from real mappers and factories. A mocked
 * ParkingSolvezaServiceCoroutineStub emits one hand-encoded GetParkingSolvezaResponse,
 * VinDataSource.create maps it, and ClimateRepository.createRepository exposes the result as run
 * state, settings and a notice. The C3 lifecycle provider reports only an Open event for the test
 * VIN. The service flow emits once and then suspends until cancelled, so collectors in appScope
 * stay alive until tearDown cancels that scope. Each observation waits up to five seconds for its
 * first matching value.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.climatecloud

import app.climate.mapping.ClimateStateMapper
import app.climate.mapping.createClimateStateMapper
import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import climate.repository.ClimateRepository
import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.RemoteToClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createRemoteToClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.createRemoteToDataClimateStatusMapper
import com.galrebex.car.climate.data.climatestartstop.repository.createRepository
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.createStatusFlowFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.data.createCelsiusTemperatureUseCase
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import app.weather.temperature.TemperatureConverter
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import vehicle.access.AccessEvent
import vin.data.VinDataSource

/**
 * The climate status on the climate screen: the C3 source streams ParkingSolvezaService
 * .GetParkingSolveza for the car, and the climate repository shows what the car reports: heating
 * with its minutes left, the requested cabin temperature, and a low-fuel notice.
 */
class ClimateStatusStreamTest {

    private val vin = Vin("YV1TEST0000000041")
    /**
     * The repository works on real Default-dispatcher threads, which is why the test uses
     * runBlocking with timeouts rather than a virtual clock. SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() = appScope.cancel()

    /**
     * Writes protobuf fields by hand in wire format. The flush is needed before reading the
     * buffer, because CodedOutputStream holds written bytes internally until flushed.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteArray()
    }

    @Test
    fun theCarsReportedClimateReachesTheClimateStatus() = runBlocking {
        // The car's report as it comes off the wire (GetParkingSolvezaResponse field 3).
        val solveza = bytes {
            // The values written below line up with the assertions: running status ON, 25 as the
            // minutes left, fuel low as the notice, heating as the action, and 22.5 as the
            // requested cabin temperature.
            writeEnum(2, ParkingSolveza.RunningStatus.RUNNING_STATUS_ON.number)
            writeInt32(3, 25)
            writeEnum(4, ParkingSolveza.ErrorType.ERROR_TYPE_FUEL_LOW.number)
            writeEnum(6, ParkingSolveza.Ventilation.VENTILATION_HEATING.number)
            writeFloat(8, 22.5f)
        }
        // The encoded report is nested as a bytes field inside the response, and parseFrom turns
        // it into the same message object the stream delivers.
        val report = GetParkingSolvezaResponse.parseFrom(bytes { writeBytes(3, ByteString.copyFrom(solveza)) })
        // One (request VIN, "vin" metadata header) pair per stream call, so the test can check
        // that both name the car.
        val asked = mutableListOf<Pair<String, String?>>()
        val service = mockk<ParkingSolvezaServiceCoroutineStub>()
        every { service.getParkingSolveza(any(), any()) } answers {
            asked += firstArg<GetParkingSolvezaRequest>().vin to
                secondArg<Metadata>().get(Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER))
            // Emits a single report, then never completes on its own; the flow ends only when its
            // collector is cancelled.
            flow { emit(report); awaitCancellation() }
        }
        // The invocation factory fails if used, because this test only reads status. The unit flow
        // is fixed to Celsius, which is the unit the 22.5 assertion is checked in.
        val source = VinDataSource.create(
            invocationServiceFactory = { Result.failure(IllegalStateException("no invocation expected")) },
            climateStatusServiceFactory = { Result.success(service) },
            dataToRemoteClimateInvocationDirectStartSettingsMapper = ClimateStatusConverter.createConverter(),
            remoteToDataMapper = ClimateStatusMapper.createRemoteToDataClimateStatusMapper(
                RemoteToClimateDirectStartSettingsMapper.createRemoteToClimateDirectStartSettingsMapper(
                    TemperatureConverter.createCelsiusTemperatureUseCase { flowOf(TemperatureUnit.CELSIUS) },
                ),
            ),
            c3StatusFlowFactory = C3StatusFlowFactory.createStatusFlowFactory(
                getC3ChannelLifecycle = object : C3LifecycleStatusProvider {
                    // The app holds the car's C3 channel open while the car is selected.
                    override fun invoke() = flowOf<AccessEvent>(AccessEvent.Open(vin))
                },
                logger = StackTraceLogger,
            ),
            logger = StackTraceLogger,
        )
        // The provider hands out the one source for any VIN. Local direct-start settings are the
        // defaults, and saves are dropped.
        val climate = ClimateRepository.createRepository(
            dataSourceProvider = object : ClimateStartStopRemoteDataSourceProvider {
                override fun observeDataSource(vin: Vin) = flowOf(source)
            },
            dataToDomainClimateStateMapper = ClimateStateMapper.createClimateStateMapper(),
            supportsClimateDeliveredUpdate = { true },
            localDataSource = object : ClimateLocalDataSource {
                override fun getDirectStartSettings(vin: Vin) = flowOf(ClimateDirectStartSettings())
                override suspend fun saveDirectStartSettings(vin: Vin, settings: ClimateDirectStartSettings) = Unit
            },
            logger = StackTraceLogger,
            appScope = appScope,
        )

        // first skips any earlier not-running states and returns the first running one.
        val running = withTimeout(5_000) { climate.observeClimateState(vin).first { it.isRunning } }
        // Matches only a temperature that differs from the default, so it waits for the car's 22.5
        // to replace the default value. If the default were also 22.5, this wait would time out.
        val settings = withTimeout(5_000) { climate.observeClimateSettings(vin).first { it.requestedCompartmentTemperature.value != ClimateDirectStartSettings().requestedCompartmentTemperature.value } }
        val notice = withTimeout(5_000) { climate.observeClimateSchedule(vin).first { it != null } }

        // distinct() allows the stream to be opened more than once. Every call must still name the
        // test VIN, both in the request and in the "vin" header.
        assertEquals(listOf(vin.value to vin.value), asked.distinct())
        assertEquals(ClimateRunState.RunningState(RunningTime.RemainingMinutes(25), ActionType.HEATING), running)
        assertEquals(22.5, settings.requestedCompartmentTemperature.value, 0.01)
        // notice is nullable only in its type; the wait above already skipped null values.
        assertEquals(ClimateNotificationType.FUEL_LEVEL_LOW, notice?.type)
    }
}
