/*
 * Builds WidgetRepositoryImpl through repository() with a given car, an Unconfined scope, strict
 * authentication and token-status mocks, and relaxed honk-and-flash and alarm mocks. The first
 * test checks which service call each command makes and with which VIN. The second checks how
 * isParkingClimateActive reads the car's vehicleSummary.
 */
package se.evtanor.vcc.widgets

import app.device.VehicleData
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.information.domain.entity.Vin
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tokenstatus.RefreshTokenStatusRepository
import se.evtanor.vcc.vehicle.data.ParkingClimate
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import vehicle.info.VehicleService

/**
 * The home-screen widgets' repository: its commands reach the car services with the selected car's
 * VIN, and its parking-climate state is read from the car's data.
 */
class WidgetRepositoryImplTest {

    private val vin = "YV1ABCDEFGH123456"
    private val honkAndFlash = mockk<HonkAndFlashService>(relaxed = true)
    private val alarm = mockk<VehicleAlarmController>(relaxed = true)

    /**
     * The authentication and refresh-token mocks are strict, so any call to them throws; the paths
     * tested here must not touch them. With Unconfined, launched work starts on the calling
     * thread.
     */
    private fun repository(car: VehicleService?) = WidgetRepositoryImpl(
        car, mockk<AuthenticationRepository>(), false, CoroutineScope(Dispatchers.Unconfined),
        mockk<RefreshTokenStatusRepository>(), honkAndFlash, alarm,
    )

    @Test
    fun commandsGoToTheCarServicesWithTheSelectedCarsVin() {
        // The label is required because, inside the mockk block, vin refers to the stubbed
        // VehicleService property and not to the test's field.
        val widget = repository(mockk<VehicleService> { every { vin } returns Vin(this@WidgetRepositoryImplTest.vin) })

        widget.honkAndFlash()
        widget.flash()
        widget.lock()
        widget.unlock()

        // The timeouts let verify wait up to 2,000 ms in case the calls are dispatched. The
        // assertions pin lock() to setReducedAlarmMode(vin, false) and unlock() to
        // stopEngine(vin).
        verify(timeout = 2000) { honkAndFlash.honkAndFlash(vin) }
        verify(timeout = 2000) { honkAndFlash.flash(vin) }
        verify(timeout = 2000) { alarm.setReducedAlarmMode(vin, false) }
        verify(timeout = 2000) { alarm.stopEngine(vin) }
    }

    @Test
    fun parkingClimateCountsAsActiveWhileStartingAndNotWithoutData() {
        // The state is OFF while the transition is STARTING, so a true result shows that the
        // transition counts toward being active.
        val starting = mockk<ParkingClimate> {
            every { state } returns State.OFF
            every { stateTransition } returns StateTransition.STARTING
        }
        val data = mockk<VehicleData> { every { parkingClimate } returns starting }
        val car = mockk<VehicleService> { every { vehicleSummary } returns data }
        // A null summary must give false rather than throw.
        val carWithoutData = mockk<VehicleService> { every { vehicleSummary } returns null }

        assertTrue(repository(car).isParkingClimateActive)
        assertFalse(repository(carWithoutData).isParkingClimateActive)
    }
}
