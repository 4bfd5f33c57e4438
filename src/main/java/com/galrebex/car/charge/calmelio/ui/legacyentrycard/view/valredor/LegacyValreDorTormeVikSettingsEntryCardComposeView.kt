/*
 * Draws a charging settings card from its parameters alone, with no state of its own. From top to
 * bottom it shows an optional banner, a title and subtitle row ending in a switch, a spinner or
 * nothing, a thin divider, and then a two-column summary of the minimum charge and departure time.
 * Taps go out through onClick, the two summary callbacks and the switch's onChecked, so the caller
 * must pass in new values for anything to change on screen.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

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
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R
import app.ui.loading.LoadingIndicator
import app.theme.emphasized
import app.ui.text2.VolvoText as Text
import theme.AppTheme
import com.galrebex.torravan.native_.switch_.VolvoSwitch as ToggleSwitch

/**
 * Only the text and leadingComponentType parameters are required, and all three callbacks default
 * to no-ops. checked controls only the banner. The control at the end of the title row is chosen
 * by leadingComponentType.
 */
@Composable
fun LegacyValreDorTormeVikSettingsEntryCardComposeView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: EntryCardState,
    minCharge: String,
    departureTime: String,
    onClick: () -> Unit = { },
    onMinimumChargeClick: () -> Unit = { },
    onDepartureClick: () -> Unit = { },
) {
    // The alpha is applied to the whole Surface, so the banner, the switch and the summary all dim
    // together. For example, enabled = false draws everything at 30% opacity.
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = AppTheme.spacing.large,
                vertical = AppTheme.spacing.medium,
            )
            .alpha(if (enabled) 1F else 0.3F),
        color = AppTheme.colors.background.primary,
        elevation = 0.dp,
    ) {
        // The card-wide clickable wraps the summary too. Taps on a summary column are taken by
        // that column's own clickable rather than by onClick. When enabled is false, this
        // clickable ignores taps.
        Column(
            modifier = Modifier
                .clickable(enabled = enabled, onClick = { onClick() }),
        ) {
            // Banner shown while smart charging is active.
            if (checked) {
                // The banner's height is fixed at spacing.large. The single line with an ellipsis
                // keeps a long translated string from overflowing that height.
                Row(
                    modifier = Modifier
                        .height(AppTheme.spacing.large)
                        .background(AppTheme.accents.primary.container),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.spacing.small,
                            ),
                        text = stringResource(R.string.charge_SC_active_banner),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.label.emphasized(),
                        color = AppTheme.colors.content.inverse,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacing.small,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.small,
                        bottom = AppTheme.spacing.small,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(1f), this column is measured after the trailing control and takes
                // the width that is left. Long titles therefore wrap to at most two lines instead
                // of pushing the switch or spinner off the row.
                Column(
                    modifier = Modifier
                        .padding(
                            end = AppTheme.spacing.small,
                        )
                        .weight(1f),
                ) {
                    Text(
                        modifier = Modifier,
                        text = primaryText,
                        style = AppTheme.typography.title,
                        color = AppTheme.colors.content.primary,
                        maxLines = 2,
                    )
                    Text(
                        modifier = Modifier,
                        text = secondaryText,
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.content.secondary,
                        maxLines = 2,
                    )
                }

                // EntryCardState.Switch is matched by type because it carries isChecked and
                // onChecked. Progress and None are matched by equality.
                when (leadingComponentType) {
                    is EntryCardState.Switch -> {
                        Row(
                            modifier = Modifier
                                .height(AppTheme.spacing.actionHeight),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The switch state comes from leadingComponentType.isChecked, not from
                            // the card's checked parameter. That parameter only decides whether
                            // the banner is shown, so the two can disagree.
                            ToggleSwitch(
                                modifier = Modifier
                                    .withTestTagAsResourceId("item_action_switch"),
                                checked = leadingComponentType.isChecked,
                                onCheckedChange = leadingComponentType.onChecked,
                                enabled = enabled,
                            )
                        }
                    }
                    // The spinner sits in a row of the same actionHeight as the switch branch, so
                    // swapping between the switch and the spinner does not change the row's
                    // height.
                    EntryCardState.Progress -> {
                        Row(
                            modifier = Modifier
                                .height(AppTheme.spacing.actionHeight),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            LoadingIndicator(
                                modifier = Modifier
                                    .withTestTagAsResourceId(id = "item_action_progress"),
                                size = SpinnerSize.Small,
                            )
                        }
                    }
                    // Nothing is drawn here, so the weighted text column fills the full row width.
                    EntryCardState.None -> {
                    }
                }
            }
            // The divider is 1dp tall, inset by spacing.small on each side, and drawn in the
            // secondary content colour at 10% alpha.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.spacing.small,
                    ),
                color = AppTheme.colors.content.secondary.copy(alpha = 0.1f),
            )
            // minCharge and departureTime are shown exactly as passed in; this view does no
            // formatting.
            TormeVikSummaryView(
                minCharge = minCharge,
                departureTime = departureTime,
                onMinimumChargeClick = onMinimumChargeClick,
                onDepartureClick = onDepartureClick,
            )
        }
    }
}

/**
 * Lays out two equal halves, a minimum-charge label and value and a departure label and value,
 * with a thin vertical divider between them. Each half reports its taps to its own callback.
 */
@Composable
fun TormeVikSummaryView(
    minCharge: String,
    departureTime: String,
    onMinimumChargeClick: () -> Unit,
    onDepartureClick: () -> Unit,
) {
    // height(IntrinsicSize.Min) sizes the row to its tallest column. This lets the divider's
    // fillMaxHeight match the content instead of stretching to the full height it is allowed. The
    // test tags keep the spelling "summery", and tests look them up by those exact strings.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min).padding(horizontal = AppTheme.spacing.large)
            .withTestTagAsResourceId("summery_card_view"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding comes before clickable, so the padded margin around each column does not
        // respond to taps; only the inner area does. Both halves use weight 0.5, so they split the
        // width left after the 1dp divider evenly.
        Column(
            modifier =
                Modifier.weight(0.5f).padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.xSmall,
                ).clickable { onMinimumChargeClick.invoke() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Labels use the caption style in the secondary colour at 56% alpha, so they read as
            // quieter than the values below them.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    id = R.string.charge_SC_setup_complete_min_SOC,
                ),
                style = AppTheme.typography.caption,
                color = AppTheme.colors.content.secondary.copy(alpha = 0.56f),
                textAlign = TextAlign.Center,
            )
            // The value is drawn at 92% alpha of the primary colour. Its resource-id tag lets
            // tests read the shown minimum charge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId(id = "summery_card_view_percent"),
                text = minCharge,
                style = AppTheme.typography.body,
                color = AppTheme.colors.content.primary.copy(alpha = 0.92f),
                textAlign = TextAlign.Center,
            )
        }
        // The divider is 1dp wide, fills the intrinsic row height minus spacing.small at the top
        // and bottom, and is drawn at 8% alpha.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = AppTheme.spacing.small)
                .width(1.dp),
            color = AppTheme.colors.border.divider.copy(alpha = 0.08f),
        )
        // Mirrors the minimum-charge column, but its taps go to onDepartureClick.
        Column(
            modifier =
                Modifier.weight(0.5f).padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.xSmall,
                ).clickable { onDepartureClick.invoke() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(
                    id = R.string.charge_SC_setup_complete_departure,
                ),
                style = AppTheme.typography.caption,
                color = AppTheme.colors.content.secondary.copy(alpha = 0.56f),
                textAlign = TextAlign.Center,
            )
            // The resource-id tag "summery_card_view_time" lets tests find the departure value.
            // Renaming it would break any lookup that uses the current spelling.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId(id = "summery_card_view_time"),
                text = departureTime,
                style = AppTheme.typography.body,
                color = AppTheme.colors.content.primary.copy(alpha = 0.92f),
                textAlign = TextAlign.Center,
            )
        }
    }
}
