/*
 * Tests build the garage orchestrator, once per test, with proxies and lambdas that record
 * navigation targets, selected ids, tracked screen names and refresh calls in this class's lists.
 * The car flow always emits the unfinished pairing before the paired car. The expected Success
 * state splits them by isIncompletePairing, not by order. selectCarsMode decides whether a tapped
 * car goes through the selection use case to the main tab or straight to Manage car. A failed
 * selection leaves navigation empty and asks for another refresh.
 */
package com.galrebex.car.garage.ui.garagescreen

import Uo.NavigationController
import app.analytics4.AnalyticsParam
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.garage.domain.garage.GetManageableCarsFlowUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The garage: the cars are listed with unfinished pairings apart; choosing a car in select mode
 * selects it and opens the main tab, a failed selection lists the cars again; outside select mode
 * a car opens Manage car. The view is tracked as car selection in select mode, as the garage outside.
 */
class GarageSelectCarTest {

    /**
     * A completed pairing, expected in Success's first list.
     */
    private val paired = ManageableCar(id = "YV1PAIRED", displayName = "Aurora", carType = CarType.ICup)
    /**
     * isIncompletePairing puts this car in Success's second list.
     */
    private val unfinished = ManageableCar(id = "YV1UNFINISHED", displayName = "Cirrus", isIncompletePairing = true)
    /**
     * The first argument of each navigateTo call on the proxy.
     */
    private val navigated = mutableListOf<Any?>()
    /**
     * Ids passed to the selection use case, recorded even when it fails.
     */
    private val selected = mutableListOf<String>()
    /**
     * The screenName parameter of each tracked event, or null when an event lacks it.
     */
    private val screens = mutableListOf<Any?>()
    /**
     * Incremented by every refresh request from the orchestrator.
     */
    private var refreshes = 0

    /**
     * shouldSignOutOnBack mirrors selectCarsMode. selectionFails makes the selection use case
     * return a failure after recording the id.
     */
    private fun garage(selectCarsMode: Boolean, selectionFails: Boolean = false): Pair<GarageViewModel, GarageContract.GarageViewModel> {
        // Unconfined runs launched coroutines on the calling thread until they first suspend, so
        // state can be read right after each call.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewModel = GarageContract.createViewModel()
        // Any method on this proxy returns null; only navigateTo calls are recorded.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args -> if (method.name == "navigateTo") navigated += args?.first(); null } as NavigationController
        // Every sign-out call is a no-op returning null.
        val signOut = Proxy.newProxyInstance(
            SignOutDialog::class.java.classLoader, arrayOf(SignOutDialog::class.java),
        ) { _, _, _ -> null } as SignOutDialog
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) {
                screens += params[AnalyticsParam.screenName]
            }
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // The navigator's screenName is "your cars garage" in both modes.
        val orchestrator = GarageViewModel.createGarageViewOrchestrator(
            presentable = viewModel,
            navigation = GarageScreenNavigator(
                navigation = navigationController,
                backNavigation = ScreenCloser { },
                signOutNavigation = signOut,
                restartApplicationUseCase = { },
                supportsComposeNavigation = HasConfigurationChecker { true },
                screenName = "your cars garage",
            ),
            analytics = GarageAnalyticsScreen("your cars garage", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = scope,
            getManageableCarsFlowUseCase = GetManageableCarsFlowUseCase { MutableStateFlow(listOf(unfinished, paired)) },
            refreshManageableCarsUseCase = RefreshManageableCarsUseCase { refreshes++ },
            selectAppModeByIdUseCase = object : VehicleRemover {
                override suspend fun invoke(id: String): Result<Unit> {
                    selected += id
                    return if (selectionFails) Result.failure(IOException("offline")) else Result.success(Unit)
                }
            },
            shouldSignOutOnBack = selectCarsMode,
            selectCarsMode = selectCarsMode,
            supportsEX30AppRedirect = HasConfigurationChecker { false },
            getZalveDorGarageUseCase = { _, _ -> Result.failure(IOException("no assets")) },
        )
        return orchestrator to viewModel
    }

    @Test
    fun choosingACarSelectsItAndOpensTheMainTab() {
        val (orchestrator, viewModel) = garage(selectCarsMode = true)
        orchestrator.onStart()
        // In select mode the first tracked name is "select car", not the "your cars garage" given
        // to the navigator and analytics.
        assertEquals("select car", screens.first())
        // Success is expected right after onStart, before any selection.
        assertEquals(GarageViewState.Success(listOf(paired), listOf(unfinished)), viewModel.state.value)

        // In select mode a tapped car goes to the selection use case and, when that succeeds, to
        // the main tab.
        orchestrator.onCarSelected(paired)
        assertEquals(listOf(paired.id), selected)
        assertEquals(listOf<Any?>(MainTabDestination), navigated)
    }

    @Test
    fun aFailedSelectionListsTheCarsAgain() {
        val (orchestrator, viewModel) = garage(selectCarsMode = true, selectionFails = true)
        orchestrator.onStart()
        orchestrator.onCarSelected(paired)
        assertTrue(navigated.isEmpty())
        // Two refresh calls are expected by the end of onStart plus the failed selection.
        assertEquals(2, refreshes)
        // The state still lists both cars after the failure, split as before.
        assertEquals(GarageViewState.Success(listOf(paired), listOf(unfinished)), viewModel.state.value)
    }

    @Test
    fun outsideSelectModeACarOpensManageCar() {
        val (orchestrator, _) = garage(selectCarsMode = false)
        orchestrator.onStart()
        // Outside select mode the tracked name is the one the screen was built with.
        assertEquals("your cars garage", screens.first())
        orchestrator.onCarSelected(paired)
        // Outside select mode the selection use case is never called.
        assertTrue(selected.isEmpty())
        assertEquals(listOf<Any?>(ManageCarDestination(paired.id)), navigated)
    }
}
