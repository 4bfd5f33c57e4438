/*
 * Renders the welcome screen from the state flows in WelcomeContract.WelcomeStateFlows and sends
 * each button tap to a WelcomeOrchestrator method. It first collects isLoading and shows only a
 * centred progress indicator while that is true. Once loading ends, it collects the name, EX30
 * visibility, privorio flag and privorio status and lays them out in one scrolling column. The
 * name line, the EX30 block and the privorio section each appear only when their own condition
 * holds.
 */
package com.galrebex.welcome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.button.VolvoSecondaryButton
import com.galrebex.uicompose.button.VolvoTextButton
import se.evtanor.vcc.R

/**
 * The welcome screen of a user with no car: a greeting, add a car, the EX30 app redirect when the
 * account holds an EX30, the privorio section (add one, or open the one added with its status)
 * and sign out.
 */
@Composable
fun welcomeComposeView(
    orchestrator: WelcomeOrchestrator,
    viewData: WelcomeContract.WelcomeStateFlows,
) {
    // isLoading is collected before any other flow. While it is true the function returns early,
    // so the other collectAsState calls are skipped in that composition and start only after
    // loading ends.
    val isLoading by viewData.isLoading.collectAsState()
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            VolvoProgress()
        }
        return
    }
    val firstName by viewData.privorioName.collectAsState()
    val ex30State by viewData.visibilityState.collectAsState()
    // showLoading is set once the privorio list has been asked for; without privorio support it
    // stays false and the section is hidden.
    val showPrivorio by viewData.showLoading.collectAsState()
    val privorioStatus by viewData.privorioStatus.collectAsState()

    // The column scrolls vertically, so every button stays reachable on short screens. The same
    // screenPadding sets both the outer edge and the gap between items.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(VolvoTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.screenPadding),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.login_welcome_title),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.headline,
        )
        // A null or empty name skips the second line, so no blank Text takes up a gap in the
        // column.
        if (!firstName.isNullOrEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = firstName.orEmpty(),
                textAlign = TextAlign.Center,
                style = VolvoTheme.typography.body,
            )
        }
        // The add-car button has a test tag, as do the EX30, privorio and sign-out buttons, so UI
        // tests find each by that tag rather than by its localized label.
        VolvoPrimaryButton(
            modifier = Modifier.testTag("add_car_button"),
            text = stringResource(R.string.login_add_car_title),
            onClick = { orchestrator.showWelcomeContent() },
        )
        (ex30State as? WelcomeContract.EX30RedirectState.Visible)?.let { visible ->
            Ex30Redirect(orchestrator, visible.hasEX30AppInstalled)
        }
        // Comparing with true hides the section for false. If the flow holds a nullable Boolean,
        // it hides it for null as well.
        if (showPrivorio == true) {
            PrivorioSection(orchestrator, privorioStatus)
        }
        // The sign-out button comes last, after the optional sections, so its position moves with
        // whichever of them are shown.
        VolvoTextButton(
            modifier = Modifier.testTag("sign_out_button"),
            text = stringResource(R.string.login_signout_button_title),
            onClick = { orchestrator.showEX30Redirect() },
        )
    }
}

/**
 * The block has a heading, a description and one button. Only the button label depends on
 * hasEX30AppInstalled, which picks between two string resources.
 */
@Composable
private fun Ex30Redirect(orchestrator: WelcomeOrchestrator, hasEX30AppInstalled: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.inset)) {
        Text(text = stringResource(R.string.login_volvo_ex30), style = VolvoTheme.typography.headline)
        Text(text = stringResource(R.string.login_ex30_sheet_description), style = VolvoTheme.typography.body)
        VolvoSecondaryButton(
            modifier = Modifier.testTag("ex30_button"),
            text = stringResource(
                if (hasEX30AppInstalled) R.string.login_ex30_sheet_cta else R.string.login_get_ex30
            ),
            onClick = { orchestrator.showError() },
        )
    }
}

/** No privorio yet: add one. A privorio added: its status, and a tap opens it. */
@Composable
private fun PrivorioSection(orchestrator: WelcomeOrchestrator, status: PrivorioUiStatus?) {
    // Both branches use the same secondary button. Only the test tag, the label and the
    // orchestrator call differ, so tests tell them apart by add_privorio_button and
    // privorio_button.
    if (status == null) {
        VolvoSecondaryButton(
            modifier = Modifier.testTag("add_privorio_button"),
            text = stringResource(R.string.login_add_privorio_title),
            onClick = { orchestrator.showPrivorioOnboarding() },
        )
    } else {
        VolvoSecondaryButton(
            modifier = Modifier.testTag("privorio_button"),
            text = stringResource(statusText(status)),
            onClick = { orchestrator.showPairingScreen() },
        )
    }
}

/**
 * The when lists the PrivorioUiStatus values with no else, so a new status fails compilation here
 * until it is mapped. Several statuses share a label; for example, Discharging and
 * DischargingRequested both give privorio_status_discharge.
 */
private fun statusText(status: PrivorioUiStatus): Int =
    when (status) {
        // The three plug and setup states each map to a label of their own.
        PrivorioUiStatus.NotPluggedIn -> R.string.privorio_status_notConnected
        PrivorioUiStatus.PluggedIn -> R.string.privorio_status_connected
        PrivorioUiStatus.Initialising -> R.string.privorio_status_preparing
        // A delayed pause still charges until the delay runs out; a delayed start still waits.
        PrivorioUiStatus.Charging,
        PrivorioUiStatus.ChargingRequested,
        PrivorioUiStatus.OverrideDelayStopCharging -> R.string.privorio_status_charging
        PrivorioUiStatus.Finishing -> R.string.privorio_status_finishing
        PrivorioUiStatus.Paused,
        PrivorioUiStatus.PauseRequested,
        PrivorioUiStatus.OverrideDelayStartCharging -> R.string.privorio_status_pause
        // Error, Offline, Unavailable and Reserved each keep a distinct label, so the user can
        // tell these states apart.
        PrivorioUiStatus.Error -> R.string.privorio_status_error
        PrivorioUiStatus.Offline -> R.string.privorio_status_offline
        PrivorioUiStatus.Unavailable -> R.string.privorio_status_unavailable
        PrivorioUiStatus.Reserved -> R.string.privorio_status_reserved
        PrivorioUiStatus.Discharging,
        PrivorioUiStatus.DischargingRequested -> R.string.privorio_status_discharge
        // PendingApproval is shown with the restricted label, the only status that uses it.
        PrivorioUiStatus.PendingApproval -> R.string.privorio_status_restricted
    }
