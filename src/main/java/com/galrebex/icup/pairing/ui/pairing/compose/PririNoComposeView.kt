/*
 * Chooses which pairing screen to show from the current pairing state and connects each screen's
 * buttons to the orchestrator's callbacks. The state is collected once, and every group below
 * reads it, so a new value recomposes the whole view. Three groups are emitted in order: two
 * states render directly with no transition, three render inside one CrossSlide, and the
 * permission and error states render inside a second CrossSlide with reverseAnimation set to
 * false. Each group lists different states, so for any one state value at most one when branch in
 * the three groups matches, and the other groups' when blocks add nothing.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import app.resources2.StringResourceIds as AddCarStrings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoErrorView
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.pairing.PairingOrchestrator
import com.galrebex.icup.pairing.ui.pairing.PairingState
import com.galrebex.icup.pairing.ui.pairing.PairingContract.PairingViewData
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

/**
 * A stateless entry point: all behaviour goes through the orchestrator's callbacks, and the only
 * state read is the pairingState in viewData.
 */
@Composable
fun PririNoComposeView(
    orchestrator: PairingOrchestrator,
    viewData: PairingViewData,
) {
    // Reading .value during composition subscribes this composable, so each new pairing state
    // triggers recomposition of the branches below.
    val pairingStateHolder = viewData.pairingState.collectAsState()
    // The subject-less when has no else, so any state not listed here renders nothing from this
    // block. The two screens here are composed outside CrossSlide, so they appear and disappear
    // without a transition.
    when {
        pairingStateHolder.value == PairingState.VinRequired -> {
            PririNoInstructionV2View(
                onBackClick = {
                    orchestrator.onInstructionsContinue()
                }
            )
        }
        pairingStateHolder.value == PairingState.Timeout -> {
            PririNoReestablishConnectionSearchingCarView(
                onBackClick = orchestrator::onReestablishConnectionCancelled
            )
        }
    }

    // The content lambda receives the state as a local parameter. Branches test that parameter
    // rather than pairingStateHolder.value, because Kotlin cannot smart-cast a property getter,
    // and the data-carrying branches below need the cast.
    CrossSlide(
        targetState = pairingStateHolder.value,
    ) { state ->
        when {
            state == PairingState.Completed -> {
                PririNoLoadingView()
            }

            // An is check is used because this state carries data. The smart cast is what makes
            // state.secretCode readable. Object-like states elsewhere are compared with ==.
            state is PairingState.SecretCodeConfirmation -> {
                PririNoSecretView(
                    state.secretCode,
                    onConfirmClick = orchestrator::onSecretCodeConfirmed,
                    onDeclineClick = orchestrator::onSecretCodeCancelled,
                )
            }

            // The userRole carried by the state decides what the done screen receives. Confirming
            // hands control back to the orchestrator through onPairingDone.
            state is PairingState.VehiclePaired -> {
                PririNoDoneComposeView(
                    role = state.userRole,
                    onConfirmClick = {
                        orchestrator.onPairingDone()
                    }
                )
            }
        }
    }

    // This group takes the same target state as the group above but passes reverseAnimation =
    // false. It holds the permission, Bluetooth and error screens.
    CrossSlide(
        targetState = pairingStateHolder.value,
        reverseAnimation = false,
    ) { state ->
        when {
            // The two location screens share the open-settings action label. They differ in icon,
            // title, description and in which orchestrator callback set handles the primary,
            // secondary and tertiary actions.
            state == PairingState.Cancelled -> {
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

            state == PairingState.LocationServicesOff -> {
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

            // The Bluetooth text resource is fixed here. Cancelling routes to
            // onBluetoothPermissionBack.
            state == PairingState.Idle -> {
                PririNoBluetoothPermissionV2View(
                    textId = AddCarStrings.addCar_bluetooth_error_text,
                    onHelpClick = orchestrator::onBluetoothPermissionGranted,
                    onTryAgainClick = orchestrator::onBluetoothPermissionGranted,
                    onCancelPairingClick = orchestrator::onBluetoothPermissionBack,
                )
            }

            // The error branches differ only in icon, title, text, an optional message and the
            // acknowledgement callback. SecretCodeRequired, InternalError, Searching, Failed and
            // IncorrectVinError all acknowledge through onPairingErrorAcknowledged.
            // ConfirmationRequired and Connecting each have their own callback.
            state == PairingState.SecretCodeRequired -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_device,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_from_device,
                    onConfirmClick = orchestrator::onPairingErrorAcknowledged
                )
            }

            state == PairingState.ConfirmationRequired -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_from_car,
                    onConfirmClick = orchestrator::onCancelledFromCarAcknowledged
                )
            }

            state == PairingState.Connecting -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_unsuccessful_title,
                    textId = AddCarStrings.addCar_pairing_cancelled_inactivity,
                    onConfirmClick = orchestrator::onInactivityAcknowledged
                )
            }

            // The message comes straight from the state object, unlike the next branches, which
            // build it from a resource.
            state is PairingState.InternalError -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    message = state.message,
                    onConfirmClick = orchestrator::onPairingErrorAcknowledged
                )
            }

            // Searching and Failed reuse the InternalError title and text. Their message is a
            // fixed string resolved from StringResources, not from the AddCarStrings alias used
            // elsewhere.
            state == PairingState.Searching -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    message = stringResource(StringResources.addCar_incomplete_pairing_failed_to_start_error),
                    onConfirmClick = orchestrator::onPairingErrorAcknowledged
                )
            }

            state == PairingState.Failed -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    message = stringResource(StringResources.addCar_incomplete_pairing_unexpected_error),
                    onConfirmClick = orchestrator::onPairingErrorAcknowledged
                )
            }

            // The VIN from the state is inserted into the localized message. stringResource reads
            // the composition's resources, so this call must stay inside the composable content lambda.
            state is PairingState.IncorrectVinError -> {
                PririNoErrorView(
                    iconId = VoctthemeResources.ic_cancelled_from_car,
                    titleId = AddCarStrings.addCar_pairing_cancelled,
                    textId = AddCarStrings.addCar_pairing_cancelled_interal_error,
                    message = stringResource(
                        StringResources.addCar_incomplete_pairing_vin_does_not_match_error,
                        state.vin,
                    ),
                    onConfirmClick = orchestrator::onPairingErrorAcknowledged
                )
            }
        }
    }
}
