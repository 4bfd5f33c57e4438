/*
 * Draws a filter bottom sheet with a title row holding a close icon, followed by two labelled
 * switch rows separated by dividers. Neither switch keeps state of its own: each shows checked
 * only when the single filterState matches its constant, so at most one appears on at a time. A
 * tap on a switch only calls its toggle callback, so the switch moves only after the caller passes
 * a new filterState back in. The close icon calls onDismiss with false.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.service.booking.ui.compose.common.ServiceListItemDivider
import com.galrebex.service.booking.ui.views.retailerselection.model.RetailerSelectionFilterState
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Title row: the heading text is pinned to the start and the close icon to the end of one
 * full-width box, so a long title can run under the icon.
 */
@Composable
private fun Header(onDismiss: (Boolean) -> Unit = {}) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        volvoText(
            text = stringResource(StringResourceIds.valleVel_menuAction_filter),
            modifier = Modifier.align(Alignment.CenterStart),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.heading,
        )
        // The icon is tinted with the primary text colour so it matches the heading, and the same
        // literal serves as both test tag and content description.
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_close_dls)),
            modifier =
                Modifier
                    .withTestTagAsResourceId("close_button")
                    .size(VolvoTheme.dimensions.medium)
                    .clickable { onDismiss(false) }
                    .align(Alignment.CenterEnd),
            colorFilter = ColorFilter.tint(VolvoTheme.colors.text.primary),
            contentDescription = "close_button",
        )
    }
}

/**
 * The filterState parameter decides which switch reads as on. The callbacks have empty defaults,
 * so a caller that omits one gets a switch that does nothing when tapped.
 */
@Composable
fun RetailerSelectionFilterBottomSheet(
    onDismiss: (Boolean) -> Unit = {},
    onUserLocationToggle: () -> Unit = {},
    onCarLocationToggle: () -> Unit = {},
    filterState: RetailerSelectionFilterState,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(VolvoTheme.dimensions.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(onDismiss)
        // Padding on an empty spacer opens a gap of the medium dimension between the header and
        // the first switch row.
        Spacer(Modifier.padding(top = VolvoTheme.dimensions.medium))
        // The check is equality against one constant, so passing any state other than these two
        // leaves both switches off.
        SwitchItem(
            checked = filterState == RetailerSelectionFilterState.USER_LOCATION,
            label = stringResource(StringResourceIds.serviceBooking_retailers_close_current_position),
            onToggle = onUserLocationToggle,
        )
        // A divider follows each row, including the last, so the list ends with a divider too.
        ServiceListItemDivider(Modifier.padding(vertical = VolvoTheme.dimensions.small))
        SwitchItem(
            checked = filterState == RetailerSelectionFilterState.CAR_LOCATION,
            label = stringResource(StringResourceIds.serviceBooking_retailers_close_to_car),
            onToggle = onCarLocationToggle,
        )
        ServiceListItemDivider(Modifier.padding(vertical = VolvoTheme.dimensions.small))
    }
}

/**
 * One row of the sheet, made of a caption label and a switch whose look comes only from the
 * checked argument.
 */
@Composable
private fun SwitchItem(
    checked: Boolean,
    label: String,
    onToggle: () -> Unit,
) {
    // The row height is fixed to the extra-small dimension, and children are centred vertically so
    // the label lines up with the switch.
    Row(
        modifier =
            Modifier
                .height(VolvoTheme.dimensions.extraSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            text = label,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.caption,
            modifier = Modifier.padding(start = VolvoTheme.dimensions.small),
        )
        Spacer(Modifier.weight(1f))
        // The new value that the switch reports is dropped and only onToggle runs. Until the
        // caller recomposes with a changed checked flag, the switch stays where it was.
        Switch(
            checked = checked,
            onCheckedChange = { onToggle() },
            colors =
                SwitchDefaults.colors(
                    checkedTrackColor = VolvoTheme.colors.switch.primary,
                    uncheckedTrackColor = VolvoTheme.colors.background.secondary,
                    uncheckedBorderColor = VolvoTheme.colors.border.primary,
                    uncheckedIconColor = VolvoTheme.colors.switch.icon.secondary,
                ),
            thumbContent = {
                // Transparent thumb, outlined only while unchecked
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    shape = CircleShape,
                    color = Color.Transparent,
                    border =
                        if (!checked) {
                            // A 1 dp border in the primary border colour.
                            BorderStroke(1.dp, VolvoTheme.colors.border.primary)
                        } else {
                            null
                        },
                    content = {},
                )
            },
        )
    }
}
