/*
 * Draws one connector row for a station details screen in Jetpack Compose: an optional
 * fast-charger icon, a text column, and a trailing arrow when a click handler is given.
 * ConnectorDetailsRowView builds the layout. It passes the icon and formatted power text to
 * DetailsRowView, and the price state, eligibility state and region to PriceRowView. PriceRowView
 * shows a spinner, plain text or expandable text depending on the PriceState. For plain
 * descriptions it asks getPriceDescriptionAndColor which text and colour fit the user's status and
 * region. Nothing is stored here; every recomposition rebuilds the output from the parameters.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.fenritix.ui.connectordetail.formattedDescription
import com.galrebex.fenritix.ui.connectordetail.stationNamePrefix
import com.galrebex.fenritix.ui.connectordetail.zeroPriceDescription
import com.galrebex.volvoappui.text.ExpandableVolvoText
import theme.AppTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.toTypographyStyle
import java.text.MessageFormat
import locator.R
import fenritix.R as pcR
import se.evtanor.vcc.plugins.voctheme.R as themeR

/**
 * The onClickHandler controls two things: whether the row reacts to taps and whether the trailing
 * arrow is drawn. When it is null, the row is display-only.
 */
@Composable
fun ConnectorDetailsRowView(
    modifier: Modifier,
    detailViewData: ConnectorDetailViewData,
    fenriTixEligibilityState: FenriTixEligibilityState,
    onClickHandler: (() -> Unit)? = null,
    region: Region,
) {
    // The clickable is chained onto the caller's modifier before the background and vertical
    // padding, so the padded area also takes taps. Without a handler the caller's modifier is used
    // unchanged.
    Row(
        modifier =
            (onClickHandler?.let { modifier.then(Modifier.clickable(onClick = it)) } ?: modifier)
                .wrapContentHeight()
                .background(
                    color = AppTheme.colors.background.primary,
                )
                .fillMaxWidth()
                .padding(vertical = AppTheme.parameters.spaceL),
    ) {
        // Weights in a Row split the leftover width in proportion among weighted children only.
        // With the icon present it gets 16% and the column 84%; without it the column's 0.84 is
        // the only weight, so the column takes all the leftover width.
        detailViewData.fastChargerIcon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Top)
                        .weight(0.16f)
                        .padding(end = AppTheme.parameters.spaceL)
                        .wrapContentSize(),
                tint = Color.Unspecified,
            )
        }
        Column(
            modifier =
                Modifier
                    .weight(0.84f)
                    .wrapContentHeight(),
        ) {
            // A null stationName skips this line entirely. The name is cut to one line with an
            // ellipsis so long names never push the rows below.
            detailViewData.stationName?.let {
                VolvoText(
                    modifier = Modifier.padding(bottom = AppTheme.parameters.spaceXS),
                    text =
                        if (region == Region.AsiaOthers) {
                            // Only Region.AsiaOthers prefixes the name, joined by a single space;
                            // for a prefix P and name "Central" the text becomes "P Central".
                            stationNamePrefix() + " " + detailViewData.stationName
                        } else {
                            it
                        },
                    color = AppTheme.colors.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The badge swaps the theme colours, primary text colour as fill and background colour
            // as text, so it reads as an inverted label.
            if (detailViewData.fastChargerSpeed) {
                Box(
                    modifier =
                        Modifier
                            .background(
                                color = AppTheme.colors.text.primary,
                            ).padding(
                                horizontal = AppTheme.parameters.spaceS,
                                vertical = AppTheme.parameters.spaceXS,
                            ),
                ) {
                    VolvoText(
                        text = stringResource(id = pcR.string.fenriTix_station_label_fastcharger),
                        color = AppTheme.colors.background.primary,
                        style = AppTheme.textStyles.caption,
                    )
                }
            }

            // When kwPower is null the power line is left out. Otherwise MessageFormat fills the
            // placeholder in the localized pattern with kwPower.
            detailViewData.kwPower?.let {
                DetailsRowView(
                    R.drawable.ic_charging,
                    MessageFormat.format(
                        stringResource(id = pcR.string.fenriTix_power_in_kw),
                        detailViewData.kwPower,
                    ),
                )
            }
            // The price row is always added. When priceState is null none of PriceRowView's
            // branches match and only the currency icon appears.
            PriceRowView(
                R.drawable.ic_currency_symbol,
                detailViewData.priceState,
                fenriTixEligibilityState = fenriTixEligibilityState,
                region = region,
            )
        }
        // The arrow's test tag lets UI tests find the clickable row.
        onClickHandler?.let {
            Icon(
                painter = painterResource(id = themeR.drawable.ic_list_arrow),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("start remote charging"),
            )
        }
    }
}

/**
 * Renders a decorative icon followed by one line of body text, with a small top gap to space it
 * from the line above.
 */
@Composable
private fun DetailsRowView(
    @DrawableRes iconResId: Int,
    description: String,
) {
    Row(
        modifier =
            Modifier
                .padding(top = AppTheme.parameters.spaceS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(end = AppTheme.parameters.spaceS),
            tint = Color.Unspecified,
        )
        VolvoText(
            text = description,
            color = AppTheme.colors.text.primary,
            style = AppTheme.textStyles.body,
        )
    }
}

/**
 * Picks how the price is shown from the PriceState. The minimum row height keeps the row from
 * changing size when the spinner is replaced by text.
 */
@Composable
private fun PriceRowView(
    @DrawableRes iconResId: Int,
    priceState: PriceState?,
    fenriTixEligibilityState: FenriTixEligibilityState,
    region: Region,
) {
    Row(
        modifier =
            Modifier
                .padding(
                    top = AppTheme.parameters.spaceS,
                    bottom = AppTheme.parameters.spaceXS,
                ).heightIn(min = AppTheme.parameters.rowMinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter =
                painterResource(
                    id = iconResId,
                ),
            contentDescription = null, // decorative image
            modifier = Modifier.wrapContentSize().padding(end = AppTheme.parameters.spaceS),
            tint = Color.Unspecified,
        )
        // Loading is matched by equality while the other cases are matched by type, since they
        // carry data.
        if (priceState == PriceState.Loading) {
            VolvoProgress(
                progressColor = AppTheme.colors.text.secondary,
                size = ProgressSize.Small,
            )
        } else if (priceState is PriceState.Description) {
            // Only this branch depends on eligibility and region; the text and colour come
            // together from getPriceDescriptionAndColor.
            val (priceDescription, textColor) =
                getPriceDescriptionAndColor(
                    desc = priceState.data,
                    fenriTixEligibilityState = fenriTixEligibilityState,
                    region = region,
                )
            // Trimming removes surrounding whitespace, including any left on the description
            // passed through for REGISTERED users.
            VolvoText(
                modifier = Modifier.wrapContentHeight(),
                text = priceDescription.trim(),
                color = textColor,
                style = AppTheme.textStyles.body.toTypographyStyle(),
            )
        } else if (priceState is PriceState.USDescription) {
            // US descriptions ignore eligibility and region and always use the primary colour.
            // They go in an expandable text because the formatted description can span several
            // lines.
            ExpandableVolvoText(
                modifier = Modifier.wrapContentHeight(),
                textColor = AppTheme.colors.text.primary,
                text =
                    priceState
                        .formattedDescription()
                        .trim(),
                style = AppTheme.textStyles.body,
            )
        }
    }
}

@Composable
private fun getPriceDescriptionAndColor(
    desc: String,
    fenriTixEligibilityState: FenriTixEligibilityState,
    region: Region,
): Pair<String, Color> {
    // These defaults are the REGISTERED result. Every other branch either overwrites the
    // description or leaves the secondary colour.
    var priceDescription: String = desc
    var textColor = AppTheme.colors.text.secondary
    when (fenriTixEligibilityState.userStatus) {
        UserStatus.REGISTERED -> {
            textColor = AppTheme.colors.text.secondary
        }

        // Eligible users see a prompt to sign up instead of the price, shown in the stronger
        // primary colour.
        UserStatus.ELIGIBLE -> {
            priceDescription =
                stringResource(
                    pcR.string.fenriTix_connector_price_signup,
                )
            textColor = AppTheme.colors.text.primary
        }

        UserStatus.INELIGIBLE -> {
            if (region == Region.AsiaOthers) {
                priceDescription =
                    // a price of "0" gets its own description
                    if (desc == "0") {
                        zeroPriceDescription()
                    } else {
                        desc.trim()
                    }
                textColor = AppTheme.colors.text.secondary
            } else {
                // Outside AsiaOthers, ineligible users get an empty description, so PriceRowView
                // shows the icon next to blank text.
                priceDescription = ""
            }
        }

        else -> {
            // Any other user status also hides the price text, which keeps the secondary colour.
            priceDescription = ""
        }
    }

    return priceDescription to textColor
}
