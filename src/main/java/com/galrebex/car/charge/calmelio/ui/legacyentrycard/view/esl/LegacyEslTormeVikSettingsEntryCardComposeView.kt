/*
 * Draws a settings card for charging: an optional active banner, an optional beta tag, a header
 * with two text lines and a trailing control, a divider, a two-cell summary row and a price chart.
 * LegacyEslTormeVikCardItemComposeView lays out the card and passes its inputs down to SummaryView
 * and MyLineChart, which only lay out what they are given. The composables hold no state of their
 * own, so every value and callback comes from the caller. isEnabled decides how dim the card is,
 * whether the card can be clicked, whether the switch is enabled and whether the summary callbacks
 * run. The interactive flag decides whether the chart shows time labels and whether a reload
 * button appears below it.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import app.tag.VolvoTag
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.native_.switch_.VolvoSwitch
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.car.charge.calmelio.ui.components.EnergyLineChart
import torravan.buttons.VolvoTextButton
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Fourteen points one week apart. The timestamps are fixed when this file's top-level values are
 * first initialised, not per composition. x climbs 0, 50, 50, 100 ... 350, rising 50 every second
 * week. y rises in pairs to 600, then drops to 200 at week 12.
 */
val sampleSpotPrices = listOf(
    PointData(LocalDateTime.now().toEpochSecond(ZoneOffset.UTC), x = 0f, y = 100f),
    PointData(LocalDateTime.now().plusWeeks(1).toEpochSecond(ZoneOffset.UTC), x = 50f, y = 100f),
    PointData(LocalDateTime.now().plusWeeks(2).toEpochSecond(ZoneOffset.UTC), x = 50f, y = 200f),
    PointData(LocalDateTime.now().plusWeeks(3).toEpochSecond(ZoneOffset.UTC), x = 100f, y = 200f),
    PointData(LocalDateTime.now().plusWeeks(4).toEpochSecond(ZoneOffset.UTC), x = 100f, y = 300f),
    PointData(LocalDateTime.now().plusWeeks(5).toEpochSecond(ZoneOffset.UTC), x = 150f, y = 300f),
    PointData(LocalDateTime.now().plusWeeks(6).toEpochSecond(ZoneOffset.UTC), x = 150f, y = 400f),
    PointData(LocalDateTime.now().plusWeeks(7).toEpochSecond(ZoneOffset.UTC), x = 200f, y = 400f),
    PointData(LocalDateTime.now().plusWeeks(8).toEpochSecond(ZoneOffset.UTC), x = 200f, y = 500f),
    PointData(LocalDateTime.now().plusWeeks(9).toEpochSecond(ZoneOffset.UTC), x = 250f, y = 500f),
    PointData(LocalDateTime.now().plusWeeks(10).toEpochSecond(ZoneOffset.UTC), x = 250f, y = 600f),
    PointData(LocalDateTime.now().plusWeeks(11).toEpochSecond(ZoneOffset.UTC), x = 300f, y = 600f),
    PointData(LocalDateTime.now().plusWeeks(12).toEpochSecond(ZoneOffset.UTC), x = 300f, y = 200f),
    PointData(LocalDateTime.now().plusWeeks(13).toEpochSecond(ZoneOffset.UTC), x = 350f, y = 200f),
)


/**
 * Lays out the whole card from its parameters and keeps no state, so the caller must pass new
 * values to change what is shown. When isEnabled is false, the card is dimmed, card clicks and the
 * switch are disabled, and the summary cells get empty callbacks. The chart gets no disabled flag,
 * so its look inside the dimmed surface depends only on its own parameters.
 */
@Suppress("LongParameterList", "FunctionNaming", "LongMethod")
@Composable
fun LegacyEslTormeVikCardItemComposeView(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    showActiveBanner: Boolean = false,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: EslEntryCardState,
    minCharge: String,
    departureTime: String,
    currencyDisplayName: String,
    spotPricesData: List<PointData>,
    xAxisText: List<String>,
    chargingSchedules: List<HighlightPointData>,
    onClick: () -> Unit = {},
    onMinimumChargeClick: () -> Unit = {},
    onDepartureClick: () -> Unit = {},
    chartStartLabel: String? = null,
    chartEndLabel: String? = null,
    interactive: Boolean,
    showHighlights: Boolean,
    showPointer: Boolean,
    onGraphReloadClicked: () -> Unit,
    showBeta: Boolean,
) {
    // The summary row paints the same card colour, so it blends into this surface.
    val surfaceColor = VolvoTheme.colors.background.card
    // Disabled cards draw at 30% opacity. For example, a fully opaque title drawn over the card
    // looks faded, but it is still laid out and measured as usual.
    val alpha = if (isEnabled) 1f else 0.3f

    // The alpha modifier comes last, after the padding, so it fades everything drawn inside the
    // surface, including the banner, the chart and the reload button. Elevation 0 means the
    // surface draws no shadow.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .padding(
                horizontal = VolvoTheme.spacing.outer,
                vertical = VolvoTheme.spacing.inner,
            )
            .alpha(alpha = alpha),
        color = surfaceColor,
        elevation = 0.dp,
    ) {
        // One clickable area covers the whole card body, and isEnabled turns it off. The switch
        // and the summary cells inside it have their own click handlers.
        Column(
            modifier = Modifier.clickable(
                enabled = isEnabled,
                onClick = { onClick() },
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /* edge case: if smart charging is active, we show a banner to inform the user */
            if (showActiveBanner) {
                // The banner height is tied to the outer spacing token, and its single line of
                // text is centred vertically in it.
                Row(
                    modifier = Modifier
                        .height(VolvoTheme.spacing.outer)
                        .background(VolvoTheme.accentColors.highlight.background),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The text fills the row and is cut to one line with an ellipsis, so a long
                    // translation never makes the banner taller.
                    volvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VolvoTheme.spacing.content),
                        text = stringResource(StringResourceIds.charge_SC_active_banner),
                        color = VolvoTheme.colors.text.onAccent,
                        style = VolvoTheme.typography.caption.emphasized(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Beta label
            if (showBeta) {
                // The tag sits above the header, indented by content spacing to line up with the
                // header text below.
                VolvoTag(
                    modifier = Modifier.padding(
                        top = VolvoTheme.spacing.content,
                        start = VolvoTheme.spacing.content,
                    ),
                    label = stringResource(StringResourceIds.charge_SC_beta_label),
                )
            }

            // Top layout
            val spacing = VolvoTheme.spacing
            // The top padding uses the smaller inner spacing, and the other sides use content
            // spacing, so the header sits close to the banner or tag above it.
            val headerModifier = Modifier.padding(
                start = spacing.content,
                end = spacing.content,
                top = spacing.inner,
                bottom = spacing.content,
            )
            // The text column and the trailing control are centred vertically, so a two-line title
            // and a single switch stay aligned.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = headerModifier,
            ) {
                // weight(1f) measures the trailing control first and gives the text the width that
                // is left. Long titles wrap inside that width instead of pushing the switch or
                // spinner out of the row.
                Column(
                    modifier = Modifier.padding(end = spacing.content).weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each text line is limited to two lines, so the header is at most four text
                    // lines tall.
                    volvoText(
                        modifier = Modifier,
                        text = primaryText,
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.title,
                        maxLines = 2,
                    )
                    // The subtitle uses the secondary colour and body style under the title.
                    volvoText(
                        modifier = Modifier,
                        text = secondaryText,
                        color = VolvoTheme.colors.text.secondary,
                        style = VolvoTheme.typography.body,
                        maxLines = 2,
                    )
                }
                // Leading component on top: progress bar, switch or nothing
                when (leadingComponentType) {
                    // Progress and None are matched by equality. Switch is matched by type so that
                    // its isChecked and onChecked can be read.
                    EslEntryCardState.Progress -> {
                        // The spinner row has the same control height as the switch row, so the
                        // header does not change height when the state moves between Progress and
                        // Switch.
                        Row(
                            modifier = Modifier.height(VolvoTheme.spacing.controlHeight),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The tag is set as a resource id so UI tests can find the spinner by
                            // that id.
                            LoadingIndicator(
                                modifier = Modifier.withTestTagAsResourceId(
                                    "item_action_progress",
                                ),
                                size = SpinnerSize.Small,
                            )
                        }
                    }
                    is EslEntryCardState.Switch -> {
                        Row(
                            modifier = Modifier.height(VolvoTheme.spacing.controlHeight),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The checked value and its change handler both come from the state
                            // object, so the switch shows whatever the caller passes in and only
                            // changes when the caller sends a new state.
                            VolvoSwitch(
                                modifier = Modifier.withTestTag("smart_charging_switch_btn"),
                                checked = leadingComponentType.isChecked,
                                onCheckedChange = leadingComponentType.onChecked,
                                enabled = isEnabled,
                            )
                        }
                    }
                    // With no control, the weighted text column takes the full header width.
                    EslEntryCardState.None -> { }
                }
            }

            // A 1 dp line at 10% of the secondary text colour separates the header from the
            // summary row. Its horizontal padding keeps it in line with the header text.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.content),
                color = VolvoTheme.colors.text.secondary.copy(alpha = .1f),
            )

            // The summary cells set clickable with enabled = true, so their callbacks are passed as
            // no-ops while isEnabled is false and the card is dimmed.
            SummaryView(
                minCharge = minCharge,
                departureTime = departureTime,
                onMinimumChargeClick = if (isEnabled) onMinimumChargeClick else { {} },
                onDepartureClick = if (isEnabled) onDepartureClick else { {} },
            )

            // Chart
            MyLineChart(
                spotPricesData = spotPricesData,
                xAxisText = xAxisText,
                chargingSchedules = chargingSchedules,
                currencyDisplayName = currencyDisplayName,
                chartStartLabel = chartStartLabel,
                chartEndLabel = chartEndLabel,
                interactive = interactive,
                showHighlights = showHighlights,
                showPointer = showPointer,
                onReloadClicked = onGraphReloadClicked,
            )
        }
    }
}

/**
 * Draws the chart at a fixed 180 dp height. showHighlights decides whether the charging schedules
 * are drawn as bands, interactive decides whether the time labels or the reload button appear, and
 * showPointer is passed to the chart as smallLabel.
 */
@Suppress("LongParameterList")
@Composable
fun MyLineChart(
    spotPricesData: List<PointData>,
    xAxisText: List<String>,
    chargingSchedules: List<HighlightPointData>,
    currencyDisplayName: String,
    chartStartLabel: String? = null,
    chartEndLabel: String? = null,
    interactive: Boolean,
    showHighlights: Boolean,
    showPointer: Boolean,
    onReloadClicked: () -> Unit,
) {
    // The chart padding tokens are added inside the fixed 180 dp height, so the area left for
    // drawing is smaller than 180 dp.
    val modifier = Modifier
        .fillMaxWidth()
        .height(180.dp)
        .padding(horizontal = VolvoTheme.spacing.chart, vertical = VolvoTheme.spacing.inner)
    // The current moment in epoch seconds, read again on every recomposition. The now-marker only
    // moves when this composable recomposes.
    val now = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
    // The ESL chart: step line, the schedules as bands (when shown), the now-marker, the time labels
    // once the data is interactive, high/low labels for non-price graphs.
    EnergyLineChart(
        modifier = modifier,
        title = currencyDisplayName,
        dataPoints = spotPricesData,
        xSpacing = 3.dp,
        highlightSegments = if (showHighlights) chargingSchedules else emptyList(),
        x1Epoch = now,
        timeLabels = if (interactive) xAxisText else emptyList(),
        verticalLabelEdges = true,
        highLabel = chartStartLabel,
        lowLabel = chartEndLabel,
        smallLabel = showPointer,
        isEslChart = true,
    )
    // The graph could not be shown: offer the reload.
    if (!interactive) {
        // The button is drawn below the chart, which stays on screen, and it calls the caller's
        // reload callback.
        VolvoTextButton(
            text = stringResource(StringResourceIds.charge_SC_btn_reload),
            onClick = onReloadClicked,
        )
    }
}

/**
 * Two equal-width cells, one for minimum charge and one for departure time, each with a muted
 * label above a value, and a thin divider between them.
 */
@Suppress("LongMethod")
@Composable
fun SummaryView(
    minCharge: String,
    departureTime: String,
    onMinimumChargeClick: () -> Unit,
    onDepartureClick: () -> Unit,
) {
    // Takes the spacing tokens once for the cells below.
    val spacing = VolvoTheme.spacing
    // IntrinsicSize.Min makes the row as tall as its taller cell, which gives the fillMaxHeight
    // divider a limited height to fill. Without it, the divider would have no bound to fill. The
    // background is added after the padding, so it covers only the area inside the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = spacing.outer)
            .background(color = VolvoTheme.colors.background.card)
            .withTestTagAsResourceId("summary_card_view"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // Each cell has weight 0.5, so the two cells share the row width equally after the
        // divider's 1 dp is taken. Because padding comes before clickable, the tap area is the
        // padded content and not the cell's outer edge.
        Column(
            modifier = Modifier
                .withTestTag("edit_smart_charging")
                .weight(0.5f)
                .padding(horizontal = spacing.inner, vertical = spacing.compact)
                .clickable(
                    enabled = true,
                    onClick = { onMinimumChargeClick() },
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label uses the secondary colour at 56% opacity, so it reads weaker than the
            // value below it.
            volvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResourceIds.charge_SC_setup_complete_min_SOC),
                color = VolvoTheme.colors.text.secondary.copy(alpha = .56f),
                style = VolvoTheme.typography.label,
                textAlign = TextAlign.Center,
            )
            // The value is drawn at 92% opacity and carries a resource-id test tag for UI tests.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("summary_card_view_percent"),
                text = minCharge,
                color = VolvoTheme.colors.text.primary.copy(alpha = .92f),
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }

        // fillMaxHeight works because of the row's intrinsic height. The vertical padding keeps
        // the line short of the cell edges, and the 8% border colour keeps it faint.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    vertical = VolvoTheme.spacing.content,
                ).width(1.dp),
            color = VolvoTheme.colors.border.subtle.copy(alpha = .08f),
        )
        // This cell matches the minimum charge cell and only changes the callback. It has no test
        // tag on its clickable modifier.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .padding(horizontal = spacing.inner, vertical = spacing.compact)
                .clickable(
                    enabled = true,
                    onClick = { onDepartureClick() },
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label uses the same muted style as the minimum charge label.
            volvoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringResourceIds.charge_SC_setup_complete_departure),
                color = VolvoTheme.colors.text.secondary.copy(alpha = .56f),
                style = VolvoTheme.typography.label,
                textAlign = TextAlign.Center,
            )
            // The departure value is shown exactly as the caller formatted it, with its own
            // resource-id test tag.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("summary_card_view_time"),
                text = departureTime,
                color = VolvoTheme.colors.text.primary.copy(alpha = .92f),
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
