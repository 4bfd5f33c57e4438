/*
 * Shows the accept-invite screen by collecting the input code and UI state from the view data and
 * passing them, with the orchestrator's handlers, into a private layout. The layout has a header,
 * a single-line numeric field capped at 9 characters, and either an accept button or a loading
 * indicator. Both the button and the keyboard Done action send the current code to the
 * orchestrator, which drives the state shown here.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import androidx.compose.ui.text.input.ImeAction
import torravan.buttons.VolvoPrimaryButton as PrimaryButton

import headers.VolvoHeader

import app.ui.loading.LoadingIndicator

import theme.AppTheme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.inputs.input.VolvoInputField

@Composable
fun AcceptInviteComposeView(
    orchestrator: AcceptInviteViewOrchestrator,
    viewData: AcceptInvite.ViewData,
) {
    // Each new value from either flow recomposes the screen, so the field and the state reflect
    // the latest updates from the presentable.
    val inputCode by viewData.inputCode.collectAsState()
    val uiState by viewData.state.collectAsState()

    AppScaffold { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            MainView(
                state = uiState,
                inputCode = inputCode,
                onInputCodeChange = orchestrator::onInputCodeChange,
                onAcceptInviteClick = orchestrator::onAcceptInviteClick,
            )
        }
    }
}

@Composable
private fun MainView(
    state: AcceptInviteUiState,
    inputCode: String,
    onInputCodeChange: (String) -> Unit,
    onAcceptInviteClick: (String) -> Unit,
) {
    Column {
        // The weight gives this column all leftover height, which pushes the button or the loading
        // indicator to the bottom of the screen.
        Column(modifier = Modifier.weight(1f)) {
            VolvoHeader(
                header = "Accept invite",
                subHeader = "Type your code ",
            )

            val acceptInviteErrorText = "Invitation failed"

            // The error label and the red error styling appear only while the state is Error.
            // Typing a new code does not clear them here; only a state change does.
            VolvoInputField(
                modifier = Modifier.padding(top = AppTheme.spacing.headerGap),
                text = inputCode,
                label = if (state == AcceptInviteUiState.Error) acceptInviteErrorText else "",
                maxLength = 9,
                isError = state == AcceptInviteUiState.Error,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onAcceptInviteClick(inputCode)
                    },
                ),
                onValueChanged = onInputCodeChange,
            )
        }

        // While Loading, the button is swapped for a centered indicator, so it cannot be tapped
        // again until the state moves on.
        if (state != AcceptInviteUiState.Loading) {
            PrimaryButton(
                text = "Accept invite",
                enabled = state != AcceptInviteUiState.Loading,
                onClick = {
                    onAcceptInviteClick(inputCode)
                },
            )
        } else {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth(),
            ) {
                LoadingIndicator()
            }
        }
    }
}
