/*
 * Shows a title, body text and three single-line fields for email, confirm email and phone. The
 * outer composable collects a state flow from the view data and, only while that state is Data,
 * passes it to the content view along with orchestrator method references. Each text change and
 * each gained focus is reported back to the orchestrator. The fields show whatever value and
 * validity the latest state holds, so this code keeps no text of its own.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.contactdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import buttons.ActionButton

import com.galrebex.torravan.inputs.input.VolvoInputField

import model.ContactDetailsUiState

import se.evtanor.vcc.R.string as AppResources

import theme.AppSpacing

import typography.Text

@Composable
internal fun ContactDetailsComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ConnectYourAppNavigation,
    viewData: ContactDetailsComponent.CameraPermissionDeniedViewData,
) {
    // Collection pauses while the lifecycle is below started, so changes emitted in the background
    // appear once the screen is visible again.
    val uiState by viewData.flow.collectAsStateWithLifecycle()
    when (uiState) {
        // Hidden renders nothing, so the component takes no space in the column it sits in.
        ContactDetailsUiState.Hidden -> {
        }

        is ContactDetailsUiState.Data -> {
            // uiState is a delegated property, so the compiler cannot smart-cast it after the is
            // check. The explicit cast makes this the Data instance that is passed as content.
            with(uiState as ContactDetailsUiState.Data) {
                ContactDetailsComponentContentView(
                    modifier = modifier,
                    content = this,
                    onEmailChanged = orchestrator::onEmailUpdated,
                    onConfirmEmailChanged = orchestrator::onConfirmEmailUpdated,
                    onPhoneChanged = orchestrator::onPhoneUpdated,
                    onEmailFocused = orchestrator::onEmailInputFieldFocused,
                    onConfirmEmailFocused = orchestrator::onConfirmEmailInputFieldFocused,
                    onPhoneFocused = orchestrator::onPhoneInputFieldFocused,
                )
            }
        }
    }
}

@Composable
internal fun ContactDetailsComponentContentView(
    modifier: Modifier = Modifier,
    content: ContactDetailsUiState.Data,
    onEmailChanged: (String) -> Unit,
    onConfirmEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onEmailFocused: () -> Unit,
    onConfirmEmailFocused: () -> Unit,
    onPhoneFocused: () -> Unit,
) {
    // Each requester is remembered, so the same instance stays attached to its field across
    // recompositions.
    val emailFocus = remember { FocusRequester() }
    val confirmEmailFocus = remember { FocusRequester() }
    val phoneFocus = remember { FocusRequester() }
    Column(
        modifier = modifier,
    ) {
        // Disabled, so it only displays the section title.
        ActionButton(
            title = stringResource(AppResources.contact_title),
            enabled = false,
        )
        Text(body = stringResource(AppResources.contact_body))
        Spacer(modifier = Modifier.height(AppSpacing.spacing.m))
        VolvoInputField(
            modifier = Modifier
                .focusRequester(emailFocus)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        onEmailFocused()
                    }
                },
            value = content.email.value,
            label = stringResource(AppResources.email),
            isError = !content.email.isValid,
            singleLine = true,
            onValueChanged = onEmailChanged,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        VolvoInputField(
            modifier = Modifier
                .focusRequester(confirmEmailFocus)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        onConfirmEmailFocused()
                    }
                },
            value = content.confirmEmail.value,
            label = stringResource(AppResources.confirm_email),
            isError = !content.confirmEmail.isValid,
            singleLine = true,
            onValueChanged = onConfirmEmailChanged,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        // The phone keyboard type only changes the soft keyboard offered; the typed text still
        // goes to onPhoneChanged.
        VolvoInputField(
            modifier = Modifier
                .focusRequester(phoneFocus)
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        onPhoneFocused()
                    }
                },
            value = content.phone.value,
            label = stringResource(AppResources.phone),
            isError = !content.phone.isValid,
            singleLine = true,
            onValueChanged = onPhoneChanged,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
