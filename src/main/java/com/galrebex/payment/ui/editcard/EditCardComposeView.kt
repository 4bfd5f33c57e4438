/*
 * Renders the edit-card screen in Jetpack Compose. The Scope entry point resolves an orchestrator
 * and a view-data holder, and the internal composable collects the holder's state and redraws on
 * each new value. Every user action (text edit, toggle, remove, update, back) is forwarded to the
 * orchestrator rather than changing anything locally, so the screen changes only when the
 * orchestrator publishes a new EditCardViewState. Removing a card takes two steps: the remove
 * button asks the orchestrator to show a dialog, and only the dialog's confirm button calls
 * onRemoveClick.
 */
package com.galrebex.payment.ui.editcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import buttons.ButtonGroup
import buttons.ButtonItem
import com.galrebex.payment.ui.common.ButtonState
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.TextActionButton
import com.galrebex.payment.ui.common.ToggleRow
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import header.ScreenHeader
import org.koin.core.scope.Scope
import resources.R
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

/**
 * Both dependencies come from get() on this Koin Scope, so the scope must define an
 * EditCardViewOrchestrator and an EditCardComposeViewData or resolution fails as soon as the
 * screen composes.
 */
@Composable
fun Scope.EditCardComposeView() {
    EditCardComposeView(orchestrator = get(), viewData = get())
}

/**
 * Takes its dependencies as plain parameters, so it can be called without any Koin scope.
 */
@Composable
internal fun EditCardComposeView(
    orchestrator: EditCardViewOrchestrator,
    viewData: EditCardView.EditCardComposeViewData
) {
    // The delegated value is read while composing, so each new state recomposes the whole screen
    // below.
    val state by viewData.state.collectAsState()

    AppScaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            EditCardContent(orchestrator = orchestrator, viewState = state)
            // Loading indicator drawn on top of the content
            LoadingView(modifier = Modifier.align(Alignment.Center), isLoading = state.isLoading)
        }
    }
}

@Composable
private fun EditCardContent(orchestrator: EditCardViewOrchestrator, viewState: EditCardViewState) {
    // Children stack top to bottom in the order written; the weighted spacer near the end decides
    // where the action buttons sit.
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHeader(title = stringResource(R.string.meldaVio_payment_card_details_header))

        HeightSpacer(height = AppTheme.spacing.sectionSpacing)
        DescriptionView()

        HeightSpacer(AppTheme.spacing.itemSpacing)

        // Each text change goes straight to orchestrator.updateText, while the value passed in is
        // viewState.cardInfo, so the screen's copy of the text changes only through new state.
        CardInfoView(
            viewState.cardInfo,
            onValueChanged = { text: String ->
                orchestrator.updateText(text)
            }
        )

        // Checked and enabled both come from state; the callback only reports the requested value
        // to the orchestrator and flips nothing itself.
        ToggleRow(
            modifier = Modifier.padding(start = AppTheme.spacing.itemSpacing),
            isChecked = viewState.toggleState.isChecked,
            isEnabled = viewState.toggleState.isEnabled,
            onCheckedChanged = { checked ->
                orchestrator.updateIsDefaultPaymentMethod(checked)
            },
        )

        HeightSpacer(AppTheme.spacing.sectionSpacing)

        // The remove button's label, enabled flag and accessibility text all come from
        // viewState.removeButton; a click only asks for the dialog, never removes the card.
        viewState.removeButton.RemoveCardButton {
            orchestrator.showRemoveCardAlertDialog()
        }

        // Visible only while viewState.showRemoveDialog is true, so the orchestrator must set and
        // clear that flag for it to open and close.
        RemoveCardAlertDialog(
            showDialog = viewState.showRemoveDialog,
            onDismiss = {
                orchestrator.hideRemoveCardAlertDialog()
            },
            onConfirm = {
                orchestrator.onRemoveClick()
            }
        )

        // weight(1f) takes all height the other children leave over, pushing the action buttons to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The update action is the primary button and back is the secondary one.
        ActionButtonsView(
            primary = viewState.updateButton,
            secondary = viewState.backButton,
            onPrimaryClick = { orchestrator.onUpdateClick() },
            onSecondaryClick = { orchestrator.onBackPressed() }
        )
    }
}

@Composable
private fun DescriptionView() {
    ThemedText(
        modifier = Modifier.fillMaxWidth(),
        text =  stringResource(R.string.meldaVio_payment_card_details_about),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
    )

}

@Composable
private fun HeightSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

@Composable
private fun ButtonState.RemoveCardButton(
    onClick: () -> Unit
) {
    // Inside the semantics block, a bare contentDescription means the semantics property, so the
    // label qualifies the ButtonState receiver to read its own text.
    val modifier = Modifier.semantics {
        contentDescription = this@RemoveCardButton.contentDescription
    }

    // Arguments are positional: modifier, enabled flag, resolved label text, click handler.
    TextActionButton(
        modifier,
        isEnabled,
        stringResource(textRes),
        onClick
    )
}

@Composable
private fun RemoveCardAlertDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {

    // Dismissing from outside the dialog or with the back key calls the same onDismiss as the
    // Cancel button.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.semantics {
                        contentDescription = "Remove"
                    }
                ) {
                    Text(text = "Remove")
                }
            },
            dismissButton = {
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.semantics {
                        contentDescription = "Cancel"
                    }
                ) {
                    Text(text = "Cancel")
                }
            },
            title = {
                Text(text = "Remove card")
            },
            text = {
                Text(text = "Do you want to remove this card?")
            }
        )
    }
}

@Composable
private fun ActionButtonsView(
    primary: ButtonState,
    secondary: ButtonState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Both buttons are built from their ButtonState the same way; only the fixed ButtonType and
    // the click handler differ.
    ButtonGroup(
        primary = ButtonItem(
            text = stringResource(id = primary.textRes),
            buttonType = ButtonType.Primary,
            isEnabled = primary.isEnabled,
            contentDescription = primary.contentDescription,
            onClick = onPrimaryClick,
        ),
        secondary = ButtonItem(
            text = stringResource(id = secondary.textRes),
            buttonType = ButtonType.Secondary,
            isEnabled = secondary.isEnabled,
            contentDescription = secondary.contentDescription,
            onClick = onSecondaryClick
        )
    )
}
