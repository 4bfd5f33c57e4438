package com.galrebex.icup.pairing.ui.pairing

import app.settings.enablers.LocationSourceEnabler
import com.galrebex.icup.pairing.pairing.model.VinNotMatchException
import com.galrebex.icup.pairing.pairing.model.VocmoInitException
import com.galrebex.icup.pairing.pairing.usecase.PririNoCheckDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoDisconnectUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoObserveVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoResetPairingUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoSelectVehicleUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import permissions.request.AppSettingsLauncher
import permissions.request.PermissionRequester
import app.pairing.PairingState as VehiclePairingState

/**
 * Runs the pairing of the phone with the car [vin]: asks for the Bluetooth and location
 * permissions, selects the car, follows its pairing states and shows each one; once the car is
 * paired it leads on to data sharing activation when that is still off.
 *
 * The screen states are PairingState's: VinRequired shows the instructions, Timeout the search of
 * an incomplete pairing, Completed the loading view, Idle the Bluetooth permission, Cancelled the
 * location permission, LocationServicesOff the location services, SecretCodeRequired a pairing
 * cancelled on the phone, ConfirmationRequired one cancelled in the car, Connecting inactivity,
 * Searching a pairing that failed to start, Failed an unexpected error.
 */
internal class PairingOrchestratorImpl(
    private val presentable: PairingContract.PairingPresentable,
    private val navigator: PririNoNavigator,
    private val analytics: PairingAnalytics,
    private val vin: String,
    private val userHasIncompletePairing: Boolean,
    private val selectVehicle: PririNoSelectVehicleUseCase,
    private val observeVehicle: PririNoObserveVehicleUseCase,
    private val disconnect: PririNoDisconnectUseCase,
    private val resetPairing: PririNoResetPairingUseCase,
    private val checkDataSharingActivation: PririNoCheckDataSharingActivationUseCase,
    private val permissionRequester: PermissionRequester,
    private val appSettingsLauncher: AppSettingsLauncher,
    private val locationSourceEnabler: LocationSourceEnabler,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigator, viewCoroutineScope), PairingOrchestrator {

    private var pairingJob: Job? = null

    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
        if (pairingJob == null) {
            presentable.show(searchingState())
            requestPermissionsAndPair()
        }
    }

    override fun onBackPressed(): Boolean {
        cancelPairing()
        return true
    }

    override fun onInstructionsContinue() = cancelPairing()

    override fun onReestablishConnectionCancelled() = cancelPairing()

    /**
     * The code matched the car's display: the car finishes the pairing, so the loading view shows
     * until the next state arrives.
     */
    override fun onSecretCodeConfirmed() = presentable.show(PairingState.Completed)

    override fun onSecretCodeCancelled() = cancelPairing()

    override fun onPairingDone() {
        launchUnit {
            // A failed check reads as "nothing to activate" (the data source answers false then).
            if (checkDataSharingActivation(vin).getOrDefault(false)) {
                navigator.navigateToDataSharingActivation(vin, userHasIncompletePairing)
            } else {
                navigator.close()
            }
        }
    }

    override fun onLocationPermissionPrimaryAction() =
        appSettingsLauncher.launch { requestPermissionsAndPair() }

    override fun onLocationPermissionSecondaryAction() = requestPermissionsAndPair()

    override fun onLocationPermissionTertiaryAction() = cancelPairing()

    override fun onLocationEnablePrimaryAction() =
        locationSourceEnabler.requestLocationSourceEnable { enabled ->
            if (enabled) startPairing()
        }

    override fun onLocationEnableSecondaryAction() = startPairing()

    override fun onLocationEnableTertiaryAction() = cancelPairing()

    override fun onBluetoothPermissionBack() = cancelPairing()

    override fun onBluetoothPermissionGranted() = requestPermissionsAndPair()

    /**
     * In an incomplete pairing an error leads to the re-establish connection guide, else the
     * screen closes.
     */
    override fun onPairingErrorAcknowledged() {
        stopPairing()
        if (userHasIncompletePairing) {
            navigator.navigateToReestablishConnectionGuide(vin)
        } else {
            navigator.close()
        }
    }

    override fun onCancelledFromCarAcknowledged() = onPairingErrorAcknowledged()

    override fun onInactivityAcknowledged() = onPairingErrorAcknowledged()

    private fun searchingState(): PairingState =
        if (userHasIncompletePairing) PairingState.Timeout else PairingState.VinRequired

    private fun requestPermissionsAndPair() {
        permissionRequester.request { granted ->
            if (granted) startPairing() else presentable.show(PairingState.Idle)
        }
    }

    private fun startPairing() {
        pairingJob?.cancel()
        presentable.show(searchingState())
        pairingJob = launch {
            selectVehicle(vin).fold(
                onSuccess = { selected ->
                    if (selected) {
                        observeVehicle(vin).collect { show(it) }
                    } else {
                        presentable.show(PairingState.Failed)
                    }
                },
                onFailure = { presentable.show(PairingState.Searching) },
            )
        }
    }

    private fun show(state: VehiclePairingState) {
        when (state) {
            is VehiclePairingState.SecretCodeStartConfirmation ->
                presentable.show(PairingState.SecretCodeConfirmation(state.secretCode))
            is VehiclePairingState.VehiclePaired -> presentable.show(PairingState.VehiclePaired(state.userRole))
            VehiclePairingState.Connecting, VehiclePairingState.Paired -> presentable.show(PairingState.Completed)
            VehiclePairingState.Cancelled -> presentable.show(PairingState.ConfirmationRequired)
            VehiclePairingState.Unpaired -> presentable.show(PairingState.SecretCodeRequired)
            VehiclePairingState.Timeout -> presentable.show(PairingState.Connecting)
            // The scan ended without finding the car: inactivity, unless pairing went on.
            VehiclePairingState.Completed -> if (presentable.currentState == searchingState()) {
                presentable.show(PairingState.Connecting)
            }
            is VehiclePairingState.Error -> presentable.show(
                when (state.exception) {
                    is VinNotMatchException -> PairingState.IncorrectVinError(vin)
                    is VocmoInitException -> PairingState.Searching
                    else -> PairingState.InternalError(state.exception.message.orEmpty())
                }
            )
            VehiclePairingState.Idle -> Unit
        }
    }

    private fun stopPairing() {
        pairingJob?.cancel()
        disconnect()
    }

    private fun cancelPairing() {
        pairingJob?.cancel()
        resetPairing()
        navigator.close()
    }
}
