/*
 * Renders one connector's details as a Compose row: an optional leading icon, then a column with
 * title, fast-charger tag, maximum power and price, and a trailing chevron.
 * ConnectorDetailsRowView builds the row and hands the power line to DetailsRowView and the price
 * line to PriceRowView. PriceRowView branches on PriceState, and for a plain description it asks
 * getPriceDescriptionAndColor which text and color to show, given the user's eligibility status
 * and the region. Nothing is remembered between calls, so each recomposition derives all text and
 * colors again from the parameters.
 */
package com.galrebex.fenritix.stations.ui.commons

import app.resources2.StringResourceIds

import app.icons.ChevronForward24
import icons.OutlinedIcons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.fenritix.ui.connectordetail.toDisplayText
import com.galrebex.volvoappui.text.ExpandableVolvoText
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.automationTag

import java.text.MessageFormat

import fenritix.AppDrawables
import regiontext.connectorTitlePrefix
import regiontext.zeroPriceText
import app.ui.loading.LoadingIndicator
import tag.LabelTag
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import volvoicon.VolvoIcon
import app.ui.text2.VolvoText

@Composable
fun ConnectorDetailsRowView(
    modifier: Modifier,
    detailViewData: ConnectorDetailViewData,
    fenriTixEligibilityState: FenriTixEligibilityState,
    onStartBradeRel: (() -> Unit)? = null,
    region: Region
) {
    // The whole row is clickable only when remote charging can be started
    val rowModifier = onStartBradeRel?.let { modifier.then(Modifier.clickable(onClick = it)) } ?: modifier
    // The caller's modifier, including any clickable, comes before the padding in the chain, so
    // the vertical padding lies inside the touch target.
    Row(
        modifier = rowModifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacers.rowSpacing),
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and the column are the only weighted children, so they split the width left
        // after the chevron 16 to 84. With no iconRes, the column is the only weighted child and
        // takes all of that width.
        detailViewData.iconRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .align(
                        Alignment.Top
                    )
                    .weight(0.16f)
                    .padding(
                        end = VolvoTheme.spacers.rowSpacing
                    )
                    .wrapContentSize(),
                tint = VolvoTheme.colors.content.primary
            )
        }
        Column(
            modifier = Modifier
                .weight(0.84f)
                .wrapContentHeight()
        ) {
            detailViewData.title?.let {
                // Only AsiaOthers gets the prefix, joined by one space: prefix "X" and title "CCS"
                // give "X CCS". With maxLines = 1, a long title is cut to a single line.
                val currText =
                    if (region == Region.AsiaOthers) connectorTitlePrefix() + " " + detailViewData.title else it
                VolvoText(
                    text = currText,
                    color = VolvoTheme.colors.content.primary,
                    lineBreak = LineBreak.Paragraph,
                    maxLines = 1,
                    modifier = Modifier.padding(bottom = VolvoTheme.spacers.textSpacing)
                )
            }

            // The tag is a separate child of the column, so titles without the fast-charger flag
            // have no gap for it.
            if (detailViewData.isFastCharger) {
                LabelTag(
                    label = stringResource(
                        StringResourceIds.fenriTix_station_label_fastcharger
                    ),
                    style = LabelTagStyle.AlwaysBlack,
                    size = LabelTagSize.Medium,
                )
            }

            // No power line is drawn when maxPower is null. A numeric value goes through
            // MessageFormat, which uses the default locale's number format, so 1500 may read
            // "1,500 kW".
            detailViewData.maxPower?.let { power ->
                DetailsRowView(
                    iconRes = AppDrawables.ic_charging,
                    text = MessageFormat.format("{0} kW", power)
                )
            }
            // The price line is always composed, even when the title and power are absent.
            PriceRowView(
                AppDrawables.ic_currency_symbol,
                detailViewData.priceState,
                fenriTixEligibilityState,
                region
            )
        }
        // The chevron appears exactly when the row is clickable, because both depend on
        // onStartBradeRel being non-null.
        if (onStartBradeRel != null) {
            VolvoIcon(
                Modifier
                    .align(Alignment.CenterVertically)
                    .automationTag("start remote charging"),
                IconData(rememberVectorPainter(OutlinedIcons.ChevronForward))
            )
        }
    }
}

/**
 * Shared icon-and-text line. Here it is used only for the maximum power.
 */
@Composable
fun DetailsRowView(iconRes: Int, text: String) {
    Row(
        modifier = Modifier
            .padding(top = VolvoTheme.spacers.iconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = VolvoTheme.spacers.iconSpacing),
            tint = VolvoTheme.colors.content.primary
        )
        VolvoText(
            text = text,
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.body
        )
    }
}

@Composable
fun PriceRowView(
    iconRes: Int,
    state: PriceState,
    fenriTixEligibilityState: FenriTixEligibilityState,
    region: Region
) {
    // heightIn keeps the row at least rowMinHeight tall whichever branch renders, so the spinner,
    // the text and the error message all sit in the same minimum height.
    Row(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacers.iconSpacing,
                bottom = VolvoTheme.spacers.textSpacing
            )
            .heightIn(min = VolvoTheme.spacers.rowMinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = VolvoTheme.spacers.iconSpacing),
            tint = VolvoTheme.colors.content.primary
        )

        // Loading and Unavailable are matched by equality and the two description cases by type.
        // The icon above is drawn before the branch, so it shows in every state.
        when (state) {
            PriceState.Loading -> {
                LoadingIndicator(
                    size = SpinnerSize.Small,
                    color = VolvoTheme.colors.content.secondary
                )
            }

            is PriceState.Description -> {
                // The raw description may be kept, replaced or blanked by eligibility and region.
                // The result is trimmed again before display.
                val (description, color) = getPriceDescriptionAndColor(
                    state.data,
                    fenriTixEligibilityState,
                    region
                )
                VolvoText(
                    text = description.trim(),
                    modifier = Modifier
                        .wrapContentHeight(),
                    style = emphasized(
                        VolvoTheme.typography.body
                    ),
                    color = color,
                )
            }

            is PriceState.USDescription -> {
                // The US case takes its text from toDisplayText and ignores both eligibility state
                // and region, unlike the plain description case.
                ExpandableVolvoText(
                    modifier = Modifier
                        .wrapContentHeight(),
                    text = state.toDisplayText().trim(),
                    textStyle = VolvoTheme.typography.body,
                    collapseTextColor = VolvoTheme.colors.content.primary
                )
            }

            // Loading failure shows a fixed error string in the primary color instead of a price.
            PriceState.Unavailable -> {
                VolvoText(
                    text = stringResource(StringResourceIds.fenriTix_error_load_station_price),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.content.primary,
                )
            }
        }
    }
}

@Composable
fun getPriceDescriptionAndColor(
    priceDescription: String,
    fenriTixEligibilityState: FenriTixEligibilityState,
    region: Region
): Pair<String, Color> {
    var description = priceDescription
    // The secondary color is the default for every status except ELIGIBLE, including the branches
    // that return an empty text.
    var color = VolvoTheme.colors.content.secondary
    when (fenriTixEligibilityState.userStatus) {
        FenriTixEligibilityState.UserStatus.ELIGIBLE -> {
            // An eligible user sees the sign-up string in the primary color instead of any price.
            description = stringResource(StringResourceIds.fenriTix_connector_price_signup)
            color = VolvoTheme.colors.content.primary
        }

        // Registered users keep the incoming description unchanged, untrimmed here, in the
        // secondary color.
        FenriTixEligibilityState.UserStatus.REGISTERED -> {
            color = VolvoTheme.colors.content.secondary
        }

        FenriTixEligibilityState.UserStatus.INELIGIBLE -> {
            // Only the Asia (others) region still shows a price for ineligible users
            if (region == Region.AsiaOthers) {
                description =
                    if (description == "0") {
                        zeroPriceText()
                    } else {
                        description.trim()
                    }
                color = VolvoTheme.colors.content.secondary
            } else {
                // An empty description still renders a VolvoText in PriceRowView, so the currency
                // icon appears with no text beside it.
                description = ""
            }
        }

        else -> {
            // Any other user status blanks the price, the same as an ineligible user outside
            // AsiaOthers.
            description = ""
        }
    }
    return description to color
}
