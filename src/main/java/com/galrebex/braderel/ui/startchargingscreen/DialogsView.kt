/*
 * Draws the two pop-up dialogs of the start-charging flow from flags the caller passes in. One
 * reports a failed charge attempt and offers cancel and retry; the other asks before sending the
 * user to the supplier's app. Neither composable keeps state: each dialog's visibility comes only
 * from its Boolean parameter, and every button forwards to a callback so the caller can change the
 * flags. DialogsView draws the failure dialog's box and then always calls ConfirmAlertDialog, so
 * both full-size centered boxes are emitted and both dialogs can be shown at once.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.ui.chargingstationdetails.ShowAlertDialog
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import app.resources2.StringResourceIds

@Composable
fun DialogsView(
    showUnableToChargeDialog: Boolean,
    connectorInfo: ConnectorInfoBundle?,
    showRedirectDialog: Boolean,
    onCancelClickUnableToChargeAlertDialog: () -> Unit,
    onRetryClickUnableToChargeAlertDialog: () -> Unit,
    onChangeRedirectThirdPartyChargeAppDialogVisible: (Boolean) -> Unit,
    onStartChargingToSupplierAppClick: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Cancel and retry pass straight to the caller's callbacks and do not hide the dialog
        // here, so it stays up until the caller sets showUnableToChargeDialog to false.
        if (showUnableToChargeDialog) {
            ShowChargeAlertDialog(
                title = stringResource(StringResourceIds.fenriTix_remote_confirm_error_title),
                description = stringResource(StringResourceIds.fenriTix_remote_confirm_error_desc),
                onCancel = { onCancelClickUnableToChargeAlertDialog() },
                onConfirm = { onRetryClickUnableToChargeAlertDialog() }
            )
        }
    }

    // Called outside the first Box on every recomposition, so the redirect dialog's visibility is
    // independent of showUnableToChargeDialog.
    ConfirmAlertDialog(
        connectorInfo,
        showRedirectDialog,
        onChangeRedirectThirdPartyChargeAppDialogVisible,
        onStartChargingToSupplierAppClick
    )
}

@Composable
fun ConfirmAlertDialog(
    connectorInfo: ConnectorInfoBundle?,
    showRedirectDialog: Boolean,
    onChangeRedirectThirdPartyChargeAppDialogVisible: (Boolean) -> Unit,
    onStartChargingToSupplierAppClick: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Both buttons first hide the dialog through the visibility callback. Confirm then opens
        // the supplier app only when connectorInfo and its appJumpUrl are both non-null; otherwise
        // it just closes.
        if (showRedirectDialog) {
            ShowAlertDialog(
                description = stringResource(StringResourceIds.fenriTix_session_supplier_app_tips),
                actionBtnLabel = stringResource(StringResourceIds.fenriTix_popup_btntext_agree),
                onCancel = { onChangeRedirectThirdPartyChargeAppDialogVisible(false) },
                onConfirm = {
                    onChangeRedirectThirdPartyChargeAppDialogVisible(false)
                    connectorInfo?.appJumpUrl?.let {
                        onStartChargingToSupplierAppClick(it)
                    }
                }
            )
        }
    }
}
