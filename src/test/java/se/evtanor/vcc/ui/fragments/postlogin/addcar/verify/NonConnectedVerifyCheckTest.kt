/*
 * Drives a NonConnectedVerifyOrchestrator through the app's real check use case over a mocked
 * VehicleRepository2, whose fetchConnectedVehicles returns the Result that each test builds. Each
 * click on the orchestrator moves the view model's state between Initial, Verified, NotConnected
 * and Dismissed. The verified screen and "not now" start the tabs activity on a real Robolectric
 * activity, and "verify myself" navigates through a fake controller that records destinations. One
 * test builds three screens over the same activity and destinations list: one owned car without
 * connectivity, one ICUP car and one failed fetch.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyGuideDestination
import com.galrebex.presentation.ScreenCloser
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.createCheckNonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Verifying a car added by VIN that has no connectivity: the screen shows the car's side image; "verification
 * completed" checks the account's cars (through the app's check use case) and shows verified when the car is there
 * as a car without connectivity that the user owns, not connected when it is missing or connected; try again
 * returns to the prompt; "verify myself" opens the guide; "not now" leaves for the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class NonConnectedVerifyCheckTest {

    /**
     * The VIN being verified, passed to every screen built here.
     */
    private val vin = "YV1NONCON00000001"
    /**
     * Destinations shared by every screen built in the test, so it holds navigations from all
     * three.
     */
    private val destinations = mutableListOf<NavigationDestination>()

    /**
     * Only vin, remote control type, owner flag and link flag are stubbed, with link always false;
     * anything else read from this non-relaxed mock throws.
     */
    private fun car(vin: String, type: RemoteControlType, owner: Boolean) = ConnectedCarVehicle(
        mockk<CarInformation2> {
            every { this@mockk.vin } returns Vin(vin)
            every { remoteControlType } returns type
            every { userIsOwner } returns owner
            every { userIsLinked } returns false
        },
    )

    /**
     * Returns the orchestrator and the view model it writes to. cars is exactly what the
     * repository's fetch returns, failure included.
     */
    private fun verifyScreen(activity: Activity, cars: Result<List<ConnectedCarVehicle>>): Pair<NonConnectedVerifyOrchestrator, NonConnectedVerifyViewData.NonConnectedVerifyViewModel> {
        // coEvery because fetchConnectedVehicles is a suspend function.
        val repository = mockk<VehicleRepository2> { coEvery { fetchConnectedVehicles() } returns cars }
        val viewData = NonConnectedVerifyViewData.createViewModel()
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
        val orchestrator = NonConnectedVerifyOrchestrator.createNonConnectedVerifyViewOrchestrator(
            presentable = viewData,
            navigation = NonConnectedVerifyNavigation(
                ScreenCloser { },
                activity,
                object : NavigationController {
                    override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                        destinations += destination
                    }
                    override fun navigateUp(bundle: Bundle?) = Unit
                    override fun navigateToUri(uri: Uri) = Unit
                    override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
                },
            ),
            analytics = NonConnectedVerifyAnalytics("verify non-con ownership", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            vin = vin,
            getCarLeftSideImageUseCase = object : CarLeftSideImageUseCase {
                override suspend fun invoke(vin: String) = Result.success("https://images/$vin/left.png")
            },
            checkNonConnectedVehicleUseCase = createCheckNonConnectedVehicleUseCase(repository),
        )
        return orchestrator to viewData
    }

    @Test
    fun anOwnedCarWithoutConnectivityVerifiesOthersDoNot() {
        // A real set-up activity is needed, because navigation starts the tabs activity from it
        // and its shadow records the intent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (verify, viewData) = verifyScreen(
            activity,
            Result.success(listOf(car("YV1OTHER000000002", RemoteControlType.NONE, true), car(vin, RemoteControlType.NONE, true))),
        )
        verify.onStart()
        assertEquals("https://images/$vin/left.png", viewData.imgUrl.value)
        assertEquals(NonConnectedVerifyEvent.Initial, viewData.state.value)
        verify.onVerifyConnectClick()
        assertEquals(NonConnectedVerifyEvent.Verified, viewData.state.value)
        verify.onVerifyDoneConfirmClick()
        // nextStartedActivity removes the intent it returns, so the assertion after "not now" sees
        // a new start, not this one.
        assertEquals(BottomTabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val (connected, connectedData) = verifyScreen(activity, Result.success(listOf(car(vin, RemoteControlType.ICUP, true))))
        connected.onStart()
        connected.onVerifyConnectClick()
        // An owned car with the same VIN but ICUP remote control does not verify.
        assertEquals(NonConnectedVerifyEvent.NotConnected, connectedData.state.value)
        connected.onTryAgainClick()
        // Try again sets Dismissed rather than returning to Initial.
        assertEquals(NonConnectedVerifyEvent.Dismissed, connectedData.state.value)
        connected.onVerifyGuideClick()
        // The first and only navigation across all three screens is the guide.
        assertEquals(listOf<NavigationDestination>(NonConnectedVerifyGuideDestination), destinations)

        val (failed, failedData) = verifyScreen(activity, Result.failure(IllegalStateException("offline")))
        // onStart is not called here; the check runs without the image having been loaded first.
        failed.onVerifyConnectClick()
        // A failed fetch gives the same NotConnected state as a car that does not match.
        assertEquals(NonConnectedVerifyEvent.NotConnected, failedData.state.value)
        failed.onNotNowClick()
        assertEquals(BottomTabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
