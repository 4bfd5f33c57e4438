/*
 * Drives a screen that lists the devices paired with one connected car and lets the user remove a
 * device, switch the app to that car, or end ownership of it. Each action goes through a
 * confirmation from navigation, then a coroutine calls the vehicle device manager or the injected
 * use cases. Results land in the shared view data or in a result dialog. Removing the phone's own
 * device or ending ownership locks the view and sets ownershipPending, which isCurrentVehicle
 * reports until navigateBack or restartApp clears it. Failures either show a retryable error or
 * are logged silently.
 */
package com.galrebex.devicemanager.ui.devicemanager

import app.session.VehicleRemover
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.presentation.mvpvm.VocPresenter
import devicemanager.api.VehicleDeviceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job
import kotlin.reflect.KFunction0
import otherdevices.DeviceItem
import otherdevices.OtherDevicesAdapter
import ownership.EndOwnershipResult

internal class ICupDeviceManagerPresenter(
    viewData: ICupDeviceManagerViewData,
    private val navigation: ICupDeviceManagerNavigation,
    analytics: ScreenAnalytics,
    private val errorHandler: ErrorHandler,
    val connectedCar: ConnectedCar,
    private val vehicleDeviceManager: VehicleDeviceManager,
    // Selects the car the app runs on, as the garage does.
    private val selectVehicle: VehicleRemover,
    private val endOwnershipUseCase: suspend (vin: String) -> Result<EndOwnershipResult>,
    private val supportsC3EndOwnership: suspend () -> Boolean,
) : VocPresenter<ICupDeviceManagerViewData>(
    viewData,
    navigation,
    analytics,
    viewData::loading,
), OtherDevicesAdapter.Listener {

    /**
     * Holds only the latest device-list fetch so onDestroy can cancel it. A retry replaces it, and
     * the other coroutines launched here are not kept.
     */
    private var requestJob: Job? = null

    // Set while a device removal or an ownership end is in progress.
    private var ownershipPending = false

    override fun start() {
        super.start()
        // Set before the fetch so vehicleId can already use the car's nickname or model.
        viewData.connectedCar = connectedCar
        requestDeviceList()
    }

    // The screen's lifecycle reports its destruction here (the orchestrator observes it).
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        requestJob?.cancel()
    }

    fun requestDeviceList() {
        requestJob = launch {
            viewData.loading = true
            vehicleDeviceManager.getDevices()
                .onFailure {
                    // Retry calls requestDeviceList again, which launches a fresh job; cancel
                    // leaves the screen.
                    errorHandler.handlePresentedError(
                        action = "fetch_connected_devices",
                        error = it,
                        onCancel = navigation::navigateBack,
                        onRetry = ::requestDeviceList,
                    )
                }
                .onSuccess { viewData.pairedDevices = it }
            // Runs after either outcome, so loading is cleared even while the error dialog is
            // shown.
            viewData.loading = false
        }
    }

    // The car's name in the dialogs and the toolbar: its nickname, else its model, else its id.
    val vehicleId: String
        get() = viewData.connectedCar?.let { it.nickname ?: it.model } ?: connectedCar.vehicleId

    fun getToolbarTitle(): String = vehicleId

    override fun onRemoveDeviceClicked(item: DeviceItem) {
        // Items with no device are ignored and open no dialog.
        item.device?.let { device ->
            navigation.confirmRemoveDevice(
                name = vehicleId,
                appointment = device,
            ).onConfirm {
                removeDevice(item)
            }
        }
    }

    fun removeDevice(item: DeviceItem) {
        whileLoading(item::loading) {
            val device = item.device ?: return@whileLoading
            // Set for every removal. For another device it is cleared again at the end; for the
            // own device it stays set until the leaving continuation clears it.
            ownershipPending = true
            if (device.isOwnDevice) {
                // The view is locked only when the own device is removed, and it is unlocked below
                // whatever the outcome.
                viewData.locked = true
            }
            vehicleDeviceManager.removeDevice(device)
                .onFailure { exception ->
                    errorHandler.handleSilently(
                        action = "remove_device",
                        error = exception,
                        extras = mapOf(
                            "device" to device.isOwnDevice.toString(),
                        ),
                    )
                }
                .onSuccess { updatedList ->
                    if (device.isOwnDevice) {
                        // The list is not refreshed here; dismissing the result leaves through a
                        // restart or going back.
                        navigation.showResult(vehicleId)
                            .onDismiss { createContinuationOnDisconnect().invoke() }
                    } else {
                        // For another device the returned list replaces the shown one.
                        viewData.pairedDevices = updatedList
                    }
                }
            if (!device.isOwnDevice) {
                ownershipPending = false
            }
            viewData.locked = false
        }
    }

    private fun createContinuationOnDisconnect(): KFunction0<Unit> {
        // If this car is the selected one the app restarts, otherwise the screen goes back; both
        // paths clear ownershipPending.
        return if (connectedCar.isSelected) {
            ::restartApp
        } else {
            ::navigateBack
        }
    }

    fun showSwitchCarConfirmation() {
        navigation.confirmSwitchCar(vehicleId).onConfirm {
            switchCar()
        }
    }

    fun switchCar() {
        launchUnit {
            selectVehicle(connectedCar.vehicleId)
                .onFailure {
                    // Cancel only dismisses the error and retry runs switchCar again; success
                    // restarts the app.
                    errorHandler.handlePresentedError(
                        action = "switch_car",
                        error = it,
                        onCancel = {},
                        onRetry = ::switchCar,
                    )
                }
                .onSuccess { restartApp() }
        }
    }

    fun showEndOwnershipConfirmation() {
        navigation.confirmEndOwnership(vehicleId).onConfirm {
            endOwnership()
        }
    }

    fun endOwnership() {
        launchUnit {
            ownershipPending = true
            viewData.locked = true
            // This step runs only when it is supported and the car has a VIN. Its failure is only
            // logged and does not stop the device manager's end of ownership below.
            if (supportsC3EndOwnership()) {
                connectedCar.vin?.let {
                    endOwnershipUseCase(it).onFailure { exception ->
                        errorHandler.handleSilently(
                            action = "end_ownership_c3",
                            error = exception,
                            extras = mapOf(
                                "message" to (exception.message ?: ""),
                            ),
                        )
                    }
                }
            }
            vehicleDeviceManager
                .endOwnership()
                .onFailure {
                    errorHandler.handleSilently(
                        action = "end_ownership",
                        error = it,
                    )
                    // On failure the screen closes without a result dialog, and ownershipPending
                    // stays set.
                    navigation.close()
                }
                .onSuccess {
                    navigation.showResult(vehicleId).onDismiss { createContinuationOnDisconnect().invoke() }
                }
            // Unlocks after either outcome.
            viewData.locked = false
        }
    }

    fun isCurrentVehicle(vehicleId: String): Boolean {
        // True only between starting a removal or ownership end and leaving through navigateBack
        // or restartApp, or the completion of another device's removal, which clear the flag.
        return ownershipPending && vehicleId == connectedCar.vehicleId
    }

    fun navigateBack() {
        launchUnit {
            // Cleared before leaving, so isCurrentVehicle stops matching this car.
            ownershipPending = false
            navigation.navigateBack()
        }
    }

    fun restartApp() {
        launchUnit {
            ownershipPending = false
            navigation.restart()
        }
    }
}
