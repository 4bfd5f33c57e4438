package com.galrebex.devicemanager.ui.devicemanager

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import actions.ErrorActions
import devicelist.AppointmentAnalytics
import devicelist.PresenterContract
import kotlinx.coroutines.Job
import kotlin.reflect.KFunction0
import ownership.EndOwnershipResult
import vehicle.VehicleServices.SessionManager
import vehicle.VehicleServices.VehicleDeviceManager

internal class ICupDeviceManagerPresenter(
    viewData: ICupDeviceManagerView,
    private val navigation: DrivenNavigation,
    private val analytics: DeviceManagerAnalytics,
    private val errorHandler: ErrorHandler,
    val connectedCar: ConnectedCar,
    private val vehicleDeviceManager: VehicleDeviceManager,
    private val sessionManager: SessionManager,
    private val vehicleNameMapper: VehicleNameMapper,
    private val endOwnershipUseCase: suspend (vin: String) -> Result<EndOwnershipResult>,
    private val supportsC3EndOwnership: FeatureFlagUseCase,
) : VocPresenter<ICupDeviceManagerView>(
    viewData,
    navigation,
    viewData::loading,
), PresenterContract {

    private var requestJob: Job? = null

    // Set while a device removal or an ownership end is in progress.
    private var ownershipPending = false

    override fun start() {
        super.start()
        // Must come before any vehicleId read, because vehicleId maps the view's car nickname
        // rather than the constructor's car.
        view.connectedCar = connectedCar
        requestDeviceList()
    }

    override fun onDestroy() {
        super.onDestroy()
        requestJob?.cancel()
    }

    fun requestDeviceList() {
        // The job is kept so onDestroy can cancel it. Each call replaces the reference, so only
        // the latest request is cancelled there.
        requestJob = launchJob {
            view.loading = true
            vehicleDeviceManager.getPairedDevices()
                .onFailure {
                    errorHandler.showError(
                        tag = "fetch_connected_devices",
                        exception = it,
                        onGiveUp = navigation::navigateBack,
                        onRetry = ::requestDeviceList,
                    )
                }
                .onSuccess { view.setDevices(it) }
            // Runs after either outcome. A retry from the error dialog calls requestDeviceList
            // again and starts a new load.
            view.loading = false
        }
    }

    val vehicleId: String
        get() = vehicleNameMapper.map(view.connectedCar?.nickname)

    override fun onRemoveDeviceClicked(item: AppointmentAnalytics) {
        item.device?.let { device ->
            navigation.confirmRemoveDevice(
                name = vehicleId,
                appointment = device,
            ).onConfirm {
                removeDevice(item)
            }
        }
    }

    fun removeDevice(item: AppointmentAnalytics) {
        runWithLoading(item::loading) {
            // With no device there is nothing to remove, and the pending flag stays untouched.
            val device = item.device ?: return@runWithLoading
            ownershipPending = true
            // Only removing this phone's own device shows the in-progress state and, on success,
            // the result screen instead of a refreshed list.
            if (device.isOwnDevice) {
                view.setActionInProgress(true)
            }
            vehicleDeviceManager.removeDevice(device)
                .onFailure { exception ->
                    errorHandler.logError(
                        tag = "remove_device",
                        error = exception,
                        params = mapOf(
                            "device" to device.isOwnDevice,
                        ),
                    )
                }
                .onSuccess { updatedList ->
                    if (device.isOwnDevice) {
                        navigation.showResult(vehicleId)
                            .onDismiss { createContinuationOnDisconnect().invoke() }
                    } else {
                        view.setDevices(updatedList)
                    }
                }
            view.setActionInProgress(false)
        }
    }

    /**
     * A selected car that has just been disconnected leads to an app restart. Any other car only
     * returns to the previous screen.
     */
    private fun createContinuationOnDisconnect(): KFunction0<Unit> {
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
        launchCoroutine {
            sessionManager.switchCar(connectedCar.vehicleId)
                .onFailure {
                    errorHandler.showError(
                        tag = "switch_car",
                        exception = it,
                        onGiveUp = ErrorActions.giveUpAction(),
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
        launchCoroutine {
            ownershipPending = true
            view.setActionInProgress(true)
            // The C3 call runs first when the flag allows and a VIN exists. Its failure is only
            // logged and never stops the device manager step below.
            if (supportsC3EndOwnership()) {
                connectedCar.vin?.let {
                    endOwnershipUseCase(it).onFailure { exception ->
                        errorHandler.logError(
                            tag = "end_ownership_c3",
                            error = exception,
                            params = mapOf(
                                "message" to (exception.message ?: ""),
                            ),
                        )
                    }
                }
            }
            vehicleDeviceManager
                .endOwnership()
                .onFailure {
                    errorHandler.logError(
                        tag = "end_ownership",
                        error = it,
                    )
                    // A failed ownership end closes the screen with no retry.
                    navigation.close()
                }
                .onSuccess {
                    navigation.showResult(vehicleId).onDismiss { createContinuationOnDisconnect().invoke() }
                }
            // Reached after both outcomes, so the in-progress state is always cleared.
            view.setActionInProgress(false)
        }
    }

    fun isCurrentVehicle(vehicleId: String): Boolean {
        // True only between starting a removal or ownership end and leaving through navigateBack
        // or restartApp, the only places that clear the flag.
        return ownershipPending && vehicleId == connectedCar.vehicleId
    }

    fun navigateBack() {
        launchCoroutine {
            ownershipPending = false
            navigation.navigateBack()
        }
    }

    fun restartApp() {
        launchCoroutine {
            ownershipPending = false
            navigation.restart()
        }
    }
}
