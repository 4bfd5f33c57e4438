/*
 * Tests CarSelectionPresenter end to end, with hand-written fakes in place of its collaborators. A
 * repository returns three fixed cars, a navigation controller records each destination, and
 * selectVehicle either records the ids it gets or always fails. Each test builds a presenter and
 * calls start, then idles the main looper so the loaded cars reach the view data. Only then does
 * it click cars taken from those lists, so start and the idle must come before any click.
 * Selections, retry alerts and navigation are checked after the clicks.
 */
package com.galrebex.devicemanager.ui.carselection

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.SignOutDialog
import icupvehicles.ICupVehiclesContracts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Car selection (the garage's fallback): the cars load into paired, order and incomplete lists;
 * choosing a paired car selects it and opens the main tab, an incomplete one goes back into pairing
 * without being selected.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectionPresenterTest {

    /**
     * JUnit creates a new instance of the class for each test, so this list starts empty in both
     * tests and holds only that test's navigations.
     */
    private val navigated = mutableListOf<NavigationDestination>()
    /**
     * Filled only by the first test's selectVehicle fake. It shows which clicks selected a car and
     * in what order.
     */
    private val selected = mutableListOf<String>()

    /**
     * Only navigateTo records anything, and its options lambda is ignored. Back, URI and
     * back-stack calls are no-ops, so they never show up in navigated.
     */
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            navigated += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * One car for each list the presenter builds: A has the default status and type, B is
     * INCOMPLETE and C is an ORDER car. The tests call single() on these lists, so each list must
     * hold exactly one car.
     */
    private val cars = listOf(
        ConnectedCar(vehicleId = "A", nickname = "Daily"),
        ConnectedCar(vehicleId = "B", pairedStatus = PairedStatus.INCOMPLETE),
        ConnectedCar(vehicleId = "C", vehicleType = ConnectedCarType.ORDER),
    )

    /**
     * The analytics fake drops every event and reports an empty tracker set, so screen tracking
     * cannot affect any assertion.
     */
    private val tracker = ScreenEventTracker(
        object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    /**
     * Clicking the incomplete car must not select it, and clicking the paired car must select it
     * before opening the main tab.
     */
    @Test
    fun aPairedCarIsSelectedAndAnIncompleteOneGoesToPairing() {
        val viewData = CarSelectionViewData()
        val presenter = CarSelectionPresenter(
            viewData = viewData,
            navigation = CarSelectionNavigation(
                navigation = navigation,
                backNavigation = { },
                signOutNavigation = object : SignOutDialog {
                    override fun signOut() = Unit
                    override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) = Unit
                },
                restartApplicationUseCase = { },
                supportsComposeNavigation = { true },
            ),
            analytics = CarSelectionAnalytics("select_car_view", tracker),
            errorHandler = ErrorHandler(
                presentation = object : ActionDialogs {
                    override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
                    override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) = Unit
                    override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
                },
                analytics = ScreenAnalytics("select_car_view", tracker),
                hasNetworkConnectivity = { true },
            ),
            connectedCarsRepository = object : ICupVehiclesContracts.ConnectedCarsRepository {
                // Each load returns the same three-car list, whatever withEX30 is.
                override suspend fun getConnectedCars(withEX30: Boolean) = Result.success(cars)
                override suspend fun refresh(connectedCar: ConnectedCar) = Result.success(connectedCar)
            },
            selectVehicle = object : VehicleRemover {
                override suspend fun invoke(id: String): Result<Unit> {
                    selected += id
                    return Result.success(Unit)
                }
            },
            shouldSignOutOnBack = false,
        )

        // Idling the main looper runs the work the presenter queued there. Without it the lists
        // could still be empty, and single() below would throw.
        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("A"), viewData.pairedCars.map { it.vehicleId })
        assertEquals(listOf("C"), viewData.orderCars.map { it.vehicleId })
        assertEquals(listOf("B"), viewData.incompleteCars.map { it.vehicleId })

        // The incomplete car is clicked first. Its click should only navigate to pairing, so
        // selectVehicle is never called for B.
        presenter.onCarClick(viewData.incompleteCars.single())
        shadowOf(Looper.getMainLooper()).idle()
        presenter.onCarClick(viewData.pairedCars.single())
        shadowOf(Looper.getMainLooper()).idle()

        // Worked trace: the B click adds PairCarDestination("B") and selects nothing. The A click
        // records "A" and then adds MainTabDestination. That gives selected = [A] and the two
        // destinations in click order.
        assertEquals(listOf("A"), selected)
        assertEquals(listOf(PairCarDestination(vin = "B"), MainTabDestination), navigated)
    }

    @Test
    fun anOrderCarWhoseSelectionFailsOffersARetry() {
        // Collects the action name from each showRetryAlert call. The other dialog kinds stay
        // no-ops, so a retry offered any other way would leave this list empty.
        val alerts = mutableListOf<String>()
        val viewData = CarSelectionViewData()
        val presenter = CarSelectionPresenter(
            viewData = viewData,
            navigation = CarSelectionNavigation(
                navigation = navigation,
                backNavigation = { },
                signOutNavigation = object : SignOutDialog {
                    override fun signOut() = Unit
                    override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) = Unit
                },
                restartApplicationUseCase = { },
                supportsComposeNavigation = { true },
            ),
            analytics = CarSelectionAnalytics("select_car_view", tracker),
            errorHandler = ErrorHandler(
                presentation = object : ActionDialogs {
                    override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
                    override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) = Unit
                    override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) {
                        alerts += action
                    }
                },
                analytics = ScreenAnalytics("select_car_view", tracker),
                hasNetworkConnectivity = { true },
            ),
            connectedCarsRepository = object : ICupVehiclesContracts.ConnectedCarsRepository {
                override suspend fun getConnectedCars(withEX30: Boolean) = Result.success(cars)
                override suspend fun refresh(connectedCar: ConnectedCar) = Result.success(connectedCar)
            },
            selectVehicle = object : VehicleRemover {
                // Every selection fails, so the order click can never complete.
                override suspend fun invoke(id: String): Result<Unit> = Result.failure(IllegalStateException("select failed"))
            },
            shouldSignOutOnBack = false,
        )

        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()
        // C is the only order car, so single() picks it.
        presenter.onOrderClick(viewData.orderCars.single())
        shadowOf(Looper.getMainLooper()).idle()

        // One "select_car" alert and no destination show that the failed selection is reported for
        // retry and stops navigation.
        assertEquals(listOf("select_car"), alerts)
        assertEquals(emptyList<NavigationDestination>(), navigated)
    }
}
