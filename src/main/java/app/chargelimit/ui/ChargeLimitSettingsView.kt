/*
 * Builds the charge limit settings screen from a view state of StateFlows and an orchestrator that
 * receives every user action. A scaffold holds save and cancel buttons in its bottom bar, and
 * above them a header, a segmented control for the setting type and a target battery level
 * control. Each composable reads its flows with collectAsState, so a new value recomposes only the
 * part that reads it, and input goes to an orchestrator callback instead of changing local state.
 */
package app.chargelimit.ui

import resources.StringResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract.ChargeLimitSettingsViewState
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.batterylevel.VolvoTargetBatteryLevel
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters as SegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.utils.Percentage
import headers.VolvoHeader
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton

/**
 * Every value shown comes from viewData's flows: title feeds the selected level, subtitle the
 * minimum and errorMessage the maximum parameter.
 */
@Composable
internal fun ChargeLimitSettingsView(
    viewData: ChargeLimitSettingsViewState,
    orchestrator: ChargeLimitSettingsOrchestrator
) {
    // The padding handed to content is applied to the column, so the content is inset by the space
    // the scaffold reserves, including the bottom button bar.
    VolvoScaffold(
        bottomBar = {
            BottomButtons(
                orchestrator = orchestrator,
                isSaveEnabledFlow = viewData.isSaveEnabled
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderText()
                SettingsTypeSegmentedControl(
                    orchestrator = orchestrator,
                    settingType = viewData.settingType
                )
                TargetBatteryLevel(
                    orchestrator = orchestrator,
                    selectedBatteryLevelFlow = viewData.title,
                    minBatteryLevelFlow = viewData.subtitle,
                    maxBatteryLevelFlow = viewData.errorMessage
                )
            }
        }
    )
}

/**
 * Koin's get resolves each argument by its inferred type from this scope, so both a
 * ChargeLimitSettingsViewState and a ChargeLimitSettingsOrchestrator must be defined in it or the
 * lookup throws during composition.
 */
@Composable
internal fun Scope.ChargeLimitSettingsScopeView() {
    ChargeLimitSettingsView(
        viewData = get(),
        orchestrator = get()
    )
}

@Composable
private fun HeaderText() {
    // The two padding modifiers add up: the top edge gets space40 plus space12, while each side
    // gets space24.
    VolvoHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.space40)
            .padding(
                horizontal = DlsSpacing.space24,
                vertical = DlsSpacing.space12
            ),
        header = StringResources.getString(StringResourceIds.charge_limit),
        testTag = "page_header_title",
        subHeader = StringResources.getString(StringResourceIds.charge_limit_info),
        subHeaderTestTag = "charge_limit_settings_description"
    )
}

@Composable
private fun BottomButtons(
    orchestrator: ChargeLimitSettingsOrchestrator,
    isSaveEnabledFlow: StateFlow<Boolean>
) {
    // Reading this state's value makes the composable recompose whenever the flow emits, so the
    // save button's enabled flag follows isSaveEnabled.
    val isSaveButtonEnabled = isSaveEnabledFlow.collectAsState()
    // Only save is gated by the flow; cancel sets no enabled value here and just forwards to
    // onCloseClicked.
    VolvoSideBySideButton(
        firstButtonParameters = VolvoButtonParameters(
            text = StringResources.getString(StringResourceIds.charge_limit_btn_save),
            type = ButtonType.Primary,
            enabled = isSaveButtonEnabled.value,
            testTag = "charge_limit_save",
            onClick = { orchestrator.onSaveClicked() }
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = StringResources.getString(StringResourceIds.charge_limit_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "charge_limit_cancel",
            onClick = { orchestrator.onCloseClicked() }
        )
    )
}

@Composable
private fun SettingsTypeSegmentedControl(
    orchestrator: ChargeLimitSettingsOrchestrator,
    settingType: StateFlow<SettingType>
) {
    // The list order is the index contract: daily at 0, trip at 1 and custom at 2 must match the
    // SettingType ordinals used both to highlight and to dispatch.
    val items = listOf(
        SegmentedParameters(
            text = StringResources.getString(StringResourceIds.charge_limit_daily),
            testTag = "charge_limit_daily"
        ),
        SegmentedParameters(
            text = StringResources.getString(StringResourceIds.charge_limit_trip),
            testTag = "charge_limit_long"
        ),
        SegmentedParameters(
            text = StringResources.getString(StringResourceIds.charge_limit_custom),
            testTag = "charge_limit_custom"
        )
    )

    // Get current selected index from flow
    val settingTypeState = settingType.collectAsState()
    // For example, a LONG_TRIP value highlights the segment at its ordinal, which is the trip
    // entry only while the enum and this list share the same order.
    val selectedIndex = settingTypeState.value.ordinal

    VolvoSegmentedControl(
        modifier = Modifier
            .padding(top = DlsSpacing.space24)
            .padding(horizontal = DlsSpacing.space24),
        segments = items,
        selectedIndex = selectedIndex,
        onClick = { handleSegmentSelected(it, orchestrator) }
    )
}

// Segment indices follow the SettingType ordinals
private fun handleSegmentSelected(selectedSegment: Int, orchestrator: ChargeLimitSettingsOrchestrator) {
    // There is no else branch, so an index equal to none of the three ordinals is ignored and the
    // orchestrator is not called.
    when (selectedSegment) {
        SettingType.DAILY_DRIVE.ordinal -> orchestrator.onDailyDriveSelected()
        SettingType.LONG_TRIP.ordinal -> orchestrator.onLongTripSelected()
        SettingType.CUSTOM.ordinal -> orchestrator.onCustomSelected()
    }
}

@Composable
private fun TargetBatteryLevel(
    orchestrator: ChargeLimitSettingsOrchestrator,
    selectedBatteryLevelFlow: StateFlow<Percentage?>,
    minBatteryLevelFlow: StateFlow<Percentage?>,
    maxBatteryLevelFlow: StateFlow<Percentage?>
) {
    // Collect states from flows
    val selectedBatteryLevelState = selectedBatteryLevelFlow.collectAsState()
    val minBatteryLevelState = minBatteryLevelFlow.collectAsState()
    val maxBatteryLevelState = maxBatteryLevelFlow.collectAsState()

    // The widget's parameters come from differently named flows: the maximum flow sets
    // batteryPercentage, the selected flow sets chargePercentage and the minimum flow sets
    // maxChargePercentage. Any of them may be null, and a changed value reaches the orchestrator
    // through its value property.
    VolvoTargetBatteryLevel(
        modifier = Modifier
            .padding(top = DlsSpacing.space12),
        // The battery shows the car's current level; the chosen limit can't go below the minimum.
        batteryPercentage = maxBatteryLevelState.value,
        chargePercentage = selectedBatteryLevelState.value,
        maxChargePercentage = minBatteryLevelState.value,
        onValueChanged = { orchestrator.onChargeLimitChanged(it.value) }
    )
}
