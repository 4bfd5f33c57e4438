/*
 * Draws the timer settings screen in Compose from a TimerSettingsViewData whose flows are
 * collected as Compose state, so each new value recomposes the parts that read it. User input
 * flows back one way only: heating point edits, temperature changes, Save and Cancel each call a
 * method on the TimerSettingsViewOrchestrator, and nothing here changes the view data itself. The
 * layout stacks a title, the interior heating layout with an optional temperature control, and a
 * footer with the two buttons.
 */
package com.galrebex.car.climate.ui.timersettings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import app.climate.ClimateSettingsLayout
import app.climate.InteriorDesignComponent
import com.galrebex.car.climate.ui.startstop.composable.TemperatureSettings
import com.galrebex.car.climate.ui.timersettings.TimerSettingsContract.TimerSettingsViewData
import com.galrebex.car.climate.ui.timersettings.TimerSettingsViewOrchestrator
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.applySemantics
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.DlsSpacing

/**
 * Shows the Save and Cancel row. Only Save depends on view data.
 */
@Composable
private fun BottomButtons(orchestrator: TimerSettingsViewOrchestrator, viewData: TimerSettingsViewData) {
    // isEnabled is collected inside this composable, so a change to it is read here in the button
    // row rather than in the screen above.
    val enabled = viewData.isEnabled.collectAsState()
    // The trailing lambda is the click handler. The test tag is the key UI tests use to find this
    // button.
    val saveButtonParameters = VolvoButtonParameters(
        text = stringResource(id = StringResourceIds.hmiCore_save),
        type = ButtonType.Primary,
        enabled = enabled.value,
        testTag = "timer_settings_save_button"
    ) { orchestrator.onSaveClicked() }

    // No enabled value is passed, so Cancel does not follow isEnabled the way Save does.
    val cancelButtonParameters = VolvoButtonParameters(
        text = stringResource(id = StringResourceIds.hmiCore_cancel),
        type = ButtonType.Secondary,
        testTag = "timer_settings_cancel_button"
    ) { orchestrator.onCanceled() }

    // Save is given as the first button and Cancel as the second.
    VolvoSideBySideButton(
        firstButtonParameters = saveButtonParameters,
        secondButtonParameters = cancelButtonParameters
    )
}

/**
 * Public entry point of the screen. It keeps no state of its own and takes everything it shows
 * from viewData.
 */
@Composable
fun TimerSettingsComposeView(
    orchestrator: TimerSettingsViewOrchestrator,
    viewData: TimerSettingsViewData
) {
    // All flows are collected at the top so the nested content lambdas below read their latest
    // values. driverProfileState holds temperatureLimits, but only its driverSide is read.
    val heatingPoints = viewData.heatingPoints.collectAsState()
    val driverProfileState = viewData.temperatureLimits.collectAsState()
    val selectedTemperature = viewData.selectedTemperature.collectAsState()
    val maxTemperature = viewData.maxTemperature.collectAsState()
    val minTemperature = viewData.minTemperature.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) lets this inner column take the height left in the outer column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleHeader()
            // Heating point edits and temperature changes go straight to the orchestrator through
            // method references. No temperature control is shown until a temperature is selected.
            ClimateSettingsLayout(
                interior = {
                    InteriorDesignComponent(
                        driverSide = driverProfileState.value.driverSide,
                        heatingPoints = heatingPoints.value,
                        vin = viewData.vin,
                        onValueChanged = orchestrator::updateHeatingPoints
                    )
                },
                footer = {
                    BottomButtons(orchestrator, viewData)
                },
                top = selectedTemperature.value?.let { temperature ->
                    {
                        // enabled is fixed to true, so this control does not follow isEnabled. Its
                        // bounds come from maxTemperature and minTemperature, which are read only
                        // while a temperature is selected.
                        TemperatureSettings(
                            modifier = Modifier,
                            temperature = temperature,
                            temperatureMaxLimit = maxTemperature.value,
                            temperatureMinLimit = minTemperature.value,
                            enabled = true,
                            onValueChanged = orchestrator::onTemperatureValueChanged
                        )
                    }
                }
            )
        }
    }
}

/**
 * Title with its explanatory subtext. The heading() semantics lets screen readers treat it as a
 * heading.
 */
@Composable
private fun TitleHeader() {
    VolvoRemoteFunctionHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.space40)
            .applySemantics(true) { heading() },
        text = stringResource(id = StringResourceIds.climate_timer_settings_title),
        firstSubText = stringResource(id = StringResourceIds.climate_timer_settings_text)
    )
}
