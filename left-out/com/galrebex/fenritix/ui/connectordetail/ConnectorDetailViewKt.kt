/*
 * Renders one charging connector as a horizontal card with an optional type icon, then a column
 * holding the id, a fast-charging badge, a power line and a price line, then a trailing arrow when
 * a click handler is given. ConnectorDetailView reads everything from a ConnectorDetailViewData.
 * It hands the price state and the two region flags to PriceRowView, which picks the text widget,
 * while DetailsRowView draws the simpler icon-and-text power line. The two Boolean flags change
 * only the id line and the price text. No state is held, so each recomposition rebuilds the layout
 * from the data passed in.
 */
package com.galrebex.fenritix.ui.connectordetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import chargingicons.R
import resources.StringResources
import com.galrebex.volvoappui.text.ExpandableVolvoText
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import java.text.MessageFormat
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources

/** Shows a connector with its icon, id, fast-charging label, power and price. */
@Composable
fun ConnectorDetailView(
    modifier: Modifier,
    detailViewData: ConnectorDetailViewData,
    onClickHandler: (() -> Unit)? = null,
    supportsCarouselAndDescription: Boolean = false,
    supportsNorthAmericaRegion: Boolean = false
) {
    // The click modifier is chained onto the caller's modifier before background, width and
    // padding, so the tap target covers the whole row, padding included.
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier =
            (if (onClickHandler != null) {
                modifier.then(Modifier.clickable(onClick = onClickHandler))
            } else {
                modifier
            })
                .background(VolvoTheme.colors.background)
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimens.spacingLarge,
                    top = VolvoTheme.dimens.spacingSmall,
                    end = VolvoTheme.dimens.spacingLarge,
                    bottom = VolvoTheme.dimens.spacingLarge
                )
    ) {
        // The icon is skipped when iconResId is null. Its 0.16 weight pairs with the column's
        // 0.84. Without the icon, the column is the only weighted child and takes all the width
        // left over after the arrow. Tint Unspecified keeps the drawable's own colors.
        detailViewData.iconResId?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.Top)
                        .weight(0.16f)
                        .padding(
                            top = VolvoTheme.dimens.spacingSmall,
                            end = VolvoTheme.dimens.spacingLarge
                        )
                        .wrapContentSize()
                        .testTag("CONNECTOR_ICON"),
                tint = Color.Unspecified
            )
        }
        Column(
            Modifier.weight(0.84f).wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In carousel mode the id line is always drawn, prefixed by connectorLabel(). For
            // example, id "12321" gives the label followed by " 12321", and a null id leaves the
            // label with a trailing space. Otherwise the line is left out entirely when the id is
            // null.
            if (supportsCarouselAndDescription) {
                VolvoText(
                    text = "${connectorLabel()} ${detailViewData.connectorId.orEmpty()}",
                    color = VolvoTheme.colors.text,
                    style = VolvoTheme.typography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier =
                        Modifier.padding(bottom = VolvoTheme.dimens.spacingXSmall)
                            .testTag("CONNECTOR_ID"),
                )
            } else {
                detailViewData.connectorId?.let {
                    VolvoText(
                        text = it,
                        color = VolvoTheme.colors.text,
                        style = VolvoTheme.typography.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier =
                            Modifier.padding(bottom = VolvoTheme.dimens.spacingXSmall)
                                .testTag("CONNECTOR_ID"),
                    )
                }
            }
            // The badge inverts the theme colors: the box is filled with the text color and the
            // caption uses the background color.
            if (detailViewData.isFastCharging) {
                Box(
                    modifier =
                        Modifier.background(VolvoTheme.colors.text)
                            .padding(
                                horizontal = VolvoTheme.dimens.spacingMedium,
                                vertical = VolvoTheme.dimens.spacingXSmall
                            )
                            .testTag("FAST_CHARGING_LABEL"),
                ) {
                    VolvoText(
                        text =
                            stringResource(
                                StringResources.fenriTix_station_label_fastcharger
                            ),
                        style = VolvoTheme.typography.caption,
                        color = VolvoTheme.colors.background
                    )
                }
            }

            // Power is optional. When present it is passed to MessageFormat as argument 0 of the
            // localized kW pattern, so a string such as "250" is inserted as is. MessageFormat
            // also treats single quotes in that pattern as quoting.
            detailViewData.power?.let {
                DetailsRowView(
                    R.drawable.ic_charging,
                    MessageFormat.format(
                        stringResource(StringResources.fenriTix_power_in_kw),
                        it
                    ),
                    "POWER_VIEW"
                )
            }
            // The price row is drawn in every state, so the currency icon stays visible even when
            // no price text follows it.
            PriceRowView(
                R.drawable.ic_currency_symbol,
                detailViewData.priceState,
                "PRICE_VIEW",
                supportsCarouselAndDescription,
                supportsNorthAmericaRegion
            )
        }
        // The arrow appears only on clickable rows and is centered vertically, while the type icon
        // stays aligned to the top.
        if (onClickHandler != null) {
            Icon(
                painter = painterResource(VoctthemeResources.ic_list_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Passes null positionally as onClickHandler, so the preview shows no arrow and has no click. Both
 * flags keep their false defaults, so the id shows without a label and the Description price uses
 * plain text.
 */
@Preview
@Composable
fun ConnectorDetailViewPreview() {
    VolvoAppTheme {
        ConnectorDetailView(
            modifier = Modifier.wrapContentHeight(),
            detailViewData =
                ConnectorDetailViewData(
                    connectorId = "12321",
                    iconResId = R.drawable.ic_charging_gb,
                    isFastCharging = true,
                    power = "250",
                    priceState = PriceState.Description("5.0 CHF")
                ),
            null
        )
    }
}

/**
 * Draws one icon-and-text line with both items centered vertically. Medium top padding separates
 * it from the line above, and the tag lets tests find the row.
 */
@Composable
private fun DetailsRowView(iconResId: Int, description: String, testTag: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = VolvoTheme.dimens.spacingMedium).testTag(testTag)
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.dimens.spacingMedium),
            tint = Color.Unspecified
        )
        VolvoText(
            text = description,
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text
        )
    }
}

@Composable
private fun PriceRowView(
    iconResId: Int,
    priceState: PriceState,
    testTag: String,
    supportsCarouselAndDescription: Boolean,
    supportsNorthAmericaRegion: Boolean
) {
    // The minimum height of iconWidth keeps the row at least that tall, whether it holds the
    // spinner or a line of text.
    Row(
        modifier =
            Modifier.padding(
                    top = VolvoTheme.dimens.spacingMedium,
                    bottom = VolvoTheme.dimens.spacingXSmall
                )
                .heightIn(min = VolvoTheme.dimens.iconWidth)
                .testTag(testTag),
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.dimens.spacingMedium),
            tint = Color.Unspecified
        )
        // Loading shows a small accent spinner where the text would be. Any state not matched here
        // leaves only the icon in the row.
        when (priceState) {
            PriceState.Loading -> {
                VolvoProgress(
                    color = VolvoTheme.colors.accent,
                    size = ProgressSize.Small,
                )
            }
            is PriceState.Description -> {
                // The flags are checked in order, carousel first and then North America, so a
                // carousel screen never gets the expandable text even when both flags are true.
                if (supportsCarouselAndDescription) {
                    VolvoText(
                        modifier = Modifier.wrapContentHeight(),
                        text =
                            // A price of "0" is shown with the free-price label
                            if (priceState.data == "0") {
                                freePriceLabel()
                            } else {
                                priceState.data.trim()
                            },
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.text
                    )
                } else if (supportsNorthAmericaRegion) {
                    // In the North America region a plain Description uses the expandable text
                    // widget instead of VolvoText, trimmed the same way.
                    ExpandableVolvoText(
                        modifier = Modifier.wrapContentHeight(),
                        text = priceState.data.trim(),
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.text
                    )
                } else {
                    // This is the default path when neither flag is set: the trimmed data is shown
                    // with no special case for "0".
                    VolvoText(
                        modifier = Modifier.wrapContentHeight(),
                        text = priceState.data.trim(),
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.text
                    )
                }
            }
            is PriceState.USDescription -> {
                // US descriptions always use the expandable text regardless of either flag,
                // showing the trimmed result of priceDescription().
                ExpandableVolvoText(
                    modifier = Modifier.wrapContentHeight(),
                    text = priceState.priceDescription().trim(),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text
                )
            }
            else -> {}
        }
    }
}
