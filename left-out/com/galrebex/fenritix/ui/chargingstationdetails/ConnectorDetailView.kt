/*
 * Renders the details of one charging connector as a Compose row: an optional type icon on the
 * left and a column holding an optional connector headline, an optional fast-charge label, an
 * optional power line and a price line. ConnectorDetailView reads everything from a
 * ConnectorDetailViewData and hands the power line to DetailsRowView and the price line to
 * PriceRowView, which chooses its content from the PriceState. Nothing is remembered between
 * recompositions; each pass draws only from the data passed in. Every piece carries a test tag so
 * UI tests can find it.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.uicompose.progress.ProgressSize
import com.galrebex.uicompose.progress.VolvoProgress
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import gi.DrawableResources
import resources.StringResources
import java.text.MessageFormat

/**
 * Connector detail view, which includes an icon, a headline indicating the type of connector as well as information that
 * is unique for noteworthy connectors such as a fast charge label
 *
 * @param detailViewData view data with information to display
 *
 * @param modifier modifier that will be applied to the view
 */
@Composable
fun ConnectorDetailView(modifier: Modifier, detailViewData: ConnectorDetailViewData) {
    val spacing = VolvoTheme.spacing

    // The row fills the width and is padded at the start, top and bottom but not at the end.
    Row(
        modifier = modifier.wrapContentHeight().background(VolvoTheme.colors.surface.background).fillMaxWidth().padding(
            start = spacing.large, top = spacing.medium, bottom = spacing.large
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        //Type image
        detailViewData.iconResId?.let {
            // The icon's 0.16 weight and the column's 0.84 weight split the row's width. When
            // iconResId is null the icon is skipped, and the column, as the only weighted child,
            // takes the whole width. A null content description marks the icon as decorative, and
            // an unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Top).weight(0.16f).padding(
                    top = spacing.medium, end = spacing.large
                ).wrapContentSize().testTag("CONNECTOR_ICON"),
                tint = Color.Unspecified
            )
        }

        Column(
            modifier = Modifier.weight(0.84f).wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Headline for uniquely identifying the connector.
            detailViewData.connectorId?.let {
                // maxLines = 1 keeps a long connector id to a single line.
                VolvoText(
                    text = it,
                    modifier = Modifier.padding(
                        bottom = spacing.extraSmall
                    ).testTag("CONNECTOR_ID"),
                    style = VolvoTheme.typography.headline,
                    color = VolvoTheme.colors.text.primary,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )
            }

            // The colour does two jobs here: a non-null value both turns the fast-charge label on
            // and sets its background. The label text is drawn in the surface background colour.
            if (detailViewData.fastChargingColor != null) {
                Box(
                    modifier = Modifier.background(detailViewData.fastChargingColor).padding(
                        horizontal = VolvoTheme.spacing.small, vertical = VolvoTheme.spacing.extraSmall
                    ).testTag("FAST_CHARGING_LABEL"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    VolvoText(
                        text = stringResource(StringResources.fenriTix_station_label_fastcharger),
                        style = VolvoTheme.typography.label,
                        color = VolvoTheme.colors.surface.background,
                    )
                }
            }

            // The power string is passed to MessageFormat as argument 0 of the localized pattern.
            // With the preview's "25", the string fills that placeholder. When power is null, the
            // whole row is left out.
            detailViewData.power?.let {
                DetailsRowView(
                    DrawableResources.ic_charging,
                    MessageFormat.format(stringResource(StringResources.fenriTix_power_in_kw), it),
                    "POWER_VIEW",
                )
            }

            // Unlike the other lines, the price row is always added, even for PriceState.None, so
            // its icon always shows.
            PriceRowView(
                DrawableResources.ic_currency_symbol,
                detailViewData.priceState,
                "PRICE_VIEW",
            )
        }
    }
}

/**
 * Draws one icon-plus-text line, used here for the power value. It is tagged with the caller's
 * testTag.
 */
@Composable
private fun DetailsRowView(
    @DrawableRes iconResId: Int,
    description: String,
    testTag: String,
) {
    Row(
        modifier = Modifier.padding(top = VolvoTheme.spacing.small).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.spacing.medium),
            tint = Color.Unspecified,
        )

        VolvoText(
            text = description,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * Draws the price line: a currency icon followed by content chosen from priceState.
 */
@Composable
private fun PriceRowView(
    @DrawableRes iconResId: Int,
    priceState: PriceState,
    testTag: String,
) {
    // The fixed extraLarge height keeps the row the same size whether it shows a spinner, an error
    // message or nothing.
    Row(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.small,
            bottom = VolvoTheme.spacing.extraSmall,
        ).height(VolvoTheme.spacing.extraLarge).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.wrapContentSize().padding(end = VolvoTheme.spacing.medium),
            tint = Color.Unspecified,
        )

        // Loading shows a small spinner and Error shows its message. Any other state, such as
        // None, leaves only the icon.
        when (priceState) {
            PriceState.Loading ->
                VolvoProgress(size = ProgressSize.Small, color = VolvoTheme.colors.text.secondary)

            is PriceState.Error ->
                VolvoText(
                    text = priceState.message,
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.body,
                )

            else -> { }
        }
    }
}

@Composable
@Preview
fun ConnectorDetailViewPreview() = DlsTheme(false) {
    // The sample data has an id, power, icon and fast-charge colour, so the preview shows every
    // optional part. PriceState.None leaves the price row with just its icon.
    ConnectorDetailView(
        modifier = Modifier,
        detailViewData = ConnectorDetailViewData(
            connectorId = "1234/120/CCS",
            connectorInfo = "Some info",
            power = "25",
            iconResId = DrawableResources.ic_type2,
            fastChargingColor = Color.GalreBex.Dark.BrickRed._40,
            priceState = PriceState.None,
        ),
    )
}
