/*
 * Builds the one-time-password entry screen: it resolves an action orchestrator and a state holder
 * from the Koin scope, puts a back-navigation bar above the content, and lays out a header, a code
 * field, a resend button and a bottom-pinned submit/help pair. Loading, submit-enabled and
 * error-code flows are collected from the state holder and drive enabling, spinners and the
 * field's error. User actions go back to the orchestrator: every edit, resend, submit with the
 * current code, help and back. The typed code and the resend-enabled flag live in saveable local
 * state, and resend is re-enabled 60000 ms after a click.
 */
package com.galrebex.auth.ui.onetimepassword

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.SpacedVolvoButtons
import torravan.buttons.VolvoButton
import buttons.VolvoButtonConfig
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TestTaggedText
import com.galrebex.torravan.utils.withTestTag
import header.VolvoHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds as FenriTixStrings
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun Scope.OneTimePasswordScreen() {
    // Both objects come from the scope this screen runs in: the orchestrator receives actions, and
    // the state holder supplies the observed flows.
    val orchestrator = get<OneTimePasswordViewOrchestrator>()
    val screenData = get<CarStatisticsViewOrchestrator.AppointmentAnalytics>()
    OneTimePasswordScreenWithNavigationBar(orchestrator, screenData)
}

@Composable
private fun OneTimePasswordScreenWithNavigationBar(
    orchestrator: OneTimePasswordViewOrchestrator,
    screenData: CarStatisticsViewOrchestrator.AppointmentAnalytics
) {
    // Stacks the navigation bar above the screen body, so the body only fills the space below the
    // bar.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            showDivider = true,
            navigationButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            }
        )
        OneTimePasswordComposeView(
            orchestrator, screenData
        )
    }
}

@Composable
internal fun OneTimePasswordComposeView(
    orchestrator: OneTimePasswordViewOrchestrator,
    viewData: CarStatisticsViewOrchestrator.AppointmentAnalytics
) {
    // collectAsState subscribes to each flow and recomposes whenever a new value is emitted.
    val isLoading by viewData.isLoading.collectAsState()
    val isSubmitEnabled by viewData.isSubmitEnabled.collectAsState()
    // The field shows this local copy. Submit reads it as well, so the orchestrator's copy is only
    // kept in step through updateCode.
    val code = rememberSaveable { mutableStateOf("") }
    val errorCode by viewData.errorCode.collectAsState()
    // Starts true so resending is possible on first entry. It is set false by a click and back to
    // true by a timer.
    val isLinkedTextEnabled = rememberSaveable { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // A flag restored as false has lost its timer, so the wait starts again here.
    LaunchedEffect(Unit) {
        if (!isLinkedTextEnabled.value) {
            delay(60000L)
            isLinkedTextEnabled.value = true
        }
    }

    // Both columns are children of this box. The button column is aligned to the bottom centre on
    // top of the scrolling content rather than placed after it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary.default)
    ) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .wrapContentHeight()
        ) {
            HeaderView()
            Column(
                modifier = Modifier.wrapContentHeight(),
                horizontalAlignment = Alignment.End
            ) {
                // Each keystroke first updates the local state that drives the field, then
                // forwards the same text to the orchestrator.
                OneTimePasswordFieldView(errorCode, isLoading, code.value) {
                    newCode: String ->
                    code.value = newCode
                    orchestrator.updateCode(newCode)
                }
                ResendPinView(
                    modifier = Modifier,
                    isEnabled = isLinkedTextEnabled.value,
                    text = TestTaggedText(
                        stringResource(FenriTixStrings.login_multifactor_resend_button),
                        "resendCode_button"
                    )
                ) {
                    // Clearing the flag before the request disables the button on the next
                    // recomposition, so repeated taps during the minute do not call resendCode
                    // again.
                    isLinkedTextEnabled.value = false
                    orchestrator.resendCode()
                    // The coroutine belongs to this composition's scope, so leaving the screen
                    // cancels the wait and the flag is not set back to true. The flag itself is
                    // saveable, so a restored false is set back to true by the effect above.
                    scope.launch(Dispatchers.IO) {
                        // Resending is allowed again after one minute
                        delay(60000L)
                        isLinkedTextEnabled.value = true
                    }
                }
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            SubmitButtonView(
                isLoading = isLoading,
                isSubmitEnabled = isSubmitEnabled,
                onGetHelpClick = { orchestrator.openHelp() },
                onSubmitClick = { orchestrator.submit(code.value) })
        }
    }
}

@Composable
private fun HeaderView() {
    VolvoHeader(
        title = stringResource(FenriTixStrings.login_multifactor_title),
        description = stringResource(FenriTixStrings.login_multifactor_description),
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)
    )
}

@Composable
private fun OneTimePasswordFieldView(
    errorCode: Int?,
    isLoading: Boolean,
    code: String,
    onCodeChanged: (String) -> Unit
) {
    // Read during composition so the Done action can drop focus from the field, which typically
    // hides the soft keyboard.
    val localFocusManager = LocalFocusManager.current
    VolvoInputField(
        label = stringResource(FenriTixStrings.login_multifactor_input_label),
        value = code,
        enabled = !isLoading,
        isError = errorCode != null,
        error = TestTaggedText(errorCode?.let { stringResource(it) } ?: "", "codeError_txt"),
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        testTag = "enterCode_inputfield",
        changeCallback = onCodeChanged,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { localFocusManager.clearFocus() }
        )
    )
}

@Composable
private fun SubmitButtonView(
    isLoading: Boolean,
    isSubmitEnabled: Boolean,
    onGetHelpClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    // The primary submit button follows both the enabled flag and the loading flag. The secondary
    // help button is a text-style button with neither flag.
    SpacedVolvoButtons(
        modifier = Modifier.padding(top = VolvoTheme.spacing.large),
        primaryButtonConfig = VolvoButtonConfig(
            onClick = onSubmitClick,
            text = stringResource(FenriTixStrings.login_multifactor_submit_button),
            isEnabled = isSubmitEnabled,
            testTag = "submit_button",
            isLoading = isLoading
        ),
        secondaryButtonConfig = VolvoButtonConfig(
            onClick = onGetHelpClick,
            text = stringResource(FenriTixStrings.login_multifactor_get_help_button),
            buttonType = ButtonType.Text,
            testTag = "getHelp_button"
        )
    )
}

@Composable
private fun ResendPinView(
    modifier: Modifier,
    isEnabled: Boolean,
    text: TestTaggedText,
    onClick: () -> Unit
) {
    // Renders resend as a small text button with zero content padding. The test tag is attached
    // before the horizontal padding, so it is applied to the padded node.
    VolvoButton(
        buttonType = ButtonType.Text,
        isEnabled = isEnabled,
        modifier = modifier
            .withTestTag(text.testTag)
            .padding(horizontal = VolvoTheme.spacing.large),
        text = text.text,
        buttonSize = ButtonSize.Small,
        contentPadding = PaddingValues(0.dp),
        onClick = onClick,
    )
}
