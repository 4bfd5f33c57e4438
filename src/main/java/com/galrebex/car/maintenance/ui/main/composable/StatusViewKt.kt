package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper as CardWrapper
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.toText
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceItemStatus
import app.ui.theme.VolvoTheme

/**
 * Shows a list item with a title.
 *
 * @param [status] Status to be shown
 * @param [showDivider] Whether to show divider or not
 * @param [onDestination] Action to be performed
 */
@Composable
fun GetStatus(
    status: MaintenanceItemStatus,
    showDivider: Boolean,
    onDestination: (MaintenanceDestination) -> Unit = {},
) {
    // Tapping does nothing when statusAction is null; the card still wraps the item, and the
    // default onDestination is a no-op.
    CardWrapper(onClick = { status.statusAction?.let { onDestination(it) } }) {
        VolvoListItemV2(
            modifier = Modifier
                .background(VolvoTheme.colorSemantic.surfaceColor.neutralSurface)
                .padding(horizontal = VolvoTheme.dimensionSemantic.spacingLg),
            data = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                leadingContent = LeadingContent.Icon(IconData(rememberVectorPainter(status.icon.icon))),
                trailingContent = status.statusIcon?.let {
                    // Without a statusIcon the trailing slot gets BlankContent rather than an
                    // icon, so the painter is remembered only while an icon is present.
                    ListContent.Icon(IconData(rememberVectorPainter(it.icon)))
                } ?: ListContent.BlankContent,
                textContent = ListItemV2TextContent(
                    title = status.title.toText(),
                ),
                testIds = ListItemV2TestIds(
                    titleTestId = "${status.warningType.name.lowercase()}_title",
                ),
                showDivider = showDivider,
            ),
        )
    }
}

/**
 * Shows a list item with a title and description.
 *
 * @param [status] Status to be shown
 * @param [showDivider] Whether to show divider or not
 * @param [onDestination] Action to be performed
 */
@Composable
fun GetStatusWithDescription(
    status: MaintenanceItemStatus,
    showDivider: Boolean,
    onDestination: (MaintenanceDestination) -> Unit = {},
) {
    // Tapping does nothing when statusAction is null.
    CardWrapper(onClick = { status.statusAction?.let { onDestination(it) } }) {
        VolvoListItemV2(
            modifier = Modifier
                .background(VolvoTheme.colorSemantic.surfaceColor.neutralSurface)
                .padding(horizontal = VolvoTheme.dimensionSemantic.spacingLg),
            data = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                leadingContent = LeadingContent.Icon(
                    IconData(
                        rememberVectorPainter(status.icon.icon),
                    ),
                ),
                trailingContent = status.statusIcon?.let {
                    // Without a statusIcon the trailing slot gets BlankContent rather than an
                    // icon.
                    ListContent.Icon(IconData(rememberVectorPainter(it.icon)))
                } ?: ListContent.BlankContent,
                textContent = ListItemV2TextContent(
                    title = status.title.toText(),
                    // The stored args are spread into the string resource; no statusText gives
                    // an empty subtitle.
                    subtitle = status.statusText.toText(),
                ),
                testIds = ListItemV2TestIds(
                    titleTestId = "${status.warningType.name.lowercase()}_title",
                    subtitleTestId = "${status.warningType.name.lowercase()}_status",
                ),
                showDivider = showDivider,
            ),
        )
    }
}

/**
 * Shows a list item with either just a title or title and description.
 *
 * @param[status][MaintenanceItemStatus] List item with a title and description to be shown.
 * @param [showDivider] Whether to show divider or not
 * @param [onDestination] Destination to be invoked
 */
@Composable
fun StatusView(
    status: MaintenanceItemStatus,
    showDivider: Boolean,
    onDestination: (MaintenanceDestination) -> Unit = {},
) {
    // The subtitle variant is picked only when statusText exists, so items reached through here
    // never show an empty subtitle line.
    if (status.statusText != null) {
        GetStatusWithDescription(status, showDivider, onDestination)
    } else {
        // Without statusText only the title is shown. Test ids come from the lowercased
        // warningType name, so a type named ABC yields "abc_title".
        GetStatus(status, showDivider, onDestination)
    }
}
