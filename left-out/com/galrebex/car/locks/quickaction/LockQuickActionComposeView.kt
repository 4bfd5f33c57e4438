/*
 * Shows a car door lock quick-action button and, when required, a dialog asking the user to turn
 * on screen lock. The entry composable collects five view-model flows, hides everything when not
 * visible, and otherwise passes plain values to the button and dialog. Clicks on either go to the
 * orchestrator.
 */
package com.galrebex.car.locks.quickaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.volvoappui.syrarex.RemoteFunctionButton
import com.galrebex.torravan.utils.TextResource
import com.galrebex.torravan.utils.resolveTextResource
import dialogs.ConfirmationDialog
import iconmappers.primaryIcon
import iconmappers.secondaryIcon
import icons.IconResourceIds
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds as AppResources
import viewmodels.DigitalServicesViewModel

@Composable
fun LockQuickActionComposeView(
    orchestrator: LockQuickActionViewOrchestrator,
    viewData: DigitalServicesViewModel,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState subscribes to a view-model flow, so this composable recomposes whenever
    // that value changes.
    val visible = viewData.isVisible.collectAsState()
    val locked = viewData.isLocked.collectAsState()
    val enabled = viewData.isUnlockEnabled.collectAsState()
    val labelResource = viewData.lockStatus.collectAsState()
    val dialogVisible = viewData.isScreenLockActive.collectAsState()

    // When hidden, the dialog is skipped too, even if screen-lock state is active.
    if (!visible.isVisible()) {
        return
    }

    LockQuickActionView(
        modifier = modifier,
        locked = locked.isLocked(),
        unlockEnabled = enabled.isUnlockEnabled(),
        lockStatus = labelResource.getLockStatus(),
        onLock = orchestrator::onLockClicked,
        onUnlock = orchestrator::onUnlockClicked,
    )

    UnlockDialog(
        showDialog = dialogVisible.isScreenLockActive(),
        onActivate = orchestrator::onActivateScreenLockClicked,
        onCancel = orchestrator::onUnlockCanceled,
    )
}

/**
 * These helpers only read State.value; reading inside composition is what ties recomposition to
 * each state.
 */
fun State<Boolean>.isVisible() = this.value

fun State<Boolean>.isLocked() = this.value

fun State<Boolean>.isUnlockEnabled() = this.value

fun State<TextResource>.getLockStatus() = this.value

fun State<Boolean>.isScreenLockActive() = this.value

@Composable
fun LockQuickActionView(
    modifier: Modifier = Modifier,
    locked: Boolean,
    unlockEnabled: Boolean,
    lockStatus: TextResource,
    onLock: () -> Unit = {},
    onUnlock: () -> Unit = {},
) {

    // Joins the doors title, a newline padded with spaces, and the resolved status text into one
    // label.
    val lockStateLabel = "${stringResource(id = AppResources.doors_title)}" +
            " \n " + resolveTextResource(lockStatus)

    RemoteFunctionButton(
        modifier = modifier,
        carState = GetCarStateUseCase(
            IconResourceIds.primaryIcon,
            IconResourceIds.secondaryIcon,
        ),
        enabled = unlockEnabled || !locked,
        active = locked,
        label = lockStateLabel,
        description = "exterior_lock_or_unlock",
        onClick = if (unlockEnabled) onUnlock else onLock,
    )
}

@Composable
fun UnlockDialog(
    showDialog: Boolean,
    onActivate: () -> Unit = {},
    onCancel: () -> Unit = {}
) {

    // The dialog exists only while showDialog is true; dismissing it outside its buttons also
    // calls onCancel.
    if (showDialog) {
        ConfirmationDialog(
            title = stringResource(AppResources.doors_screenlock_title),
            message = stringResource(AppResources.doors_screenlock_text2),
            positiveButtonText = stringResource(AppResources.doors_activate_screenlock),
            positiveButtonAction = onActivate,
            negativeButtonText = stringResource(AppResources.hmiCore_cancel),
            negativeButtonAction = onCancel,
            onDismiss = onCancel,
        )
    }
}
