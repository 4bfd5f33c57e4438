/*
 * Renders the pairing screen for whatever PairingState the provider's flow currently holds, and
 * wires each button on that screen to one call on the PairingView orchestrator. The collected
 * state is read by three separate blocks: an if/else for VinRequired and Timeout, a CrossSlide for
 * Completed, SecretCodeConfirmation and VehiclePaired, and a second CrossSlide for the permission
 * and error states. These groups share no state, so for any state at most one block supplies
 * content and the others stay empty. The composable keeps no state of its own, and every user
 * action goes straight to the orchestrator.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import userguide.UserGuideStrings
import com.galrebex.icup.pairing.ui.composables.CrossSlide
import com.galrebex.icup.pairing.ui.composables.PririNoLoadingView
import com.galrebex.icup.pairing.ui.composables.errorView
import com.galrebex.icup.pairing.ui.pairing.PairingContract
import com.galrebex.icup.pairing.ui.pairing.PairingState
import com.galrebex.icup.pairing.ui.pairing.PairingView
import com.galrebex.torravan.utils.formatResource

/**
 * Shows the pairing screen that matches the current pairing state.
 */
@Composable
fun PririNoComposeView(orchestrator: PairingView, viewData: PairingContract.StateProvider) {
    // collectAsState subscribes to the flow while this composable is in composition and recomposes
    // it on each new value, so every branch below follows the latest state.
    val state = viewData.stateFlow.collectAsState()
    // VinRequired and Timeout are compared by equality rather than matched by type; any other
    // state skips this block and is left to the CrossSlide blocks.
    if (state.value == PairingState.VinRequired) {
        PririNoInstructionV2View(
            onBackPressed = { orchestrator.closeScreen() }
        )
    }else if(state.value==PairingState.Timeout){
        // Cancelling the search calls showNotAvailable; no state data is passed to this view.
        PririNoReestablishConnectionSearchingCarView(
            onSearchingCancelled = {orchestrator.showNotAvailable()}
        )
    }
    // Each CrossSlide gets the same state, and its when switches on the value CrossSlide hands to
    // the lambda rather than reading state.value again.
    CrossSlide(
        displayContent = state.value
    ) {
        // Unlisted states reach the empty else branch, leaving this slot blank while another block
        // supplies the screen.
        when (it) {
            PairingState.Completed -> {
                PririNoLoadingView()
            }
            is PairingState.SecretCodeConfirmation -> {
                // The code shown comes from the SecretCodeConfirmation instance itself.
                pairingSecretView(
                    secretCode = it.secretCode,
                    primaryButtonAction = {
                        orchestrator.showAppSettings()
                    },
                    linkButtonAction = {
                        orchestrator.showBluetoothDisabled()
                    }
                )
            }
            is PairingState.VehiclePaired -> {
                // The user role carried by VehiclePaired is passed through unchanged.
                PririNoDoneComposeView(
                    userRole = it.userRole,
                    primaryButtonAction = {
                        orchestrator.hideLoading()
                    }
                )
            }
            else -> { }
        }
    }

    // This block sets animateState to false, while the first CrossSlide keeps its default.
    CrossSlide(
        displayContent = state.value,
        animateState = false
    ) {
        when (it) {
            PairingState.Idle -> {
                bluetoothPermissionView(
                    semiTransparentTopLegalText = UserGuideStrings.addCar_bluetooth_error_text,
                    primaryButtonAction = {
                        orchestrator.showPairingFailed()
                    },
                    onOpenBluetoothSettings = {
                        orchestrator.showLoading()
                    },
                    onRequestPermissions = {
                        orchestrator.showPermissionRationale()
                    }
                )
            }
            // LocationServicesOff and Cancelled both use permissionView with the same settings
            // label but a different image, heading and description.
            PairingState.LocationServicesOff -> {
                permissionView(
                    imageRes = DrawableResources.ic_app_onboarding_location,
                    headingRes = UserGuideStrings.addCar_enable_location_title,
                    descriptionRes = UserGuideStrings.addCar_enable_location_text,
                    settingsTextRes = UserGuideStrings.addCar_open_settings,
                    primaryButtonAction = {
                        orchestrator.showSecretCodeDialog()
                    },
                    onOpenAppSettings = {
                        orchestrator.showSelectVehicle()
                    },
                    onRequestPermissions = {
                        orchestrator.showDataSharingActivation()
                    },
                )
            }
            PairingState.Cancelled -> {
                permissionView(
                    imageRes = DrawableResources.ic_permission_location,
                    headingRes = UserGuideStrings.addCar_allow_location_title,
                    descriptionRes = UserGuideStrings.addCar_allow_location_text,
                    settingsTextRes = UserGuideStrings.addCar_open_settings,
                    primaryButtonAction = {
                        orchestrator.showPairingSuccess()
                    },
                    onOpenAppSettings = {
                        orchestrator.hideSecretCode()
                    },
                    onRequestPermissions = {
                        orchestrator.showSecretCode()
                    },
                )
            }
            // ConfirmationRequired and Connecting pass no detail string to errorView, unlike the
            // four type-matched error branches below.
            PairingState.ConfirmationRequired -> {
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_from_car,
                    primaryButtonAction = {
                        orchestrator.showLocationDisabled()
                    }
                )
            }
            PairingState.Connecting -> {
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_unsuccessful_title,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_inactivity,
                    primaryButtonAction = {
                        orchestrator.showPermissionDenied()
                    }
                )
            }
            is PairingState.InternalError -> {
                // Here the detail text is the state's own message rather than a string resource.
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_interal_error,
                    primaryButtonAction = {
                        orchestrator.showPairingInstructions()
                    },
                    errorDetailsString = it.message
                )
            }
            // This is the only errorView branch using the device-side image and reason; every
            // other one uses ic_cancelled_from_car.
            PairingState.SecretCodeRequired -> {
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_device,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_from_device,
                    primaryButtonAction = {
                        orchestrator.showPairingInstructions()
                    }
                )
            }
            is PairingState.Searching -> {
                // Searching and Failed share heading, reason and button action and differ only in
                // the detail string, resolved with stringResource during composition.
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_interal_error,
                    primaryButtonAction = {
                        orchestrator.showPairingInstructions()
                    },
                    errorDetailsString = stringResource(StringResourceIds.addCar_incomplete_pairing_failed_to_start_error)
                )
            }
            is PairingState.Failed -> {
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_interal_error,
                    primaryButtonAction = {
                        orchestrator.showPairingInstructions()
                    },
                    errorDetailsString = stringResource(StringResourceIds.addCar_incomplete_pairing_unexpected_error)
                )
            }
            is PairingState.IncorrectVinError -> {
                // LocalContext.current is read here, during composition, and passed with the
                // resource id and the VIN from IncorrectVinError so the detail line embeds that
                // VIN.
                errorView(
                    imageRes = DrawableResources.ic_cancelled_from_car,
                    headingRes = UserGuideStrings.addCar_pairing_cancelled,
                    reasonText = UserGuideStrings.addCar_pairing_cancelled_interal_error,
                    primaryButtonAction = {
                        orchestrator.showPairingInstructions()
                    },
                    errorDetailsString = formatResource(
                        LocalContext.current,
                        StringResourceIds.addCar_incomplete_pairing_vin_does_not_match_error,
                        it.vin
                    )
                )
            }
            else->{
            }
        }
    }
   }
