/*
 * Two checks in one test. First, the garage fragment registry, with Koin started on
 * removeDriverViewModule, turns a RemoveDriverDestination into a RemoveDriverView bottom sheet
 * whose arguments read back the VIN, name and driver id. Then an orchestrator built from those
 * read-back values calls the remove use case on each tap. The result of that use case is switched
 * between taps, so the same orchestrator shows both a failed and a successful removal.
 */
package com.galrebex.car.garage.ui.removedriver

import Uo.FragmentRegistry
import Uo.createFragmentRegistry
import app.modules.installGarageModules
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveDriverDestination
import com.galrebex.presentation.ScreenCloser
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vehicle2.VehicleFeatureCheck

/**
 * Removing a co-driver: the garage registry opens the remove-driver sheet for the destination's car and
 * driver, and tapping remove deletes that driver's link and closes the sheet only when it succeeded.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveDriverDestinationTest {

    /**
     * Koin is started globally in the test; stopping it lets the next startKoin in the same
     * process run.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun garageRegistryOpensTheSheetAndRemoveDeletesThatDriver() {
        // The sheet's scope comes from removeDriverViewModule, which the car details module list loads.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(removeDriverViewModule())
        }
        // installGarageModules registers the garage destinations on a fresh registry, and the test
        // expects RemoveDriverDestination among them.
        val registry = FragmentRegistry.createFragmentRegistry().apply { installGarageModules() }
        val destination = RemoveDriverDestination(vin = "YV1VIN0001", driverName = "Anna", driverId = "driver-7")

        val sheet = registry.createFragment(destination)
        assertTrue(sheet is RemoveDriverView)
        // Arguments are read back through RemoveDriverView's own getters, so the test checks the
        // same keys the sheet uses.
        val arguments = sheet!!.requireArguments()
        assertEquals("YV1VIN0001", RemoveDriverView.getVin(arguments))
        assertEquals("Anna", RemoveDriverView.getDriverName(arguments))
        assertEquals("driver-7", RemoveDriverView.getDriverId(arguments))
        assertEquals(PresentationType.BottomSheet, registry.presentationTypeOf(destination))

        val removed = mutableListOf<Pair<String, String>>()
        var closes = 0
        // Captured by the removal lambda and read on each call, so reassigning it below changes
        // the result of the next tap.
        var outcome = Result.failure<Unit>(IllegalStateException("offline"))
        val getCar = mockk<GetManageableCarUseCase>()
        // The car lookup fails, yet the removal still has to reach the use case.
        coEvery { getCar(any()) } returns Result.failure(IllegalStateException("offline"))
        val featureCheck = mockk<VehicleFeatureCheck>()
        coEvery { featureCheck.checkVinFeature(any(), any()) } returns Result.success(false)
        val orchestrator = RemoveDriverViewOrchestratorImpl(
            presentable = mockk(relaxed = true),
            navigation = RemoveDriverNavigation(ScreenCloser { closes++ }),
            analytics = mockk(relaxed = true),
            vin = RemoveDriverView.getVin(arguments),
            driverName = RemoveDriverView.getDriverName(arguments),
            driverId = RemoveDriverView.getDriverId(arguments),
            getManageableCarUseCase = getCar,
            supportsDigitalKeyUseCase = featureCheck,
            removeDriverUseCase = { vin, userId -> removed += vin to userId; outcome },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )

        // A failed removal leaves the sheet open for another try.
        orchestrator.onRemoveDriverClick()
        assertEquals(listOf("YV1VIN0001" to "driver-7"), removed)
        // On failure the VIN and driver id reached the use case, but the screen closer was not
        // called.
        assertEquals(0, closes)

        outcome = Result.success(Unit)
        orchestrator.onRemoveDriverClick()
        assertEquals(2, removed.size)
        // The second tap succeeds: two removal calls in total and exactly one close.
        assertEquals(1, closes)
    }
}
