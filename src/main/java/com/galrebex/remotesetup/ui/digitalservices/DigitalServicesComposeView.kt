/*
 * Shows a three-step setup flow as full-screen action sheets, picking the sheet from the view
 * model's current state. Setup, Loading and ActivationSuccess each map to one sheet composable.
 * The setup and done buttons call the orchestrator directly, while every sheet's close button
 * calls onCloseClicked with the current state. The Scope extension resolves both dependencies from
 * Koin and hands them to the parameterised composable.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.ActionButton
import card.InfoCard
import closebutton.CloseButtonData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.sheet.fullscreenactionsheet.ActionSheetHeader
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import org.koin.core.scope.Scope
import resources.R
import theme.AppTheme

// Resolves the orchestrator and the view data from the Koin scope.
@Composable
fun Scope.DigitalServicesComposeView() {
    // Koin's get() resolves each dependency by the parameter type it is assigned to, so both types
    // must be registered in this scope.
    DigitalServicesComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun DigitalServicesComposeView(
    orchestrator: DigitalServicesOrchestrator,
    viewData: Navigation.DigitalServicesViewModel,
) {
    // collectAsState recomposes on every new state emission; because viewState is a delegated
    // State, the dismiss lambdas read it when tapped, so onCloseClicked receives the state that is
    // current at that moment.
    val viewState by viewData.state.collectAsState()
    when (viewState) {
        ViewState.Setup -> {
            SetupView(
                onSetupClick = orchestrator::onSetupClicked,
                onDismiss = { orchestrator.onCloseClicked(viewState) },
            )
        }
        ViewState.Loading -> {
            LoadingView(
                onDismiss = { orchestrator.onCloseClicked(viewState) },
            )
        }
        ViewState.ActivationSuccess -> {
            ActivationSuccessView(
                onDoneClick = orchestrator::onDoneClicked,
                onDismiss = { orchestrator.onCloseClicked(viewState) },
            )
        }
    }
}

/**
 * Only this sheet has a title; its header and body are full-width spacers, and its buttons area
 * stacks the setup action above a bordered card.
 */
@Composable
fun SetupView(
    onSetupClick: () -> Unit,
    onDismiss: () -> Unit,
) = VolvoFullScreenActionSheetView(
    title = stringResource(R.string.internet_header),
    closeButtonData = CloseButtonData(isVisible = true, onClick = onDismiss),
    header = ActionSheetHeader.Custom { Spacer(modifier = Modifier.fillMaxWidth()) },
    content = { Spacer(modifier = Modifier.fillMaxWidth()) },
    buttons =
        {
            Column {
                ActionButton(
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                    text = stringResource(R.string.internet_cta),
                    onClick = onSetupClick,
                )
                // Padding is applied on top, start and end only, so the card sits directly against
                // the bottom of the buttons area.
                InfoCard(
                    modifier =
                        Modifier.padding(
                            top = AppTheme.spacing.medium,
                            start = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium,
                        ),
                    showBorder = true,
                    contentPadding = AppTheme.spacing.small,
                ) {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
        },
)
/**
 * With no title and no buttons, the close button is the only way to leave this sheet.
 */
@Composable
fun LoadingView(onDismiss: () -> Unit) {
    VolvoFullScreenActionSheetView(
        content = { Spacer(modifier = Modifier.fillMaxWidth()) },
        closeButtonData = CloseButtonData(isVisible = true, onClick = onDismiss),
    )
}

/**
 * The Primary action here is labelled from the loading_success string resource and finishes the
 * flow through onDoneClick.
 */
@Composable
fun ActivationSuccessView(
    onDoneClick: () -> Unit,
    onDismiss: () -> Unit,
) = VolvoFullScreenActionSheetView(
    closeButtonData = CloseButtonData(isVisible = true, onClick = onDismiss),
    content = { Spacer(modifier = Modifier.fillMaxWidth()) },
    buttons = {
        ActionButton(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            type = ButtonType.Primary,
            text = stringResource(R.string.loading_success),
            onClick = onDoneClick,
        )
    },
)
