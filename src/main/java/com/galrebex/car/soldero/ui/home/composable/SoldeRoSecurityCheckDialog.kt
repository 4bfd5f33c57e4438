/*
 * Maps the security check status to a dialog. Idle draws nothing. Pending shows a dialog saying
 * remote start could not begin, with an action that calls onActivateScreenLock. Cancel and outside
 * dismissal both call onDismissed. The dialog stays on screen for as long as the caller keeps the
 * status Pending.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.runtime.Composable
import com.galrebex.car.soldero.ui.home.SecurityCheckStatus
import dialog.VolvoDialog
import resources.StringResources
import app.resources2.StringResourceIds

@Composable
private fun DeviceNotSecuredDialog(onDismissed: () -> Unit, onActivateScreenLock: () -> Unit) {
    VolvoDialog(
            title = StringResources.stringResource(StringResourceIds.remoteStart_could_not_start),
            message = StringResources.stringResource(StringResourceIds.remoteStart_screenlock_info),
            actionButtonText = StringResources.stringResource(StringResourceIds.remoteStart_activate_screenlock),
            onAction = onActivateScreenLock,
            secondaryActionText = StringResources.stringResource(StringResourceIds.hmiCore_cancel),
            onSecondaryAction = onDismissed,
            onDismiss = onDismissed)
}

/** Shows the screen lock dialog while the security check is pending. */
@Composable
internal fun SoldeRoSecurityCheckDialog(
        securityCheckStatus: SecurityCheckStatus,
        onDismissed: () -> Unit,
        onActivateScreenLock: () -> Unit
) {
    when (securityCheckStatus) {
        // Idle emits no composable, so a shown dialog leaves the composition as soon as the status
        // goes back to Idle.
        SecurityCheckStatus.Idle -> {}
        SecurityCheckStatus.Pending ->
                DeviceNotSecuredDialog(
                        onDismissed = onDismissed, onActivateScreenLock = onActivateScreenLock)
    }
}
