/*
 * Builds the map's filter bottom sheet in Compose and connects its controls to the shared
 * MapViewData.MapState and the MapViewOrchestrator. MoreFilterView collects the state flows and
 * lays out a header, two switches, a brand grid and a power slider in a fixed-height scroll area,
 * with the reset and apply buttons below it. The switches and slider write straight into viewData,
 * and the fast-charger switch and the slider share the zoom-level value. Brand taps and the two
 * buttons go to the orchestrator. On apply, buildActiveFilterKeys turns the current viewData into
 * "{key}_on" strings.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import resources.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import java.util.Locale
import kotlin.math.ceil

/**
 * The "available" switch writes its value into isLoading, and buildActiveFilterKeys reads that
 * same field back to emit the available_chargers key.
 */
private fun onAvailableChanged(viewData: MapViewData.MapState, available: Boolean) {
    viewData.isLoading.value = available
}

/**
 * Keeps the fast-charger switch and the slider in step. Turning the switch on moves the zoom level
 * to 2, and turning it off moves it to the start of the zoom range. Because SliderView reads its
 * position from the zoom level, the slider thumb moves with the switch.
 */
private fun onFastChargersChanged(viewData: MapViewData.MapState, fastChargers: Boolean) {
    viewData.isPlugSurfingEnabled.value = fastChargers
    viewData.getZoomLevel().value = if (fastChargers) 2f else viewData.observeZoomRange().value.start
}

/**
 * Only forwards the tapped brand. Any change to selection state comes back through
 * viewData.brands, which then recomposes the grid.
 */
private fun onBrandSelected(orchestrator: MapViewOrchestrator, brand: Brand) {
    orchestrator.onBrandFilterChanged(brand)
}

/**
 * Used as the reset handler. It calls only the orchestrator's showLocationPermission and does not
 * change any viewData field here.
 */
private fun applyFilters(orchestrator: MapViewOrchestrator) {
    with(orchestrator) { showLocationPermission() }
}

/**
 * The order matters: the orchestrator gets the active-filter keys before the header callback runs,
 * and the map centre is updated last. The centre update happens only when a user location is
 * known, and it uses the last accepted timestamp.
 */
private fun applyFilterState(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    onHeaderIconClick: () -> Unit,
    userLocation: Location?,
    timestamp: Long,
) {
    with(orchestrator) {
        onActiveFiltersLoaded(buildActiveFilterKeys(viewData))
        onHeaderIconClick.invoke()
        userLocation?.let {
            onCenterChanged(it, timestamp)
        }
    }
}

/**
 * Lays out a titled, non-scrolling grid of brand chips with a divider below it. The grid gets an
 * explicit height so it can sit inside the parent's vertical scroll, where an unbounded lazy grid
 * would not be allowed.
 */
@Composable
fun MultipleSelection(
    title: String,
    modifier: Modifier = Modifier,
    data: List<Brand>,
    columns: Int = 0,
    onItemClick: ((Brand) -> Unit)? = null,
) {
    val horizontalSpacing = 10.dp
    // Grid height: all rows of items plus the spacing between them
    val rows = ceil(data.size.toDouble() / columns)
    val itemHeight = VolvoTheme.dimensions.itemHeight
    var height = (itemHeight.value * rows).dp
    // Gaps exist only between rows, so a single row adds no spacing. Since rows is already a whole
    // number, ceil(rows - 1) is just rows - 1.
    if (rows > 1) {
        height = (height.value + (ceil(rows - 1) * horizontalSpacing.value).toFloat()).dp
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = title,
            textColor = VolvoTheme.colors.foreground.primary.copy(alpha = 0.7f),
            modifier = Modifier.padding(
                bottom = VolvoTheme.dimensions.bottomSpacing,
            ),
        )

        // User scrolling is turned off, so every row must fit inside the computed height. The same
        // 10dp spacing is used both across and down the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.height(height),
            contentPadding = PaddingValues(
                bottom = VolvoTheme.dimensions.bottomSpacing,
            ),
            verticalArrangement = Arrangement.spacedBy(space = horizontalSpacing),
            horizontalArrangement = Arrangement.spacedBy(space = horizontalSpacing),
            userScrollEnabled = false,
        ) {
            items(data) { brand ->
                BrandItem(brand, onItemClick)
            }
        }

        Divider(
            modifier = Modifier
                .withTestTagAsResourceId("Divider")
                .padding(
                    top = VolvoTheme.dimensions.topSpacing,
                ),
            color = VolvoTheme.colors.stroke.subtle,
        )
    }
}

/**
 * Shows the apply button as the first, primary button and reset as the second, secondary one,
 * placed side by side. Both callbacks default to doing nothing.
 */
@Composable
fun ResetAndApplyButton(
    onReset: () -> Unit = {},
    onApply: () -> Unit = {},
) {

    Row(
        modifier = Modifier
            .padding(top = VolvoTheme.dimensions.smallSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val applyButton = VolvoButtonParameters(
            text = applyText,
            type = ButtonType.Primary,
            enabled = true,
            testTag = "apply_button",
            onClick = onApply,
        )
        val resetButton = VolvoButtonParameters(
            text = resetText,
            type = ButtonType.Secondary,
            testTag = "reset_button",
            onClick = onReset,
        )
        VolvoSideBySideButton(
            firstButtonParameters = applyButton,
            secondButtonParameters = resetButton,
        )
    }
}

/**
 * Shows the minimum-power slider with four labels below it. Dragging rounds the zoom level to a
 * whole number on every change, and releasing the thumb recomputes the fast-charger flag from that
 * value.
 */
@Composable
fun SliderView(viewData: MapViewData.MapState, sliderPosition: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.dimensions.topSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            text = minimumPowerLevelText,
            textColor = VolvoTheme.colors.foreground.primary.copy(alpha = 0.7f),
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.topSpacing,
                bottom = VolvoTheme.dimensions.extraSmallSpacing,
            ),
        )
        // steps = 2 adds two stops between the ends of the range, which gives four positions, one
        // for each label in the row below. The range comes from the zoom range that
        // onFastChargersChanged also uses.
        Slider(
            value = sliderPosition.toFloat(),
            onValueChange = { position ->
                onSliderValueChanged(viewData, position)
            },
            modifier = Modifier.padding(
                horizontal = VolvoTheme.dimensions.topSpacing,
            ),
            steps = 2,
            valueRange = viewData.observeZoomRange().value,
            onValueChangeFinished = {
                onSliderFinished(viewData)
            },
            colors = SliderDefaults.colors(
                thumbColor = VolvoTheme.colors.background.secondary,
                disabledThumbColor = VolvoTheme.colors.foreground.accent,
                activeTrackColor = VolvoTheme.colors.stroke.strong,
                inactiveTrackColor = VolvoTheme.colors.foreground.accent,
                activeTickColor = VolvoTheme.colors.stroke.strong,
                inactiveTickColor = VolvoTheme.colors.foreground.accent,
            ),
        )

        // Each of the four labels has weight 1, so each takes a quarter of the width. Their
        // alignment moves from start to end so the text lines up roughly with the slider stops.
        Row(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.topSpacing,
                    top = VolvoTheme.dimensions.tinySpacing,
                    end = VolvoTheme.dimensions.topSpacing,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            volvoText(
                text = allText,
                modifier = Modifier.weight(1f),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
            )
            volvoText(
                text = twentyFiveText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = VolvoTheme.dimensions.smallSpacing),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
            )
            volvoText(
                text = oneHundredAndFiftyText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = VolvoTheme.dimensions.smallSpacing),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
            volvoText(
                text = twoHundredAndFiftyText,
                modifier = Modifier.weight(1f),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Rounds to a whole number by formatting with "%.0f" (half-up) and parsing the text back.
 * Locale.ROOT keeps '.' as the decimal mark so toFloat can parse the result. Example: 2.6 becomes
 * "3" and then 3f.
 */
private fun onSliderValueChanged(viewData: MapViewData.MapState, position: Float) {
    viewData.getZoomLevel().value = String.format(
        Locale.ROOT,
        "%.0f",
        position,
    ).toFloat()
}

/**
 * The fast-charger flag ends up on at every rounded level except 1. Example: a level of 1.2
 * formats to "1" and turns the flag off, while 2.0 formats to "2" and turns it on. This is the
 * reverse link of onFastChargersChanged.
 */
private fun onSliderFinished(viewData: MapViewData.MapState) {
    val isPlugSurfing = String.format(
        Locale.ROOT,
        "%.0f",
        viewData.getZoomLevel().value,
    ) != "1"
    viewData.isPlugSurfingEnabled.value = isPlugSurfing
}

/**
 * Builds the filter keys in a fixed order: availability, fast chargers, power level, then the
 * selected brands in list order. The power key is always added, whatever the slider value. A null
 * brand list adds no brand keys.
 */
fun buildActiveFilterKeys(viewData: MapViewData.MapState): List<String> {
    val activeFilters = mutableListOf<String>()
    if (viewData.isLoading.value) {
        activeFilters.add("{available_chargers}_on")
    }
    if (viewData.isPlugSurfingEnabled.value) {
        activeFilters.add("{fast_chargers}_on")
    }
    val powerLevel = viewData.formatPower(power = viewData.getZoomLevel().value)
    // The key text is whatever formatPower returns for the current zoom level, placed inside
    // braces.
    activeFilters.add("{$powerLevel}_on")
    viewData.brands.value.brands?.forEach { brand ->
        if (brand.isSelected) {
            activeFilters.add("{${brand.name}}_on")
        }
    }
    return activeFilters
}

/**
 * Draws one brand chip. The border uses the accent colour when the brand is selected and a subtle
 * stroke otherwise. A null click handler leaves the chip clickable but does nothing when tapped.
 */
@Composable
fun BrandItem(brand: Brand, onBrandClicked: ((Brand) -> Unit)?) {
    val color = if (brand.isSelected) {
        VolvoTheme.colors.foreground.accent
    } else {
        VolvoTheme.colors.stroke.subtle
    }
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(
                    size = VolvoTheme.dimensions.tinySpacing,
                ),
            )
            .clickable { onBrandClicked?.invoke(brand) }
            .height(
                height = VolvoTheme.dimensions.itemHeight,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Long brand names are cut to one line with an ellipsis so every chip stays itemHeight
        // tall, which the grid height in MultipleSelection relies on.
        volvoText(
            text = brand.name,
            textColor = VolvoTheme.colors.foreground.primary,
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.smallSpacing,
                end = VolvoTheme.dimensions.smallSpacing,
            ),
            textStyle = VolvoTheme.typography.label,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
/**
 * Collects each viewData flow as Compose state, so any write from the handlers above recomposes
 * the sheet. The onApply lambda is rebuilt on each recomposition, so it always captures the latest
 * user location and timestamp.
 */
@Composable
fun MoreFilterView(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    onHeaderIconClick: () -> Unit,
) {
    val isFastChargers by viewData.isPlugSurfingEnabled.collectAsState()
    val isAvailable by viewData.isLoading.collectAsState()
    val userLocation by viewData.getUserLocation().collectAsState()
    val lastAcceptedCenterTimestamp by viewData.observeTimestamp().collectAsState()
    val brandsState by viewData.brands.collectAsState()
    val sliderPosition by viewData.getZoomLevel().collectAsState()
    val dimensions = VolvoTheme.dimensions

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader { onHeaderIconClick() }

        // The filter area is fixed at 10 height units and scrolls inside that space. The buttons
        // sit outside it, so they stay visible however tall the brand grid becomes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = 10 * dimensions.heightUnit,
                )
                .verticalScroll(rememberScrollState()),
        ) {
            Column {
                VolvoSecondaryListItemOneRow(
                    primaryText = stringResource(R.string.fenriTix_filter_fastcharger),
                    trailingComponentType = ListAccessory.SwitchAccessory(
                        isChecked = isFastChargers,
                        onChecked = { isChecked ->
                            onFastChargersChanged(viewData, isChecked)
                        },
                    ),
                )

                VolvoSecondaryListItemOneRow(
                    primaryText = stringResource(R.string.fenriTix_filter_available),
                    trailingComponentType = ListAccessory.SwitchAccessory(
                        isChecked = isAvailable,
                        onChecked = { isChecked ->
                            onAvailableChanged(viewData, isChecked)
                        },
                    ),
                )
            }

            val brands = brandsState.brands
            // The brand section appears only after a brand list exists. Until then, only the
            // switches and the slider are shown.
            if (brands != null) {
                MultipleSelection(
                    title = brandText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensions.topSpacing,
                            top = dimensions.topSpacing,
                            end = dimensions.topSpacing,
                        ),
                    data = brands,
                    columns = 2,
                    onItemClick = { brand ->
                        onBrandSelected(orchestrator, brand)
                    },
                )
            }

            // sliderPosition is the collected zoom level, so the slider also moves when the
            // fast-charger switch changes that value.
            SliderView(viewData, sliderPosition)
        }

        // Reset and apply go through separate orchestrator paths. Only apply sends the built
        // filter keys and the map centre.
        ResetAndApplyButton(
            onReset = {
                applyFilters(orchestrator)
            },
            onApply = {
                applyFilterState(
                    orchestrator,
                    viewData,
                    onHeaderIconClick,
                    userLocation,
                    lastAcceptedCenterTimestamp,
                )
            },
        )
    }
}
