/*
 * Builds the map screen's filter bottom sheet: a tap-to-dismiss scrim, a header with a close icon
 * and title, and up to three switch rows. Each switch row reads a flag flow from
 * MapViewData.MapState through collectAsState. When toggled, it writes the new value back into
 * that flow and, if a user location is known, passes that location and the last collected
 * timestamp to orchestrator.onCenterChanged. selectedFilterTags reads the same three flags
 * directly, outside composition, and turns the ones that are on into tag strings.
 */
package com.galrebex.fenritix.ui.map.compose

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
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import headers.TitleText
import iconset.IconSet
import app.resources2.StringResourceIds
import theme.AppTheme

@Composable
internal fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    scrimVisible: Boolean,
) {
    // Nothing is drawn without a scrim color.
    if (color == Color.Unspecified) return
    // Alpha animates between 0 and 1 with the default tween, so a hidden scrim fades out rather
    // than vanishing, and it is still drawn during the fade.
    val alpha by animateFloatAsState(if (scrimVisible) 1f else 0f, animationSpec = tween())
    Canvas(
        modifier =
            Modifier
                .fillMaxSize()
                .then(
                    if (scrimVisible) {
                        // Tap handling and the click semantics are attached only while visible, so
                        // a hidden or fading scrim neither takes taps nor offers a click action to
                        // accessibility services.
                        Modifier
                            .pointerInput(onDismiss) {
                                detectTapGestures(onTap = { onDismiss() })
                            }.semantics(mergeDescendants = true) {
                                // Returning true reports the accessibility click as handled.
                                onClick { onDismiss(); true }
                            }
                    } else {
                        Modifier
                    },
                ),
        onDraw = { drawRect(color = color, alpha = alpha) },
    )
}

@Composable
internal fun FilterBottomSheetContent(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    onHeaderIconClick: () -> Unit,
) {
    // Each collectAsState subscribes for the life of this composition and recomposes the sheet on
    // every change, and the switches below show these snapshots.
    val offlineOn by viewData.isOffline().collectAsState()
    val searchingOn by viewData.isSearching().collectAsState()
    val connectedOn by viewData.isConnected().collectAsState()
    val permissionGranted by viewData.observeLocationPermission().collectAsState()
    // May be null, and then a toggle only updates its flag without notifying the orchestrator.
    val reportedLocation by viewData.getUserLocation().collectAsState()
    val currentTimestamp by viewData.observeTimestamp().collectAsState()
    val isUserRegistered by viewData.observeRegisteredUser().collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader { onHeaderIconClick() }

        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // Shown only while location permission is granted; this row reads and writes the
        // isSearching flag.
        if (permissionGranted) {
            val label = stringResource(StringResourceIds.fenriTix_filter_discounted)
            val isChecked = searchingOn
            val onToggle: (Boolean) -> Unit =
                { checked ->
                    viewData.isSearching().value = checked
                    reportedLocation?.let {
                        // The timestamp is the value collected at the last recomposition, not one
                        // read at the moment of the toggle.
                        orchestrator.onCenterChanged(it, currentTimestamp)
                    }
                }
            VolvoSecondaryListItemOneRow(
                primaryText = label,
                showDivider = false,
                trailingComponentType =
                    ListAccessory.SwitchAccessory(
                        isChecked = isChecked,
                        onChecked = onToggle,
                    ),
            )
        }

        // Shown only for registered users; this row reads and writes the isOffline flag.
        if (isUserRegistered) {
            val label = stringResource(StringResourceIds.fenriTix_filter_fastcharger)
            val isChecked = offlineOn
            val onToggle: (Boolean) -> Unit =
                { checked ->
                    viewData.isOffline().value = checked
                    reportedLocation?.let {
                        orchestrator.onCenterChanged(it, currentTimestamp)
                    }
                }
            VolvoSecondaryListItemOneRow(
                primaryText = label,
                showDivider = false,
                trailingComponentType =
                    ListAccessory.SwitchAccessory(
                        isChecked = isChecked,
                        onChecked = onToggle,
                    ),
            )
        }

        // Unlike the two rows above, this one has no condition and is always shown; it reads and
        // writes the isConnected flag.
        val label = stringResource(StringResourceIds.fenriTix_filter_available)
        val isChecked = connectedOn
        val onToggle: (Boolean) -> Unit =
            { checked ->
                viewData.isConnected().value = checked
                reportedLocation?.let {
                    orchestrator.onCenterChanged(it, currentTimestamp)
                }
            }
        VolvoSecondaryListItemOneRow(
            primaryText = label,
            showDivider = false,
            trailingComponentType =
                ListAccessory.SwitchAccessory(
                    isChecked = isChecked,
                    onChecked = onToggle,
                ),
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    }
}

@Composable
internal fun BottomSheetHeader(onIconButtonClick: () -> Unit) {
    Box {
        // The Box stacks the close button at the end and the title in the center, and both get the
        // same medium top padding, so they sit on one line.
        IconButton(
            onClick = onIconButtonClick,
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.small,
                    ),
        ) {
            Icon(
                imageVector = IconSet.X24,
                contentDescription = null,
            )
        }
        TitleText(
            text = stringResource(StringResourceIds.fenriTix_filter_heading),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(top = AppTheme.spacing.medium),
        )
    }
}

// Tags of the filters that are switched on.
public fun selectedFilterTags(viewData: MapViewData.MapState): List<String> {
    // Tags are always added in the order connected, searching, offline, whatever order the
    // switches were flipped in. For example, with only searching and offline on, the result holds
    // two tags in that order, and with none on it is an empty list.
    val list = ArrayList<String>()
    if (viewData.isConnected().value) list.add("{available_chargers}_on")
    if (viewData.isSearching().value) list.add("{discount_charger}_on")
    if (viewData.isOffline().value) list.add("{fast_chargers}_on")
    return list
}
