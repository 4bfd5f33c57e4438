/*
 * Draws a settings screen for a charging current limit, with a header, a slider between a lower
 * and an upper limit, and pinned save and cancel buttons. The view data supplies StateFlows that
 * each child composable collects into Compose state, so any new emission redraws the part that
 * shows it. User actions go back as orchestrator method references. The slider reports each moved
 * value, and save and cancel are separate calls. The Koin scope extension at the end builds the
 * screen from objects found in that scope.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings.view

import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import headers.VolvoHeader
import headers.VolvoHeaderType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikOrchestrator
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettings
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.slider.SliderSpec.SingleSliderSpec
import com.galrebex.torravan.datadisplay.slider.SliderValues.SliderValue
import com.galrebex.torravan.datadisplay.slider.VolvoSlider
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

@Composable
internal fun TorraVikSettingsComposeView(
    orchestrator: TorraVikOrchestrator,
    viewData: TorraVikSettings.ViewData,
) {
    with(viewData) {
        // The buttons go in the scaffold's bottom slot, outside the scrolling column, so they stay
        // in place while the content scrolls.
        VolvoScaffold(
            bottomButtons = {
                StickyBottomView(
                    saveEnabled,
                    orchestrator::onCancelButtonClicked,
                    orchestrator::onSaveButtonClicked,
                )
            },
        ) {
            // The scaffold's padding is applied before verticalScroll, so the padding surrounds
            // the scrolling area instead of scrolling with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleAndDescriptionText()
                // The flows are passed uncollected, so the slider collects the current, lower and
                // upper values itself.
                TorraVikSlider(
                    this@with.currentLimit,
                    minLimit,
                    maxLimit,
                    orchestrator::onTorraVikSelected,
                )
            }
        }
    }
}

@Composable
private fun TitleAndDescriptionText() {
    // The two padding calls add up: space40 goes on top only, and space24 goes on each side.
    VolvoHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.space40)
            .padding(horizontal = DlsSpacing.space24),
        header = stringResource(StringResourceIds.charge_amp_heading),
        testTag = "amp_limit_header",
        subHeader = stringResource(StringResourceIds.charge_amp_description),
        subHeaderTestTag = "amp_limit_description",
        type = VolvoHeaderType.Default,
    )
}

@Composable
private fun StickyBottomView(
    saveEnabled: StateFlow<Boolean>,
    onCancelButtonClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
) {
    // Save is enabled or disabled from the latest value of saveEnabled. Cancel sets no enabled
    // value, so it uses whatever the button parameters default to.
    val isSaveEnabled by saveEnabled.collectAsState()
    VolvoSideBySideButton(
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_save),
            type = ButtonType.Primary,
            enabled = isSaveEnabled,
            testTag = "amp_limit_save",
            onClick = onSaveButtonClicked,
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_cancel),
            type = ButtonType.Secondary,
            testTag = "amp_limit_cancel",
            onClick = onCancelButtonClicked,
        ),
    )
}

/**
 * The slider's value range runs from the collected lower limit to the upper one. Its label shows
 * the current value as a whole number.
 */
@Composable
private fun TorraVikSlider(
    currentLimit: StateFlow<Float>,
    minLimit: StateFlow<Float>,
    maxLimit: StateFlow<Float>,
    onTorraVikSelected: (Float) -> Unit,
) {
    // Each of the three flows is collected separately, so a new lower or upper limit redraws the
    // slider as well.
    val currentTorraVik by currentLimit.collectAsState()
    val minTorraVik by minLimit.collectAsState()
    val maxTorraVik by maxLimit.collectAsState()
    // The slider stops at each whole ampere: its steps are the stops between the limits, 6 to 16
    // gives 9 (as the minimum-level slider counts them). Equal limits give 0 steps.
    VolvoSlider(
        modifier = Modifier
            .padding(
                horizontal = DlsSpacing.space16,
                vertical = DlsSpacing.space128,
            )
            .withTestTagAsResourceId("amp_limit_slider"),
        sliderType = SingleSliderSpec(
            sliderValue = SliderValue(
                value = currentTorraVik,
                unit = stringResource(StringResourceIds.charge_amp_unit),
                valueFormatted =
                currentTorraVik
                    .toFormattedValue(),
            ),
            // One step per ampere between the minimum and maximum limit
            steps = ((maxTorraVik - minTorraVik).toInt() - 1).coerceAtLeast(0),
            onSliderValueChange = onTorraVikSelected,
        ),
        sliderValueRange =
        minTorraVik..maxTorraVik,
    )
}

/**
 * toInt truncates toward zero, so 15.9 is shown as 15. The whole number is passed as the format
 * argument of the level string. The function is composable because stringResource is composable.
 */
@Composable
private fun Float.toFormattedValue(): String = stringResource(StringResourceIds.charge_amp_level, toInt().toString())

// Resolves the orchestrator and the view data from the Koin scope.
@Composable
internal fun Scope.TorraVikSettingsComposeView() {
    // Each get() call finds its type from the parameter it fills, here the orchestrator and then
    // the view data.
    TorraVikSettingsComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
