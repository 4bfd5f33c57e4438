/*
 * Tests the car switch sheet's orchestrator with fakes that record navigation destinations, the
 * app modes written to the store and the sign-out prompts. sheet builds a fresh orchestrator and
 * presentable on an unconfined scope. The recorder fields are shared, so counts accumulate across
 * both sheets built in the test. Selection goes through VehicleRemover over the fake store and a
 * fixed garage list. The test expects an id found in the garage to become an app mode followed by
 * the main tab, and an unknown id to write and open nothing.
 */
package com.galrebex.car.garage.ui.carswitch

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.session.AppModeStore
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import car.mode.AppMode
import car.mode.OrderMode
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.appmode.data.appmode.usecase.invoke
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car switch sheet: it lists the account's cars; tapping a card (which hands on the car's id) shows that car
 * loading and the others disabled, selects it as the app's car (an order by its order id) and opens the main tab;
 * a car that can no longer be selected opens nothing; where the sheet was opened with sign-out on back, closing
 * it asks to sign out.
 */
class CarSwitchSelectTest {

    /**
     * The order's id differs from its VIN. The expected OrderMode pairs the id "ORDER-17" with
     * this VIN.
     */
    private val order = SelectableCar(id = "ORDER-17", vin = "YV1ORDER000000017", nickname = "My order")
    /**
     * For this car, the id and the VIN are the same string.
     */
    private val car = SelectableCar(id = "YV1CAR0000000001", vin = "YV1CAR0000000001", nickname = "Aurora")
    /**
     * The list that selected ids are matched against. The Order entry is expected to produce an
     * OrderMode.
     */
    private val garage = listOf(
        ManageableCar(id = "ORDER-17", vin = "YV1ORDER000000017", carType = CarType.Order),
        ManageableCar(id = "YV1CAR0000000001", vin = "YV1CAR0000000001", carType = CarType.ICup),
    )
    /**
     * Holds every destination passed to navigateTo, in order.
     */
    private val destinations = mutableListOf<NavigationDestination>()
    /**
     * Holds every app mode written to the store, in order.
     */
    private val modes = mutableListOf<AppMode>()
    /**
     * Counts sign-out confirmations across both sheets of the test.
     */
    private var signOutsAsked = 0

    private fun sheet(signOutOnBack: Boolean): Pair<CarSwitchViewOrchestrator, CarSwitchViewContract.CarSwitchPresentable> {
        val presentable = CarSwitchViewContract.createCarSwitchPresentable()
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
        val orchestrator = CarSwitchViewOrchestrator.createCarSwitchOrchestrator(
            presentable = presentable,
            navigation = CarSwitchNavigator(
                navigation = object : NavigationController {
                    // Only navigateTo records. The other navigation calls do nothing, so they
                    // never show up in destinations.
                    override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                        destinations += destination
                    }
                    override fun navigateUp(bundle: Bundle?) = Unit
                    override fun navigateToUri(uri: Uri) = Unit
                    override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
                },
                backNavigation = ScreenCloser { },
                signOutNavigation = object : SignOutDialog {
                    override fun signOut() = Unit
                    // Only counts the prompt. onConfirm is never called, so no sign-out happens.
                    override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) {
                        signOutsAsked++
                    }
                },
                restartApplicationUseCase = { },
                supportsComposeNavigation = { true },
            ),
            analytics = CarSwitchAnalytics("", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            shouldSignOutOnBack = signOutOnBack,
            getSelectableCarsUseCase = { Result.success(listOf(order, car)) },
            selectAppModeByIdUseCase = VehicleRemover(
                object : AppModeStore {
                    // Always succeeds and records each mode it is given.
                    override suspend fun setAppMode(appMode: AppMode): Result<Unit> {
                        modes += appMode
                        return Result.success(Unit)
                    }
                },
                { Result.success(garage) },
            ),
        )
        return orchestrator to presentable
    }

    @Test
    fun theTappedCarLoadsIsSelectedAndTheMainTabOpens() {
        val (switch, presentable) = sheet(signOutOnBack = false)
        // onStart loads both selectable cars into carsFlow in the order the use case returns them.
        switch.onStart()
        assertEquals(listOf(order, car), presentable.carsFlow.value)

        // selectCar takes the card's id, not the car's VIN.
        switch.selectCar(order.id)
        // Only the tapped card shows loading, and every other card is disabled.
        assertEquals(listOf(order.copy(isLoading = true), car.copy(isDisabled = true)), presentable.carsFlow.value)
        assertEquals(listOf<AppMode>(OrderMode("ORDER-17", Vin("YV1ORDER000000017"))), modes)
        assertEquals(listOf<NavigationDestination>(MainTabDestination), destinations)

        // The id of a car the garage no longer holds writes no mode and opens nothing, so both
        // counts stay at one.
        switch.selectCar("YV1GONE0000000009")
        assertEquals(1, modes.size)
        assertEquals(1, destinations.size)

        // Shares the recorders with the first sheet, so signOutsAsked counts only this sheet's
        // prompts.
        val (signOutSheet, _) = sheet(signOutOnBack = true)
        signOutSheet.onCloseRequested()
        assertTrue(signOutSheet.onBackPressed())
        // Both the close request and back asked to sign out, giving 2. onBackPressed also reports
        // back as handled.
        assertEquals(2, signOutsAsked)
    }
}
