/*
 * Starts the real app mode module under Robolectric and checks that selecting and then unselecting
 * a car reaches readers of the app mode and selected VIN flows that the module binds. Koin is
 * started globally inside the test and stopped afterwards, so each run begins with a fresh
 * container.
 */
package appmode.di

import app.session.AppModeFlowSupplier
import app.session.SuspendUnitAction
import app.session.VinFlowSupplier
import car.mode.CarMode
import car.mode.GuestMode
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Selecting a car (garage, car switch): through the app mode module, the stored mode reaches the app mode and VIN
 * suppliers that the screens read, and unselecting falls back to guest mode with no VIN.
 */
@RunWith(RobolectricTestRunner::class)
class AppModeSuppliersTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun selectedCarIsSuppliedAndUnselectingReturnsToGuest() = runBlocking {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule)
        }.koin
        val vin = Vin("YV1XZ12345A000001")
        val car = CarMode(id = "car-1", vin = vin, type = CarType.ICup)

        koin.get<AppModeRepository>().selectAppMode(car).getOrThrow()

        // Each supplier is invoked once and its flow is read again after unselecting, so these
        // flows must reflect later changes.
        val appMode = koin.get<AppModeFlowSupplier>()()
        val selectedVin = koin.get<VinFlowSupplier>()()
        // Waiting with first on a predicate lets the change arrive asynchronously rather than
        // requiring it in the current value; each wait fails after 30 seconds.
        assertEquals(car, withTimeout(30_000) { appMode.first { it != GuestMode } })
        assertEquals(vin, withTimeout(30_000) { selectedVin.first { it != null } })

        // Invoking the bound SuspendUnitAction is what the test expects to unselect the car;
        // getOrThrow surfaces a failure before the waits.
        koin.get<SuspendUnitAction>()().getOrThrow()

        assertEquals(GuestMode, withTimeout(30_000) { appMode.first { it !is CarMode } })
        assertNull(withTimeout(30_000) { selectedVin.first { it == null } })
    }
}
