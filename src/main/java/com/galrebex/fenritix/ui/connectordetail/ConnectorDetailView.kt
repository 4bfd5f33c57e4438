/*
 * Renders one charging connector as a card row: an optional connector icon, a text column with the
 * connector ID, a fast-charger badge, the power and the price, plus a trailing arrow when the card
 * can be clicked. ConnectorDetailView reads everything from a ConnectorDetailViewData. It hands
 * the power line to DetailsRowView and the price to PriceRowView. PriceRowView picks its content
 * from the PriceState variant and two display flags. The caller's showChargeIdPrefix flag controls
 * both the ID prefix and the compact price mode, so those two always switch together.
 */
package com.galrebex.fenritix.ui.connectordetail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.volvoappui.text.ExpandableVolvoText
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.testTagIfNotNull
import app.ui.text2.VolvoText as volvoText
import app.resources.DrawableResources
import fenritix.AppDrawables
import fenritix.connectordetail.chargeText
import fenritix.connectordetail.freeText
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import java.text.MessageFormat

/**
 * Draws the connector card; onClick decides both whether the row is clickable and whether the
 * trailing arrow icon is shown, and showChargeIdPrefix also switches PriceRowView into compact
 * mode.
 */
@Composable
fun ConnectorDetailView(
    modifier: Modifier,
    detailViewData: ConnectorDetailViewData,
    onClick: (() -> Unit)? = null,
    showChargeIdPrefix: Boolean = false,
    expandPrice: Boolean = false,
) {

    // The clickable modifier is chained onto the caller's modifier only when onClick is non-null,
    // so a card without a handler takes no clicks.
    Row(
        modifier = (onClick?.let { modifier.then(Modifier.clickable(onClick = it)) } ?: modifier)
            .background(color = VolvoTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.l,
                top = VolvoTheme.spacing.xl,
                end = VolvoTheme.spacing.l,
                bottom = VolvoTheme.spacing.l,
            ),
    ) {
        // The icon and the text column share the row width, after the arrow, in a 16:84 ratio by
        // weight; when iconResId is null, the column is the only weighted child and takes all that
        // space.
        detailViewData.iconResId?.let { connectorIcon ->
            Icon(
                painter = painterResource(connectorIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(0.16f)
                    .padding(top = VolvoTheme.spacing.xl, end = VolvoTheme.spacing.l)
                    .wrapContentSize()
                    .testTagIfNotNull("CONNECTOR_ICON"),
                tint = VolvoTheme.colors.foreground.primary,
            )
        }
        // The column is always drawn, even when evsId, power and the fast-charger flag are all
        // absent, because the price row below it has no condition.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(0.84f).wrapContentWidth(),
        ) {
            // The prefixed ID line is built from evsId by string concatenation and rendered
            // only when evsId is set.
            if (showChargeIdPrefix && detailViewData.evsId != null) {
                // This branch runs only when both the flag is on and evsId is non-null; for evsId
                // "123" the line reads chargeText, a space, then "123".
                volvoText(
                    modifier =
                        Modifier.padding(
                            bottom = VolvoTheme.spacing.s,
                        ).testTagIfNotNull("CONNECTOR_ID"),
                    text = chargeText + " " + detailViewData.evsId,
                    textColor = VolvoTheme.colors.foreground.primary,
                    textStyle = VolvoTheme.typography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                // Reached when the prefix flag is off or evsId is null; with a null evsId nothing
                // is drawn here, so the ID line disappears whatever the flag says.
                detailViewData.evsId?.let { evsId ->
                    volvoText(
                        modifier =
                            Modifier.padding(
                                bottom = VolvoTheme.spacing.s,
                            ).testTagIfNotNull("CONNECTOR_ID"),
                        text = evsId,
                        textColor = VolvoTheme.colors.foreground.primary,
                        textStyle = VolvoTheme.typography.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The badge swaps the usual colours, with foreground.primary as its background and
            // background.primary as its text, so it stands out from the card.
            if (detailViewData.isFastCharger) {
                Box(
                    modifier =
                        Modifier
                            .background(VolvoTheme.colors.foreground.primary)
                            .padding(
                                horizontal = VolvoTheme.spacing.m,
                                vertical = VolvoTheme.spacing.s,
                            )
                            .testTagIfNotNull("FAST_CHARGING_LABEL"),
                ) {
                    volvoText(
                        text = stringResource(StringResourceIds.fenriTix_station_label_fastcharger),
                        textStyle = VolvoTheme.typography.caption,
                        textColor = VolvoTheme.colors.background.primary,
                    )
                }
            }

            // The power line is omitted when powerInKw is null; if the value is a Number,
            // MessageFormat formats it with the default locale's number format, so 1500 can appear
            // as "1,500 kW".
            detailViewData.powerInKw?.let { powerInKw ->
                val text = MessageFormat.format("{0} kW", powerInKw)
                // "POWER_VIEW" is passed by position as the testTag argument.
                DetailsRowView(drawableRes = AppDrawables.ic_charging, text = text, "POWER_VIEW")
            }
            // The price row is always rendered; isCompact follows showChargeIdPrefix, so the
            // prefixed-ID layout also uses the compact price text.
            PriceRowView(
                drawableRes = AppDrawables.ic_currency_symbol,
                priceState = detailViewData.priceState,
                testTag = "PRICE_VIEW",
                isCompact = showChargeIdPrefix,
                isExpandable = expandPrice,
            )
        }

        // The arrow sits outside the weighted children, so it keeps its own size and the icon and
        // column share only the width that is left.
        if (onClick != null) {
            Icon(
                painter = painterResource(DrawableResources.ic_list_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = VolvoTheme.colors.foreground.primary,
            )
        }
    }
}

/**
 * Draws one icon-plus-text detail line with a top spacing gap, tagged with testTag for UI tests.
 */
@Composable
fun DetailsRowView(
    @DrawableRes drawableRes: Int,
    text: String,
    testTag: String,
) {
    Row(
        modifier = Modifier.padding(top = VolvoTheme.spacing.m).testTagIfNotNull(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.spacing.m),
            tint = VolvoTheme.colors.foreground.primary,
        )

        volvoText(
            text = text,
            textStyle = VolvoTheme.typography.body,
            textColor = VolvoTheme.colors.foreground.primary,
        )
    }
}

/**
 * Shows the price line for one PriceState: a spinner while loading, the price text in one of three
 * forms, an expandable US description, or an error string when no price is available.
 */
@Composable
fun PriceRowView(
    @DrawableRes drawableRes: Int,
    priceState: PriceState,
    testTag: String,
    isCompact: Boolean,
    isExpandable: Boolean,
) {
    // The minimum width of spacing.xxl keeps the row from collapsing to just the icon when its
    // content is narrow, such as the small spinner.
    Row(
        modifier =
            Modifier
                .padding(
                    top = VolvoTheme.spacing.m,
                    bottom = VolvoTheme.spacing.s,
                )
                .widthIn(min = VolvoTheme.spacing.xxl)
                .testTagIfNotNull(testTag),
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.spacing.m),
            tint = VolvoTheme.colors.foreground.primary,
        )
        // Each branch draws only the content to the right of the currency icon; the icon itself
        // appears for every state.
        when (priceState) {
            PriceState.Loading -> {
                LoadingIndicator(
                    size = SpinnerSize.Small,
                    color = VolvoTheme.colors.foreground.accent,
                )
            }
            is PriceState.Description -> {
                // Compact is checked before expandable, so when both flags are true the plain
                // compact text wins and the price never expands.
                if (isCompact) {
                    volvoText(
                        // A price of "0" is shown as free
                        text =
                            if (priceState.data == "0") {
                                // The comparison uses the untrimmed data, so only a value that is
                                // exactly "0" becomes freeText; " 0 " skips this branch and shows
                                // as "0" after trimming.
                                freeText
                            } else {
                                priceState.data.trim()
                            },
                        textStyle = VolvoTheme.typography.body,
                        textColor = VolvoTheme.colors.foreground.primary,
                        modifier = Modifier.wrapContentWidth(),
                    )
                } else if (isExpandable) {
                    // Used only when not compact and expandPrice is set, letting long tariff text
                    // be expanded in place.
                    ExpandableVolvoText(
                        modifier = Modifier.wrapContentWidth(),
                        text = priceState.data.trim(),
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.foreground.primary,
                    )
                } else {
                    volvoText(
                        text = priceState.data.trim(),
                        textStyle = VolvoTheme.typography.body,
                        textColor = VolvoTheme.colors.foreground.primary,
                        modifier = Modifier.wrapContentWidth(),
                    )
                }
            }
            is PriceState.USDescription -> {
                // US descriptions are always expandable, whatever isCompact or isExpandable say,
                // and are trimmed after formatUSDescription builds them.
                ExpandableVolvoText(
                    modifier = Modifier.wrapContentWidth(),
                    text = priceState.formatUSDescription().trim(),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.foreground.primary,
                )
            }
            // A failed price load still keeps the currency icon and shows a localized error
            // message in the same body style.
            PriceState.Unavailable -> {
                volvoText(
                    text = stringResource(id = StringResourceIds.fenriTix_error_load_station_price),
                    textStyle = VolvoTheme.typography.body,
                    textColor = VolvoTheme.colors.foreground.primary,
                )
            }
        }
    }
}
