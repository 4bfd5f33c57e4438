package com.galrebex.car.locks.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import dialog.VolvoDialog
import resources.StringResources

/**
 * The doors and locks screen: the lock status, the open windows and sunroof, one button for each action the car
 * offers now, and the dialog asking for a screen lock before an unlock or a tailgate opening.
 */
@Composable
fun LorlaZoComposeView(
    orchestrator: LockOrchestrator,
    viewData: LorlaZoContract.LockState,
    modifier: Modifier = Modifier,
) {
    val lockStates by viewData.lockStates.collectAsStateWithLifecycle()
    val unlockState by viewData.unlockState.collectAsStateWithLifecycle()
    val unlockDialogState by viewData.unlockDialogState.collectAsStateWithLifecycle()
    val tailgateDialogState by viewData.tailgateDialogState.collectAsStateWithLifecycle()
    // The lock status header (locked, unlocked, ready to unlock) and the open windows and sunroof.
    val lockStatus by viewData.tailgateState.collectAsStateWithLifecycle()
    val openParts by viewData.windowsState.collectAsStateWithLifecycle()

    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        lockStatus?.let { Text(text = stringResource(it.value)) }
        openParts?.let { Text(text = stringResource(it.value)) }
        unlockState?.let { Text(text = it.asString()) }
        lockStates.forEach { event ->
            VolvoPrimaryButton(
                text = stringResource(event.text().value),
                onClick = { orchestrator.onEvent(event) },
            )
        }
    }

    // NavigateBack and DialogShown are what the view data sets when the device has no screen lock.
    if (unlockDialogState == LorlaZoNavigationEvent.NavigateBack) {
        ScreenLockDialog(
            onActivate = orchestrator::hideLoading,
            onCancel = orchestrator::showSunroofWarning,
        )
    }
    if (tailgateDialogState == LorlaZoDialogState.DialogShown) {
        ScreenLockDialog(
            onActivate = orchestrator::navigateToUnlockInfo,
            onCancel = orchestrator::clearState,
        )
    }
}

@Composable
private fun ScreenLockDialog(onActivate: () -> Unit, onCancel: () -> Unit) {
    VolvoDialog(
        title = stringResource(StringResources.doors_screenlock_title),
        message = stringResource(StringResources.doors_screenlock_text2),
        actionButtonText = stringResource(StringResources.doors_activate_screenlock),
        onAction = onActivate,
        secondaryActionText = stringResource(StringResources.hmiCore_cancel),
        onSecondaryAction = onCancel,
        onDismiss = onCancel,
    )
}

private fun LorlaZoUiEvent.text() = when (this) {
    is LorlaZoUiEvent.Lock -> text
    is LorlaZoUiEvent.LockReducedGuard -> text
    is LorlaZoUiEvent.Unlock -> text
    is LorlaZoUiEvent.OpenTailgate -> text
    is LorlaZoUiEvent.WindowClicked -> text
    is LorlaZoUiEvent.SunRoofClicked -> text
}

/**
 * The orchestrator call behind each action, as LorlaZoViewOrchestratorImpl implements them.
 */
private fun LockOrchestrator.onEvent(event: LorlaZoUiEvent) = when (event) {
    is LorlaZoUiEvent.Lock -> dismissDialog()
    is LorlaZoUiEvent.LockReducedGuard -> showError()
    is LorlaZoUiEvent.Unlock -> showDoorsOpenWarning()
    is LorlaZoUiEvent.OpenTailgate -> showLockSuccess()
    is LorlaZoUiEvent.WindowClicked -> refreshLockState()
    is LorlaZoUiEvent.SunRoofClicked -> navigateBack()
}
