/*
 * Shows a dialog saying data sharing is off, with a primary button to turn it on and a cancel
 * button. The composable reads button enablement and primary label from state flows in the view
 * data, and sends clicks and dismissal to navigation callbacks. A Koin Scope extension resolves
 * both objects and passes them to the composable.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.details

import actions.ButtonConfig
import actions.DialogActionButtons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.torravan.inputs.buttons.ButtonType
import dialogs.EnablableDetailsDialog
import org.koin.core.scope.Scope
import resources.StringResources

@Composable
fun LimitedFunctionalityEnablableDetailsComposeView(
    orchestrator: ConnectYourAppNavigation,
    viewData: LimitedFunctionalityViewData.LimitedFunctionalityEnablableDetailsViewData
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // dialog, so the button states follow the view data.
    val primaryEnabled by viewData.getPrimaryEnabled().collectAsStateWithLifecycle()
    val cancelEnabled by viewData.getCancelEnabled().collectAsStateWithLifecycle()
    val primaryText by viewData.getPrimaryText().collectAsStateWithLifecycle()

    // isShowing is always true, so the dialog shows exactly while this composable is in
    // composition.
    EnablableDetailsDialog(
        title = stringResource(StringResources.carStatus_dataSharingOff_details_title),
        message = stringResource(StringResources.carStatus_dataSharingOff_details_description),
        isShowing = true,
        showCloseButton = false,
        showTopImage = true,
        actionButtons = {
            DialogActionButtons(
                acceptConfig = ButtonConfig(
                    label = primaryText.asString(),
                    format = ButtonType.Primary,
                    isEnabled = primaryEnabled,
                    onClick = orchestrator::onTurnOnDataSharingClick,
                ),
                cancelConfig = ButtonConfig(
                    label = stringResource(StringResources.carStatus_dataSharingOff_details_cancel),
                    format = ButtonType.Secondary,
                    isEnabled = cancelEnabled,
                    onClick = orchestrator::onCancelClick,
                ),
            )
        },
        onDismiss = orchestrator::onDismiss,
    )
}

@Composable
internal fun Scope.LimitedFunctionalityEnablableDetailsComposeView() {
    // Koin's get throws if this scope has no definition for the type, so both types must be
    // declared in it.
    val orchestrator = get<ConnectYourAppNavigation>()
    val viewData = get<LimitedFunctionalityViewData.LimitedFunctionalityEnablableDetailsViewData>()
    LimitedFunctionalityEnablableDetailsComposeView(
        orchestrator = orchestrator,
        viewData = viewData
    )
}
