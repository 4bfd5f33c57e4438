/*
 * Builds the sign-in screen in Jetpack Compose: a scrolling column with a header, username and
 * password fields and a forgot-password link, overlaid by a bottom-aligned column with an optional
 * region line, an optional environment menu and the sign-in button. The typed field text lives in
 * saveable local state. The loading flag, error ids, region and environment data are read from
 * state flows on the view data. User actions go out through orchestrator callbacks, and only the
 * sign-in click passes the typed credentials. A private autofill modifier registers each field
 * with the platform autofill and writes filled values into the same local state.
 */
package com.galrebex.auth.ui.signin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource

import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.auth.ui.R
import com.galrebex.auth.ui.common.ForgotPasswordButton
import com.galrebex.volvoappui.dialog.VolvoDialogMenu
import com.galrebex.volvoappui.text.SpannedText
import com.galrebex.volvoappui.text.TextSpan
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.SupportingText
import headers.HeaderText
import localization.R as LocalizationR
import theme.AppTheme

@Composable
fun SignInComposeView(
    viewData: NotificationSettingsRepository.ViewData,
    orchestrator: SignInOrchestrator
) {
    // `username` is a Boolean here, used as the loading flag: it disables both fields and puts the
    // button into its loading state.
    val username by viewData.username.collectAsState()
    // `password` holds string resource ids. A non-empty list marks both fields as in error, and
    // the resolved strings become the password error text.
    val password by viewData.password.collectAsState()
    // Typed text is kept with rememberSaveable so it survives recreation. Until sign-in, the
    // orchestrator only hears that a field changed, never its value.
    var usernameInput by rememberSaveable {
        mutableStateOf("")
    }
    var passwordInput by rememberSaveable {
        mutableStateOf("")
    }
    // The Box lets the bottom column sit over the scrolling column, pinned with BottomCenter
    // alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary.base),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
        ) {
            HeaderView()

            UsernameFieldView(
                modifier = Modifier.autofill(listOf(AutofillType.Username, AutofillType.EmailAddress)) {
                    // An autofilled value goes straight into local state without calling
                    // onUsernameChanged, unlike typed input.
                    usernameInput = it
                },
                isError = password.isNotEmpty(),
                isLoading = username,
                username = usernameInput
            ) {
                usernameInput = it
                // Local state is updated first, so the orchestrator callback runs after the new
                // text is already held.
                orchestrator.onUsernameChanged()
            }

            // The error text joins the resolved messages with newlines: two ids give two lines,
            // and an empty list gives an empty string.
            PasswordFieldView(
                modifier = Modifier.autofill(listOf(AutofillType.Password)) {
                    // As with the username, autofill sets the text without notifying the
                    // orchestrator.
                    passwordInput = it
                },
                isError = password.isNotEmpty(),
                errorText = password.map { stringResource(it) }.joinToString("\n"),
                isLoading = username,
                password = passwordInput,
            ) {
                passwordInput = it
                orchestrator.onPasswordChanged()
            }

            ForgotPasswordButton(
                Modifier.padding(start = AppTheme.spacing.extraLarge, top = AppTheme.spacing.extraLarge),
                orchestrator::onForgotPasswordClick
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
        ) {
            // The region line and the environment menu are each shown only while their flag is
            // true, and both stack above the sign-in button.
            val showRegionInfo by viewData.showRegionInfo.collectAsState()
            if (showRegionInfo) RegionInfoView(viewData, orchestrator)
            val showCodevEnvironment by viewData.showCodevEnvironment.collectAsState()
            if (showCodevEnvironment) CodevEnvironmentView(viewData, orchestrator)

            // The button is enabled only when both inputs contain non-whitespace text. For
            // example, "a" and " " leave it disabled.
            AuthenticateButtonView(
                loading = username,
                enabled = usernameInput.isNotBlank() && passwordInput.isNotBlank()
            ) {
                // The orchestrator receives the current local inputs, which may have come from
                // typing or from autofill.
                orchestrator.onSignInClick(usernameInput, passwordInput)
            }
        }
    }
}

@Composable
fun HeaderView() {
    HeaderText(
        modifier = Modifier
            .padding(vertical = AppTheme.spacing.large),
        text = stringResource(LocalizationR.string.login_enter_credentials),
    )
}

@Composable
private fun UsernameFieldView(
    modifier: Modifier,
    isError: Boolean,
    isLoading: Boolean,
    username: String,
    onUsernameChange: (String) -> Unit
) {
    VolvoInputField(
        modifier = modifier.padding(vertical = AppTheme.spacing.large),
        value = username,
        label = stringResource(LocalizationR.string.login_volvoid_email_phone2),
        enabled = !isLoading,
        error = isError,
        testTag = "volvoId_inputfield",
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onValueChange = onUsernameChange,
    )
}

@Composable
private fun PasswordFieldView(
    modifier: Modifier,
    isError: Boolean,
    errorText: String?,
    isLoading: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Visibility uses remember, not rememberSaveable, so the password starts masked whenever this
    // composable enters composition.
    var passwordVisibility by remember {
        mutableStateOf(false)
    }
    val label = stringResource(LocalizationR.string.login_password)
    // A null errorText becomes an empty supporting text. On Done, clearing focus also triggers the
    // autofill modifier's focus handler, which cancels autofill for this node.
    VolvoInputField(
        modifier = modifier,
        value = password,
        label = label,
        supportingText = SupportingText(errorText ?: ""),
        enabled = !isLoading,
        error = isError,
        testTag = "password_inputfield",
        visualTransformation = readPasswordVisibility(passwordVisibility),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        onValueChange = onPasswordChange,
        trailingIcon = {
            TrailingIcon(passwordVisibility) { passwordVisibility = !passwordVisibility }
        }
    )
}

/**
 * True shows the password as typed; false masks each character through
 * PasswordVisualTransformation.
 */
fun readPasswordVisibility(passwordVisibility: Boolean): VisualTransformation {
    return if (passwordVisibility) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }
}

@Composable
private fun TrailingIcon(visible: Boolean, onClick: () -> Unit) {
    // The open-eye icon shows while the password is visible and the slashed eye while it is
    // masked. Tapping flips the state held in PasswordFieldView.
    val icon = painterResource(if (visible) R.drawable.ic_eye else R.drawable.ic_eye_slash)
    IconButton(onClick = onClick) {
        Icon(icon, contentDescription = "Visibility icon")
    }
}

@Composable
private fun AuthenticateButtonView(loading: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The test tag is set through a semantics block, and loading and enabled are passed to the
    // button unchanged.
    PrimaryButton(
        modifier = Modifier
            .padding(top = AppTheme.spacing.extraLarge)
            .semantics { testTag = "signIn_btn" },
        text = stringResource(LocalizationR.string.login_sign_in),
        enabled = enabled,
        loading = loading,
        onClick = onClick,
    )
}

@Composable
private fun RegionInfoView(
    viewData: NotificationSettingsRepository.ViewData,
    orchestrator: SignInOrchestrator
) {
    // The line is built from two spans, a localized title and the region name, with only the name
    // in the primary text color. Tapping anywhere on it calls onRegionClicked.
    val region by viewData.region.collectAsState()
    val textStyle = AppTheme.typography.body
    SpannedText(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.extraLarge)
            .padding(top = AppTheme.spacing.medium)
            .clickable { orchestrator.onRegionClicked() }
            .semantics { testTag = "region_listview" },
        spans = listOf(
            TextSpan(stringResource(LocalizationR.string.login_region_title)),
            TextSpan(region.name, SpanStyle(color = AppTheme.colors.text.primary)),
        ),
        style = textStyle,
    )
}

@Composable
private fun CodevEnvironmentView(
    viewData: NotificationSettingsRepository.ViewData,
    orchestrator: SignInOrchestrator
) {
    val selectedEnvironment by viewData.codevEnvironment.collectAsState()
    val environments by viewData.codevEnvironments.collectAsState()
    // Names and objects come from the same list, so a menu index maps back to the matching
    // environment.
    val environmentsNames = environments.map { it.name }
    // indexOf returns -1 when the selected environment is not in the list, and that value is
    // passed to the menu as is.
    val selectedIndex = environments.indexOf(selectedEnvironment)
    // onItemSelected turns the chosen index back into an environment object before handing it to
    // the orchestrator.
    VolvoDialogMenu(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
        title = "Codev Environment",
        items = environmentsNames,
        selectedIndex = selectedIndex,
        onItemSelected = {
            orchestrator.onEnvironmentSelected(environments[it])
        }
    )
}

// Registers the field as an autofill node and requests autofill while it has focus.
@OptIn(ExperimentalComposeUiApi::class)
private fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit
): Modifier = composed {
    // LocalAutofill can be null; in that case the focus handler below does nothing and the node is
    // only registered.
    val autofill = LocalAutofill.current
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    // Adding the node to the autofill tree lets platform fill results reach this node's onFill
    // callback.
    LocalAutofillTree.current += autofillNode

    this
        .onGloballyPositioned {
            // The node's bounding box is refreshed in window coordinates on each placement, so
            // autofill requests carry the field's current position.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            if (autofill != null) {
                // Gaining focus requests autofill for this node, and losing focus cancels it, so
                // at most the focused field has an active request.
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(autofillNode)
                } else {
                    autofill.cancelAutofillForNode(autofillNode)
                }
            }
        }
}
