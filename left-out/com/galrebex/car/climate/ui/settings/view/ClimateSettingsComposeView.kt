/*
 * Renders the climate settings screen with Jetpack Compose. It shows a scrollable area with a
 * title, a heating section header, three switch rows and a note, and a fixed save/cancel button
 * pair below it. The switch states and the save button's enabled state come from StateFlows on the
 * ViewData, and the screen recomposes whenever they emit. User input goes only to the orchestrator
 * callbacks, so the checked value handed to each switch changes only when the orchestrator's side
 * updates the matching flow. A preview wires fake view data and a fake orchestrator through the
 * app theme.
 */
package com.galrebex.car.climate.ui.settings.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.car.climate.ui.settings.ClimateSettingsDataMapper
import com.galrebex.car.climate.ui.settings.ClimateSettingsOrchestrator
import com.galrebex.car.climate.ui.settings.view.helper.fakeClimateSettingsOrchestrator
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.volvoappui.theme.VolvoAppTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.theme.VolvoSpacing
import fakes.FakeClimateSettingsViewData
import kotlinx.coroutines.flow.StateFlow
import res.R

@Composable
fun ClimateSettingsComposeView(
    orchestrator: ClimateSettingsOrchestrator,
    viewData: ClimateSettingsDataMapper.ViewData
) {
    // The outer column fills the screen and paints the primary background behind both the
    // scrolling content and the buttons.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column only the height left after BottomButtons is measured, so
        // the buttons stay pinned at the bottom while long content scrolls inside this column.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleHeader()
            HeatingHeader()
            SettingsList(orchestrator, viewData)
            Note(text = R.string.climate_settings_note)
        }
        // Placed outside the scrolling column so save and cancel stay visible at every scroll
        // position.
        BottomButtons(orchestrator, viewData)
    }
}

@Composable
private fun TitleHeader() {
    VolvoPageHeader(
        modifier = Modifier
            .padding(top = VolvoSpacing.pageHeaderTop),
        text = stringResource(R.string.climate_settings),
        headerType = PageHeaderType.Type24
    )
}

@Composable
private fun HeatingHeader() {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag is set through semantics so UI tests can find the header by that string.
        VolvoListHeader(
            modifier = Modifier.semantics { testTag = "climate_settings_heating_header" },
            headerText = stringResource(R.string.climate_heating),
            showDivider = true
        )
    }
}

@Composable
private fun SettingsList(
    orchestrator: ClimateSettingsOrchestrator,
    viewData: ClimateSettingsDataMapper.ViewData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each row binds one ViewData flow to one orchestrator callback; the string passed as
        // contentDescription doubles as the identifier tests and accessibility services see on the
        // switch.
        SettingsItem(
            textId = R.string.climate_driver,
            contentDescription = "climate_settings_driver_toggle",
            isEnabledFlow = viewData.isDriverDalriVoEnabled,
            onChecked = { orchestrator.onDriverDalriVoChanged(it) },
            showDivider = true
        )
        SettingsItem(
            textId = R.string.climate_passenger,
            contentDescription = "climate_settings_passenger_toggle",
            isEnabledFlow = viewData.isPassengerDalriVoEnabled,
            onChecked = { orchestrator.onPassengerDalriVoChanged(it) },
            showDivider = true
        )
        // The divider is turned off on this last row only, so no line separates the list from the
        // note below.
        SettingsItem(
            textId = R.string.climate_steering_wheel,
            contentDescription = "climate_settings_steering_wheel_toggle",
            isEnabledFlow = viewData.isSteeringWheelHeatingEnabled,
            onChecked = { orchestrator.onSteeringWheelHeatingChanged(it) },
            showDivider = false
        )
    }
}

@Composable
private fun SettingsItem(
    @StringRes textId: Int,
    contentDescription: String,
    isEnabledFlow: StateFlow<Boolean>,
    onChecked: (Boolean) -> Unit,
    showDivider: Boolean
) {
    // collectAsState subscribes for as long as this row stays in composition and starts from the
    // StateFlow's current value, so no initial value has to be supplied.
    val isEnabled by isEnabledFlow.collectAsState()

    VolvoSecondaryListItemOneRow(
        text = stringResource(textId),
        showDivider = showDivider,
        trailingComponentType = TrailingListItemComponentType.Switch(
            contentDescription = contentDescription,
            checkedWrapped = isEnabled,
            onCheckedChange = onChecked
        )
    )
}

@Composable
private fun Note(
    modifier: Modifier = Modifier,
    @StringRes
    text: Int
) {
    // Modifier order matters here: the horizontal and top padding come before background, so the
    // tinted band is inset from the sides and starts below a large gap. The vertical padding comes
    // after background, so it adds space inside the band around the text.
    VolvoText(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.medium)
            .padding(top = VolvoTheme.spacing.large)
            .background(VolvoTheme.colors.background.surface.secondary)
            .padding(vertical = VolvoTheme.spacing.medium)
            .semantics { testTag = "climate_settings_message" },
        text = stringResource(text),
        color = VolvoTheme.colors.text.secondary,
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BottomButtons(orchestrator: ClimateSettingsOrchestrator, viewData: ClimateSettingsDataMapper.ViewData) {
    // The save button can only be pressed while this flow holds true; cancel has no enabled
    // binding and stays pressable.
    val isSaveEnabled by viewData.isSaveEnabled.collectAsState()

    // The primary (accent) parameters drive save and the secondary parameters drive cancel; both
    // buttons only forward clicks to the orchestrator.
    VolvoSideBySideButton(
        primaryButtonParameters = VolvoButtonParameters(
            text = stringResource(R.string.charge_schedule_setting_btn_save),
            style = ButtonStyle.Accent,
            enabled = isSaveEnabled,
            testId = "climate_settings_save_button",
            onClick = { orchestrator.onSaveClicked() }
        ),
        secondaryButtonParameters = VolvoButtonParameters(
            text = stringResource(R.string.charge_schedule_location_btn_cancel),
            type = ButtonType.Secondary,
            testId = "climate_settings_cancel_button",
            onClick = { orchestrator.onCancelClicked() }
        )
    )
}

@Preview
@Composable
fun ClimateSettingsComposeViewPreview() {
    // The preview renders the real screen against fake view data, so any layout change here shows
    // up in the IDE without a running orchestrator.
    ClimateSettingsPreview(FakeClimateSettingsViewData())
}

@Composable
private fun ClimateSettingsPreview(
    viewData: ClimateSettingsDataMapper.ViewData
) {
    // The theme wrapper is required because the screen reads colours, spacing and typography from
    // the theme object.
    VolvoAppTheme {
        Surface {
            ClimateSettingsComposeView(fakeClimateSettingsOrchestrator(), viewData)
        }
    }
}
