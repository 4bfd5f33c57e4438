/*
 * Drives ManageCarViewOrchestrator with plain fakes and reads its ManageCarViewModel. manageCar
 * wires one car into a manageable-car lookup that fails for any other id, a linked-account lookup
 * that returns two accounts, an image lookup keyed by VIN, and a navigation controller that
 * records destinations. The shared lists record what the orchestrator asked for, in order, so each
 * test can check both the view model's values and the exact sequence of lookups, selections and
 * navigations. JUnit builds a fresh instance for each test, so the lists start empty in each one.
 */
package com.galrebex.car.garage.ui.managecar

import Uo.NavigationController
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.model.UserRole
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.CodriverRemoveCarDestination
import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ownership.LinkedAccount
import vehicle2.VehicleFeatureCheck

/**
 * Manage car (from the garage): the screen shows the car, its side image and how many drivers are linked to it;
 * "connected drivers" opens the drivers of its VIN, "remove" opens the owner's end-of-ownership flow or, for a
 * co-driver, the co-driver's own removal, and "select" makes it the app's car and opens the main tab. A car whose
 * pairing is unfinished shows no driver count and asks for none.
 */
class ManageCarDriversAndRemoveTest {

    private val vin = "YV1MANAGE00000001"
    /**
     * First argument of each navigateTo call, in call order; the assertion compares the whole
     * list, so an extra or reordered navigation fails it.
     */
    private val navigated = mutableListOf<Any?>()
    private val selected = mutableListOf<String>()
    /**
     * Car ids passed to the linked-account lookup; it stays empty when the screen does not ask for
     * drivers.
     */
    private val driverLookups = mutableListOf<String>()

    /**
     * Returns the orchestrator together with the view model it writes to; the car given here is
     * the only one the manageable-car lookup finds.
     */
    private fun manageCar(car: ManageableCar): Pair<ManageCarViewOrchestrator, ManageCarContract.ManageCarViewModel> {
        val viewModel = ManageCarContract.createManageCarViewModel()
        // A JDK dynamic proxy implements NavigationController without a fake class: navigateTo
        // calls are recorded and every call returns null.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args -> if (method.name == "navigateTo") navigated += args?.first(); null } as NavigationController
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val orchestrator = ManageCarViewOrchestrator.createViewOrchestrator(
            presentable = viewModel,
            navigation = ManageCarNavigation(ScreenCloser { }, navigationController, { }, HasConfigurationChecker { true }),
            analytics = ManageCarAnalytics("manage car garage", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            vehicleId = car.id,
            selectAppModeByIdUseCase = object : VehicleRemover {
                // Selecting the car goes through this remover-typed use case; the id is recorded
                // and success is returned, and the test then expects MainTabDestination.
                override suspend fun invoke(id: String): Result<Unit> = Result.success(Unit).also { selected += id }
            },
            getLinkedAccountListUseCase = { id ->
                driverLookups += id
                Result.success(
                    listOf(
                        LinkedAccount("u-1", "owner@example.test", "Alex", "Owner", true, "OWNER"),
                        LinkedAccount("u-2", "driver@example.test", "Sam", "Driver", false, "USER"),
                    ),
                )
            },
            getManageableCarUseCase = GetManageableCarUseCase { id ->
                if (id == car.id) Result.success(car) else Result.failure(NoSuchElementException(id))
            },
            getZalveDorGarageUseCase = { carVin, _ -> Result.success(ZalveDorGarage(carSideLeftUrl = "https://assets.example/$carVin/left.png")) },
            supportsDigitalKeyUseCase = object : VehicleFeatureCheck {
                // Answers false for every VIN and flag value.
                override suspend fun checkVinFeature(vin: Vin, withFeatureFlag: Boolean) = Result.success(false)
            },
        )
        return orchestrator to viewModel
    }

    @Test
    fun theCarShowsItsDriversAndOffersDriversRemovalAndSelection() {
        val owned = ManageableCar(id = "car-1", vin = vin, model = "Aurora", carType = CarType.ICup, userRole = UserRole.Owner)
        val (orchestrator, viewModel) = manageCar(owned)

        orchestrator.onStart()
        assertEquals(owned, viewModel.car.value)
        assertEquals("https://assets.example/$vin/left.png", viewModel.carImageUrl.value)
        // The two linked accounts in the lookup give a count of 2, fetched once, for car-1.
        assertEquals(2, viewModel.driversCount.value)
        assertEquals(listOf("car-1"), driverLookups)

        orchestrator.onManageDriversClicked(owned)
        orchestrator.onRemoveCarClicked(owned)
        // The same car with the User role must take the co-driver removal, whose destination wraps
        // the VIN in Vin, while the owner's destination takes the plain string.
        orchestrator.onRemoveCarClicked(owned.copy(userRole = UserRole.User))
        orchestrator.onSelectCarClicked(owned)

        assertEquals(listOf("car-1"), selected)
        assertEquals(
            listOf<Any?>(
                ManageDriversDestination(vin),
                RemoveCarDestination(vin = vin),
                CodriverRemoveCarDestination(vin = Vin(vin)),
                MainTabDestination,
            ),
            navigated,
        )
    }

    @Test
    fun anUnfinishedPairingShowsNoDriverCount() {
        // With isIncompletePairing true the screen still shows the car but must skip the
        // linked-account lookup, so driversCount stays null and driverLookups stays empty.
        val unfinished = ManageableCar(id = "car-2", vin = vin, isIncompletePairing = true, userRole = UserRole.Owner)
        val (orchestrator, viewModel) = manageCar(unfinished)

        orchestrator.onStart()
        assertEquals(unfinished, viewModel.car.value)
        assertNull(viewModel.driversCount.value)
        assertEquals(emptyList<String>(), driverLookups)
    }
}
