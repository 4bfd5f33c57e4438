/*
 * Drives InputNicknamePresenter with fakes that record into this class's lists: navigation
 * destinations, nickname updates and the ids passed to the VehicleRemover fake. screen builds one
 * presenter per case over a store holding one vehicle's creation attributes, with the
 * car-completion result and the verify flag chosen by the caller. Each action is followed by
 * idling Robolectric's main looper so queued work runs before asserting. The single test runs
 * Done, Skip and a failing Done in sequence over the same lists, so later counts include the
 * earlier cases.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import brisavo.VehicleCreationAttributes
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyDestination
import com.galrebex.presentation.ScreenCloser
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.vehicle.UpdateNicknameUseCase
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PairingErrorHandler
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStoreImpl
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehiclesSyncException
import vehicle.info.VehicleService

/**
 * Naming a car added by VIN (the step after the VIN screen): it shows the model of the car being added; Done
 * finishes adding the car, saves the typed nickname on it, makes it the app's car and goes on to verify it (where
 * cars without connectivity are verified) or home; Skip adds and selects it without a nickname and goes home; a
 * failed car sync offers to try again.
 */
@RunWith(RobolectricTestRunner::class)
class InputNicknameDoneTest {

    /**
     * The VIN stored in the attributes entry and passed to the presenter and its use cases.
     */
    private val vin = "YV1ZW25A1K7654321"
    /**
     * The car returned by a successful completion; only its identity is compared, through the
     * nickname pairs.
     */
    private val added = mockk<VehicleService>()
    private val destinations = mutableListOf<NavigationDestination>()
    private val nicknames = mutableListOf<Pair<VehicleService, String>>()
    /**
     * Ids passed to the VehicleRemover fake; the assertions show the VIN is passed.
     */
    private val selected = mutableListOf<String>()

    /**
     * verifies chooses whether Done goes on to verification or home, and completion is what the
     * car-completion use case returns for any VIN.
     */
    private fun screen(
        activity: Activity,
        verifies: Boolean,
        completion: Result<VehicleService>,
        errors: PairingErrorHandler = mockk(relaxed = true),
    ): Pair<InputNicknamePresenter, InputNicknameViewModel> {
        val viewModel = InputNicknameViewModel()
        // The entry under vid-1 carries model Aurora, which the screen shows as the vehicle model.
        val store = VehicleAttributesStoreImpl().apply {
            setEntry("vid-1", VehicleCreationAttributes(vin, VehicleType.NON_CONNECTED, 2019, "Aurora", "SE"))
        }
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
        val presenter = InputNicknamePresenter(
            viewModel,
            InputNicknameRouter(
                ScreenCloser { },
                activity,
                object : NavigationController {
                    // Records every destination and ignores the options.
                    override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                        destinations += destination
                    }
                    override fun navigateUp(bundle: Bundle?) = Unit
                    override fun navigateToUri(uri: Uri) = Unit
                    override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
                },
            ),
            InputNicknameAnalytics("nickname_view", ScreenEventTracker(analytics, trackers)),
            vin,
            object : CarLeftSideImageUseCase {
                // Always succeeds with a URL built from the VIN.
                override suspend fun invoke(vin: String) = Result.success("https://images/$vin/left.png")
            },
            store,
            object : GetNonConnectedVehicleUseCase {
                override suspend fun invoke(vin: String) = completion
            },
            object : VehicleRemover {
                // Records each id and reports success, so the presenter continues.
                override suspend fun invoke(id: String): Result<Unit> {
                    selected += id
                    return Result.success(Unit)
                }
            },
            object : UpdateNicknameUseCase {
                // Records which car got which nickname and reports success.
                override suspend fun updateNickname(vehicle: VehicleService, nickname: String): Result<Unit> {
                    nicknames += vehicle to nickname
                    return Result.success(Unit)
                }
            },
            errors,
            { verifies },
        )
        return presenter to viewModel
    }

    @Test
    fun doneSavesTheNicknameSelectsTheCarAndGoesOnToVerify() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (naming, viewModel) = screen(activity, verifies = true, completion = Result.success(added))
        // start loads the model from the store; the idle lets that work finish.
        naming.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Aurora", viewModel.vehicleModel.value)

        viewModel.nickname.value = "Family car"
        naming.onDoneButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The nickname is saved on the car returned by the completion, not on a new one.
        assertEquals(listOf(added to "Family car"), nicknames)
        assertEquals(listOf(vin), selected)
        // With verifies true, Done navigates once, to verification for this VIN.
        assertEquals(listOf<NavigationDestination>(NonConnectedVerifyDestination(vin)), destinations)

        // A second presenter, verifies false, sharing the activity and the recording lists.
        val (skipping, _) = screen(activity, verifies = false, completion = Result.success(added))
        skipping.onSkipButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Skip saves no nickname, so the count stays at 1 from the first case.
        assertEquals(1, nicknames.size)
        assertEquals(listOf(vin, vin), selected)
        // Home is reached by starting BottomTabsActivity on the activity, not through the
        // navigation controller.
        assertEquals(BottomTabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val errors = mockk<PairingErrorHandler>(relaxed = true)
        // The completion now fails with a sync exception carrying an empty list.
        val (failing, _) = screen(activity, verifies = true, completion = Result.failure(VehiclesSyncException(emptyList())), errors)
        failing.onDoneButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The failure is reported once through the error handler, and no navigation is added
        // beyond the first case's.
        verify(exactly = 1) { errors.reportNicknameUpdateError(any(), any()) }
        assertEquals(1, destinations.size)
    }
}
