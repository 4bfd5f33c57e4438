/*
 * Renders a departure-time settings screen with a title and an hour/minute picker above a
 * Save/Cancel button pair. All state comes from flows on viewData: the picker both reads and
 * writes hourFlow and minuteFlow, activatedFlow enables Save, and savingFlow drives the Save
 * spinner and an input-blocking overlay. Button taps are forwarded to the orchestrator's
 * onSaveClicked and onCancelClicked, and the view itself stores nothing.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import app.resources2.StringResourceIds
import app.pickers2.VolvoTimePicker
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource
import headers.TitleText
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime.DepartureTimeSettingsContract.DepartureTimeSettingsViewData
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Lays out the screen as a full-height column inside the scaffold, with the scaffold's content
 * padding applied so content stays clear of its bars.
 */
@Composable
internal fun DepartureTimeSettingsComposeView(
    orchestrator: DepartureTimeSettingsViewOrchestrator,
    viewData: DepartureTimeSettingsViewData,
) {
    VolvoScaffold {
        Column(
            Modifier
                .fillMaxSize()
                .padding(it),
        ) {
            // Weight 1f gives the main area all height left after the buttons are measured, which
            // keeps the buttons pinned to the bottom.
            MainView(
                Modifier.weight(1f),
                viewData,
            )
            StickyView(orchestrator, viewData)
        }
    }
}

@Composable
private fun Title() {
    TitleText(
        text = stringResource(StringResourceIds.charge_SC_setting_departure_list),
            modifier = Modifier
                .padding(top = VolvoTheme.dimensions().titleTopPadding)
                .withTestTagAsResourceId("title_row"),
    )
}

/**
 * Makes the picker a controlled input: it shows the current flow values and writes each change
 * straight back, so every edit triggers a recomposition with the new time.
 */
@Composable
private fun DepartureTimePicker(viewData: DepartureTimeSettingsViewData) {
    // Here collectAsState needs StateFlow values, and the writes in onValueChange need them to be
    // mutable, so hourFlow and minuteFlow must be MutableStateFlow instances.
    val hour = viewData.hourFlow.collectAsState()
    val minute = viewData.minuteFlow.collectAsState()

    VolvoTimePicker(
        modifier =
            Modifier
                .wrapContentSize()
                .padding(
                    start = VolvoTheme.dimensions().pickerHorizontalPadding(),
                    top = VolvoTheme.dimensions().pickerTopPadding(),
                    end = VolvoTheme.dimensions().pickerHorizontalPadding(),
                ).withTestTagAsResourceId("time_picker"),
        hour = hour.value,
        minute = minute.value,
        onValueChange = { h, m ->
            viewData.hourFlow.value = h
            viewData.minuteFlow.value = m
        },
    )
}

/**
 * Draws an empty full-size box carrying its own pointer-input modifier, so touches land on it
 * rather than on what lies beneath.
 */
@Composable
private fun DisableScreenInteractions() {
    Box(
        modifier =
            Modifier
                .withTestTagAsResourceId("disable_screen")
                .fillMaxSize()
                .pointerInput(Unit) {},
    )
}

@Composable
private fun MainView(
    modifier: Modifier,
    viewData: DepartureTimeSettingsViewData,
) {
    val saving = viewData.savingFlow.collectAsState()
    // The overlay is added after the Column so it sits on top of it, but it fills only this Box,
    // so the buttons below stay outside it.
    Box(modifier = modifier) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            DepartureTimePicker(viewData)
        }
        // swallow the interactions
        if (saving.value) {
            DisableScreenInteractions()
        }
    }
}

/**
 * Save is enabled only while activatedFlow is true and shows loading while savingFlow is true;
 * Cancel sets neither value.
 */
@Composable
private fun StickyView(
    viewOrchestrator: DepartureTimeSettingsViewOrchestrator,
    viewData: DepartureTimeSettingsViewData,
) {
    // While this value is false, the Save button is disabled.
    val enableStickerView =
        viewData.activatedFlow.collectAsState()
    val saving = viewData.savingFlow.collectAsState()

    VolvoSideBySideButton(
        firstButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_SC_setting_save_btn),
                type = ButtonType.Primary,
                enabled = enableStickerView.value,
                loading = saving.value,
                onClick = {
                    viewOrchestrator.onSaveClicked()
                },
                testTag = "save_button",
            ),
        secondButtonParameters =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_SC_setting_cancel_btn),
                type = ButtonType.Secondary,
                onClick = {
                    viewOrchestrator.onCancelClicked()
                },
                testTag = "cancel_button",
            ),
    )
}
