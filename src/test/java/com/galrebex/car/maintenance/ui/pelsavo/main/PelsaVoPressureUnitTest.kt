/*
 * Wires the tyre pressure screen over the real maintenance repository, mapper and DataStore-backed
 * unit store. Only the HealthService gRPC stub is mocked. The store is passed to both the
 * repository and the screen, so a unit saved through the screen changes what the repository emits
 * and what a later read returns. One IO scope runs the DataStore and the repository and is
 * cancelled after the test. The test waits for each tyre's StateFlow to show an expected label
 * instead of sleeping.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.maintenance.health.HealthStatusMapper
import app.maintenance.health.ServiceStatusMapper
import app.maintenance.health.create
import app.maintenance.model.ManualEnablers
import app.vehicle.PelsaVoRepository
import app.vehicle.VehicleDataRepository
import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.data.datasource.ServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.datasource.createServiceAndWarningsDataSource
import com.galrebex.car.maintenance.data.repository.createPelsaVoPreferencesRepository
import com.galrebex.car.maintenance.data.repository.createServiceAndWarningsRepository
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import io.mockk.every
import io.mockk.mockk
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.DefaultLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tyre pressure screen (job 15.2), wired as pelsaVoModule wires it over the maintenance repository (one pressure-unit
 * store shared with it, as the maintenance module's singles are): the car's HealthService tyre pressures show per tyre in
 * the stored unit (bar at first), a low tyre as a warning; choosing psi keeps the choice and shows the pressures in psi.
 * Only the car's HealthService is a stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PelsaVoPressureUnitTest {

    private val vin = "YV1AAAAAAAAAAAAA2"
    /**
     * A fresh directory per test instance, so the unit always starts unset and is shown as bar.
     */
    private val dir: File = Files.createTempDirectory("pelsavo").toFile()
    /**
     * A SupervisorJob keeps one failing child from cancelling the DataStore and the repository
     * work that share this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Not relaxed: getHealth is stubbed inside the test, and any other call on the stub fails.
     */
    private val stub = mockk<HealthServiceCoroutineStub>()
    private val units = PelsaVoRepository.createPelsaVoPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "pelsavo.preferences_pb") },
    )
    /**
     * The gRPC provider always succeeds with the stub, and the unit system is fixed to metric.
     */
    private val repository = VehicleDataRepository.createServiceAndWarningsRepository(
        remoteServiceAndWarningsDataSource = ServiceAndWarningsDataSource.createServiceAndWarningsDataSource(
            grpc = { Result.success(stub) },
            remoteToDataServiceAndWarningsMapper = HealthStatusMapper.create(),
            logger = DefaultLogger,
        ),
        coroutineApplicationScope = scope,
        dataToDomainServiceAndWarningsMapper = ServiceStatusMapper.create(),
        getUnitSystemUseCase = { flowOf(UnitSystem.METRIC) },
        pelsaVoPreferencesRepository = units,
        logger = DefaultLogger,
    )
    private val viewData = PelsaVoContract.createViewDataMapper(scope)
    private val screen = PelsaVoViewOrchestratorImpl(
        vin = Vin(vin),
        presentable = viewData,
        navigation = PelsaVoNavigation(mockk(relaxed = true), mockk(relaxed = true)),
        analytics = PelsaVoAnalytics("tyre pressure", mockk(relaxed = true)),
        serviceAndWarningsUseCase = repository::getServiceAndWarningsStatus,
        // The remote flag that shows the measured pressures.
        manualEnablersUseCase = object : GetMaintenanceScreenSupport {
            // Both flags on; with them, the tyres show measured pressures and a unit.
            override fun invoke() = ManualEnablers(supportsPelsaVoDetailsScreen = true, supportsPelsaVoUnitDetails = true)
        },
        pelsaVoPreferencesRepository = units,
        getCarTopViewProfile = { flowOf(CarTopViewLoadState.NotLoaded) },
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @After
    fun tearDown() {
        // The scope is cancelled before the directory is deleted, so the DataStore has stopped
        // using its file by then.
        scope.cancel()
        dir.deleteRecursively()
    }

    /** A HealthService response as the car's cloud sends it: front left low at 200 kPa, the others fine at 250 kPa. */
    private fun healthResponse(): GetHealthResponse {
        // Encodes the Health message field by field with CodedOutputStream, using the generated
        // field numbers. It is then nested as a length-delimited bytes field in the response and
        // parsed back with parseFrom.
        val health = ByteArrayOutputStream().also {
            CodedOutputStream.newInstance(it).apply {
                writeEnum(Health.FRONT_LEFT_TYRE_PRESSURE_WARNING_FIELD_NUMBER, Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE.number)
                writeEnum(Health.FRONT_RIGHT_TYRE_PRESSURE_WARNING_FIELD_NUMBER, Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING.number)
                writeFloat(Health.FRONT_LEFT_TYRE_PRESSURE_KPA_FIELD_NUMBER, 200f)
                writeFloat(Health.FRONT_RIGHT_TYRE_PRESSURE_KPA_FIELD_NUMBER, 250f)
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
        return GetHealthResponse.parseFrom(response)
    }

    // The label the screen shows for a tyre once it reads the given text.
    private fun shown(tyre: kotlinx.coroutines.flow.StateFlow<tyres.TyreData>, label: String) = runBlocking {
        withTimeout(10_000) {
            tyre.transform { if (it.tyreCondition == TextData.literal(label)) emit(it) }.first()
        }
    }

    @Test
    fun pressuresShowInTheStoredUnitAndAChosenUnitIsKept() {
        every { stub.getHealth(any(), any()) } returns flowOf(healthResponse())

        screen.onStart()

        // The screen's front-left tyre (frontPressure) and front-right tyre (rearPressure), in bar.
        val frontLeft = shown(viewData.frontPressure, "2.00")
        assertEquals(TextData.resource(resourceId = app.resources2.StringResourceIds.maintenance_tires_pressure_unit_bar), frontLeft.pelsaVoUnit)
        assertEquals(iconset.IconSet.getWarning24(), frontLeft.icon)
        // 250 kPa is 2.50 bar. It gets a checkmark because its warning is NO_WARNING, while the
        // front left's LOW_PRESSURE gives a warning icon.
        assertEquals(iconset.IconSet.getCheckmark24(), shown(viewData.rearPressure, "2.50").icon)

        screen.saveSelectedPelsaVoUnit(PelsaVoUnit.PSI)

        // 200 kPa × 0.145038 ≈ 29.0076 psi, and the same one-decimal format gives the label to
        // wait for.
        assertEquals(TextData.resource(resourceId = app.resources2.StringResourceIds.maintenance_tires_pressure_unit_psi),
            shown(viewData.frontPressure, "%.1f".format(29.0076f)).pelsaVoUnit)
        // The choice must show in the screen's state and be persisted in the shared store.
        assertEquals(PelsaVoUnit.PSI, viewData.pressureUnit.value)
        assertEquals(PelsaVoUnit.PSI, runBlocking { units.getUnit() })
    }
}
