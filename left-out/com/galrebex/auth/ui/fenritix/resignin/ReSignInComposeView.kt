/*
 * Renders a screen that asks an already-known user to re-enter their password, laid out top to
 * bottom as a close button, a header, the username and password fields, a forgot-password link and
 * a verify button. The enabled flag, error codes and username come from flows on the view data,
 * while the password is held only in local saveable state. Each user action (close, forgot
 * password, verify, editing the password) is forwarded to the orchestrator, and signIn receives
 * the current username and password. The password field gets autofill support through the autofill
 * modifier, which registers a node and requests or cancels autofill as focus changes.
 */
package com.galrebex.auth.ui.fenritix.resignin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import buttons.VerifyButton
import com.galrebex.auth.ui.common.forgotPasswordButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.TextFieldContent
import design.R
import header.PageHeader
import app.resources2.StringResourceIds as FenriTixStrings
import theme.AppTheme

@Composable
fun ReSignInComposeView(
    orchestrator: ReSignInViewOrchestrator,
    viewData: ReSignInViewData,
){
    // Each collectAsState call recomposes the screen whenever its flow emits, so these values
    // always reflect the latest view data.
    val enabled by viewData.enabled.collectAsState()
    val errorCodes by viewData.errorCodes.collectAsState()
    val username by viewData.username.collectAsState()
    // The password never goes into the view data. It stays in this composable, survives recreation
    // through rememberSaveable, and reaches the orchestrator only as a signIn argument.
    var password by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background.primary.color),
    ) {
        // A single flag drives both fields, so any error code marks both the username and the
        // password field as errored.
        val isError = errorCodes.isNotEmpty()

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            CloseButton(onClick = { orchestrator.onCloseButtonClicked() })
        }

        HeaderView()

        // The username can change only through the view data flow, because this field is disabled
        // and its change callback does nothing.
        UsernameFieldView(
            isError = isError,
            value = username,
            onValueChange = {},
        )
        // Typing clears the orchestrator's errors, but an autofill fill only sets the password, so
        // existing errors stay visible until the next keystroke. Error codes are resolved to
        // strings and joined with newlines, so two codes appear as two lines under the field.
        PasswordFieldView(
            modifier = Modifier.autofill(
                autofillTypes = listOf(AutofillType.Password),
                onFill = { password = it },
            ),
            isError = isError,
            errorText = errorCodes.map { stringResource(it) }.joinToString("\n"),
            isLoading = enabled,
            password = password,
            onValueChange = {
                password = it
                orchestrator.clearError()
            },
        )

        forgotPasswordButton(
            modifier = Modifier.padding(start = AppTheme.spacing.xLarge, top = AppTheme.spacing.xLarge),
            onClick = { orchestrator.onForgotPasswordClick() },
        )

        Spacer(modifier = Modifier.weight(1.0f))

        // The button is enabled only when both values contain non-whitespace characters. For
        // example, username "a" with password " " leaves it disabled. Its loading state follows
        // the enabled flow.
        AuthenticateButtonView(
            loading = enabled,
            enabled = username.isNotBlank() && password.isNotBlank(),
            onClick = { orchestrator.signIn(username, password) },
        )
    }
}


@Composable
fun CloseButton(onClick: () -> Unit){
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.small,
            )
    ) {
        Icon(
            painter = painterResource(R.drawable.design_ic_close),
            contentDescription = null,
        )
    }
}

@Composable
fun HeaderView(){
    PageHeader(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.medium),
        title = stringResource(id = FenriTixStrings.fenriTix_verify_your_identity_title),
        description = stringResource(id = FenriTixStrings.fenriTix_verify_your_identity_description),
        type = PageHeaderType.Type24
    )


}

@Composable
fun UsernameFieldView(
    isError: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // With enabled set to false the field only displays the username and cannot be edited.
    VolvoInputField(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.medium),
        label = stringResource(
            id = FenriTixStrings.fenriTix_verify_your_identity_text_field_email_or_phone
        ),
        enabled = false,
        isError = isError,
        testTag = "volvoId_inputfield",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        value = value,
        onValueChange = onValueChange,
    )
}

@Composable
fun PasswordFieldView(
    modifier: Modifier,
    isError: Boolean,
    errorText: String?,
    isLoading: Boolean,
    password: String,
    onValueChange: (String) -> Unit,
){
    val focusManager = LocalFocusManager.current
    // Visibility uses plain remember, so after recreation the password field goes back to masked
    // even though the password text itself is kept.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // Input is disabled while isLoading is true. The Done action clears focus, which through the
    // autofill modifier also cancels any pending autofill request for this field.
    VolvoInputField(
        modifier = modifier,
        enabled = !isLoading,
        label = stringResource(
            id = FenriTixStrings.fenriTix_verify_your_identity_text_field_password
        ),
        value = password,
        isError = isError,
        testTag ="password_inputfield",
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Password,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        content = TextFieldContent(
            content = errorText ?: ""
        ),
        onValueChange = onValueChange,
        trailingIcon = {
            TrailingIcon(isPasswordVisible) { isPasswordVisible = isPasswordVisible.not() }
        },
        visualTransformation = passwordVisualTransformation(isPasswordVisible),
    )

}

@Composable
fun AuthenticateButtonView(
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
){
    // The test tag is set through semantics so UI tests can find the button.
    VerifyButton(
        modifier = Modifier
            .padding(top = AppTheme.spacing.xLarge)
            .semantics { testTag="signIn_btn" },
        text = stringResource(id = FenriTixStrings.fenriTix_verify_your_identity_btn_verify),
        enabled = enabled,
        loading = loading,
        onClick = onClick
    )

}

@Composable
private fun TrailingIcon(
    visible: Boolean,
    onClick: () -> Unit
){
    // When the password is shown the icon is the visibility icon, and when it is masked the icon
    // is the visibility-off icon.
    val painter = painterResource(
        id = if (visible) R.drawable.design_ic_visibility else R.drawable.design_ic_visibility_off
    )
    IconButton(onClick = onClick) {
        Icon(
            painter = painter,
            contentDescription = "Visibility icon"
        )
    }
}

// Registers the field with the autofill framework and requests autofill while it is focused.
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
): Modifier = composed {
    // Autofill is null where the platform offers no autofill service, and in that case the focus
    // handler below does nothing.
    val autofill = LocalAutofill.current
    // The node carries the accepted autofill types and the callback that receives the filled
    // value.
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    // Adding the node to the tree lets the autofill framework deliver a filled value back to this
    // node's onFill.
    LocalAutofillTree.current += autofillNode

    this
        .onGloballyPositioned {
            // The bounds are refreshed on every layout pass, in window coordinates, so the
            // framework knows where the field is on screen.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            if (autofill != null) {
                // Focus gain requests autofill for this node, and focus loss cancels it, so at
                // most this field's request stays active while it is focused.
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(autofillNode)
                } else {
                    autofill.cancelAutofillForNode(autofillNode)
                }
            }
        }
}

/**
 * Passing true shows the text unchanged, and passing false masks every character.
 */
fun passwordVisualTransformation(passwordVisibility: Boolean): VisualTransformation =
    if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation()
