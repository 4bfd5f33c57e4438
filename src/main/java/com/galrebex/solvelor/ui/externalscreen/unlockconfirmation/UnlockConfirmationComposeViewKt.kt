package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.galrebex.car.locks.ui.LorlaZoNavigationEvent
import dialog.VolvoDialog
import app.resources2.StringResourceIds

/**
 * Declared as an extension so the buttons bind to this orchestrator's handlers. Cancel and dismiss
 * both close the screen, so tapping outside the dialog behaves like Cancel.
 */
@Composable
private fun UnlockConfirmationView.DeviceNotSecuredDialog() {
    VolvoDialog(
        title = stringResource(id = StringResourceIds.doors_screenlock_title),
        message = stringResource(id = StringResourceIds.doors_screenlock_text2),
        actionButtonText = stringResource(id = StringResourceIds.doors_activate_screenlock),
        onAction = this::openSecuritySettings,
        secondaryActionText = stringResource(id = StringResourceIds.hmiCore_cancel),
        onSecondaryAction = this::exitScreen,
        onDismiss = this::exitScreen,
    )
}

@Composable
internal fun UnlockConfirmationComposeView(
    orchestrator: UnlockConfirmationView,
    viewData: UnlockConfirmationPresentation.UnlockStateSource,
) {
    val unlockDialogState by viewData.state.collectAsState()
    // Every state emission recomposes this. The presenter sends NavigateBack for a device without
    // a secure lock screen (the dialog shows) and NavigateUp otherwise (nothing is drawn).
    when (unlockDialogState) {
        LorlaZoNavigationEvent.NavigateBack -> orchestrator.DeviceNotSecuredDialog()
        LorlaZoNavigationEvent.NavigateUp -> { /* do nothing */ }
    }
}
