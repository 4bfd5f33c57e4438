package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locks.ui.UnlockDialogState
import dialog.VolvoDialog
import app.resources2.StringResourceIds

/**
 * Declared as an extension so the buttons bind to this orchestrator's handlers. Cancel and dismiss
 * both call onUnlockCanceled, so tapping outside the dialog behaves like Cancel.
 */
@Composable
private fun UnlockConfirmationView.DeviceNotSecuredDialog() {
    VolvoDialog(
        title = stringResource(id = StringResourceIds.doors_screenlock_title),
        text = stringResource(id = StringResourceIds.doors_screenlock_text2),
        okButtonText = stringResource(id = StringResourceIds.doors_activate_screenlock),
        okButton = this::onActivateScreenLockClicked,
        cancelButtonText = stringResource(id = StringResourceIds.hmiCore_cancel),
        cancelButton = this::onUnlockCanceled,
        onDismiss = this::onUnlockCanceled,
    )
}

@Composable
internal fun UnlockConfirmationComposeView(
    orchestrator: UnlockConfirmationView,
    viewData: UnlockConfirmationContract.UnlockStateSource,
) {
    val unlockDialogState by viewData.state.collectAsState()
    // Every state emission recomposes this. Hidden draws nothing, so switching to it removes the
    // dialog.
    when (unlockDialogState) {
        UnlockDialogState.UnlockDialogVisible -> orchestrator.DeviceNotSecuredDialog()
        UnlockDialogState.UnlockDialogHidden -> { /* do nothing */ }
    }
}
