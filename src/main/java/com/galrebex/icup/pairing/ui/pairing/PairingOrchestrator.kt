/*
 * Lists one callback per button of the pairing screen's states and a create factory that builds
 * PairingOrchestratorImpl. In that implementation, the cancel and back actions reset the pairing
 * and close the screen. The permission and location actions either retry or start the pairing. The
 * three acknowledgements stop the pairing and leave the screen.
 */
package com.galrebex.icup.pairing.ui.pairing

import app.orchestration.ViewOrchestrator
import app.settings.enablers.LocationSourceEnabler
import com.galrebex.icup.pairing.pairing.usecase.PririNoCheckDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoDisconnectUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoObserveVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoResetPairingUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoSelectVehicleUseCase
import kotlinx.coroutines.CoroutineScope
import permissions.request.AppSettingsLauncher
import permissions.request.PermissionRequester

/**
 * The actions of the pairing screen (PririNoComposeView), one per button of each state it shows.
 */
interface PairingOrchestrator : ViewOrchestrator {
    /**
     * In the implementation, this action, the re-establish cancel, the secret code cancel,
     * Bluetooth back and both tertiary location actions all cancel the job, reset the pairing and
     * close the screen.
     */
    fun onInstructionsContinue()
    fun onReestablishConnectionCancelled()
    fun onSecretCodeConfirmed()
    fun onSecretCodeCancelled()
    /**
     * Closes the screen unless the data sharing check returns true, in which case it opens data
     * sharing activation.
     */
    fun onPairingDone()
    /**
     * The primary action opens app settings and requests the permissions again when the user
     * returns. The secondary action requests them again directly.
     */
    fun onLocationPermissionPrimaryAction()
    fun onLocationPermissionSecondaryAction()
    fun onLocationPermissionTertiaryAction()
    /**
     * The primary action asks to turn location on and starts pairing only when that succeeds. The
     * secondary action starts pairing without asking.
     */
    fun onLocationEnablePrimaryAction()
    fun onLocationEnableSecondaryAction()
    fun onLocationEnableTertiaryAction()
    fun onBluetoothPermissionBack()
    fun onBluetoothPermissionGranted()
    /**
     * All three acknowledgements share one path: stop pairing, then open the re-establish guide or
     * close the screen.
     */
    fun onPairingErrorAcknowledged()
    fun onCancelledFromCarAcknowledged()
    fun onInactivityAcknowledged()

    companion object {
        // Arguments are passed to the implementation by position, so the order here must match its
        // constructor.
        internal fun create(
            presentable: PairingContract.PairingPresentable,
            navigator: PririNoNavigator,
            analytics: PairingAnalytics,
            vin: String,
            userHasIncompletePairing: Boolean,
            selectVehicle: PririNoSelectVehicleUseCase,
            observeVehicle: PririNoObserveVehicleUseCase,
            disconnect: PririNoDisconnectUseCase,
            resetPairing: PririNoResetPairingUseCase,
            checkDataSharingActivation: PririNoCheckDataSharingActivationUseCase,
            permissionRequester: PermissionRequester,
            appSettingsLauncher: AppSettingsLauncher,
            locationSourceEnabler: LocationSourceEnabler,
            viewCoroutineScope: CoroutineScope,
        ): PairingOrchestrator = PairingOrchestratorImpl(
            presentable, navigator, analytics, vin, userHasIncompletePairing, selectVehicle, observeVehicle,
            disconnect, resetPairing, checkDataSharingActivation,
            permissionRequester, appSettingsLauncher, locationSourceEnabler, viewCoroutineScope,
        )
    }
}
