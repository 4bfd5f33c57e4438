/*
 * Runs the maintenance screen orchestrator against the real service-and-warnings chain. That chain
 * is a data source whose gRPC provider returns a mocked HealthServiceCoroutineStub, plus the
 * health and service mappers, imperial units and a preferences repository on a DataStore file in a
 * temp directory. The stub replies with one hand-encoded GetHealthResponse, or with a flow that
 * fails with UNAVAILABLE. The relaxed presentable mock captures every MaintenanceStatus the screen
 * sets. One test checks the request VIN and the mapped warning, distance and fluid state. The
 * other checks that the repository and the screen both end at Unavailable and never show a
 * service-and-warnings state.
 */
package com.galrebex.car.maintenance.ui.main

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.maintenance.health.HealthStatusMapper
import app.maintenance.health.ServiceStatusMapper
import app.maintenance.health.create
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ServiceBookingEnablers
import app.vehicle.PelsaVoRepository
import app.vehicle.VehicleDataRepository
import com.galrebex.car.maintenance.data.datasource.ServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.datasource.createServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.repository.createPelsaVoPreferencesRepository
import com.galrebex.car.maintenance.data.repository.createServiceAndWarningsRepository
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.grpc.Status
import io.grpc.StatusException
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import logging.DefaultLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * The maintenance overview: the car's HealthService status for the screen's car reaches the screen
 * as service due (overdue, distance in the user's units) and fluid warnings; a failed health
 * stream leaves the screen with "unavailable".
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceHealthStatusTest {

    /**
     * The request is expected to carry this VIN, and the encoded response carries it too.
     */
    private val vin = "YV1AAAAAAAAAAAAAA"
    /**
     * JUnit creates a new instance for each test method, so each test gets its own directory.
     * tearDown deletes it.
     */
    private val dir: File = Files.createTempDirectory("maintenance").toFile()
    /**
     * The repository and the DataStore run here on IO threads, away from the test thread, which is
     * why the tests poll and sleep.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val stub = mockk<HealthServiceCoroutineStub>()
    /**
     * Being relaxed, the mock answers calls that are not stubbed with defaults. Each test stubs
     * setMaintenanceStatus to capture what is shown.
     */
    private val presentable = mockk<maintenance.ui.MaintenanceContract.MaintenanceActions>(relaxed = true)

    /**
     * getUnitSystemUseCase always gives IMPERIAL, so distances reach the screen in miles.
     */
    private val repository = VehicleDataRepository.createServiceAndWarningsRepository(
        remoteServiceAndWarningsDataSource = ServiceAndWarningsDataSource.createServiceAndWarningsDataSource(
            grpc = { Result.success(stub) },
            remoteToDataServiceAndWarningsMapper = HealthStatusMapper.create(),
            logger = DefaultLogger,
        ),
        coroutineApplicationScope = scope,
        dataToDomainServiceAndWarningsMapper = ServiceStatusMapper.create(),
        getUnitSystemUseCase = { flowOf(UnitSystem.IMPERIAL) },
        pelsaVoPreferencesRepository = PelsaVoRepository.createPelsaVoPreferencesRepository(
            PreferenceDataStoreFactory.create(scope = scope) { File(dir, "pelsavo.preferences_pb") },
        ),
        logger = DefaultLogger,
    )

    /**
     * onStart begins the screen's loading. Every use case except the service-and-warnings one and
     * the booking enablers is a relaxed mock.
     */
    private fun openScreen() = MaintenanceViewOrchestrator.createMaintenanceViewOrchestrator(
        vin = vin,
        presentable = presentable,
        navigation = mockk(relaxed = true),
        analytics = MaintenanceAnalytics("maintenance", mockk(relaxed = true)),
        manualEnablersUseCase = mockk(relaxed = true),
        serviceBookingEnablersUseCase = object : GetServiceBookingState {
            // Returns a ServiceBookingEnablers with all its default values.
            override fun invoke() = ServiceBookingEnablers()
        },
        serviceAndWarningsUseCase = repository::getServiceAndWarningsStatus,
        fetchedAppointmentListUseCase = mockk(relaxed = true),
        nextScreenHelper = mockk(relaxed = true),
        saveSelectedAppointmentUseCase = mockk(relaxed = true),
        getSelectedAppointmentUseCase = mockk(relaxed = true),
        firstAvailableAppointmentsUseCase = mockk(relaxed = true),
        supportsHelpCenter = { false },
        getCarManualUrlUseCase = mockk(relaxed = true),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    ).onStart()

    @After
    fun tearDown() {
        // The scope is cancelled first, which stops DataStore and stream work. Only then is the
        // directory holding the preferences file removed.
        scope.cancel()
        dir.deleteRecursively()
    }

    /** A HealthService response as the car's cloud sends it (the generated classes have no setters). */
    private fun healthResponse(): GetHealthResponse {
        // The Health message is encoded first. Its bytes then become the response's HEALTH field,
        // because writeBytes writes a length-delimited field, the same wire form as a nested
        // message.
        val health = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeEnum(Health.SERVICE_WARNING_FIELD_NUMBER,
                    Health.ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE.number)
                // The 100 km here becomes 62 on screen: 100 / 1.609344 = 62.14 miles, floored.
                writeInt32(Health.DISTANCE_TO_SERVICE_KM_FIELD_NUMBER, 100)
                writeEnum(Health.WASHER_FLUID_LEVEL_WARNING_FIELD_NUMBER,
                    Health.WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW.number)
                flush()
            }
        }.toByteArray()
        val response = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeString(GetHealthResponse.VIN_FIELD_NUMBER, vin)
                writeBytes(GetHealthResponse.HEALTH_FIELD_NUMBER, ByteString.copyFrom(health))
                flush()
            }
        }.toByteArray()
        // parseFrom reads the fields back by number into a GetHealthResponse.
        return GetHealthResponse.parseFrom(response)
    }

    @Test
    fun carHealthShowsServiceDueAndFluidWarnings() {
        // The slot keeps the request the stub received, so its VIN can be checked afterwards.
        val request = slot<GetHealthRequest>()
        // flowOf emits the single response and then completes.
        every { stub.getHealth(capture(request), any()) } returns flowOf(healthResponse())
        // The screen sets its status from another thread.
        val shown = Collections.synchronizedList(mutableListOf<MaintenanceStatus>())
        // Capturing into a list records every status set, in order.
        every { presentable.setMaintenanceStatus(capture(shown)) } returns Unit

        openScreen()

        // This polls for up to 10 s until a service-and-warnings state has been set.
        verify(timeout = 10_000) { presentable.setMaintenanceStatus(match { it is MaintenanceStatus.ServiceAndWarningsState }) }
        assertEquals(vin, request.captured.vin)
        // The stub's one-reply stream then ends, after which the screen may show Unavailable: read the state it showed.
        val deadline = System.currentTimeMillis() + 10_000
        // This polls the list every 20 ms for up to 10 s. After the verify above, it usually holds
        // at once.
        while (shown.none { it is MaintenanceStatus.ServiceAndWarningsState } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The last service-and-warnings state is taken and any later Unavailable is skipped.
        // last() throws if the list has none.
        val status = shown.toList().filterIsInstance<MaintenanceStatus.ServiceAndWarningsState>().last().status
        assertEquals(ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE, status.serviceStatusGroup.serviceStatus)
        assertEquals(62, status.serviceStatusGroup.distanceToService) // 100 km in miles, floored
        assertEquals(WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW, status.warningStatusGroup.washerFluid)
    }

    @Test
    fun failedHealthStreamShowsUnavailable() {
        // The stream throws StatusException(UNAVAILABLE) as soon as it is collected.
        every { stub.getHealth(any(), any()) } returns flow { throw StatusException(Status.UNAVAILABLE) }
        val shown = mutableListOf<MaintenanceStatus>()
        every { presentable.setMaintenanceStatus(capture(shown)) } returns Unit

        openScreen()
        // A fixed 500 ms wait lets the failure reach both the repository and the screen, with no
        // polling.
        Thread.sleep(500)

        verify(exactly = 0) { presentable.setMaintenanceStatus(match { it is MaintenanceStatus.ServiceAndWarningsState }) }
        // The repository's status flow for the VIN holds Unavailable after the failed stream.
        assertEquals(MaintenanceStatus.Unavailable, repository.getServiceAndWarningsStatus(vin).value)
        // shown.last() throws if nothing was set, so this also checks that the screen received a
        // status at all.
        assertEquals(MaintenanceStatus.Unavailable, shown.last())
    }
}
