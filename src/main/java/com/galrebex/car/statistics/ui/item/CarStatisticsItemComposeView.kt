/*
 * Renders a statistics card from presenter-held state. The public composable collects a loading
 * flag and a list of rows from the state's flows and passes them to a private card. The card emits
 * nothing unless that flag is true. Each row shows a title on the left and a value on the right,
 * with dividers placed according to the row's position. Clicking the card calls the presenter's
 * onBackPressed.
 */
package com.galrebex.car.statistics.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.Divider
import divider.DividerStyle
import app.resources2.StringResourceIds
import statistics2.StatisticsItemRow
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
public fun CarStatisticsItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: StatisticsItemPresenter,
    viewData: CarStatisticsItemContract.CarStatisticsItemState,
) {
    // collectAsState with no initial value needs a StateFlow, so its current value is read on the
    // first frame and every later emission recomposes this function.
    val isLoading: Boolean by viewData.isLoading.collectAsState()
    val combinedValues: List<StatisticsItemRow> by viewData.items.collectAsState()

    // The flag is passed as isVisible, so the card appears only while isLoading is true.
    StatisticsCard(
        modifier = modifier,
        isVisible = isLoading,
        items = combinedValues,
        onClick = orchestrator::onBackPressed,
    )
}

/**
 * Card containing details about Statistics data
 */
@Composable
private fun StatisticsCard(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    items: List<StatisticsItemRow>,
    onClick: () -> Unit,
) {
    // When false, nothing at all is emitted, so the card takes no layout space.
    if (isVisible) {
        val title = stringResource(id = StringResourceIds.statistics_title)

        VolvoCard(
            modifier = modifier.withTestTagAsResourceId("statistics_card"),
            title = title,
            onClick = onClick,
            content = {
                Column(
                    modifier = Modifier
                        .padding(top = VolvoTheme.spacing.contentSpacing)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With three items, indices 0 and 1 get a bottom divider and index 2 gets
                    // none, and no row gets a top divider. With one item, that row gets a top
                    // divider and no bottom one. With an empty list the card still shows its title
                    // and message but no rows.
                    items.forEachIndexed { index, item ->
                        ConsumptionRow(
                            title = stringResource(id = item.title),
                            value = item.value.asString(),
                            testTag = item.testTag,
                            // Top divider only when the list holds a single item
                            showTopDivider = items.size == 1,
                            showBottomDivider = index < items.size - 1,
                        )
                    }
                }
            },
            message = stringResource(id = StringResourceIds.statistics_average_consumption),
        )
    }
}

/**
 * Draws one statistics row, with an optional divider above and below, each offset by rowSpacing.
 */
@Composable
private fun ConsumptionRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    testTag: String,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTopDivider) {
            Divider(
                modifier = Modifier.padding(top = VolvoTheme.spacing.rowSpacing),
                style = DividerStyle.Standard,
            )
        }

        Row(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.rowSpacing)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // An unweighted child in a Row is measured first, so the value keeps its natural width
            // and the title's weight of 1 fills whatever width remains.
            volvoText(
                text = title,
                style = VolvoTheme.typography.bodyLarge,
                modifier = Modifier.weight(weight = 1f),
                color = VolvoTheme.colors.text.primary,
            )
            // The tag from the row data lets tests find this value by resource id.
            volvoText(
                modifier = Modifier.withTestTagAsResourceId(testTag),
                text = value,
                style = VolvoTheme.typography.bodyLarge,
                color = VolvoTheme.colors.text.secondary,
            )
        }

        // This is set for every row except the last, so a divider separates each pair of rows.
        if (showBottomDivider) {
            Divider(
                modifier = Modifier.padding(top = VolvoTheme.spacing.rowSpacing),
                style = DividerStyle.Standard,
            )
        }
    }
}
