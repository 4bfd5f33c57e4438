/*
 * Builds a full-width column of charging insight cards, one for each Esl or ValreDor site read
 * from the entry-card state; None sites render nothing. TormeVikInsightEntryCardComposeView wraps
 * TormeVikInsightEntryCards, which collects the site list and hands each site to
 * TormeVikInsightEntryCardView. That view shows a one-item list card when the site has no graph,
 * and otherwise GraphCardView: a pressable header row, a divider and a line chart fed by
 * InsightEntryCardGraph. Each card's click goes back to the view model with the site's id and
 * zone.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.EntryCardContract
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.EntryCardViewModel
import com.galrebex.car.charge.calmelio.ui.components.EnergyLineChart
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.outgoingMouseEventListener
import com.galrebex.torravan.utils.withTestTag
import divider.DividerStyle
import divider.Divider
import app.charging.graph.Graph
import app.charging.graph.SupplierSite
import app.resources2.StringResourceIds
import theme.AppTheme
import java.time.LocalDateTime
import java.time.ZoneId

@Composable
fun GraphCardView(
    modifier: Modifier = Modifier,
    title: String,
    zoneId: ZoneId,
    graph: Graph,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. It is given only to the header's mouse
    // listener, and its pressed state colours both the card and the header row.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Zero elevation, so the card is set apart only by its top and horizontal spacing and by its
    // background colour.
    Card(
        modifier =
            modifier
                .padding(top = AppTheme.spacing.itemSpacing)
                .padding(horizontal = AppTheme.spacing.horizontalMargin),
        backgroundColor =
            if (isPressed) {
                AppTheme.colors.interaction.pressed
            } else {
                AppTheme.colors.background.primary
            },
        elevation = 0.dp,
    ) {
        Column {
            // The header paints the same pressed-or-primary colour as the card so the two never
            // differ. onClick is wired both to clickable and as onLeft of the mouse listener, so
            // either path fires the same callback.
            Row(
                modifier =
                    Modifier
                        .withTestTag("card_header")
                        .clickable { onClick() }
                        .outgoingMouseEventListener(interactionSource, onLeft = onClick)
                        .background(
                            if (isPressed) AppTheme.colors.interaction.pressed else AppTheme.colors.background.primary,
                        ),
            ) {
                VolvoListItemV2(
                    data =
                        ListItemV2Data(
                            textContent =
                                ListItemV2TextContent(
                                    title = title,
                                    subtitle = stringResource(StringResourceIds.charge_SC_history_entry),
                                ),
                        ),
                )
            }
            // Separates the header from the chart area beneath it.
            Divider(style = DividerStyle.Default)
            // The chart title, labels and styling follow hasSpotPriceContract. With a spot-price
            // contract the title is the currency display name and the high/low labels are null.
            // Without one, a fixed non-price title and localized high and low labels are used.
            InsightEntryCardGraph(
                modifier =
                    Modifier
                        .withTestTag("insight_graph")
                        .background(AppTheme.colors.background.primary)
                        .padding(vertical = AppTheme.spacing.graphPadding),
                zoneId = zoneId,
                dataPoints = graph.spotPricesData,
                timeLabels = graph.xAxisText,
                highlightSegments = graph.chargingSchedules,
                title =
                    if (graph.hasSpotPriceContract) {
                        graph.currencyDisplayName
                    } else {
                        stringResource(StringResourceIds.charge_SC_graph_nonprice_title)
                    },
                highLabel = if (graph.hasSpotPriceContract) null else stringResource(StringResourceIds.charge_SC_graph_high),
                lowLabel = if (graph.hasSpotPriceContract) null else stringResource(StringResourceIds.charge_SC_graph_low),
                hasSpotPrice = graph.hasSpotPriceContract,
            )
        }
    }
}

@Composable
fun InsightEntryCardGraph(
    modifier: Modifier = Modifier,
    zoneId: ZoneId,
    dataPoints: List<PointData>,
    timeLabels: List<String>,
    highlightSegments: List<HighlightPointData>,
    title: String,
    highLabel: String? = null,
    lowLabel: String? = null,
    hasSpotPrice: Boolean,
) {
    // Current time in the site's time zone, as epoch seconds
    val now = LocalDateTime.now(zoneId)
    // The offset comes from the zone's rules at that local time, so daylight saving is applied.
    // For example, 12:00 local in a zone at +01:00 gives the epoch second of 11:00 UTC. This value
    // is passed as x1Epoch and is recomputed only when this function recomposes.
    val currentEpoch = now.toEpochSecond(zoneId.rules.getOffset(now))

    // The height is fixed at 180 dp with 3 dp between points. Spot-price charts get small labels,
    // and the rest are drawn as the Esl chart variant.
    EnergyLineChart(
        modifier =
            modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(horizontal = AppTheme.spacing.itemSpacing),
        title = title,
        dataPoints = dataPoints,
        xSpacing = 3.dp,
        highlightSegments = highlightSegments,
        x1Epoch = currentEpoch,
        timeLabels = timeLabels,
        verticalLabelEdges = true,
        highLabel = highLabel,
        lowLabel = lowLabel,
        smallLabel = hasSpotPrice,
        isEslChart = !hasSpotPrice,
    )
}

/**
 * Only a full-width container; all per-site logic lives in TormeVikInsightEntryCards.
 */
@Composable
internal fun TormeVikInsightEntryCardComposeView(
    orchestrator: EntryCardViewModel,
    viewData: EntryCardContract.EntryCardState,
) {
    Column(
        modifier =
            Modifier.fillMaxWidth(),
    ) {
        TormeVikInsightEntryCards(
            orchestrator = orchestrator,
            viewData = viewData,
        )
    }
}

@Composable
fun TormeVikInsightEntryCardView(
    modifier: Modifier = Modifier,
    title: String,
    zoneId: ZoneId,
    graph: Graph? = null,
    onClick: () -> Unit,
) {
    // graph defaults to null, so callers that pass no graph get the plain list card. Its single
    // ListCardItem carries the same title, history subtitle and onClick that GraphCardView would
    // use.
    if (graph == null) {
        VolvoListCardV2(
            modifier =
                modifier
                    .padding(top = AppTheme.spacing.itemSpacing)
                    .padding(horizontal = AppTheme.spacing.horizontalMargin),
            items =
                listOf(
                    ListCardItem(
                        itemData =
                            ListItemV2Data(
                                textContent =
                                    ListItemV2TextContent(
                                        title = title,
                                        subtitle = stringResource(StringResourceIds.charge_SC_history_entry),
                                    ),
                            ),
                        onClick = onClick,
                    ),
                ),
        )
    } else {
        GraphCardView(
            modifier = modifier,
            title = title,
            zoneId = zoneId,
            graph = graph,
            onClick = onClick,
        )
    }
}

@Composable
internal fun TormeVikInsightEntryCards(
    orchestrator: EntryCardViewModel,
    viewData: EntryCardContract.EntryCardState,
) {
    // Collecting the state flow recomposes this column whenever a new site list is emitted.
    val cardItems by viewData.viewData.collectAsState()

    Column {
        // Cards appear in the order of the emitted list. Each site's alias becomes the title and
        // its zone is used for the chart time.
        for (card in cardItems) {
            // Only the Esl and ValreDor branches render anything; a None site adds no card and no
            // spacing.
            when (card) {
                is SupplierSite.Esl -> {
                    // For Esl sites, the click reports siteId and zoneId through onEslSelected.
                    TormeVikInsightEntryCardView(
                        modifier = Modifier.withTestTag("card_type_esl"),
                        title = card.alias,
                        zoneId = card.zoneId,
                        graph = card.graph,
                        onClick = {
                            orchestrator.onEslSelected(
                                siteId = card.siteId,
                                siteZoneId = card.zoneId,
                            )
                        },
                    )
                }

                is SupplierSite.ValreDor -> {
                    // For ValreDor sites, the click reports through onOvoSelected with the same
                    // two arguments, and the card carries the test tag card_type_ovo_kaluza.
                    TormeVikInsightEntryCardView(
                        modifier = Modifier.withTestTag("card_type_ovo_kaluza"),
                        title = card.alias,
                        zoneId = card.zoneId,
                        graph = card.graph,
                        onClick = {
                            orchestrator.onOvoSelected(
                                siteId = card.siteId,
                                siteZoneId = card.zoneId,
                            )
                        },
                    )
                }

                is SupplierSite.None -> {}
            }
        }
    }
}
