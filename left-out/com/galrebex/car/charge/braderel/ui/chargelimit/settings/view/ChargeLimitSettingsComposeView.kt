/*
 * Renders the charge limit settings screen as a scaffold: a bottom bar with save and cancel
 * buttons, and a column holding a header, a description, a segmented control for the setting type
 * and a target battery level control. Screen state arrives as StateFlows on the view data and is
 * collected inside each child composable, while user actions go out as calls on the orchestrator.
 * The segmented control converts between SettingType and segment position through the enum ordinal
 * in both directions. A preview builds an orchestrator and fake view data inside the app theme.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.view.helper.createChargeLimitSettingsOrchestrator
import com.galrebex.volvoappui.batterylevel.VolvoTargetBatteryLevel
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.segmentedcontrol.SegmentedControlItem
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.theme.VolvoSpacing

import kotlinx.coroutines.flow.StateFlow

import previewdata.FakeChargeLimitSettingsViewData

import resources.StringResources

/**
 * The flows are not collected here but handed down, so each value is read in the child composable
 * that displays it.
 */
@Composable
fun ChargeLimitSettingsComposeView(
    viewData: ChargeLimitSettingsContract.ViewData,
    orchestrator: ChargeLimitSettingsOrchestrator,
) {
    Scaffold(
        bottomBar = { BottomButtons(orchestrator) },
        containerColor = VolvoTheme.colorScheme.background.primary,
    ) {
        // The scaffold's content padding is applied so the column is laid out clear of the bottom
        // button bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
        ) {
            // The call order here is the top-to-bottom order of the items on screen.
            TitleText()
            DescriptionText()
            SettingsTypeSegmentedControl(orchestrator, viewData.settingType())
            TargetBatteryLevel(
                orchestrator,
                viewData.targetChargeLimit(),
                viewData.minimumChargeLimit(),
                viewData.batteryChargeLevel(),
            )
        }
    }
}

@Preview
@Composable
fun ChargeLimitSettingsPreview() {
    val orchestrator = createChargeLimitSettingsOrchestrator()
    val viewData = FakeChargeLimitSettingsViewData()

    // The preview follows the system dark mode setting, so it can be checked in either theme.
    VolvoAppTheme(isSystemInDarkTheme()) {
        ChargeLimitSettingsComposeView(
            viewData = viewData,
            orchestrator = orchestrator,
        )
    }
}

@Composable
private fun BottomButtons(orchestrator: ChargeLimitSettingsOrchestrator) {
    val saveParameters = VolvoButtonParameters(
        text = stringResource(StringResources.charge_limit_btn_save),
        style = ButtonStyle.Accent,
        enabled = false,
        onClick = {},
        testTag = "charge_limit_save",
    )
    // The cancel button's click is forwarded to onCancelClicked on the orchestrator.
    val cancelParameters = VolvoButtonParameters(
        text = stringResource(StringResources.charge_limit_btn_cancel),
        type = ButtonType.Secondary,
        onClick = { orchestrator.onCancelClicked() },
        testTag = "charge_limit_cancel",
    )
    // The save parameters go in the first slot and the cancel parameters in the second.
    VolvoSideBySideButton(firstButtonParameters = saveParameters, secondButtonParameters = cancelParameters)
}

@Composable
private fun SettingsTypeSegmentedControl(
    orchestrator: ChargeLimitSettingsOrchestrator,
    settingTypeFlow: StateFlow<SettingType>,
) {
    // The list order has to match the SettingType ordinals, because the selected segment comes
    // from the ordinal and a tap is mapped back by ordinal. For example, segment 1 carries the
    // trip label and dispatches onLongTripSelected. Reordering only one side would highlight and
    // send the wrong type.
    val settingTypeOptions = listOf(
        SegmentedControlItem(
            label = stringResource(StringResources.charge_limit_daily),
            testTag = "charge_limit_daily",
        ),
        SegmentedControlItem(
            label = stringResource(StringResources.charge_limit_trip),
            testTag = "charge_limit_long",
        ),
        SegmentedControlItem(
            label = stringResource(StringResources.charge_limit_custom),
            testTag = "charge_limit_custom",
        ),
    )
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // the current selection.
    val settingType by settingTypeFlow.collectAsState()
    VolvoSegmentedControl(
        modifier = Modifier.padding(top = VolvoSpacing.medium),
        items = settingTypeOptions,
        selectedIndex = settingType.ordinal,
        onSelectedChange = { dispatchSettingType(it, orchestrator) },
    )
}

@Composable
private fun TargetBatteryLevel(
    orchestrator: ChargeLimitSettingsOrchestrator,
    targetChargeLimitFlow: StateFlow<MireRenFactory>,
    minimumChargeLimitFlow: StateFlow<MireRenFactory>,
    batteryChargeLevelFlow: StateFlow<MireRenFactory>,
) {
    // Each of the three flows is collected on its own, and an emission from any one of them
    // updates the control.
    val targetChargeLimit by targetChargeLimitFlow.collectAsState()
    val minimumChargeLimit by minimumChargeLimitFlow.collectAsState()
    val batteryChargeLevel by batteryChargeLevelFlow.collectAsState()
    // No local copy of the limit is kept here, so the control always shows the values held in the
    // three flows.
    VolvoTargetBatteryLevel(
        modifier = Modifier.padding(top = VolvoSpacing.small),
        batteryChargeLevel = batteryChargeLevel,
        targetChargeLimit = targetChargeLimit,
        minimumChargeLimit = minimumChargeLimit,
        onChargeLimitChange = { orchestrator.onTargetChargeLimitChanged(it) },
    )
}

@Composable
private fun DescriptionText() {
    // Full width combined with centered alignment centers the text across the screen.
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoSpacing.medium, vertical = VolvoSpacing.small)
            .testTag("charge_limit_settings_description"),
        text = stringResource(StringResources.charge_limit_info),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun TitleText() {
    VolvoPageHeader(
        modifier = Modifier.padding(top = VolvoSpacing.large),
        text = stringResource(StringResources.charge_limit),
        type = PageHeaderType.Type24,
    )
}

// Segment indices follow the order of SettingType.
private fun dispatchSettingType(
    index: Int,
    orchestrator: ChargeLimitSettingsOrchestrator,
) {
    // There is no else branch, so an index that matches none of the three ordinals does nothing.
    // For example, index 2 calls onCustomSelected.
    when (index) {
        SettingType.DAILY_DRIVE.ordinal -> orchestrator.onDailyDriveSelected()
        SettingType.LONG_TRIP.ordinal -> orchestrator.onLongTripSelected()
        SettingType.CUSTOM.ordinal -> orchestrator.onCustomSelected()
    }
}
