/*
 * Renders the detail screen of a loaded trip as one vertically scrolling column inside a scaffold
 * whose top bar holds a back button wired to onBackPressed. The column stacks a summary row
 * (title, arrival time and an animated score ring), then the overview items, then the driving-time
 * and road-type sections when present, all separated by theme spacers. The overview items and
 * every section's items go through the same list renderer, which builds one row per item with its
 * formatted value as trailing text.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text2.VolvoText as volvoText
import app.ui.listheader.VolvoListHeader
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import teltavan.ui.common.AnimatedProgressValue
import teltavan.ui.common.NavigationBarItems
import teltavan.ui.common.CoachProgressIndicator
import teltavan.tripdetail.ListItem
import teltavan.tripdetail.ScoreData
import teltavan.tripdetail.SectionData
import teltavan.tripdetail.TripOverviewState
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData

@Composable
fun TeltaVanTripDetailDataView(
    modifier: Modifier = Modifier,
    state: TripOverviewState.Loaded,
    onBackPressed: () -> Unit,
) {
    // The caller's modifier is applied to the inner Column, not to the scaffold. Scrolling is
    // added before padding(it), so the scaffold's content padding sits inside the scrolled area
    // and moves with the content.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationBarItems.backItemFactory(onBackPressed),
            )
        },
        content = {
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
                TripOverview(state)
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
                // The overview items sit directly under the summary row with only a small gap, and
                // they use the same row and divider styling as the section lists.
                ListItems(state.tripOverviewItems)

                Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
                // A null section is skipped entirely, but the large spacer before it is still
                // emitted, so the vertical gaps stay the same whether or not the section exists.
                state.drivingTime?.let {
                    SectionDataView(it)
                }

                Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
                state.roadType?.let {
                    SectionDataView(it)
                }

                Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
            }
        },
    )
}

@Composable
private fun TripOverview(state: TripOverviewState.Loaded) {
    Row(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.small,
            vertical = 0.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the summary all the row width the score ring does not take, so the ring
        // keeps its fixed size at the end of the row.
        TripSummary(
            modifier = Modifier.weight(1f),
            title = state.title,
            value = state.arrivalTime,
        )

        Spacer(modifier = Modifier.width(VolvoTheme.spacing.large))

        TripScore(score = state.score)
    }
}

/**
 * As a ColumnScope extension it can only be called inside a Column. It shows a header without a
 * divider, a secondary caption from the description resource, and then the section's items.
 */
@Composable
private fun ColumnScope.SectionDataView(section: SectionData) {
    VolvoListHeader(headerText = stringResource(id = section.titleId), showDivider = false)

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.xsmall))

    section.descriptionId.let {
        volvoText(
            text = stringResource(id = it),
            style = VolvoTheme.typography.caption,
            color = VolvoTheme.colors.text.secondary,
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.small,
                vertical = 0.dp,
            ),
        )
    }
    ListItems(section.items)
}

@Composable
private fun ColumnScope.ListItems(list: List<ListItem>) {
    list.forEach {
        VolvoListItemV2(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.medium,
                vertical = 0.dp,
            ),
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(id = it.textId),
                ),
                trailingContent = ListContent.Text(text = it.formattedValue),
            ),
        )
        // The check uses equality with the last element rather than an index, so any item equal to
        // the last one also gets no divider. An empty list never calls last(), because forEach
        // does not run.
        if (it != list.last()) {
            Divider(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.small,
                    vertical = 0.dp,
                ),
                color = VolvoTheme.colors.border.divider,
                startIndent = 0.dp,
            )
        }
    }
}

@Composable
private fun TripScore(score: ScoreData) {
    // The animator is remembered without a key, so it keeps the score from the first composition.
    // A later state with a different score does not create a new animator.
    val progressAnimator = remember { AnimatedProgressValue(score.value.toFloat()) }
    // Runs the score animation once when the view enters composition
    LaunchedEffect(Unit) {
        progressAnimator.animateToTarget()
    }
    // The ring's diameter is the xlarge spacing value and its stroke is the xsmall spacing value.
    // The score text uses the emphasized heading style, overridden to 18sp so it fits inside the
    // ring.
    CoachProgressIndicator(
        modifier = Modifier.size(VolvoTheme.spacing.xlarge),
        progressAnimator = progressAnimator,
        strokeWidth = VolvoTheme.spacing.xsmall,
        textStyle = VolvoTheme.typography.heading.emphasized().copy(fontSize = 18.sp),
    )
}

@Composable
private fun TripSummary(modifier: Modifier, title: TextData, value: TextData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both lines are built by calling format() on their TextData. The title uses primary
        // colour with the emphasized title style, and the arrival time uses secondary colour with
        // body text.
        volvoText(
            text = title.format(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title.emphasized(),
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        volvoText(
            text = value.format(),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}
