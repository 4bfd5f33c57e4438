package com.galrebex.icup.pairing.ui.pairing.compose

import addcar.AddCarStrings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoErrorView
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.pairing.PairingOrchestrator
import com.galrebex.icup.pairing.ui.pairing.PairingState
import com.galrebex.icup.pairing.ui.pairing.model.PairingViewData
import com.galrebex.torravan.utils.formatString
import resources.StringResources
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources

/**
 * Renders the pairing screen for the current PairingState by running three blocks in turn. Each
 * state is matched by at most one of them, and a state no block matches renders nothing.
 */
@Composable
fun PririNoComposeView(
    orchestrator: PairingOrchestrator,
    viewData: PairingViewData,
) {
    // collectAsState without an initial value needs a StateFlow, so the first frame already shows
    // its current state. Every new state triggers recomposition of all three blocks.
    val pairingStateHolder = viewData.pairingState.collectAsState()
    // Instructions and ReestablishSearching are shown directly, outside either CrossSlide, so they
    // enter and leave without its transition.
    when {
        pairingStateHolder.value == PairingState.Instructions -> {
            PririNoInstructionV2View(
                onInstructionsComplete = {
                    orchestrator.onInstructionsContinue()
                }
            )
        }
        pairingStateHolder.value == PairingState.ReestablishSearching -> {
            PririNoReestablishConnectionSearchingCarView(
                onCancel = orchestrator::onReestablishConnectionCancelled
            )
        }
    }

    // The loading, secret-code and done screens share one CrossSlide with the default
    // reverseAnimation. Moving a state to the other block changes which transition it gets.
    CrossSlide(
        targetState = pairingStateHolder.value,
    ) { state ->
        when {
            state == PairingState.Loading -> {
                PririNoLoadingView()
            }

            // Matched with `is` because the state carries data (code, vin, message). Object states
            // use `==` instead.
            state is PairingState.SecretCode -> {
                PririNoSecretCodeView(
                    state.code,
                    onCodeOnCarDisplay = orchestrator::onSecretCodeConfirmed,
                    onCancel = orchestrator::onSecretCodeCancelled,
                )
            }

            state is PairingState.Done -> {
                PririNoDoneComposeView(
                    vin = state.vin,
                    onAction = {
                        orchestrator.onPairingDone()
                    }
                )
            }
        }
    }

    // Permission and error screens slide with reverseAnimation = false.
    CrossSlide(
        targetState = pairingStateHolder.value,
        reverseAnimation = false,
    ) { state ->
        when {
            state == PairingState.LocationPermission -> {
                PririNoPermissionView(
                    titleIcon = VoctthemeResources.ic_permission_location,
                    titleRes =  AddCarStrings.addCar_allow_location_title,
                    descriptionRes = AddCarStrings.addCar_allow_location_text,
                    actionLabel = AddCarStrings.addCar_open_settings,
                    onPrimaryAction = orchestrator::onLocationPermissionPrimaryAction,
                    onSecondaryAction = orchestrator::onLocationPermissionSecondaryAction,
                    onTertiaryAction = orchestrator::onLocationPermissionTertiaryAction,
                )
            }

            state == PairingState.LocationEnable -> {
                PririNoPermissionView(
                    titleIcon = VoctthemeResources.ic_app_onboarding_location,
                    titleRes = AddCarStrings.addCar_enable_location_title,
                    descriptionRes = AddCarStrings.addCar_enable_location_text,
                    actionLabel = AddCarStrings.addCar_open_settings,
                    onPrimaryAction = orchestrator::onLocationEnablePrimaryAction,
                    onSecondaryAction = orchestrator::onLocationEnableSecondaryAction,
                    onTertiaryAction = orchestrator::onLocationEnableTertiaryAction
                )
            }

            state == PairingState.BluetoothPermission -> {
                PririNoBluetoothPermissionV2View(
                    bleRationale = AddCarStrings.addCar_bluetooth_error_text,
                    onBack = orchestrator::onBluetoothPermissionBack,
                    onBluetoothPermissionGranted = orchestrator::onBluetoothPermissionGranted,
                    onBluetoothPermissionDenied = orchestrator::onBluetoothPermissionDenied,
                )
            }

            state == PairingState.CancelledFromDevice -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_device,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_from_device,
                    onAction = orchestrator::onPairingErrorAcknowledged
                )
            }

            // CancelledFromCar and Inactivity report acknowledgement through their own callbacks.
            // All the other error states share onPairingErrorAcknowledged.
            state == PairingState.CancelledFromCar -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_from_car,
                    onAction = orchestrator::onCancelledFromCarAcknowledged
                )
            }

            state == PairingState.Inactivity -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_unsuccessful_title,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_inactivity,
                    onAction = orchestrator::onInactivityAcknowledged
                )
            }

            // Only InternalError shows text carried in the state itself. FailedToStart and
            // UnexpectedError look up fixed localized text, because their states pass no message
            // on to this view.
            state is PairingState.InternalError -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    errorText = state.message,
                    onAction = orchestrator::onPairingErrorAcknowledged
                )
            }

            state is PairingState.FailedToStart -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    errorText = stringResource(StringResources.addCar_incomplete_pairing_failed_to_start_error),
                    onAction = orchestrator::onPairingErrorAcknowledged
                )
            }

            state is PairingState.UnexpectedError -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    errorText = stringResource(StringResources.addCar_incomplete_pairing_unexpected_error),
                    onAction = orchestrator::onPairingErrorAcknowledged
                )
            }

            // The VIN from the state is inserted into the localized message. LocalContext.current
            // is read here, so this call must stay inside the composable content lambda.
            state is PairingState.VinMismatch -> {
                PririNoErrorView(
                    titleIcon = VoctthemeResources.ic_cancelled_from_car,
                    titleText = AddCarStrings.addCar_pairing_cancelled,
                    errorRes = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    errorText = formatString(
                        LocalContext.current,
                        StringResources.addCar_incomplete_pairing_vin_does_not_match_error,
                        state.vin,
                    ),
                    onAction = orchestrator::onPairingErrorAcknowledged
                )
            }
        }
    }
}
