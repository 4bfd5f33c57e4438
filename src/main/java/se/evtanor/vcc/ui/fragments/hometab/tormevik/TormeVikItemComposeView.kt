/*
 * Renders a home-tab card for a charging schedule: an optional header strip and info tag, a title
 * block with a trailing spinner or switch chosen by the event type, a divider, a two-cell summary
 * of minimum charge and departure, and a price line chart. TormeVikCardItemComposeView is the
 * entry point. It passes its chart arguments unchanged to MyLineChart, which adds fixed sizing and
 * the current time before calling EnergyLineChart. It passes its summary values to SummaryView.
 * isEnabled runs through every part: it dims the card, disables the card click and the switch, and
 * wraps the summary callbacks so they do nothing when false.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.car.charge.calmelio.ui.tormevik.components.EnergyLineChart
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTag
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.tag.VolvoTag
import loadingindicator.LoadingIndicator
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import textstyles.headerStyle
import java.time.LocalDateTime
import java.time.ZoneOffset

// Sample data: one point per week, starting now
val sampleSpotPrices: List<PointData> = listOf(
    PointData(LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), yValue = 0f, maxYValue = 100f),
    PointData(LocalDateTime.now().plusWeeks(1).toEpochSecond(ZoneOffset.UTC), yValue = 50f, maxYValue = 100f),
    PointData(LocalDateTime.now().plusWeeks(2).toEpochSecond(ZoneOffset.UTC), yValue = 50f, maxYValue = 200f),
    PointData(LocalDateTime.now().plusWeeks(3).toEpochSecond(ZoneOffset.UTC), yValue = 100f, maxYValue = 200f),
    PointData(LocalDateTime.now().plusWeeks(4).toEpochSecond(ZoneOffset.UTC), yValue = 100f, maxYValue = 300f),
    PointData(LocalDateTime.now().plusWeeks(5).toEpochSecond(ZoneOffset.UTC), yValue = 150f, maxYValue = 300f),
    PointData(LocalDateTime.now().plusWeeks(6).toEpochSecond(ZoneOffset.UTC), yValue = 150f, maxYValue = 400f),
    PointData(LocalDateTime.now().plusWeeks(7).toEpochSecond(ZoneOffset.UTC), yValue = 200f, maxYValue = 400f),
    PointData(LocalDateTime.now().plusWeeks(8).toEpochSecond(ZoneOffset.UTC), yValue = 200f, maxYValue = 500f),
    PointData(LocalDateTime.now().plusWeeks(9).toEpochSecond(ZoneOffset.UTC), yValue = 250f, maxYValue = 500f),
    PointData(LocalDateTime.now().plusWeeks(10).toEpochSecond(ZoneOffset.UTC), yValue = 250f, maxYValue = 600f),
    PointData(LocalDateTime.now().plusWeeks(11).toEpochSecond(ZoneOffset.UTC), yValue = 300f, maxYValue = 600f),
    PointData(LocalDateTime.now().plusWeeks(12).toEpochSecond(ZoneOffset.UTC), yValue = 300f, maxYValue = 200f),
    PointData(LocalDateTime.now().plusWeeks(13).toEpochSecond(ZoneOffset.UTC), yValue = 350f, maxYValue = 200f)
)

/**
 * Wraps EnergyLineChart with a fixed 180 dp height, full width and theme padding, so callers
 * supply only data, labels, state flags and the reload callback.
 */
@Composable
fun MyLineChart(
    spotPricesData: List<PointData>,
    xAxisText: List<String>,
    chargingSchedules: List<HighlightPointData>,
    currencyDisplayName: String,
    highlightStartText: String? = null,
    highlightEndText: String? = null,
    isToday: Boolean,
    showPointer: Boolean,
    isLoading: Boolean,
    onReloadClicked: () -> Unit
) {
    // isToday drives two flags in opposite directions. For example, isToday=true gives
    // showSpaceLabel=true and dashIsTodayPointer=false, and isToday=false gives the reverse. The
    // highlighted time is read from the UTC clock each time this composable runs, so it moves
    // forward as the card recomposes.
    EnergyLineChart(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = VolvoTheme.dimension.large, vertical = VolvoTheme.dimension.medium),
        pointData = spotPricesData,
        highlightPointData = chargingSchedules,
        highlightedTimeInMilliSec = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC),
        xAxisText = xAxisText,
        currencyTextAbb = currencyDisplayName,
        highlightFirstText = highlightStartText,
        highlightSecondText = highlightEndText,
        lineStrokeWidth = 3.dp,
        highlightedSpace = true,
        showSpaceLabel = isToday,
        dashIsTodayPointer = !isToday,
        showPointer = showPointer,
        isLoading = isLoading,
        onReloadClicked = onReloadClicked
    )
}

/**
 * Draws the whole card from caller-supplied strings and data and holds no state of its own, so
 * every change arrives as new arguments and every interaction leaves through the callbacks;
 * leadingComponentType selects the trailing control, and isEnabled gates each input path.
 */
@Composable
fun TormeVikCardItemComposeView(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    showHeader: Boolean = false,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: TormeVikEvent,
    minCharge: String,
    departureTime: String,
    currencyDisplayName: String,
    spotPricesData: List<PointData>,
    xAxisText: List<String>,
    chargingSchedules: List<HighlightPointData>,
    onClick: () -> Unit = {},
    onMinimumChargeClick: () -> Unit = {},
    onDepartureClick: () -> Unit = {},
    highlightStartText: String? = null,
    highlightEndText: String? = null,
    isToday: Boolean,
    showPointer: Boolean,
    isLoading: Boolean,
    onGraphReloadClicked: () -> Unit,
    showInfo: Boolean
) {
    // Disabling fades the whole card, including chart and summary, to 30% alpha. Input blocking is
    // handled separately by the clickable, the switch's enabled flag and the gated summary
    // callbacks.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = VolvoTheme.dimension.extraLarge,
                vertical = VolvoTheme.dimension.medium
            )
            .alpha(if (isEnabled) 1f else 0.3f),
        backgroundColor = VolvoTheme.colors.surface.secondary,
        elevation = 0.dp
    ) {
        // The card-wide click sits on this inner Column rather than on the Card and is turned off
        // when isEnabled is false. The summary cells further down carry their own click handlers
        // inside this area.
        Column(modifier = Modifier.clickable(enabled = isEnabled) { onClick() }) {

            // Header
            if (showHeader) {
                // The strip height reuses the extraLarge theme size. The text is limited to one
                // line with an ellipsis, so the strip never grows taller.
                Row(
                    modifier = Modifier
                        .height(VolvoTheme.dimension.extraLarge)
                        .background(VolvoTheme.highlights.primary.background),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The header wording comes from a fixed string resource, so callers can only
                    // show or hide it through showHeader, not change it.
                    VolvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VolvoTheme.dimension.small),
                        text = stringResource(2131952767),
                        color = VolvoTheme.colors.text.inverse,
                        style = headerStyle(VolvoTheme.typography.caption),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // The tag has start and top padding only, so it sits at the top-left, between the
            // optional header and the title row.
            if (showInfo) {
                // Info
                VolvoTag(
                    modifier = Modifier
                        .padding(start = VolvoTheme.dimension.small, top = VolvoTheme.dimension.small),
                    text = stringResource(2131952768),
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.dimension.small,
                        top = VolvoTheme.dimension.medium,
                        end = VolvoTheme.dimension.small,
                        bottom = VolvoTheme.dimension.small
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this text column all the width left over after the trailing
                // control. Long texts therefore wrap, up to two lines each, instead of pushing the
                // spinner or switch off the card.
                Column(
                    modifier = Modifier
                        .padding(end = VolvoTheme.dimension.small)
                        .weight(1f)
                ) {
                    VolvoText(
                        text = primaryText,
                        maxLines = 2,
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.title
                    )
                    VolvoText(
                        text = secondaryText,
                        maxLines = 2,
                        color = VolvoTheme.colors.text.secondary,
                        style = VolvoTheme.typography.body
                    )
                }

                // EmptyEvent and ConfirmEvent are compared with ==, while SwitchEvent is matched
                // by type because its branch reads the checked value and callback it carries.
                when (leadingComponentType) {
                    // Nothing is drawn here, so the weighted text column takes the full row width.
                    TormeVikEvent.EmptyEvent -> {}

                    TormeVikEvent.ConfirmEvent -> {
                        // Both trailing controls sit in a Row of controlHeight, so the title row
                        // keeps the same height whether a spinner or a switch is shown.
                        Row(
                            modifier = Modifier.height(VolvoTheme.dimension.controlHeight),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The spinner takes no callback, so while ConfirmEvent is shown the
                            // trailing slot accepts no input.
                            LoadingIndicator(
                                modifier = Modifier.withTestTag("item_action_progress"),
                                spinnerSize = SpinnerSize.Small
                            )
                        }
                    }

                    is TormeVikEvent.SwitchEvent -> {
                        Row(
                            modifier = Modifier.height(VolvoTheme.dimension.controlHeight),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Toggling reports through the event's own onChecked, not onClick, and
                            // enabled=isEnabled blocks it on a disabled card. checked is read
                            // straight from the event, so the switch shows only the state the
                            // caller passes back after a change.
                            VolvoSwitch(
                                modifier = Modifier.withTestTag("smart_charging_switch_btn"),
                                checked = leadingComponentType.checked,
                                onCheckedChange = leadingComponentType.onChecked,
                                enabled = isEnabled
                            )
                        }
                    }
                }

            }

            // Divider
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.dimension.small),
                color = VolvoTheme.colors.text.secondary.copy(alpha = 0.1f)
            )

            // min charge and departure summary
            SummaryView(
                minCharge = minCharge,
                departureTime = departureTime,
                onMinimumChargeClick = { if (isEnabled) onMinimumChargeClick() },
                onDepartureClick = { if (isEnabled) onDepartureClick() }
            )

            // chart
            MyLineChart(
                spotPricesData, xAxisText, chargingSchedules, currencyDisplayName,
                highlightStartText, highlightEndText, isToday, showPointer, isLoading, onGraphReloadClicked
            )
        }
    }
}

/**
 * Lays out two equal-weight cells, minimum charge and departure, separated by a thin vertical
 * divider. Each cell shows a fixed label over the caller's value and calls its callback on tap
 * with no enabled check of its own, so callers that need gating must wrap the callbacks, as the
 * card does.
 */
@Composable
fun SummaryView(
    minCharge: String,
    departureTime: String,
    onMinimumChargeClick: () -> Unit,
    onDepartureClick: () -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest cell, which gives the fillMaxHeight
    // divider a bounded height to fill instead of the parent's constraints.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = VolvoTheme.dimension.extraLarge)
            .background(VolvoTheme.colors.surface.secondary)
            .withTestTag("summary_card_view"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // minimum charge
        Column(
            modifier = Modifier
                .withTestTag("edit_smart_charging")
                .weight(0.5f)
                .padding(horizontal = VolvoTheme.dimension.medium, vertical = VolvoTheme.dimension.extraSmall)
                .clickable(enabled = true) {
                    // The clickable is always enabled; the isEnabled check lives in the lambda the
                    // card passes, so on a disabled card a tap here is still accepted but runs
                    // nothing.
                    onMinimumChargeClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Labels use the secondary text color at 56% alpha and values the primary color at
            // 92%, so each value reads stronger than its label.
            VolvoText(modifier = Modifier
                .fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(2131952877),
                color = VolvoTheme.colors.text.secondary.copy(alpha = 0.56f),
                style = VolvoTheme.typography.label
            )
            // The value is shown exactly as given, so any formatting must already be applied by
            // the caller.
            VolvoText(modifier = Modifier
                .fillMaxWidth()
                .withTestTag("summary_card_view_percent"),
                textAlign = TextAlign.Center,
                text = minCharge,
                color = VolvoTheme.colors.text.primary.copy(alpha = 0.92f),
                style = VolvoTheme.typography.body
            )
        }
        // Padding comes before width in this chain, so the 1 dp line is shortened by the small
        // theme size at the top and bottom of the row height.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = VolvoTheme.dimension.small)
                .width(1.dp),
            color = VolvoTheme.colors.outline.secondary.copy(alpha = 0.08f)
        )
        // departure
        Column(modifier =
        Modifier
            .weight(0.5f)
            .padding(horizontal = VolvoTheme.dimension.medium, vertical = VolvoTheme.dimension.extraSmall)
            .clickable(enabled = true) {
                // Works like the minimum-charge cell: always clickable here and gated only by the
                // lambda the caller passes.
                onDepartureClick()
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VolvoText(modifier = Modifier
                .fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(2131952874),
                color = VolvoTheme.colors.text.secondary.copy(alpha = 0.56f),
                style = VolvoTheme.typography.label
            )
            // Unlike the minimum-charge cell, this column has no test tag of its own, so tests
            // locate the departure cell through summary_card_view_time on its value text.
            VolvoText(modifier = Modifier
                .fillMaxWidth()
                .withTestTag("summary_card_view_time"),
                textAlign = TextAlign.Center,
                text = departureTime,
                color = VolvoTheme.colors.text.primary.copy(alpha = 0.92f),
                style = VolvoTheme.typography.body
            )
        }
    }
}
