/*
 * Renders the how-to guide as a header without a divider, a gap, and then one timeline item per
 * step in list order, with each item's title and description resolved from that step's resource
 * ids.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.StringResources
import app.resources2.StringResourceIds
import app.teltavan.ui2.GuideStep
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import com.galrebex.torravan.datadisplay.timeline.VolvoTimelineItem

@Composable
fun TeltaVanDescriptionGuideView(guideSteps: List<GuideStep>) {
    Column(modifier = Modifier) {
            VolvoListHeader(headerText = StringResources.stringResource(StringResourceIds.pdp_how_to_title), showDivider = false)
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.contentSpacing))
            // last() is only reached inside the loop, so an empty list never calls it. A step
            // counts as the last item when it equals the final one, so an earlier step equal to it
            // is flagged as well.
            for (step in guideSteps) {
                // Every item is shown as Pending whatever the step holds.
                VolvoTimelineItem(itemState = TimelineItemState.Pending,title = StringResources.stringResource(step.titleRes), description = StringResources.stringResource(step.descriptionRes), isLastItem = step == guideSteps.last(), modifier = Modifier.fillMaxHeight().padding(horizontal = VolvoTheme.spacing.contentSpacing))
            }
    }
}
