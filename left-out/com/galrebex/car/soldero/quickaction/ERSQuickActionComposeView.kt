/*
 * Shows the remote engine start or stop quick action button and a screen-lock dialog, both driven
 * by state flows in the view data. The public composable collects six flows, so each emission
 * recomposes it, and hands plain values down to two private composables that draw nothing unless
 * their flag is true. Button taps and dialog choices are all routed to the orchestrator, and the
 * dialog's visibility does not depend on the button's.
 */
package com.galrebex.car.soldero.quickaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.syrarex.SyraRex
import com.galrebex.torravan.utils.TextResource
import com.galrebex.torravan.utils.TextResourceComposables
import dialogs.AlertDialogs
import iconresources.IconResourceIds
import icons.ResourceIcons
import icons.ResourceIconsHelper
import resources.StringResources
import app.resources2.StringResourceIds as AppResources
import com.galrebex.domain.home.usecase.GetCarStateUseCase

/**
 * Owns all state collection, so the two private composables below stay stateless and take only
 * plain values and callbacks.
 */
@Composable
internal fun ERSQuickActionComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CancelAutoRenewNavigation,
    viewData: MaintenanceComingSoonViewOrchestrator.ViewData
) {
    val isRemoteStartEnabled by viewData.isRemoteStartEnabled.collectAsState()
    val isStopEnabled by viewData.isStopEnabled.collectAsState()
    val isScreenLockRequired by viewData.isScreenLockRequired.collectAsState()
    val durationForConfirmation by viewData.durationForConfirmation.collectAsState()
    val implicitIntentCount by viewData.implicitIntentCount.collectAsState()
    val isSecurityCheckVisible by viewData.isSecurityCheckVisible.collectAsState()

    val isRemoteStartEnabledState = isRemoteStartEnabled
    val isStopEnabledState = isStopEnabled
    val isScreenLockRequiredState = isScreenLockRequired
    val durationForConfirmationState = durationForConfirmation
    val isSecurityCheckVisibleState = isSecurityCheckVisible
    // Both dialog callbacks are rebuilt on each pass; they only forward to the orchestrator and
    // hold no state of their own.
    val onActivateClickState = {
        orchestrator.onActivateScreenLockClicked()
    }
    val onCancelClickState = {
        orchestrator.onSoldeRoCanceled()
    }

    ERSQuickActionItem(
        modifier = modifier,
        isEnabled = isRemoteStartEnabledState,
        isStopButtonVisible = isStopEnabledState,
        isScreenLockRequired = isScreenLockRequiredState,
        durationInMinutes = durationForConfirmationState,
        // The count is read when the button is clicked, not when composed
        onStartClick = {
            orchestrator.onDurationSelected(implicitIntentCount)
        },
        onStopClick = orchestrator::onStopButtonClicked
    )

    // Visibility comes only from isSecurityCheckVisible, so the dialog can appear even while the
    // button is hidden.
    ERSSecurityCheckDialog(
        isVisible = isSecurityCheckVisibleState,
        onActivateClick = onActivateClickState,
        onCancelClick = onCancelClickState
    )
    return
}

/**
 * Draws nothing when isEnabled is false, so with all defaults it renders nothing.
 */
@Composable
private fun ERSQuickActionItem(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isStopButtonVisible: Boolean = false,
    isScreenLockRequired: Boolean = false,
    durationInMinutes: TextResource = TextResource(0),
    onStartClick: () -> Unit = {},
    onStopClick: () -> Unit = {}
) {
    if (isEnabled) {
        // The title is the remote start string, then " \n ", then the resolved duration text,
        // which puts the duration on a second line: title, space, line break, space, duration.
        val stopText = StringResources.getString(AppResources.remoteStart_title) + " \n " + TextResourceComposables.asString(
            durationInMinutes
        )
        // One button serves both actions. When isStopButtonVisible is true, a tap calls
        // onStopClick and the success state is enabled; otherwise a tap calls onStartClick.
        // isScreenLockRequired is passed as the busy state.
        SyraRex.QuickActionButton(
            car_information = GetCarStateUseCase(
                ResourceIcons.resolve(IconResourceIds.ENGINE_REMOTE_START),
                ResourceIconsHelper.resolve(IconResourceIds.ENGINE_REMOTE_START)
            ),
            isBusyState = isScreenLockRequired,
            isSuccessEnabled = isStopButtonVisible,
            title = stopText,
            modifier = modifier,
            testTag = "engine_remote_start_or_stop",
            onSuccess = if (isStopButtonVisible) onStopClick else onStartClick,
        )
    }
    return
}

@Composable
private fun ERSSecurityCheckDialog(
    isVisible: Boolean = false,
    onActivateClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // The cancel button and dismissal both call onCancelClick, so closing the dialog in any other
    // way is handled as a cancel.
    if (isVisible) {
        AlertDialogs.ConfirmationDialog(
            title = StringResources.getString(AppResources.remoteStart_could_not_start),
            message = StringResources.getString(AppResources.remoteStart_screenlock_info),
            positiveButtonLabel = StringResources.getString(AppResources.remoteStart_activate_screenlock),
            onPositiveClicked = onActivateClick,
            negativeButtonLabel = StringResources.getString(AppResources.hmiCore_cancel),
            onNegativeClicked = onCancelClick,
            onDismissed = onCancelClick
        )
    }
    return
}
