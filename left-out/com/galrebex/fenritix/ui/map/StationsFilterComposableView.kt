/*
 * Builds the map filter bottom sheet, whose two switches write into state flows of the view state
 * and then refetch stations around the current map center. It also supplies the sheet header with
 * a close button and a dimming scrim. Switch state is read through collectAsState, so writing a
 * flow recomposes its switch. buildFilterTags reads the same two flows directly to turn active
 * toggles into tag strings. Scrim animates its own alpha and only takes taps while visible.
 */
package com.galrebex.fenritix.ui.map

import android.location.Location
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.theme.VolvoTheme
import resources.StringResources

@Composable
fun FilterBottomSheetContent(
    orchestrator: MapOrchestrator,
    viewData: FenriTixMapViewData.ViewState,
    onHeaderIconClick: () -> Unit
) {
    // The fast-charger switch mirrors isFilterVisible and the available switch mirrors isLoading;
    // each flow both sets its switch's checked state and is written when that switch is toggled.
    val isFastChargerSelected by viewData.isFilterVisible.collectAsState()
    val isAvailableChecked by viewData.isLoading.collectAsState()
    // The switch callbacks use the map center and radius captured at the last recomposition.
    val mapCenterLocation: Location? by viewData.mapCenterLocation.collectAsState()
    val radius by viewData.radius.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetHeader { onHeaderIconClick() }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        // The flow is written first; if no map center is known yet, the callback returns after
        // that write and no fetch is made.
        VolvoSecondaryListItemOneRow(
            text = stringResource(StringResources.fenriTix_filter_fastcharger),
            hasSwitch = true,
            checked = isFastChargerSelected,
            onCheckedChange = { visible ->
                viewData.isFilterVisible.value = visible
                // Reload the stations around the map center with the changed filter
                val location = mapCenterLocation ?: return@VolvoSecondaryListItemOneRow
                orchestrator.fetchStations(
                    origin = location,
                    radius = radius
                )
            },
            showDivider = false
        )
        // Same write-then-fetch order as the switch above, but writing isLoading.
        VolvoSecondaryListItemOneRow(
            text = stringResource(StringResources.fenriTix_filter_available),
            hasSwitch = true,
            checked = isAvailableChecked,
            onCheckedChange = { visible ->
                viewData.isLoading.value = visible
                val location = mapCenterLocation ?: return@VolvoSecondaryListItemOneRow
                orchestrator.fetchStations(
                    origin = location,
                    radius = radius
                )
            },
            showDivider = false
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
    }
}

/**
 * Reads the flows' current values without collecting them, so calling it does not subscribe to
 * changes. Tags are added available first, then fast: with both on the result is
 * ["{available_chargers}_on", "{fast_chargers}_on"], and with both off it is an empty list.
 */
fun buildFilterTags(viewData: FenriTixMapViewData.ViewState): List<String> {
    val tags = mutableListOf<String>()
    if (viewData.isLoading.value) {
        tags.add("{available_chargers}_on")
    }
    if (viewData.isFilterVisible.value) {
        tags.add("{fast_chargers}_on")
    }
    return tags
}

@Composable
fun BottomSheetHeader(onIconButtonClick: () -> Unit) {
    Box {
        // The close button sits at the end edge with the same top padding as the heading, and its
        // icon has no content description.
        IconButton(
            onClick = { onIconButtonClick() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = VolvoTheme.spacing.large, end = VolvoTheme.spacing.small),
            content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
        )
        VolvoSubHeader(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = VolvoTheme.spacing.large),
            text = stringResource(StringResources.fenriTix_filter_heading),
        )
    }
}

@Composable
fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    visible: Boolean
) {
    // Passing Color.Unspecified turns the scrim off entirely: nothing is drawn and no tap handling
    // is installed.
    if (color != Color.Unspecified) {
        // Fades between 0 and 1 with a default tween whenever visible changes, so hiding fades out
        // rather than vanishing at once.
        val alpha = animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = tween())
        // While hidden, the plain Modifier is used, so a fading-out scrim does not catch taps
        // meant for content below. pointerInput is keyed on onDismiss, so gesture detection
        // restarts when a new callback is passed.
        val dismissModifier = if (visible) {
            Modifier
                .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                .semantics(mergeDescendants = true) {
                    // Accessibility clicks also dismiss, and returning true reports the action as
                    // handled.
                    onClick {
                        onDismiss()
                        true
                    }
                }
        } else {
            Modifier
        }

        // Covers all available space and paints the color at the animated alpha.
        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissModifier),
            onDraw = { drawRect(color = color, alpha = alpha.value) }
        )
    }
}
