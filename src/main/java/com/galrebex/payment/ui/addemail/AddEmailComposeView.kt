/*
 * Renders the add-email screen in Jetpack Compose. A Koin-scoped entry point fetches the
 * orchestrator and view data, and a stateless overload collects the view data's state and redraws
 * on each change. User actions (back, text edits, taps on legal links, the accept button) go to
 * the orchestrator as method references; nothing in this code writes the state directly. The
 * content sits in a single column where a weighted spacer pushes the legal text and buttons to the
 * bottom, with a loading overlay stacked above it in a Box.
 */
package com.galrebex.payment.ui.addemail

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import buttons.ActionButtonData
import buttons.ActionButtons
import com.galrebex.payment.ui.common.EmailInputFieldData
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.InputField
import com.galrebex.torravan.utils.HelperText
import html.HtmlText
import org.koin.core.scope.Scope
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import titles.ScreenTitle

// Resolves the orchestrator and view data from the Koin scope.
@Composable
internal fun Scope.AddEmailComposeView() {
    // The Koin lookups run in the composable body, so they repeat on every recomposition of this
    // wrapper; the overload below takes the same two objects as plain parameters.
    AddEmailComposeView(
        orchestrator = get<AddEmailOrchestrator>(),
        viewData = get<AddEmailContract.AddEmailViewData>(),
    )
}

@Composable
internal fun AddEmailComposeView(
    orchestrator: AddEmailOrchestrator,
    viewData: AddEmailContract.AddEmailViewData,
) {
    // collectAsState is called without an initial value, so viewState must be a StateFlow; reading
    // the delegated state recomposes this screen on each new emission.
    val state by viewData.viewState.collectAsState()
    AppScaffold { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
        ) {
            // Each callback is a method reference, so the orchestrator receives the raw email
            // string or the clicked link string unchanged.
            AddEmailContent(
                viewState = state,
                onBackButtonClicked = orchestrator::onBackPressed,
                inputValueUpdated = orchestrator::onEmailChanged,
                onLegalHtmlClicked = orchestrator::openWebBrowser,
                onLogInButtonClicked = orchestrator::onNextClick,
            )
            // Declared after the content so it draws on top of it, centered in the Box; it shows
            // only while showLoading is true.
            LoadingView(
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                isLoading = state.showLoading,
            )
        }
    }
}

@Composable
private fun AddEmailContent(
    viewState: AddEmailViewState,
    onBackButtonClicked: () -> Unit,
    inputValueUpdated: (String) -> Unit,
    onLegalHtmlClicked: (String) -> Unit,
    onLogInButtonClicked: () -> Unit = {},
) {
    // The column has no scrolling, so content taller than the screen is clipped rather than
    // scrolled.
    Column(modifier = Modifier.fillMaxSize()) {
        TitleView(titleId = viewState.titleText)
        DescriptionView(descriptionId = viewState.descriptionText)
        EmailInputView(
            data = viewState.data,
            onValueChange = inputValueUpdated,
        )
        // The weight takes all leftover height, which pins the legal HTML and the buttons to the
        // bottom. The title, description and field stay at the top.
        Spacer(modifier = Modifier.weight(1f))
        // Side and top padding only; the buttons below supply the spacing under this text.
        HtmlText(
            modifier = Modifier.padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
            ),
            textAlign = TextAlign.Center,
            html = viewState.html,
            onHtmlLinkClicked = onLegalHtmlClicked,
        )
        // The accept button is wired to onNextClick and the cancel button to onBackPressed,
        // through the parameters passed down from AddEmailComposeView.
        ActionButtonsView(
            viewState = viewState,
            onLogInButtonClicked = onLogInButtonClicked,
            onBackButtonClicked = onBackButtonClicked,
        )
    }
}

@Composable
private fun ActionButtonsView(
    viewState: AddEmailViewState,
    onLogInButtonClicked: () -> Unit = {},
    onBackButtonClicked: () -> Unit = {},
) {
    // Button text comes from string resource ids in the view state. Enabled state and description
    // are also taken straight from the state, so the orchestrator alone decides when the accept
    // button can be pressed.
    ActionButtons(
        acceptButton = ActionButtonData(
            text = stringResource(id = viewState.logInButton.text),
            enabled = viewState.logInButton.isEnabled,
            description = viewState.logInButton.description,
            onClick = onLogInButtonClicked,
        ),
        cancelButton = ActionButtonData(
            type = ButtonType.Secondary,
            text = stringResource(id = viewState.cancelButton.text),
            enabled = viewState.cancelButton.isEnabled,
            description = viewState.cancelButton.description,
            onClick = onBackButtonClicked,
        ),
    )
}

@Composable
private fun EmailInputView(
    data: EmailInputFieldData,
    onValueChange: (String) -> Unit,
) {
    // Captured here so the Done keyboard action can clear focus, which dismisses the soft
    // keyboard.
    val focusManager = LocalFocusManager.current
    val modifier = Modifier
        .padding(
            top = AppTheme.spacing.medium,
        )
        .semantics { this.testTag = "add_email_inputfield" }
    InputField(
        modifier = modifier,
        value = data.value,
        placeholderText = stringResource(id = data.placeholderText),
        label = HelperText(data.labelText?.let { stringResource(id = it) } ?: ""),
        isError = data.isError,
        readOnly = false,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        onValueChange = onValueChange,
    )
}

@Composable
private fun TitleView(@StringRes titleId: Int) {
    ScreenTitle(
        modifier = Modifier
            .padding(
                bottom = AppTheme.spacing.medium,
                top = AppTheme.spacing.large,
            ),
        text = stringResource(id = titleId)
    )
}

@Composable
private fun DescriptionView(@StringRes descriptionId: Int) {
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.small),
        text = stringResource(id = descriptionId),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}
