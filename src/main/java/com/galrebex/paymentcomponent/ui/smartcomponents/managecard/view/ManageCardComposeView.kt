/*
 * Shows the manage-card screen. The Scope extension resolves the orchestrator and view data from a
 * Koin scope and passes them to the main composable. That composable collects the state flow,
 * reads its current value and hands a plain ManageCardState, plus three orchestrator method
 * references, to a stateless content composable. State flows down and user taps flow back up
 * through the callbacks, so ManageCardContent can be previewed or tested with fixed values and
 * lambdas.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.managecard.view

import texts.Text
import model.ManageCardState
import buttons.Button
import components.ActionButton
import components.Divider
import strings.PublicChargingStrings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.paymentcomponent.ui.smartcomponents.managecard.ManageCardOrchestrator
import com.galrebex.paymentcomponent.ui.smartcomponents.managecard.ManageCardUiState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.theme.VolvoTheme
import org.koin.core.scope.Scope

@Composable
fun ManageCardComposeView(
    viewData: ManageCardUiState.ViewData,
    orchestrator: ManageCardOrchestrator,
) {
    // collectAsState without an initial value needs a StateFlow and starts from its current value.
    // Each later emission recomposes this function for as long as it stays in composition.
    val currentState = viewData.state.collectAsState()
    // Reading value during composition records the read, so a new emission reruns this body and
    // passes fresh state down.
    val state = currentViewState(currentState)
    
    ManageCardContent(
        state = state,
        onBackPressed = orchestrator::onBackPressed,
        onSetDefaultClick = orchestrator::onSetDefaultClick,
        onRemoveClick = orchestrator::onRemoveClick,
    )
}

@Composable
fun Scope.ManageCardComposeView() {
    // Koin's get resolves by type from this scope and throws during composition if no definition
    // exists.
    val orchestrator: ManageCardOrchestrator = get()
    val viewData: ManageCardUiState.ViewData = get()
    
    ManageCardComposeView(
        viewData = viewData,
        orchestrator = orchestrator,
    )
}

/**
 * This is not composable itself, but calling it from a composable still makes Compose track the
 * value read.
 */
fun currentViewState(
    state: State<ManageCardState>,
): ManageCardState = state.value

@Composable
fun ManageCardContent(
    state: ManageCardState,
    onBackPressed: () -> Unit,
    onSetDefaultClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // IntrinsicSize.Max makes the box as tall as its content's maximum intrinsic height instead of
    // filling the parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            
            Divider()
            
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
            
            // The label is the resource string, a space, then the price. For example, a price of
            // 12.50 appears after the text as " 12.50".
            ActionButton(
                text = "${stringResource(PublicChargingStrings.meldaVio_add_on_button_manage)} ${state.price}",
                onClick = onBackPressed,
            )
            
            Text(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.horizontal,
                    vertical = VolvoTheme.spacing.vertical,
                ),
                text = stringResource(PublicChargingStrings.meldaVio_manage_card_description),
            )
            
            // While isLoading is true the primary button shows the loading string instead of the
            // set-default label, and it also gets the isLoading flag.
            val buttonText = if (state.isLoading) {
                stringResource(PublicChargingStrings.heater_loading)
            } else {
                stringResource(PublicChargingStrings.meldaVio_set_default_payment_method)
            }
            
            Button(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.horizontal,
                    vertical = VolvoTheme.spacing.vertical,
                ),
                type = ButtonType.Primary,
                text = buttonText,
                isLoading = state.isLoading,
                onClick = onSetDefaultClick,
            )
            
            // The two padding calls add up to the same insets as the button above, with horizontal
            // padding first and then top and bottom.
            Button(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.horizontal)
                    .padding(
                        top = VolvoTheme.spacing.vertical,
                        bottom = VolvoTheme.spacing.vertical
                    ),
                type = ButtonType.TextDestructive,
                text = stringResource(PublicChargingStrings.meldaVio_payment_card_remove_header),
                onClick = onRemoveClick,
            )
        }
    }
}
