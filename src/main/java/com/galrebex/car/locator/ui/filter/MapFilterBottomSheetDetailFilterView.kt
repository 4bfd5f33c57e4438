/*
 * Renders the map's detail filter bottom sheet in Compose: a header with a close button, a
 * scrollable list with fast-charger and availability switches, an optional brand grid and a
 * minimum-power slider, then reset and apply buttons. The public composable collects the four
 * state flows of MapFilterViewData and writes user changes straight back into those flows' value.
 * The same flows therefore both drive recomposition and hold the pending filter choices. Closing,
 * brand selection, reset and apply are passed on to the MapFilterView orchestrator. The
 * fast-charger switch and the power slider each write the other's flow, so they stay in step.
 */
package com.galrebex.car.locator.ui.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.car.locator.ui.filter.MapFilterContract.MapFilterViewData
import com.galrebex.fenritix.ui.map.compose.MultipleSelection
import com.galrebex.fenritix.ui.map.compose.ResetAndApplyButton
import com.galrebex.fenritix.ui.map.compose.brandText
import com.galrebex.fenritix.ui.map.compose.oneHundredAndFiftyText
import com.galrebex.fenritix.ui.map.compose.twoHundredAndFiftyText
import com.galrebex.fenritix.ui.map.compose.twentyFiveText
import com.galrebex.fenritix.ui.map.compose.allText
import com.galrebex.fenritix.ui.map.compose.minimumPowerLevelText
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import headers.TitleText
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Centres the title and pins the close button to the end of the same Box, so the button's width
 * does not push the title off centre.
 */
@Composable
private fun BottomSheetHeader(onClose: () -> Unit) {
    Box(
        modifier = Modifier
    ) {
        IconButton(
            onClick = { onClose() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.small)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        TitleText(
            text = stringResource(StringResourceIds.fenriTix_filter_heading),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = VolvoTheme.spacing.medium)
        )
    }
}

/**
 * Each flow is read with collectAsState, so any write to it, from this sheet or elsewhere,
 * recomposes the sheet with the new value.
 */
@Composable
fun MapFilterBottomSheetDetailFilterView(orchestrator: MapFilterView, viewData: MapFilterViewData) {
    val isFastCharger by viewData.fastChargingFilter.collectAsState()
    val isAvailable by viewData.availableFilter.collectAsState()
    val brandsState by viewData.brandsState.collectAsState()
    val powerLevel by viewData.powerLevel.collectAsState()

    Column(Modifier.fillMaxWidth()) {
        BottomSheetHeader(onClose = { orchestrator.onCloseClicked() })
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        // weight(1f) gives this scrolling column all the height left after the header and the
        // buttons, so the reset and apply row stays at the bottom while the filters scroll. This
        // only works when the sheet gives the outer column a bounded height.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.fenriTix_filter_fastcharger),
                showDivider = true,
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = isFastCharger,
                    onChecked = { isChecked ->
                        viewData.fastChargingFilter.value = isChecked

                        viewData.powerLevel.value = when (isChecked) {
                            // Turning fast charging on moves the minimum power to level 2. Turning
                            // it off drops the level back to the start of powerLevelRange, so the
                            // slider follows the switch.
                            true -> 2f
                            else -> MapFilterViewData.powerLevelRange.start
                        }
                    }
                )
            )
            VolvoSecondaryListItemOneRow(
                primaryText = stringResource(StringResourceIds.fenriTix_filter_available),
                showDivider = true,
                trailingComponentType = ListAccessory.SwitchAccessory(
                    isChecked = isAvailable,
                    onChecked = { isChecked -> viewData.availableFilter.value = isChecked }
                )
            )
            // When brands is null, the brand grid is left out entirely. A non-null list is shown
            // in two columns, and each tap goes to orchestrator.selectBrand.
            brandsState.brands?.let { brands ->
                MultipleSelection(
                    title = brandText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = VolvoTheme.spacing.medium,
                            top = VolvoTheme.spacing.medium,
                            end = VolvoTheme.spacing.medium
                        ),
                    data = brands,
                    columns = 2,
                    onItemClick = orchestrator::selectBrand
                )
            }
            // SliderView emits its label Row as a second child, and that Row lands in this column
            // below the slider.
            SliderView(viewData, powerLevel)
        }
        // Reset and apply sit outside the scroll area and only forward to the orchestrator. This
        // view does not clear the flows itself.
        ResetAndApplyButton(
            onReset = orchestrator::onResetClicked,
            onApply = orchestrator::onApplyClicked
        )
    }
}

/**
 * The value comes from the caller's collected powerLevel, and every change is written straight
 * into viewData.powerLevel.
 */
@Composable
private fun SliderView(viewData: MapFilterViewData, value: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.medium)
    ) {
        VolvoText(
            modifier = Modifier.padding(start = VolvoTheme.spacing.medium, bottom = VolvoTheme.spacing.small),
            text = minimumPowerLevelText,
            color = VolvoTheme.colors.content.secondary.copy(alpha = 0.7f)
        )
        val range = MapFilterViewData.powerLevelRange
        val sliderColors = SliderDefaults.colors(
            thumbColor = VolvoTheme.colors.interactive.primary,
            disabledThumbColor = VolvoTheme.colors.content.disabled,
            activeTrackColor = VolvoTheme.colors.accent.primary,
            inactiveTrackColor = VolvoTheme.colors.content.disabled,
            activeTickColor = VolvoTheme.colors.accent.primary,
            inactiveTickColor = VolvoTheme.colors.content.disabled
        )
        // With steps = 2, the range has four stop positions, one for each label in the row below.
        // Formatting with %.0f rounds half up, so a drag position of 1.6 or 2.5 becomes "2" or "3"
        // and then 2f or 3f. When the drag ends, the fast-charging flag is set true for every
        // level except 1. Ending on 2, for example, turns the fast-charger switch on, and ending
        // on 1 turns it off.
        Slider(
            value = value,
            onValueChange = { sliderPosition ->
                // Rounded to a whole number so the level snaps to the slider steps
                viewData.powerLevel.value =
                    String.format("%.0f", sliderPosition).toFloat()
            },
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            valueRange = range,
            steps = 2,
            onValueChangeFinished = {
                viewData.fastChargingFilter.value =
                    String.format("%.0f", viewData.powerLevel.value) != "1"
            },
            colors = sliderColors
        )
    }
    // The row holds four equal-width labels. Starting the first, centring the third and ending the
    // last roughly matches where the four stops fall on the track.
    Row(
        Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.extraLarge,
                end = VolvoTheme.spacing.medium
            )
            .fillMaxWidth()
    ) {
        VolvoText(
            modifier = Modifier.weight(1f),
            text = allText,
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Start
        )
        VolvoText(
            modifier = Modifier
                .weight(1f)
                .padding(start = VolvoTheme.spacing.extraSmall),
            text = twentyFiveText,
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Start
        )
        VolvoText(
            modifier = Modifier
                .weight(1f)
                .padding(start = VolvoTheme.spacing.extraSmall),
            text = oneHundredAndFiftyText,
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Center
        )
        VolvoText(
            modifier = Modifier.weight(1f),
            text = twoHundredAndFiftyText,
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.End
        )
    }
}
