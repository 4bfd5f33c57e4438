/*
 * Draws a card for one TormeVik entry together with the summary strip at its foot.
 * UKTormeVikCardItemComposeView stacks four parts top to bottom: an optional "plugged in" banner
 * shown when checked is true, a header row with two text lines and a trailing control picked by
 * TormeVikEvent, a thin divider, and TormeVikSummaryView. The card owns no state. Every value and
 * callback comes from the caller. The three click lambdas travel down unchanged, so the summary's
 * minimum-charge and departure taps reach onSecondaryClick and onTertiaryClick.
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
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import androidx.compose.ui.platform.testTag
import se.evtanor.vcc.R
import spinner.VolvoProgressItem
import app.ui.text2.VolvoText
import textstyle.strong
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.native_.switch_.VolvoSwitch

/**
 * The caller supplies every value, and recomposition with new arguments is the only way the card
 * changes. Two checked values are in play here: the checked parameter only toggles the banner,
 * while the switch state comes from leadingComponentType.checked. The enabled flag dims the whole
 * card and gates the header column's click and the switch, but the summary columns are given no
 * enabled flag.
 */
@Composable
fun UKTormeVikCardItemComposeView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    primaryText: String,
    secondaryText: String,
    leadingComponentType: TormeVikEvent,
    minCharge: String,
    departureTime: String,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: () -> Unit = {}
) {

    // The padding sits in the modifier passed to Card, so it acts as an outer margin around the
    // card. The alpha at the end of the chain fades everything drawn inside it, summary included:
    // 1f when enabled, 0.3f when disabled. Elevation is 0, so no shadow is drawn and the card
    // stands out only through its secondary background colour.
    Card(
        elevation = 0.dp,
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = VolvoTheme.spaces.l,
                vertical = VolvoTheme.spaces.m,
            )
            // Dimmed while disabled
            .alpha(if (enabled) 1f else 0.3f),
        backgroundColor = VolvoTheme.colors.background.secondary,
        content = {
            Column(
                modifier = Modifier
                    .clickable(enabled = enabled) { onPrimaryClick() },
                content = {
                    if (checked) {
                        // The banner has a fixed height of spaces.l and its text is held to one
                        // ellipsised line, so a long translation is cut off rather than making the
                        // banner taller. It is composed only when checked is true, so the card is
                        // shorter by that height when checked is false.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .height(VolvoTheme.spaces.l)
                                .background(VolvoTheme.colorPalette.info.background),
                            content = {
                                VolvoText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = VolvoTheme.spaces.xs),
                                    text = stringResource(R.string.plugged_in),
                                    color = VolvoTheme.colors.foreground.inverse,
                                    textAlign = TextAlign.Center,
                                    style = VolvoTheme.typography.body2().strong(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        )
                    }

                    Row(
                        modifier = Modifier.padding(
                            start = VolvoTheme.spaces.xs,
                            top = VolvoTheme.spaces.m,
                            end = VolvoTheme.spaces.xs,
                            bottom = VolvoTheme.spaces.xs
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {

                            Column(
                                modifier = Modifier
                                    .padding(end = VolvoTheme.spaces.xs)
                                    .weight(1f),
                                content = {
                                    VolvoText(
                                        modifier = Modifier,
                                        text = primaryText,
                                        style = VolvoTheme.typography.title2(),
                                        maxLines = 2,
                                        color = VolvoTheme.colors.foreground.primary
                                    )
                                    VolvoText(
                                        modifier = Modifier,
                                        text = secondaryText,
                                        style = VolvoTheme.typography.body1(),
                                        maxLines = 2,
                                        color = VolvoTheme.colors.foreground.secondary
                                    )
                                }
                            )
                            when (leadingComponentType) {
                                // Both the Loading and Toggle branches wrap their control in a row
                                // of height spaces.xl. Swapping between a spinner and a switch
                                // therefore keeps the header row the same height. The test tag
                                // "item_action_progress" is how tests find the spinner, so
                                // renaming it breaks those lookups.
                                TormeVikEvent.Loading ->
                                    Row(
                                        modifier = Modifier
                                            .height(VolvoTheme.spaces.xl),
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            VolvoProgressItem(
                                                modifier = Modifier.testTag("item_action_progress"),
                                                size = SpinnerSize.Small,
                                            )
                                        }
                                    )

                                is TormeVikEvent.Toggle -> {
                                    // The switch reads its state and change callback from the
                                    // Toggle instance, not from the card's checked parameter.
                                    // Flipping it calls leadingComponentType.onCheckedChange and
                                    // nothing here updates state, so the caller must pass a new
                                    // Toggle for the switch to move. The card's enabled flag is
                                    // forwarded, so a disabled card also shows a disabled switch.
                                    Row(
                                        modifier = Modifier
                                            .height(VolvoTheme.spaces.xl),
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            VolvoSwitch(
                                                modifier = Modifier.testTag("item_action_switch"),
                                                checked = leadingComponentType.checked,
                                                onCheckedChange = leadingComponentType.onCheckedChange,
                                                enabled = enabled
                                            )
                                        }
                                    )
                                }

                                // None adds no trailing control. The text column, weighted 1f,
                                // then takes the full row width, and the row's height comes from
                                // the two text lines alone, with no xl-high control to match.
                                TormeVikEvent.None -> {}
                            }
                        }
                    )
                    Divider(
                        color = VolvoTheme.colors.foreground.secondary
                            .copy(alpha = 0.1f),
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(horizontal = VolvoTheme.spaces.xs),
                    )

                    TormeVikSummaryView(
                        minCharge = minCharge,
                        departureTime = departureTime,
                        onMinimumChargeClick = onSecondaryClick,
                        onDepartureClick = onTertiaryClick,
                    )
                }
            )
        }
    )
}

/**
 * Shows two equal tappable columns, each with a caption and a value, split by a 1dp vertical
 * divider. minCharge and departureTime are shown exactly as given, with no formatting here. Each
 * column calls only its own callback. These columns sit inside the card's primary clickable column
 * but carry their own clickable, so taps on them go to onMinimumChargeClick or onDepartureClick.
 * The test tags "summery_card_view", "summery_card_view_percent" and "summery_card_view_time" are
 * spelled as tests look them up.
 */
@Composable
fun TormeVikSummaryView(
    minCharge: String,
    departureTime: String,
    onMinimumChargeClick: () -> Unit,
    onDepartureClick: () -> Unit,
) {
    // height(IntrinsicSize.Min) sizes the row to the taller column's intrinsic height. The
    // divider's fillMaxHeight then spans exactly that height. Without it, fillMaxHeight would
    // stretch to whatever the parent's height constraint allows. The two columns both have weight
    // 0.5f, so they split the width left after the 1dp divider equally. For example, 301dp of
    // inner width gives 150dp to each column. SpaceAround has no spare width to hand out once the
    // weights take it all.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = VolvoTheme.spaces.l)
            .testTag("summery_card_view"),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
        content = {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VolvoTheme.spaces.m, vertical = VolvoTheme.spaces.s)
                    .clickable { onMinimumChargeClick() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    VolvoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.minimum_charge),
                        style = VolvoTheme.typography.caption(),
                        textAlign = TextAlign.Center,
                        color = VolvoTheme.colors.foreground
                            .secondary.copy(alpha = 0.56f)
                    )
                    VolvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("summery_card_view_percent"),
                        text = minCharge,
                        style = VolvoTheme.typography.body1(),
                        textAlign = TextAlign.Center,
                        color = VolvoTheme.colors.foreground
                            .primary.copy(alpha = 0.92f)
                    )
                }
            )

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = VolvoTheme.spaces.xs)
                    .width(1.dp),
                color = VolvoTheme.colors.border.secondary
                    .copy(alpha = 0.08f),
            )

            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = VolvoTheme.spaces.m, vertical = VolvoTheme.spaces.s)
                    .clickable { onDepartureClick() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    VolvoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.departure),
                        style = VolvoTheme.typography.caption(),
                        textAlign = TextAlign.Center,
                        color = VolvoTheme.colors.foreground
                            .secondary.copy(alpha = 0.56f)
                    )
                    VolvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("summery_card_view_time"),
                        text = departureTime,
                        style = VolvoTheme.typography.body1(),
                        textAlign = TextAlign.Center,
                        color = VolvoTheme.colors.foreground
                            .primary.copy(alpha = 0.92f)
                    )
                }
            )
        }
    )
}
