/*
 * Renders a settings screen for picking a minimum charge level: a header, a percentage slider, and
 * a sticky bottom area with an optional info banner above Save and Cancel buttons. The Scope
 * overload takes the orchestrator and view data from the Koin scope and passes them to the
 * explicit overload. Each child composable collects the StateFlows it needs from the view data
 * with collectAsState, so it recomposes when those values change. User actions go back through
 * orchestrator method references: slider moves, save and cancel.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.view

import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import banner.InfoBanner
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.AddressSelectionView
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.slider.SliderSpec
import com.galrebex.torravan.datadisplay.slider.SliderValues
import com.galrebex.torravan.datadisplay.slider.VolvoSlider
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import headers.VolvoHeaderType
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Both dependencies are resolved from the receiving Koin scope, so that scope must define a
 * LanleRelSettingsOrchestrator and an EditDranoVoViewData, or get() fails when this is composed.
 */
@Composable
fun Scope.LanleRelSettingsComposeView() {
    LanleRelSettingsComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * Holds no state of its own; it only routes view data flows into the children and orchestrator
 * methods into their callbacks, which also lets previews or tests pass both objects directly.
 */
@Composable
fun LanleRelSettingsComposeView(
    orchestrator: LanleRelSettingsOrchestrator,
    viewData: AddressSelectionView.EditDranoVoViewData
) {
    // The banner and buttons go in the scaffold's stickyBottom slot, while the header and slider
    // sit in the scrolling column that receives the scaffold's padding values.
    VolvoScaffold(
        stickyBottom = {
            StickyBottomView(
                saveEnabledFlow = viewData.saveEnabled,
                infoBoxVisibleFlow = viewData.infoBoxVisible,
                onCancel = orchestrator::onCancelButtonClicked,
                onSave = orchestrator::onSaveButtonClicked
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Declaration order inside the column sets the on-screen order: header first, then the
            // slider.
            TitleAndDescriptionText()
            // The slider's value is read back from the currentChargeLevel flow. Its position
            // changes only when that flow emits after the orchestrator handles
            // onChargeLevelSelected.
            LanleRelSlider(
                currentChargeLevelFlow = viewData.currentChargeLevel,
                minChargeLevelFlow = viewData.minChargeLevel,
                maxChargeLevelFlow = viewData.maxChargeLevel,
                onChargeLevelSelected = orchestrator::onChargeLevelSelected
            )
        }
    }
}

@Composable
private fun TitleAndDescriptionText() {
    VolvoHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.space40)
            .padding(horizontal = DlsSpacing.horizontalPadding),
        header = stringResource(StringResourceIds.charge_min_SOC_heading),
        testTag = "minimum_charge_level_header",
        type = VolvoHeaderType.Default,
        subHeader = stringResource(StringResourceIds.charge_min_SOC_desc),
        subHeaderTestTag = "minimum_charge_level_description"
    )
}


/**
 * The info-box flag is collected here and the save flag inside BottomButtons, so each change
 * recomposes only the part that reads it.
 */
@Composable
private fun StickyBottomView(
    saveEnabledFlow: StateFlow<Boolean>,
    infoBoxVisibleFlow: StateFlow<Boolean>,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    val isInfoBoxVisible by infoBoxVisibleFlow.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the flag is false the banner is left out of composition, so the sticky area holds
        // only the buttons.
        if (isInfoBoxVisible) {
            LanleRelInformationBox()
        }
        BottomButtons(
            isSaveEnabledFlow = saveEnabledFlow,
            onSave = onSave,
            onCancel = onCancel
        )
    }
}

/**
 * Only Save receives an enabled value from a flow; Cancel passes no enabled argument and uses
 * whatever VolvoButtonParameters defaults to.
 */
@Composable
fun BottomButtons(
    isSaveEnabledFlow: StateFlow<Boolean>,
    onSave: () -> Unit,
    onCancel: () -> Unit
) {
    val isSaveEnabled by isSaveEnabledFlow.collectAsState()
    VolvoSideBySideButton(
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_save),
            type = ButtonType.Primary,
            enabled = isSaveEnabled,
            testTag = "minimum_battery_level_save",
            onClick = onSave
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "minimum_battery_level_cancel",
            onClick = onCancel
        )
    )
}

/**
 * The minimum, maximum and current value come from three separate flows, so the range and step
 * count are recomputed whenever either bound emits.
 */
@Composable
private fun LanleRelSlider(
    currentChargeLevelFlow: StateFlow<Float>,
    minChargeLevelFlow: StateFlow<Float>,
    maxChargeLevelFlow: StateFlow<Float>,
    onChargeLevelSelected: (Float) -> Unit
) {
    val currentChargeLevel by currentChargeLevelFlow.collectAsState()
    val minChargeLevel by minChargeLevelFlow.collectAsState()
    val maxChargeLevel by maxChargeLevelFlow.collectAsState()
    // Example: with min 20 and max 100, (100 - 20) / 10 = 8, minus 1 gives steps = 7. With min
    // equal to max, 0 - 1 = -1, which is raised to 0.
    val range = minChargeLevel..maxChargeLevel
    // One step per 10 units of the range, never negative
    val steps = (((maxChargeLevel - minChargeLevel) / 10).roundToInt() - 1).coerceAtLeast(minimumValue = 0)

    VolvoSlider(
        modifier = Modifier
            .padding(
                horizontal = DlsSpacing.space16,
                vertical = DlsSpacing.space128
            )
            .withTestTagAsResourceId("minimum_charge_level_slider"),
        sliderType = SliderSpec.SingleSliderSpec(
            sliderValue = SliderValues.SliderValue(
                value = currentChargeLevel,
                unit = "%"
            ),
            steps = steps,
            onSliderValueChange = onChargeLevelSelected
        ),
        sliderValueRange = range
    )
}

/**
 * The "info" tag is exposed as a resource id so UI tests can find the banner while it is visible.
 */
@Composable
private fun LanleRelInformationBox() {
    InfoBanner(
        modifier = Modifier.withTestTagAsResourceId("info"),
        text = stringResource(StringResourceIds.charge_min_SOC_info),
    )
}
