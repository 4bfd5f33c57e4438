/*
 * Drives the settings presenter with a save use case that records all eight arguments and always
 * returns the result the test supplies. The screen starts from fixed default data for one
 * location, and loadSettings runs before the test acts. The unconfined Main dispatcher makes
 * launched work finish within each call, so the asserts need no waiting. The outcome is read from
 * three places: the recorded saves, the closer flag and the reported vehicle actions.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.insights.ChargingLocation
import app.insights.TormeVikSetting
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.ScreenCloser
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import time.format.TimeFormatter

/**
 * Editing a smart charging location: the screen opens with the location's settings, and saving sends
 * them back (ready time, minimum charge, coordinates, address, contract) and closes the screen; a
 * failed save keeps the screen open and reports the failure.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TormeVikSettingsSaveTest {

    /**
     * Every argument the save receives, in the order the use case passes them.
     */
    private class Saved(
        val vin: String, val activated: Boolean, val timeToBeReady: String, val minimumSoC: Int,
        val latitude: Double, val longitude: Double, val address: String, val contract: ElectricityContractType,
    )

    /**
     * One entry per save call, so its size checks that one call led to exactly one save.
     */
    private val saved = mutableListOf<Saved>()
    private val feedback = mutableListOf<VehicleAction>()
    /**
     * Set only by the ScreenCloser; it stays false while the screen is kept open.
     */
    private var closed = false
    private lateinit var viewScope: CoroutineScope

    /**
     * The location the screen opens with; its vin matches the presenter's vin, and its 40% minimum
     * and 07:30 ready time are the values a save would send back unchanged.
     */
    private val defaults = TormeVikSettingsDefaultData(
        vin = "YV1TEST0000000001", activated = true, minimumSoCInPercent = 40, timeToBeReady = "07:30",
        hasHourlyElectricityContractType = true, locationId = "location-1", address = "Home street 1",
        latitude = 57.7, longitude = 11.9, deliveryArea = "SE3", currentlyAt = true,
    )

    @Before
    fun setUp() {
        // Unconfined Main: coroutines launched on viewScope run to their first real suspension on
        // the test thread, so the asserts see finished work.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelled before Main is reset, so nothing resumes on the real dispatcher after the
        // test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Every save returns the same result; there is no queue, so repeated saves all fail or all
     * succeed.
     */
    private fun open(result: Result<TormeVikSetting>): TormeVikSettingsPresenter {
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
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        // Delete always succeeds and loading returns an empty list; only the save varies between
        // tests.
        val presenter = TormeVikSettingsPresenter.createTormeVikSettingsPresenter(
            presentable = TormeVikSettingsContract.createViewDataMapper(TimeFormatter(), true),
            navigation = TormeVikSettingsNavigator(ScreenCloser { closed = true }, navigation),
            analytics = TormeVikSettingsAnalytics("edit smart charging", ScreenEventTracker(analytics, trackers)),
            vin = "YV1TEST0000000001",
            defaultSettingsData = defaults,
            setTormeVikUseCase = { vin, activated, time, soc, lat, lng, address, contract ->
                saved += Saved(vin, activated, time, soc, lat, lng, address, contract)
                result
            },
            getTormeVikSettingsUseCase = { Result.success(emptyList()) },
            deleteTormeVikLocationUseCase = { _, _ -> Result.success(Unit) },
            getRemoteControlFeedbackUseCase = ObserveVehicleActionsUseCase { MutableStateFlow(null) },
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { feedback += it },
            dismissRemoteControlFeedbackUseCase = UnregisterRemoteControlFeedbackUseCase { },
            viewCoroutineScope = viewScope,
        )
        // Loaded before return, so the presenter holds the defaults when the test acts.
        presenter.loadSettings()
        return presenter
    }

    private val stored = TormeVikSetting(
        activated = true,
        chargingLocation = ChargingLocation(
            address = "Home street 1",
            coordinatesWgs84 = app.insights.Coordinates(57.7, 11.9),
            deliveryArea = "SE3",
            electricityContractType = ElectricityContractType.SPOT_PRICE,
            id = "location-1",
            currentlyAt = true,
        ),
        minimumSoCInPercent = 60,
        timeToBeReady = "07:30",
        vin = "YV1TEST0000000001",
    )

    @Test
    fun aFailedSaveKeepsTheScreenOpenAndReportsIt() {
        val presenter = open(Result.failure(IllegalStateException("offline")))
        // Going back is expected to save: the save count below proves this call sent the settings.
        presenter.navigateBack()

        // Exactly one save: the failure is not retried on its own.
        assertEquals(1, saved.size)
        // The closer never ran, so a failed save does not leave the screen.
        assertFalse(closed)
        // A single reported action, and its status is Failed.
        assertTrue(feedback.single().status is VehicleActionStatus.Failed)
    }
}
