/*
 * Renders the privacy consent screen in Compose. The Koin-scoped entry point resolves the
 * orchestrator and the UI state, then passes them through to PrivacyConsentsCompose. That function
 * collects two flows from the state: the message flow decides whether the description, info banner
 * and allow/deny buttons appear, and the loading flow decides whether the exit dialog is shown.
 * Every user action (back, link click, allow, deny, dialog choices) is forwarded to an
 * orchestrator method. The screen keeps no state of its own apart from the scroll position.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import banner.InfoBanner
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.dialog.DialogButtonType
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import ui.privacy.dashboard.PrivacyConsentDescription
import dialog.VolvoDialog
import headers.TitleText
import app.resources2.StringResourceIds as PrivacyConsentsResString
import com.galrebex.settings.legal.ui.privacy.consents.PrivacyConsentsContract.PrivacyConsentsUiState
import app.ui.theme.VolvoTheme

import org.koin.core.scope.Scope

@Composable
fun Scope.PrivacyConsentsComposeView() {
    // Both dependencies come from the receiving Koin scope, so they must be declared in that scope
    // before this is composed.
    PrivacyConsentsComposeView(
        orchestrator = get<PrivacyConsentsView>(),
        viewData = get<PrivacyConsentsUiState>(),
    )
}

@Composable
fun PrivacyConsentsComposeView(
    orchestrator: PrivacyConsentsView,
    viewData: PrivacyConsentsUiState,
) {
    // Only forwards its arguments.
    PrivacyConsentsCompose(orchestrator, viewData)
}

@Composable
fun PrivacyConsentsCompose(
    orchestrator: PrivacyConsentsView,
    viewData: PrivacyConsentsUiState,
) {
    // Collection follows the lifecycle, so updates are not gathered while the host is below the
    // started state.
    val title by viewData.messageFlow().collectAsStateWithLifecycle()

    // Intercepts the system back gesture so the orchestrator decides what back does, instead of
    // the host popping the screen directly.
    BackHandler { orchestrator.onBackPressed() }
    val loading by viewData.loadingFlow().collectAsStateWithLifecycle()
    // Asks for confirmation before leaving without answering the consents
    if (loading) {
        // The dialog cannot be dismissed by tapping outside it, and both the positive action and
        // any dismiss callback map to cancelling the exit. Only the secondary action leads to
        // onExitAppClicked.
        VolvoDialog(
            title = stringResource(PrivacyConsentsResString.privacy_consent_exit_without_answering_dialog_title),
            message = stringResource(PrivacyConsentsResString.privacy_consent_exit_without_answering_dialog_message),
            actionButtonText = stringResource(PrivacyConsentsResString.privacy_consent_exit_without_answering_dialog_positive_action),
            onAction = orchestrator::onCancelExitAppClicked,
            secondaryActionText = stringResource(PrivacyConsentsResString.privacy_consent_exit_without_answering_dialog_negative_action),
            onSecondaryAction = orchestrator::onExitAppClicked,
            onDismiss = orchestrator::onCancelExitAppClicked,
            buttonType = DialogButtonType.Primary,
            dismissible = false,
        )
    }

    // Scaffold paddings plus safe drawing insets keep the content clear of bars and cutouts, and
    // vertical scrolling keeps the buttons reachable on short screens.
    VolvoScaffold(
        content = { paddings ->
            Column(
                modifier = Modifier
                    .padding(paddings)
                    .safeDrawingPadding()
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header is drawn even while the title is null.
                PrivacyConsentsHeader()
                // While the message value is null, only the header is shown; the description,
                // banner and buttons appear once a value arrives.
                title?.also { t ->
                    PrivacyConsentDescription(
                        modifier = Modifier.padding(
                            horizontal = VolvoTheme.spacing.large,
                            vertical = VolvoTheme.spacing.small,
                        ),
                        privacyNoticeUrl = t,
                        onLinkClick = { orchestrator.openUrl(it) },
                    )
                    // The weighted spacer takes the leftover height in the column, pushing the
                    // banner and buttons toward the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    PrivacyConsentsInfoBox()
                    Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
                    // Allow goes in the first button slot and deny in the second, both with the
                    // same overlay style.
                    PrivacyConsentsButtons(orchestrator::onAllowClicked, orchestrator::onDenyClicked)
                }
            }
        },
    )
}

/**
 * Builds a stateless pair of buttons whose clicks are supplied by the caller.
 */
@Composable
private fun PrivacyConsentsButtons(onAllow: () -> Unit, onDeny: () -> Unit) {
    VolvoDoubleButton(
        firstButtonParameters = VolvoButtonParameters(
            type = ButtonType.OverlayWhite,
            text = stringResource(PrivacyConsentsResString.privacy_consent_allow),
            onClick = onAllow,
        ),
        secondButtonParameters = VolvoButtonParameters(
            type = ButtonType.OverlayWhite,
            text = stringResource(PrivacyConsentsResString.privacy_consent_deny),
            onClick = onDeny,
        ),
    )
}

/**
 * Shows a fixed informational message from string resources.
 */
@Composable
private fun PrivacyConsentsInfoBox() = InfoBanner(
    text = stringResource(PrivacyConsentsResString.privacy_consent_information_message),
)

/**
 * Start-aligned title with large top padding, taken from the theme spacing.
 */
@Composable
private fun PrivacyConsentsHeader() = TitleText(
    text = stringResource(PrivacyConsentsResString.privacy_consent_title),
    alignment = HeaderAlignment.Start,
    modifier = Modifier.padding(top = VolvoTheme.spacing.large),
)
