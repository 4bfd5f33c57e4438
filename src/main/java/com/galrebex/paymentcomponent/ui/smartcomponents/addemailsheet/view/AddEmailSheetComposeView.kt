/*
 * Shows a bottom sheet where the user enters an email address, driven by a state stream and an
 * orchestrator. The Scope extension resolves both from the Koin scope and passes them to the
 * public composable. That composable collects the state and hands plain callbacks to a stateless
 * content composable. Edits, privacy-link taps, close and continue all go back to the
 * orchestrator, and each new state emitted redraws the sheet; the view keeps no state of its own
 * apart from keyboard focus.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.view

import app.addemail.state.AddEmailSheetState
import app.addemail.state.ButtonUI
import app.addemail.state.UserSubject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import common.BottomSheetHandle
import common.BottomSheetTitle
import common.LoadingOverlay
import common.StripePrivacyPolicyView
import torravan.buttons.VolvoButton
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.AddEmailSheetContract
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.AddEmailSheetOrchestrator
import com.galrebex.torravan.inputs.input.VolvoInputField
import androidx.compose.ui.platform.testTag
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import text.TextBody as VolvoTextBody
import app.ui.theme.VolvoTheme

/**
 * The root component of the Add Email Sheet.
 * Responsible for:
 * - Injecting dependencies
 */
@Composable
fun Scope.AddEmailSheetComposeView() {
    // Each get() resolves by the inferred parameter type, first AddEmailSheetOrchestrator, then
    // the state source; Koin fails at runtime if either has no definition reachable from this
    // scope.
    AddEmailSheetComposeView(get(), get())
}

@Composable
fun AddEmailSheetComposeView(
    orchestrator: AddEmailSheetOrchestrator,
    viewData: AddEmailSheetContract.AddEmailSheetStateSource,
) {
    // collectAsState is called without an initial value, so states() must return a StateFlow whose
    // current value renders the first frame; collection stops when this composable leaves
    // composition.
    val state by viewData.states().collectAsState()

    // Method references keep AddEmailContent independent of the orchestrator type; onEmailChanged
    // gets every text change unfiltered, and onOpenPrivacyLink gets the URL passed back by the
    // privacy view.
    AddEmailContent(
        state = state,
        onBackPressed = orchestrator::onBackPressed,
        onEmailChanged = orchestrator::onEmailChanged,
        onOpenPrivacyLink = orchestrator::openWebBrowser,
        onContinueClick = orchestrator::onContinueClick,
    )
}

/**
 * The main UI content of the Add Email Sheet.
 * This composable renders the complete layout including:
 * - Bottom sheet handle
 * - Closing title
 * - Description text
 * - Email input field
 * - Privacy policy link
 * - Continue button
 * - Loading overlay
 *
 * @param state Complete state containing all UI data
 * @param onBackPressed Callback for the title's close action
 * @param onEmailChanged Callback when user modifies email input (receives new email string)
 * @param onOpenPrivacyLink Callback to open privacy policy link
 * @param onContinueClick Callback when user taps Continue button
 *
 * @see AddEmailSheetState
 */
@Composable
private fun AddEmailContent(
    state: AddEmailSheetState,
    onBackPressed: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onOpenPrivacyLink: (String) -> Unit,
    onContinueClick: () -> Unit,
) {
    // The Box lets the loading overlay stack over the form, and IntrinsicSize.Max sizes it to the
    // column's content, so the overlay's fillMaxSize covers just the sheet's height.
    Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        Column(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
            Spacer(modifier = Modifier.height(VolvoTheme.spacings.xsSpace))
            BottomSheetHandle()
            Spacer(modifier = Modifier.height(VolvoTheme.spacings.xsSpace))
            // The same add-email string serves as both the visible title and its accessibility
            // description.
            BottomSheetTitle(
                title = stringResource(StringResourceIds.meldaVio_payment_add_email),
                titleContentDescription = stringResource(StringResourceIds.meldaVio_payment_add_email),
                onCloseClick = onBackPressed,
            )
            AddEmailDescription()

            // The field displays state.emailInput.email, so what the user sees comes from the
            // emitted state, not from a local copy.
            EmailInputView(
                userSubject = state.emailInput,
                onValueChange = onEmailChanged,
            )

            Spacer(modifier = Modifier.height(VolvoTheme.spacings.xsSpace))

            StripePrivacyPolicyView(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacings.lSpace),
                textAlign = TextAlign.Start,
                policyUrl = state.privacyPolicyLink,
                onLinkClicked = onOpenPrivacyLink,
            )

            ContinueButton(buttonUi = state.continueButton, onClick = onContinueClick)
        }
        // Drawn after the column inside the Box, the overlay sits on top while the form stays
        // composed underneath, keeping the input's value.
        if (state.isLoading) {
            LoadingOverlay(Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun AddEmailDescription() {
    VolvoTextBody(
        text = stringResource(StringResourceIds.meldaVio_payment_add_email_about),
        modifier =
        Modifier.padding(
            horizontal = VolvoTheme.spacings.lSpace,
            vertical = VolvoTheme.spacings.mSpace,
        ),
    )
}

@Composable
private fun EmailInputView(userSubject: UserSubject, onValueChange: (String) -> Unit) {
    // Done only clears focus, which dismisses the keyboard; it does not trigger onContinueClick,
    // so submitting still needs the button.
    val focusManager = LocalFocusManager.current
    VolvoInputField(
        modifier = Modifier.testTag("add_email_inputfield"),
        label = stringResource(StringResourceIds.meldaVio_payment_email_address),
        text = userSubject.email,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            autoCorrectEnabled = false,
            capitalization = KeyboardCapitalization.None,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
        ),
        onValueChanged = onValueChange,
    )
}

@Composable
private fun ContinueButton(buttonUi: ButtonUI, onClick: () -> Unit) {
    // Enablement comes only from buttonUi.isEnabled; this view does no email validation of its own
    // and relies on the state to disable the button.
    VolvoButton(
        modifier = Modifier.fillMaxWidth().padding(VolvoTheme.spacings.lSpace),
        text = stringResource(StringResourceIds.hmiCore_continue),
        enabled = buttonUi.isEnabled,
        onClick = onClick,
    )
}
