/*
 * Tests ConnectedCarsPresenter with fake navigation, repository and dialogs. The repository
 * returns three fixed cars, which the presenter sorts into owned and order lists once start has
 * run and the main looper is idled. The test then clicks owned items and checks the recorded
 * destinations. An owned car that is paired should lead to management, and one with INCOMPLETE
 * pairing should lead back to pairing.
 */
package com.galrebex.devicemanager.ui.connectedcars

import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import Uo.NavOptionsBuilder
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import icupvehicles.ICupVehiclesContracts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The connected cars screen (the garage's fallback): the user's cars load into the owned and order
 * lists, a paired car opens its management and an unfinished pairing goes back into pairing.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedCarsPresenterTest {

    /**
     * Records navigateTo destinations in call order. A new test-class instance starts it empty.
     */
    private val navigated = mutableListOf<NavigationDestination>()

    /**
     * Only navigateTo is recorded. Every other navigation call is a no-op.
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
     * A has a nickname, while B and C have only a model, so the expected titles show where each
     * title comes from.
     */
    private val cars = listOf(
        ConnectedCar(vehicleId = "A", nickname = "Daily"),
        ConnectedCar(vehicleId = "B", model = "Aurora", pairedStatus = PairedStatus.INCOMPLETE),
        ConnectedCar(vehicleId = "C", model = "Delta", vehicleType = ConnectedCarType.ORDER),
    )

    /**
     * Returns the same three cars whatever withEX30 is, and refresh echoes the car it was given.
     */
    private val repository = object : ICupVehiclesContracts.ConnectedCarsRepository {
        override suspend fun getConnectedCars(withEX30: Boolean) = Result.success(cars)
        override suspend fun refresh(connectedCar: ConnectedCar) = Result.success(connectedCar)
    }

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
     * Every dialog is a no-op, so an error during loading would not appear in the assertions.
     */
    private val dialogs = object : ActionDialogs {
        override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
        override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) = Unit
        override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
    }

    @Test
    fun carsLoadIntoTheirListsAndAClickOpensManagementOrPairing() {
        val viewData = ConnectedCarsViewData()
        // The three lambdas after the controller are passed by position and do nothing here,
        // except the last, which always returns true.
        val presenter = ConnectedCarsPresenter(
            viewData = viewData,
            navigation = ConnectedCarsNavigation(navigation, { }, { }, { true }),
            analytics = ConnectedCarsAnalytics("connected_cars_view", tracker),
            errorHandler = ErrorHandler(
                presentation = dialogs,
                analytics = ScreenAnalytics("connected_cars_view", tracker),
                hasNetworkConnectivity = { true },
            ),
            connectedCarsRepository = repository,
            selectVehicle = object : VehicleRemover {
                override suspend fun invoke(id: String) = Result.success(Unit)
            },
            supportsNonConnectedC3 = { false },
        )

        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()

        // Worked: A (nickname Daily) and B (INCOMPLETE, model Aurora) both count as owned, in
        // repository order. C, the ORDER car, is listed only under orders as Delta.
        assertEquals(listOf("Daily", "Aurora"), viewData.ownedCars.map { it.title })
        assertEquals(listOf("Delta"), viewData.orderCars.map { it.title })
        // Loading must have finished by the time the idle returns.
        assertEquals(false, viewData.loading)

        // No idle runs between these clicks and the assert, so both navigations are expected to be
        // recorded synchronously.
        presenter.onCarClick(viewData.ownedCars[0])
        presenter.onCarClick(viewData.ownedCars[1])
        assertEquals(listOf(ManageCarDestination("A"), PairCarDestination(vin = "B")), navigated)
    }
}
