/*
 * Draws a scrollable debug screen in Compose from the state flows in a DebugTools.DebugToolsData
 * and passes taps and dialog choices to a DebugToolsOrchestrator. Each section reads its flows
 * with collectAsState, so a new value in a flow recomposes the rows that read it. Sections are
 * stacked top to bottom in a fixed order. At most one option dialog is shown at a time, picked by
 * a fixed priority from the show flags. The apply-and-restart button is composed only while
 * restartRequired is true.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoOptionAlertDialog
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.DebugTools
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.DebugToolsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.mock.getMockViewData
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.mock.getNoOpCallbacks

/**
 * Uses no-op callbacks and mock data so the preview renders without a real orchestrator or live
 * state.
 */
@Preview(showBackground = true)
@Composable
internal fun DebugToolsComposeViewPreview() {
    DebugToolsComposeView(getNoOpCallbacks(), getMockViewData())
}

@Composable
internal fun DebugToolsComposeView(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {

    // The Scaffold's padding values are applied to the column, and the column scrolls vertically,
    // so sections taller than the screen can still be reached.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of these calls sets the top-to-bottom order of the sections, with Dialogs
            // first.
            Dialogs(orchestrator, viewData)
            ConsentSection(orchestrator, viewData)
            VinSection(orchestrator, viewData)
            EnvironmentSection(orchestrator, viewData)
            ApplyAndRestartButton(orchestrator, viewData)
        }
    }
}

/**
 * All dialog-related entries
 */
@Composable
private fun Dialogs(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {
    // All eight flows are read on every composition, even though at most one dialog is shown, so a
    // change in any of them recomposes this function.
    val showClearConsentDialog = viewData.showClearConsentDialog.collectAsState().value
    val clearConsentOptions = viewData.clearConsentOptions.collectAsState().value

    val showChangeVinDialog = viewData.showChangeVinDialog.collectAsState().value
    val vinOptions = viewData.vinOptions.collectAsState().value

    val showChangeRegionDialog = viewData.showChangeRegionDialog.collectAsState().value
    val regionOptions = viewData.regionOptions.collectAsState().value

    val showChangeEnvironmentDialog = viewData.showChangeEnvironmentDialog.collectAsState().value
    val environmentOptions = viewData.environmentOptions.collectAsState().value

    // Display clear consent dialog if needed
    if (showClearConsentDialog) {
        ClearConsentDialog(
            clearConsentOptions,
            orchestrator
        )
    } else if (showChangeVinDialog) {
        // The else-if chain sets a priority order: consent, then VIN, then region, then
        // environment. For example, if both showClearConsentDialog and showChangeVinDialog are
        // true, only the consent dialog shows, and the VIN dialog appears only once the consent
        // flag turns false.
        ChangeVinDialog(vinOptions, orchestrator)
    } else if (showChangeRegionDialog) {
        ChangeRegionDialog(regionOptions, orchestrator)
    } else if (showChangeEnvironmentDialog) {
        ChangeEnvironmentDialog(environmentOptions, orchestrator)
    }
}

/**
 * All consent-related entries
 */
@Composable
private fun ConsentSection(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {
    Header(stringResource(id = R.string.servicebooking_debug_tools_consent_title))
    // The value is passed as a format argument to the status string resource, so the description
    // always shows the current flag.
    val localConsentGiven = viewData.localConsentGiven.collectAsState().value
    Item(
        stringResource(id = R.string.servicebooking_debug_tools_consent_option),
        stringResource(id = R.string.servicebooking_debug_tools_local_consent_status, localConsentGiven),
        onClick = { orchestrator.toggleLocalConsent() }
    )

    // The flow's value is used directly as the row's description, so it must be a String. The tap
    // only asks the orchestrator to fetch, and whatever the flow holds next is what gets shown.
    val remoteConsent = viewData.remoteConsent.collectAsState().value
    Item(
        stringResource(id = R.string.servicebooking_debug_tools_fetch_remote_consent),
        remoteConsent,
        onClick = { orchestrator.fetchRemoteConsent() }
    )

    // A bottom-padded Spacer separates this section from the next. VinSection and
    // EnvironmentSection end the same way.
    Spacer(modifier = Modifier.padding(bottom = VolvoTheme.spacing.large))
}

/**
 * All VIN-related entries
 */
@Composable
private fun VinSection(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {
    Header(stringResource(id = R.string.servicebooking_debug_tools_vin_option))
    val useRealVin = viewData.useRealVin.collectAsState().value

    // The editable VIN row exists only while the real VIN is off. A null VIN is shown as an empty
    // title.
    if (!useRealVin) {
        val vin = viewData.vin.collectAsState().value
        Item(vin ?: "",
            stringResource(id = R.string.servicebooking_debug_tools_fetch_tap_to_update),
            onClick = { orchestrator.updateVin() })
    }

    // useRealVin is collected a second time here; both reads observe the same flow. The Switch's
    // new checked value is ignored, and toggleUseRealVin is called instead, so the switch only
    // moves once the flow emits a new value.
    ItemSwitch(
        stringResource(id = R.string.servicebooking_debug_use_real_vin),
        viewData.useRealVin.collectAsState().value,
        onClick = { orchestrator.toggleUseRealVin() }
    )

    Spacer(modifier = Modifier.padding(bottom = VolvoTheme.spacing.large))
}

/**
 * All environment-related entries
 */
@Composable
private fun EnvironmentSection(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {
    Header(stringResource(id = R.string.serviceBooking_environment_configuration))
    // Passing no onClick makes the endpoint row display-only.
    Item(
        stringResource(id = R.string.serviceBooking_endpoint),
        viewData.endpoint.collectAsState().value
    )
    Item(
        stringResource(id = R.string.serviceBooking_luxe_region),
        viewData.luxeRegion.collectAsState().value,
        onClick = { orchestrator.selectLuxeRegion() }
    )
    Item(
        stringResource(id = R.string.serviceBooking_luxe_environment),
        viewData.luxeEnvironment.collectAsState().value,
        onClick = { orchestrator.selectLuxeEnvironment() })

    // These three push rows show fixed texts from string resources, and each tap calls its own
    // orchestrator method.
    Item(
        stringResource(id = R.string.serviceBooking_trigger_push),
        stringResource(id = R.string.serviceBooking_trigger_push_description),
        onClick = { orchestrator.toggleTriggerPush() }
    )

    Item(
        stringResource(id = R.string.serviceBooking_trigger_cancellation_push),
        stringResource(id = R.string.serviceBooking_trigger_cancellation_push_description),
        onClick = { orchestrator.toggleCancellationPush() }
    )

    Item(
        stringResource(id = R.string.serviceBooking_trigger_creation_push),
        stringResource(id = R.string.serviceBooking_trigger_creation_push_description),
        onClick = { orchestrator.toggleCreationPush() }
    )

    Spacer(modifier = Modifier.padding(bottom = VolvoTheme.spacing.large))
}

@Composable
private fun ApplyAndRestartButton(orchestrator: DebugToolsOrchestrator, viewData: DebugTools.DebugToolsData) {
    // While restartRequired is false, nothing is composed here. The trailing lambda is the
    // button's click handler.
    val show = viewData.restartRequired.collectAsState().value
    if (show) {
        volvoPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.serviceBooking_apply_and_restart)
        ) {
            orchestrator.applyAndRestart()
        }
    }
}

@Composable
private fun Header(text: String) {
    // The outer column adds medium horizontal padding, the title adds small padding on every side,
    // and a Divider is drawn under the title.
    Column(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium)) {
        VolvoText(
            modifier = Modifier.padding(VolvoTheme.spacing.small),
            text = text,
            style = VolvoTheme.typography.title
        )
        Divider()
    }
}

/**
 * A titled row with a description; without [onClick] a tap does nothing.
 */
@Composable
private fun Item(text: String, description: String, onClick: (() -> Unit)? = null) {
    // clickable comes before padding in the modifier chain, so the padded area around the texts
    // also responds to taps.
    Column(
        modifier = Modifier
            .clickable { onClick?.invoke() }
            .padding(horizontal = VolvoTheme.spacing.large)
    ) {
        VolvoText(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium),
            text = text,
            style = VolvoTheme.typography.body
        )
        // The description is shown in caption style and limited to two lines, so long status
        // strings are cut short.
        VolvoText(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
            text = description,
            style = VolvoTheme.typography.caption,
            maxLines = 2
        )
        Divider()
    }
}

@Composable
private fun ItemSwitch(text: String, value: Boolean, onClick: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            text = text,
            style = VolvoTheme.typography.body
        )
        // The weighted Spacer takes the row's leftover width, which places the Switch after it at
        // the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Switch(checked = value, onCheckedChange = onClick)
    }
}

@Composable
private fun ChangeRegionDialog(options: List<String>, orchestrator: DebugToolsOrchestrator) {
    // The dialog stays composed only while showChangeRegionDialog is true, so it closes once the
    // orchestrator's dismiss or select handling turns that flag false. The chosen option string is
    // passed to selectRegion unchanged.
    VolvoOptionAlertDialog(
        title = stringResource(id = R.string.serviceBooking_select_region),
        options = options,
        onDismissClicked = { orchestrator.dismissRegionDialog() },
        onOptionSelected = { orchestrator.selectRegion(it) }
    )
}

@Composable
private fun ChangeEnvironmentDialog(options: List<String>, orchestrator: DebugToolsOrchestrator) {
    // Works like the region dialog, but the flag is showChangeEnvironmentDialog and the calls are
    // dismissEnvironmentDialog and selectEnvironment.
    VolvoOptionAlertDialog(
        title = stringResource(id = R.string.serviceBooking_select_environment),
        options = options,
        onDismissClicked = { orchestrator.dismissEnvironmentDialog() },
        onOptionSelected = { orchestrator.selectEnvironment(it) }
    )
}

@Composable
private fun ChangeVinDialog(options: List<String>, orchestrator: DebugToolsOrchestrator) {
    // The choices come from vinOptions. The chosen string goes to selectVin, and dismissing calls
    // dismissVinDialog.
    VolvoOptionAlertDialog(
        title = stringResource(id = R.string.servicebooking_debug_tools_choose_vin),
        options = options,
        onDismissClicked = { orchestrator.dismissVinDialog() },
        onOptionSelected = { orchestrator.selectVin(it) }
    )
}

@Composable
private fun ClearConsentDialog(options: List<String>, orchestrator: DebugToolsOrchestrator) {
    // A description string resource is used as the dialog's title. The chosen option is passed to
    // removeConsent.
    VolvoOptionAlertDialog(
        title = stringResource(id = R.string.servicebooking_debug_tools_consent_removal_dialog_description),
        options = options,
        onDismissClicked = { orchestrator.dismissConsentDialog() },
        onOptionSelected = { orchestrator.removeConsent(it) }
    )
}
