/*
 * Renders a trip's heading row, showing the display date followed by a group of tappable icons for
 * trip category, an optional unmerge action, export and delete. The date and every icon resource
 * come from one TripHeader value. Each icon passes its tap straight to its own caller-supplied
 * callback, and this code holds no state. The preview wraps sample data in the app theme.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.drawableId
import model.TripHeader

/**
 * The caller owns all behaviour: each of the four lambdas is invoked only from the click of its
 * matching icon.
 */
@Composable
fun TripHeadingView(
    tripHeadingUi: TripHeader,
    onTripCategoryIconClick: () -> Unit,
    onUnmergeIconClick: () -> Unit,
    onExportIconClick: () -> Unit,
    onDeleteIconClick: () -> Unit,
) {
    // Padding is applied only at the start, and the testTag strings here and below are how UI
    // tests locate each node.
    Row(
        Modifier
            .testTag("tripHeadingView")
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.screenPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The date comes first, and because the outer row arranges from the start, the icon group
        // follows right after it.
        VolvoText(
            modifier = Modifier.testTag("displayDateText"),
            text = tripHeadingUi.displayDate.resolve(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasise(),
        )
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before clickable, so the start gap stays outside the touch target; the
            // semantics entry records the drawable id so tests can check which resource is shown,
            // and the Unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(tripHeadingUi.tripCategoryIcon),
                contentDescription = "TripCategory",
                modifier = Modifier
                    .testTag("tripCategoryButton")
                    .semantics { drawableId(tripHeadingUi.tripCategoryIcon) }
                    .padding(start = VolvoTheme.spacing.iconPadding)
                    .clickable(onClick = onTripCategoryIconClick),
                tint = Color.Unspecified
            )
            // The unmerge icon is drawn only when unmergeIcon is non-null, and unlike the other
            // icons its value goes through toInt() before being used as a resource id.
            tripHeadingUi.unmergeIcon?.let {
                Icon(
                    painter = painterResource(it.toInt()),
                    contentDescription = "TripUnmerge",
                    modifier = Modifier
                        .testTag("tripUnmergeButton")
                        .semantics { drawableId(it.toInt()) }
                        .padding(start = VolvoTheme.spacing.iconPadding)
                        .clickable(onClick = onUnmergeIconClick),
                    tint = Color.Unspecified
                )
            }
            Icon(
                painter = painterResource(tripHeadingUi.exportIcon),
                contentDescription = "Export",
                modifier = Modifier
                    .testTag("exportButton")
                    .semantics { drawableId(tripHeadingUi.exportIcon) }
                    .padding(start = VolvoTheme.spacing.iconPadding)
                    .clickable(onClick = onExportIconClick),
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(tripHeadingUi.deleteIcon),
                contentDescription = "Delete",
                modifier = Modifier
                    .testTag("deleteButton")
                    .semantics { drawableId(tripHeadingUi.deleteIcon) }
                    .padding(start = VolvoTheme.spacing.iconPadding)
                    .clickable(onClick = onDeleteIconClick),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * PreviewLightDark renders this preview once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
fun TripHeadingViewPreview() {
    VolvoAppTheme {
        // The preview renders through the sample data's own composable instead of calling
        // TripHeadingView here.
        TripHeadingViewPreviewData.instance.tripHeadingComposable()
    }
}
