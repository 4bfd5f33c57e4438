/*
 * Renders the bottom sheet that asks the user to confirm removing a payment card. The state source
 * supplies a sheet state that drives the title, description, optional warning, button labels and
 * loading overlay. Every user action goes back to the orchestrator, and the Scope overload pulls
 * both collaborators from a Koin scope so callers need not wire them.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.RemoveCardContract
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.RemoveCardOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import ui.removecard.RemoveCardSheetState
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import torravan.buttons.VolvoButton
import banner.InfoBanner
import common.BottomSheetHandle
import common.BottomSheetTitle
import common.LoadingOverlay

@Composable
internal fun RemoveCardComposeView(
    orchestrator: RemoveCardOrchestrator,
    viewData: RemoveCardContract.RemoveCardStateSource,
) {
    // collectAsState subscribes to the state flow, so each new state emitted recomposes the sheet
    // with the latest value.
    val state by viewData.state.collectAsState()
    // Close and Cancel both route to onBackPressed, so the header close icon and the Cancel button
    // behave identically; only Confirm reaches onRemoveClick.
    RemoveCardContent(
        state = state,
        onClose = orchestrator::onBackPressed,
        onConfirm = orchestrator::onRemoveClick,
        onCancel = orchestrator::onBackPressed,
    )
}

@Composable
internal fun Scope.RemoveCardComposeView() {
    // Both dependencies come from the receiver Koin scope, so that scope must declare an
    // orchestrator and a state source for this call to resolve.
    RemoveCardComposeView(
        orchestrator = get<RemoveCardOrchestrator>(),
        viewData = get<RemoveCardContract.RemoveCardStateSource>(),
    )
}

@Composable
internal fun RemoveCardContent(
    state: RemoveCardSheetState,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The Box stacks the loading overlay over the column, and the IntrinsicSize.Max height keeps
    // the Box as tall as the column's content, so the overlay's fillMaxSize covers just the sheet.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Equal spacing above and below the drag handle keeps it centred in its own band at
            // the top of the sheet.
            Spacer(modifier = Modifier.height(AppTheme.spacing.handleSpacing))
            BottomSheetHandle()
            Spacer(modifier = Modifier.height(AppTheme.spacing.handleSpacing))

            // Sheet header with title and close action
            BottomSheetTitle(
                title = state.title.resolve(),
                titleContentDescription = state.titleContentDescription.resolve(),
                onCloseClick = onClose,
            )

            // Side-margin padding lines the description up with the button row below.
            AppText(
                text = state.description.resolve(),
                modifier =
                    Modifier.padding(
                        horizontal = AppTheme.spacing.sideMargin,
                        vertical = AppTheme.spacing.textSpacing,
                    ),
            )

            // Optional warning shown above the buttons
            if (state.showPendingInvoiceWarning) {
                // The banner's text is a fixed string resource; only its visibility comes from the
                // state's showPendingInvoiceWarning flag.
                InfoBanner(
                    modifier =
                        Modifier.padding(
                            vertical = AppTheme.spacing.itemSpacing,
                        ),
                    text = stringResource(StringResourceIds.meldaVio_remove_payment_method_warning),
                )
            }
            // This gap is always added, so the space before the buttons stays the same whether or
            // not the banner is shown.
            Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))

            ButtonsView(
                isRemoveInProgress = state.removeInProgress,
                onConfirmClick = onConfirm,
                onCancelClick = onCancel,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.sideMargin))
        }

        // Covers the whole sheet while loading
        if (state.isLoading) {
            // The overlay is declared after the column, so it draws on top of all sheet content
            // while isLoading is true.
            LoadingOverlay(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
internal fun ButtonsView(
    isRemoveInProgress: Boolean,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.sideMargin),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
    ) {
        // Each button takes weight 1f, so the two split the row width equally after the spacedBy
        // gap; the test tags let UI tests find them by resource id.
        VolvoButton(
            modifier = Modifier.weight(1f).withTestTagAsResourceId("cancel_remove_btn"),
            type = ButtonType.Secondary,
            text = stringResource(StringResourceIds.hmiCore_cancel),
            onClick = onCancelClick,
        )

        // While removal is in progress the confirm label switches to the loading string, and the
        // same flag is passed as loading to the button.
        val confirmText =
            if (isRemoveInProgress) {
                stringResource(StringResourceIds.heater_loading)
            } else {
                stringResource(StringResourceIds.hmiCore_remove)
            }
        VolvoButton(
            modifier = Modifier.weight(1f).withTestTagAsResourceId("confirm_remove_btn"),
            type = ButtonType.Destructive,
            text = confirmText,
            onClick = onConfirmClick,
            loading = isRemoveInProgress,
        )
    }
}
