/*
 * Shows a screen where the user picks a minimum state of charge with a slider, then saves or
 * cancels. MinimumSocSettingsComposeView places a weighted main area above a fixed button row.
 * Every piece reads its values from the StateFlows in MinimumSocSettingsFlows through
 * collectAsState and sends user actions to the orchestrator. While inProgressFlow is true, the
 * save button shows loading and an overlay covers the main area. Slider moves go to
 * orchestrator.setSliderValue, and the slider shows whatever minimumSocFlow and
 * minimumSocLabelFlow emit next.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.car.charge.calmelio.ui.tormevik.components.CustomSlider
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun MinimumSocSettingsComposeView(
    orchestrator: MinimumSocSettingsView2,
    viewData: MinimumSocSettingsContract.MinimumSocSettingsFlows
) {
    // The scaffold's content padding is passed in as it and applied to the Column, so the content
    // stays clear of the scaffold's own areas.
    VolvoScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the main view all the height StickyView leaves free, which keeps
            // the buttons at the bottom.
            MainView(
                modifier = Modifier.weight(1f),
                orchestrator = orchestrator,
                viewData = viewData
            )
            StickyView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}

@Composable
private fun StickyView(
    orchestrator: MinimumSocSettingsView2,
    viewData: MinimumSocSettingsContract.MinimumSocSettingsFlows
) {
    val inProgress = viewData
        .inProgressFlow
        .collectAsState()

    val saveEnabled = viewData.saveEnabledFlow.collectAsState()

    // Only the save button is tied to flow state, through saveEnabledFlow and inProgressFlow. The
    // button row sits outside MainView's Box, so the overlay never covers it.
    VolvoSideBySideButton(
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_SC_setting_save_btn),
            type = ButtonType.Primary,
            onClick = { orchestrator.onSaveButtonClicked() },
            enabled = isSaveEnabled(saveEnabled),
            loading = isSaving(inProgress),
            testTag = "save_button",
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_SC_setting_cancel_btn),
            type = ButtonType.Secondary,
            onClick = { orchestrator.showContent() },
            testTag = "cancel_button",
        )
    )
}

/**
 * The State value is read while StickyView composes, so a new value from inProgressFlow recomposes
 * the button with the current loading flag.
 */
private fun isSaving(inProgress: State<Boolean>): Boolean {
    return inProgress.value
}

private fun isSaveEnabled(saveEnabled: State<Boolean>): Boolean {
    return saveEnabled.value
}

@Composable
private fun MainView(
    modifier: Modifier,
    orchestrator: MinimumSocSettingsView2,
    viewData: MinimumSocSettingsContract.MinimumSocSettingsFlows
) {
    // MainView collects inProgressFlow on its own, so the overlay is shown or removed
    // independently of the button row.
    val inProgress = viewData.inProgressFlow.collectAsState()
    // In a Box, later children are drawn on top of earlier ones, so the overlay added after the
    // Column lies over the title and slider.
    Box(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            SocSlider(orchestrator, viewData)
        }
        // The overlay exists only while inProgressFlow is true and is removed as soon as it emits
        // false.
        if (isInteractionDisabled(inProgress)) DisableScreenInteractions()
    }
}

@Composable
private fun Title() {
    TitleText(
        text = stringResource(StringResourceIds.charge_min_SOC_heading),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.xl)
            .withTestTagAsResourceId("title_row")
    )
    volvoText(
        text = stringResource(StringResourceIds.charge_min_SOC_desc),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.lPlus,
                top = VolvoTheme.spacing.mPlus,
                end = VolvoTheme.spacing.lPlus)
            .withTestTagAsResourceId("description_view"),
        textAlign = TextAlign.Justify
    )
}

@Composable
private fun SocSlider(
    orchestrator: MinimumSocSettingsView2,
    viewData: MinimumSocSettingsContract.MinimumSocSettingsFlows
) {
    val socLabel = viewData.minimumSocLabelFlow.collectAsState()
    val socValue = viewData.minimumSocFlow.collectAsState()
    // The slider is controlled: its position comes only from minimumSocFlow. A drag reaches the
    // orchestrator, and the handle moves only once that flow emits the new Int, which is converted
    // to Float here.
    CustomSlider(
        modifier =
            Modifier
                .withTestTagAsResourceId("soc_picker")
                .padding(top = VolvoTheme.spacing.xl),
        value = socValue.getSocValue().toFloat(),
        steps = 7,
        valueRange = 0f..40f,
        text = socLabel.getSocLabel(),
        onValueChange = orchestrator::setSliderValue
    )
}

/**
 * Public extensions that return State.value. Calling them inside a composable subscribes that
 * composable to the state.
 */
fun State<String>.getSocLabel(): String {
    return this.value
}

fun State<Int>.getSocValue(): Int {
    return this.value
}

private fun isInteractionDisabled(inProgress: State<Boolean>): Boolean {
    return inProgress.value
}

// Full-size overlay that swallows pointer events so the screen underneath can't be touched.
@Composable
private fun DisableScreenInteractions() {
    // The Box fills the parent Box, and the empty pointerInput handler makes it the topmost target
    // for touches. The Unit key keeps the handler from restarting on recomposition.
    Box(
        modifier = Modifier
            .withTestTagAsResourceId("disable_screen")
            .fillMaxSize()
            .pointerInput(Unit) { }
    )
}
