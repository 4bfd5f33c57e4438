/*
 * Draws a card with an optional active banner, a title and subtitle, a trailing control, a thin
 * divider and a two-cell summary of a minimum-charge value and a departure time.
 * UKTormeVikCardItemComposeView builds the card and passes the two summary strings and its click
 * callbacks to TormeVikSummaryView. No state is held here: every value arrives as a parameter and
 * every click leaves through a caller-supplied lambda. The enabled flag dims the whole card and
 * blocks its clicks. Three previews render the card once for each trailing-control kind.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.listItemStyle
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.theme.emphasise
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.R

/**
 * Shows primaryText, secondaryText, minCharge and departureTime exactly as given, without
 * formatting them. The enabled flag does four jobs at once: it sets the card's opacity, the card
 * click, the switch's enabled state and whether the summary callbacks run.
 */
@Composable
fun UKTormeVikCardItemComposeView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showActiveBanner: Boolean = false,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: TormeVikCardLeadingComponentType,
    minCharge: String,
    departureTime: String,
    onCardClick: () -> Unit = {},
    onMinimumChargeClick: () -> Unit = {},
    onDepartureClick: () -> Unit = {},
) {
    // The alpha is applied to the Surface, so when enabled is false the banner, texts, control and
    // summary are all drawn at 30% opacity. The padding is large horizontally and medium
    // vertically. An elevation of zero means no shadow is drawn.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .padding(VolvoTheme.dimensions.large, VolvoTheme.dimensions.medium)
            .run { if (enabled) this.alpha(1F) else this.alpha(0.3F) },
        color = VolvoTheme.colors.background.primary,
        elevation = 0.dp,
    ) {
        // The card click is gated by enabled, and so are the callbacks of the summary cells below.
        Column(
            modifier = Modifier
                .clickable(enabled, onClick = onCardClick),
        ) {
            // The banner row has a fixed height equal to the theme's large dimension. Its text is
            // limited to one line with an ellipsis, so a long string is cut short rather than
            // overflowing that fixed height.
            if (showActiveBanner) {
                Row(
                    modifier = Modifier
                        .height(VolvoTheme.dimensions.large)
                        .background(VolvoTheme.statusColors.active.background),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.charge_SC_active_banner),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(VolvoTheme.dimensions.small, 0.dp),
                        color = VolvoTheme.colors.text.inverted,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = emphasise(VolvoTheme.typography.label),
                    )
                }
            }
            // The padding arguments are start, top, end and bottom, so the top gets medium spacing
            // and the other three sides get small spacing.
            Row(
                modifier = Modifier.padding(
                    VolvoTheme.dimensions.small,
                    VolvoTheme.dimensions.medium,
                    VolvoTheme.dimensions.small,
                    VolvoTheme.dimensions.small,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text column take whatever width remains after the trailing
                // control is measured. The end padding keeps a gap between the text and the
                // control.
                Column(
                    modifier = Modifier
                        .padding(end = VolvoTheme.dimensions.small)
                        .weight(1f),
                ) {
                    // Both texts stop at two lines and set no overflow, so longer text is clipped,
                    // which is the Text default, with no ellipsis.
                    Text(
                        text = primaryText,
                        modifier = Modifier,
                        color = VolvoTheme.colors.text.primary,
                        maxLines = 2,
                        style = listItemStyle(VolvoTheme.typography.title),
                    )
                    Text(
                        text = secondaryText,
                        modifier = Modifier,
                        color = VolvoTheme.colors.text.secondary,
                        maxLines = 2,
                        style = listItemStyle(VolvoTheme.typography.body),
                    )
                }
                // Loading and Disabled are matched by equality, as single instances. Switch is
                // matched with a type check, which smart-casts leadingComponentType so that
                // isChecked and onChecked can be read.
                when (leadingComponentType) {
                    TormeVikCardLeadingComponentType.Loading -> {
                        // The spinner row and the switch row both use componentHeight, so the card
                        // keeps the same height when one control replaces the other.
                        Row(
                            modifier = Modifier
                                .height(VolvoTheme.dimensions.componentHeight),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            VolvoProgress(
                                modifier = Modifier.semantics {
                                    // UI tests can find the spinner by this test tag.
                                    testTag = "item_action_progress"
                                },
                                size = ProgressSize.Small,
                            )
                        }
                    }
                    is TormeVikCardLeadingComponentType.Switch -> {
                        Row(
                            modifier = Modifier
                                .height(VolvoTheme.dimensions.componentHeight),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The switch shows the state passed in isChecked and reports toggles
                            // through onChecked. This composable keeps no switch state of its own,
                            // so the caller must supply a new Switch value for the switch to show
                            // a change.
                            VolvoSwitch(
                                modifier = Modifier.semantics {
                                    testTag = "item_action_switch"
                                },
                                checked = leadingComponentType.isChecked,
                                onCheckedChange = leadingComponentType.onChecked,
                                enabled = enabled,
                            )
                        }
                    }
                    // Nothing is drawn in this case, so the weighted text column spreads across
                    // the full row width, less its end padding.
                    TormeVikCardLeadingComponentType.Disabled -> {
                    }
                }
            }
            // The horizontal rule is 1dp tall, drawn in the secondary text colour at 10% alpha and
            // inset by small padding at each side.
            Divider(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(VolvoTheme.dimensions.small, 0.dp),
                color = VolvoTheme.colors.text.secondary.copy(alpha = 0.1f),
            )
            // The summary's click callbacks are gated by the card's enabled flag.
            TormeVikSummaryView(
                minCharge,
                departureTime,
                { if (enabled) onMinimumChargeClick() },
                { if (enabled) onDepartureClick() },
            )
        }
    }
}

/**
 * Splits its width evenly between two clickable cells separated by a vertical divider. This
 * composable does not check the callbacks; the card gates them before passing them in.
 */
@Composable
fun TormeVikSummaryView(
    minCharge: String,
    departureTime: String,
    onMinimumChargeClick: () -> Unit,
    onDepartureClick: () -> Unit,
) {
    Row(
        // Intrinsic height lets the vertical divider fill the row
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = VolvoTheme.dimensions.large)
            .background(VolvoTheme.colors.background.primary)
            .testTag("summery_card_view"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // Each cell gets weight 0.5, so the two cells share the row equally. The padding comes
        // before clickable in the chain, so the touch and ripple area is the inner region only and
        // excludes that padding.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .padding(VolvoTheme.dimensions.medium, VolvoTheme.dimensions.compact)
                .clickable(
                    onClick = onMinimumChargeClick,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Labels use the caption style at 56% alpha, while the values below use the body style
            // at 92%, which sets the value apart from its label.
            VolvoText(
                text = stringResource(id = R.string.charge_SC_setup_complete_min_SOC),
                textStyle = VolvoTheme.typography.caption,
                textColor = VolvoTheme.colors.text.secondary.copy(alpha = 0.56F),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            // The value is shown as passed, for example "80%" in the previews. The test tag lets
            // UI tests read it.
            VolvoText(
                text = minCharge,
                textStyle = VolvoTheme.typography.body,
                textColor = VolvoTheme.colors.text.primary.copy(alpha = 0.92F),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("summery_card_view_percent"),
            )
        }
        // fillMaxHeight can only resolve because the row uses the intrinsic minimum height.
        // Vertical padding then shortens the 1dp line by the small dimension at each end.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = VolvoTheme.dimensions.small)
                .width(1.dp),
            color = VolvoTheme.colors.border.divider.copy(alpha = 0.08F),
        )
        // This cell mirrors the minimum-charge cell in weight, padding, click order and alignment.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .padding(VolvoTheme.dimensions.medium, VolvoTheme.dimensions.compact)
                .clickable(
                    onClick = onDepartureClick,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoText(
                text = stringResource(id = R.string.charge_SC_setup_complete_departure),
                textStyle = VolvoTheme.typography.caption,
                textColor = VolvoTheme.colors.text.secondary.copy(alpha = 0.56F),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
            // The departure value is shown verbatim, for example "8:40 AM", and tagged for UI
            // tests.
            VolvoText(
                text = departureTime,
                textStyle = VolvoTheme.typography.body,
                textColor = VolvoTheme.colors.text.primary.copy(alpha = 0.92F),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("summery_card_view_time"),
            )
        }
    }
}

/**
 * Each preview passes only the required parameters, so enabled is true, no banner is shown and
 * every click is a no-op lambda.
 */
@Preview()
@Composable
fun UKTormeVikCardItemLoadingPreview() {
    VolvoAppTheme {
        UKTormeVikCardItemComposeView(
            primaryText = "Off",
            secondaryText = "No schedule",
            leadingComponentType = TormeVikCardLeadingComponentType.Loading,
            minCharge = "80%",
            departureTime = "8:40 AM",
        )
    }
}

/**
 * The switch is shown checked with a no-op onChecked, so toggling it in an interactive preview
 * leaves it checked.
 */
@Preview()
@Composable
fun UKTormeVikCardItemLSwitchPreview() {
    VolvoAppTheme {
        UKTormeVikCardItemComposeView(
            primaryText = "Off",
            secondaryText = "No schedule",
            leadingComponentType = TormeVikCardLeadingComponentType.Switch(
                isChecked = true,
                onChecked = {},
            ),
            minCharge = "80%",
            departureTime = "8:40 AM",
        )
    }
}

/**
 * Here "Disabled" refers only to the trailing slot, which stays empty. The card itself is still
 * enabled and drawn at full opacity.
 */
@Preview()
@Composable
fun UKTormeVikCardIteNotActivePreview() {
    VolvoAppTheme {
        UKTormeVikCardItemComposeView(
            primaryText = "Off",
            secondaryText = "No schedule",
            leadingComponentType = TormeVikCardLeadingComponentType.Disabled,
            minCharge = "80%",
            departureTime = "8:40 AM",
        )
    }
}
