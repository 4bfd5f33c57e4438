package climate.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.climate.ui.settings.ClimateSettings
import com.galrebex.car.climate.ui.settings.ClimateSettingsViewOrchestrator
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import kotlinx.coroutines.flow.StateFlow

/**
 * Composable view for the Timer Settings screen.
 *
 * ## UI Layout Overview
 * ```
 * ┌─────────────────────────────────────────┐
 * │  Timer Settings (page title)            │  ← TitleHeader
 * │  Heating (section header)               │  ← HeatingHeader
 * ├─────────────────────────────────────────┤
 * │  Driver                           [ ]   │  ← SettingsItem
 * │  Passenger                        [ ]   │
 * │  Steering Wheel                   [ ]   │
 * │  Note                                   │  ← Note
 * ├─────────────────────────────────────────┤
 * │  [ SAVE ]  [ CANCEL ]                   │  ← BottomButtons
 * └─────────────────────────────────────────┘
 * ```
 */
@Composable
internal fun ClimateSettingsComposeView(
    orchestrator: ClimateSettingsViewOrchestrator,
    viewData: ClimateSettings.ClimateSettingsState,
) {
    // The outer column fills the screen, and the inner column takes the remaining height with
    // weight(1f). Only that inner part scrolls, so the buttons below it stay pinned at the bottom
    // however long the content is.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Scrollable content area (headers + settings + note)
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Page title
            TitleHeader()

            // The section header is also flagged as a heading, giving screen readers two heading
            // stops before the toggles.
            HeatingHeader()

            // Feature toggles
            SettingsList(
                viewOrchestrator = orchestrator,
                viewData = viewData,
            )

            // Footer note
            Note(messageRes = StringResourceIds.climate_settings_note)
        }

        // Sticky action buttons
        BottomButtons(
            viewOrchestrator = orchestrator,
            viewData = viewData,
        )
    }
}

/**
 * Page title header marked as a heading for accessibility.
 */
@Composable
private fun TitleHeader() {
    // Top padding is applied first, so the tag and semantics cover the padded header.
    val testModifier =
        Modifier
            .padding(top = DlsSpacing.space40)
            .withTestTagAsResourceId("page_header_title")
            .applySemantics(true) {
                // Marking the title as a heading lets screen readers jump to it by heading
                // navigation.
                heading()
            }

    VolvoRemoteFunctionHeader(
        modifier = testModifier,
        text = stringResource(StringResourceIds.climate_timer_settings_title),
    )
}

/**
 * Section header for grouping related settings.
 */
@Composable
private fun HeatingHeader() {
    // The wrapper column exists to add the small top gap between the page title and the section
    // header.
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoListHeader(
            modifier =
                Modifier
                    .withTestTagAsResourceId("climate_settings_heating_header")
                    .applySemantics(true) { heading() },
            headerText = stringResource(StringResourceIds.climate_heating),
        )
    }
}

/**
 * Vertical list of toggles for the driver seat, the passenger seat and the steering wheel.
 *
 * ## Build Logic
 * ```
 * Column {
 *     SettingsItem(Driver, driverSeatEnabled)
 *     SettingsItem(Passenger, passengerSeatEnabled)
 *     SettingsItem(SteeringWheel, steeringWheelEnabled, showDivider = false)
 * }
 * ```
 *
 * The last item has `showDivider = false`.
 */
@Composable
private fun SettingsList(
    viewOrchestrator: ClimateSettingsViewOrchestrator,
    viewData: ClimateSettings.ClimateSettingsState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each callback passes the switch's requested new value straight to its own orchestrator
        // handler.
        SettingsItem(
            titleRes = StringResourceIds.climate_driver,
            testId = "climate_settings_driver_toggle",
            checked = viewData.driverSeatEnabled,
            onCheckedChange = { viewOrchestrator.onDriverSeatChanged(it) },
            showDivider = true,
        )
        SettingsItem(
            titleRes = StringResourceIds.climate_passenger,
            testId = "climate_settings_passenger_toggle",
            checked = viewData.passengerSeatEnabled,
            onCheckedChange = { viewOrchestrator.onPassengerSeatChanged(it) },
            showDivider = true,
        )
        // Only the last item turns its divider off, so no line is drawn under the final toggle
        // above the note.
        SettingsItem(
            titleRes = StringResourceIds.climate_steering_wheel,
            testId = "climate_settings_steering_wheel_toggle",
            checked = viewData.steeringWheelEnabled,
            onCheckedChange = { viewOrchestrator.onSteeringWheelChanged(it) },
            showDivider = false,
        )
    }
}

/**
 * Bottom action buttons - sticky at bottom of screen.
 *
 * ## Button States
 * - **SAVE**: Enabled while `timerEnabled` of the view data is true
 * - **CANCEL**: Uses the button's default enabled state
 */
@Composable
private fun BottomButtons(
    viewOrchestrator: ClimateSettingsViewOrchestrator,
    viewData: ClimateSettings.ClimateSettingsState,
) {
    // Save follows timerEnabled and recomposes whenever that flow emits. No enabled is passed
    // for Cancel, so it keeps the button's default.
    val isSaveEnabled = viewData.timerEnabled.collectAsState().value

    val saveButtonParameters =
        VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_schedule_setting_btn_save),
            type = ButtonType.Primary,
            enabled = isSaveEnabled,
            testTag = "climate_settings_save_button",
            onClick = { viewOrchestrator.onSaveClicked() },
        )
    val cancelButtonParameters =
        VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_schedule_location_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "climate_settings_cancel_button",
            onClick = { viewOrchestrator.onCancelClicked() },
        )

    // Save goes in the primary slot and Cancel in the secondary slot of the side-by-side pair.
    VolvoSideBySideButton(
        firstButtonParameters = saveButtonParameters,
        secondButtonParameters = cancelButtonParameters,
    )
}

/**
 * Individual setting toggle item.
 *
 * Uses VolvoListItemV2 with a switch in the trailing position.
 *
 * @param titleRes String resource for the setting name (e.g., "Driver").
 * @param testId Test id of the trailing switch.
 * @param checked Flow of the current toggle state from ClimateSettings.
 * @param onCheckedChange Callback when user toggles the switch.
 * @param showDivider Whether to show a divider below this item.
 */
@Composable
private fun SettingsItem(
    titleRes: Int,
    testId: String,
    checked: StateFlow<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    showDivider: Boolean,
) {
    // The flow is collected inside this item, so the switch only shows what the flow holds.
    // Toggling just calls onCheckedChange, and the switch moves only once the orchestrator updates
    // the flow.
    val isChecked = checked.collectAsState().value

    VolvoListItemV2(
        Modifier.padding(horizontal = VolvoTheme.spacing.small),
        data =
            ListItemV2Data(
                textContent =
                    ListItemV2TextContent(
                        title = stringResource(titleRes),
                    ),
                testIds =
                    ListItemV2TestIds(
                        trailingTestId = testId,
                    ),
                trailingContent =
                    ListContent.Switch(
                        checked = isChecked,
                        onCheckedChange = onCheckedChange,
                    ),
                showDivider = showDivider,
            ),
    )
}

/**
 * Informational note displayed at the bottom of the scrollable content.
 */
@Composable
private fun Note(
    modifier: Modifier = Modifier,
    messageRes: Int,
) {
    // Modifier order sets the layout. The horizontal and top padding come before the background,
    // so the tinted box is inset by small on each side and starts a medium gap below the list. The
    // vertical padding comes after it, so the text sits a small gap inside the box. The box has no
    // horizontal padding, so centered text can reach its side edges.
    volvoText(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.small)
                .padding(top = VolvoTheme.spacing.medium)
                .background(VolvoTheme.colors.background.secondary)
                .padding(vertical = VolvoTheme.spacing.small)
                .withTestTagAsResourceId("climate_settings_message"),
        text = stringResource(messageRes),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.text.primary,
        textAlign = TextAlign.Center,
    )
}
