/*
 * Tests ICupDeviceManagerPresenter against a fake VehicleDeviceManager that lists three devices
 * and records removals. After start and a main-looper idle, the device marked isOwnDevice is
 * expected as the selected device, with the admin tag. The other devices are expected in order
 * with numbered user tags. Removing one of them should replace the list with whatever removeDevice
 * returns.
 */
package com.galrebex.devicemanager.ui.devicemanager

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.ScreenAnalytics
import devicemanager.api.VehicleDeviceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The device manager of a connected car: this phone is the selected device, the others are listed
 * with their disconnect tags, and removing another device shows the list the car reports back.
 */
@RunWith(RobolectricTestRunner::class)
class ICupDeviceManagerPresenterTest {

    /**
     * The only device with isOwnDevice = true, so it is the one expected as selectedDevice.
     */
    private val phone = PairedDevice("0", "This phone", PairedDevice.Role.ADMIN, isOwnDevice = true)
    private val tablet = PairedDevice("1", "Tablet", PairedDevice.Role.USER, isOwnDevice = false)
    private val watch = PairedDevice("2", "Watch", PairedDevice.Role.USER, isOwnDevice = false)
    private val removed = mutableListOf<PairedDevice>()

    /**
     * removeDevice ignores which device it gets and always answers phone and watch. The test
     * therefore removes the tablet so that this answer stays consistent.
     */
    private val deviceManager = object : VehicleDeviceManager {
        override suspend fun endOwnership() = Result.success(Unit)
        override suspend fun getDevices() = Result.success(listOf(phone, tablet, watch))
        override suspend fun removeDevice(pairedDevice: PairedDevice): Result<List<PairedDevice>> {
            removed += pairedDevice
            return Result.success(listOf(phone, watch))
        }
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

    @Test
    fun devicesAreListedAndRemovingAnotherDeviceShowsTheCarsList() {
        val viewData = ICupDeviceManagerViewData()
        val presenter = ICupDeviceManagerPresenter(
            viewData = viewData,
            navigation = ICupDeviceManagerNavigation(RuntimeEnvironment.getApplication(), { }, { }),
            analytics = ScreenAnalytics("connected_cars_manage_devices_view", tracker),
            errorHandler = ErrorHandler(
                presentation = object : ActionDialogs {
                    override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
                    override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) = Unit
                    override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) = Unit
                },
                analytics = com.galrebex.presentation.ScreenAnalytics("connected_cars_manage_devices_view", tracker),
                hasNetworkConnectivity = { true },
            ),
            connectedCar = ConnectedCar(vehicleId = "V1", nickname = "Daily"),
            vehicleDeviceManager = deviceManager,
            selectVehicle = object : VehicleRemover {
                override suspend fun invoke(id: String) = Result.success(Unit)
            },
            endOwnershipUseCase = { Result.failure(IllegalStateException("not used")) },
            supportsC3EndOwnership = { false },
        )

        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()

        // The title comes from the car's nickname.
        assertEquals("Daily", presenter.getToolbarTitle())
        assertEquals(phone, viewData.selectedDevice.device)
        assertEquals("admin_disconnect_button", viewData.selectedDevice.disconnectButtonTag)
        assertEquals(listOf(tablet, watch), viewData.otherDevicesItems.map { it.device })
        // Worked: other devices are numbered from 1 in list order, so tablet gets "user1
        // _disconnect_button" and watch gets "user2 _disconnect_button".
        assertEquals(listOf("user1 _disconnect_button", "user2 _disconnect_button"), viewData.otherDevicesItems.map { it.disconnectButtonTag })

        // Removes the tablet, the first of the other devices.
        presenter.removeDevice(viewData.otherDevicesItems.first())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(tablet), removed)
        // The car's answer [phone, watch] replaces the list, and the own device is kept out of the
        // others. That leaves [watch], and the screen is unlocked again once removal ends.
        assertEquals(listOf(watch), viewData.otherDevicesItems.map { it.device })
        assertEquals(false, viewData.locked)
    }
}
