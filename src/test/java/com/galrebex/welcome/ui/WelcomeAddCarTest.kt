/*
 * Wires a WelcomeOrchestratorImpl with inline implementations of every dependency, then checks the
 * view data it fills and the navigation it triggers. A NavigationController records each
 * destination and a SignOutDialog counts confirmation requests, so button actions are checked by
 * what those two recorded. The user flow emits one user. The car list and the EX30 redirect flag
 * are parameters of welcome(), and both the mapper and the orchestrator share one Unconfined
 * scope. The test expects showWelcomeContent to open pairing and showEX30Redirect to ask for
 * sign-out confirmation.
 */
package com.galrebex.welcome.ui

import Uo.NavigationController
import android.net.Uri
import android.os.Bundle
import Uo.NavOptionsBuilder
import app.locale.time.DateTimeHelper
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.ManageableCar
import Uo.NavigationDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.presentation.SignOutDialog
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetUserObservableUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welcome.WelcomeScreenDeeplinkHandler

/**
 * The welcome screen of a signed-in user with no car: it greets the user by first name, "add car" opens the
 * pairing start marked as coming from the welcome screen, the sign-out button asks to confirm, and a car that its own
 * app serves (CarType.Huanfu) on the account, where the market redirects such owners there, shows the redirect section.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeAddCarTest {

    /**
     * Each navigateTo call appends its destination here; the options lambda is ignored.
     */
    private val destinations = mutableListOf<NavigationDestination>()
    /**
     * Counts confirmSignOut calls. onConfirm is never run, so no sign-out goes through.
     */
    private var signOutsAsked = 0

    /**
     * Returns the orchestrator together with the view data it writes to, which the test reads.
     */
    private fun welcome(redirectsEx30: Boolean, cars: List<ManageableCar>): Pair<WelcomeOrchestrator, WelcomeContract.WelcomeViewModel> {
        // Unconfined starts launched coroutines at once in the calling thread, so onStart's work
        // runs inside the test's own call until it first suspends.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewData = WelcomeContract.createWelcomeViewDataMapper(DateTimeHelper(), scope)
        // The string is the screen's source name; the same value is passed to WelcomeAnalytics.
        val navigation = WelcomeNavigation(
            object : NavigationController {
                override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                    destinations += destination
                }
                override fun navigateUp(bundle: Bundle?) = Unit
                override fun navigateToUri(uri: Uri) = Unit
                override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
            },
            object : SignOutDialog {
                override fun signOut() = Unit
                override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) {
                    signOutsAsked++
                }
            },
            "welcome screen",
        )
        // Events are discarded, and the trackers provider returns an empty set.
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
        // Only the user flow, the car list and supportsEX30AppRedirect carry data; every other
        // feature is off or empty. hasEX30AppInstalledUseCase returns false, which is the value
        // the Visible state checked at the end carries.
        val orchestrator = WelcomeOrchestratorImpl(
            presentable = viewData,
            navigation = navigation,
            analytics = WelcomeAnalytics("welcome screen", ScreenEventTracker(analytics, trackers)),
            supportsOrderTracking = { false },
            supportsEX30AppRedirect = { redirectsEx30 },
            getUserObservableUseCase = object : GetUserObservableUseCase {
                override fun invoke() = flowOf(User("sub-1", "vid-1", "Anna", "Berg", "SE"))
            },
            getManageableCarsUseCase = { Result.success(cars) },
            hasEX30AppInstalledUseCase = { false },
            supportsPrivorio = { false },
            getWallboxesFlowUseCase = { flowOf(emptyList()) },
            getWallBoxesUseCase = { Result.success(emptyList()) },
            getPrivoRioSubscriptionUseCase = { flowOf() },
            getWallboxesListSubscriptionUseCase = { flowOf() },
            welcomeScreenDeeplinkHandler = WelcomeScreenDeeplinkHandler { },
            coroutineScope = scope,
        )
        return orchestrator to viewData
    }

    @Test
    fun greetsTheUserAndAddCarOpensPairing() = runBlocking {
        val (orchestrator, viewData) = welcome(redirectsEx30 = false, cars = emptyList())
        orchestrator.onStart()

        // The first-name flow may emit other values before the user arrives, so the test waits up
        // to 5 000 ms for the expected one instead of reading the current value.
        assertEquals("Anna", withTimeout(5_000) { viewData.privorioName.first { it == "Anna" } })
        // The market is the fifth User argument.
        assertEquals("SE", viewData.userMarketName)
        // With no cars and the redirect off, the redirect section is Invisible and loading has
        // finished.
        assertEquals(WelcomeContract.EX30RedirectState.Invisible, viewData.visibilityState.value)
        assertEquals(false, viewData.isLoading.value)

        orchestrator.showWelcomeContent()
        // Exactly one navigation, to PairCarDestination(null, true).
        assertEquals(listOf<NavigationDestination>(PairCarDestination(null, true)), destinations)

        orchestrator.showEX30Redirect()
        // Exactly one sign-out confirmation was requested.
        assertEquals(1, signOutsAsked)

        // A second orchestrator with its own scope and view data but the same recording lists,
        // this time with the redirect on and one Huanfu car.
        val (withEx30, ex30Data) = welcome(
            redirectsEx30 = true,
            cars = listOf(ManageableCar(id = "car-1", carType = CarType.Huanfu)),
        )
        withEx30.onStart()
        // Read without waiting, so the Visible state must already be set when onStart returns
        // under Unconfined.
        assertEquals(WelcomeContract.EX30RedirectState.Visible(hasEX30AppInstalled = false), ex30Data.visibilityState.value)
    }
}
