/*
 * Draws a map station as a tappable card from one StationCardData: an optional banner on top, then
 * a row with the marker icon and address and name text, then a row with the charger status and
 * connector icons. StationCard is the entry point. It picks at most one banner and hands the same
 * data object to TopCardView and BottomCardView, which each read only the fields they display. A
 * null optional field drops its matching dot, icon or banner. Spacing, colors and text styles all
 * come from AppTheme, and none of these composables keeps state of its own.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import resources.R
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import app.theme.toTitleStyle

/**
 * Full-width strip on the surface color with one bold line of text centered horizontally;
 * StationCard shows it only in its first banner branch.
 */
@Composable
fun AccessRestrictionsBannerView() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppTheme.colors.background.surface),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ThemedText(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.xxSmall)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .withTestTagAsResourceId("restrictions_apply"),
            text = stringResource(id = R.string.fenriTix_restrictions_apply),
            color = AppTheme.colors.label.primary,
            style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Lays the status group and the connector icons on a single row; the caller's modifier sets the
 * row's size.
 */
@Composable
fun BottomCardView(
    stationCardData: StationCardData,
    modifier: Modifier
) {
    // SpaceBetween pushes the status group to the start edge and the connector icons to the end
    // edge, with any spare width between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = AppTheme.dimensions.xLarge,
                    top = AppTheme.dimensions.small,
                    bottom = AppTheme.dimensions.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status dot appears only when a color is set; its end padding keeps it apart from
            // the status text, which is drawn either way.
            stationCardData.chargersStatusColor?.let { color ->
                Box(
                    modifier = Modifier
                        .padding(end = AppTheme.dimensions.medium)
                        .size(AppTheme.dimensions.xSmall)
                        .clip(CircleShape)
                        .background(color)
                )
            }

            ThemedText(
                text = stationCardData.chargersStatusText,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Start
            )
        }

        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = AppTheme.dimensions.small,
                    end = AppTheme.dimensions.xLarge,
                    bottom = AppTheme.dimensions.small
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // DC comes before AC. A null resource leaves its icon out, and spacedBy puts space
            // only between icons that are actually present, so a lone icon gets no extra gap.
            stationCardData.dcConnectorDrawableRes?.let { drawableRes ->
                Icon(
                    painter = painterResource(id = drawableRes),
                    contentDescription = null
                )
            }

            stationCardData.acConnectorDrawable?.let { drawable ->
                Icon(painter = painterResource(id = drawable), contentDescription = null)
            }
        }
    }
}

/**
 * Same layout as the restrictions banner, but on the accent background, with a string resource
 * chosen by the caller and no test tag.
 */
@Composable
fun PartnerDiscountBannerView(@StringRes stringId: Int) =
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppTheme.colors.background.accent),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ThemedText(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.xxSmall)
                .wrapContentWidth(Alignment.CenterHorizontally),
            text = stringResource(id = stringId),
            color = AppTheme.colors.label.primary,
            style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
        )
    }

/**
 * showAccessRestrictions can force the restrictions banner even when the data itself has no
 * restrictions, but only while showBanner is true.
 */
@Composable
fun StationCard(
    modifier: Modifier = Modifier,
    stationCardData: StationCardData,
    showAccessRestrictions: Boolean = false,
    showBanner: Boolean = false,
    onClick: () -> Unit
) {
    // Because padding comes before background and clickable, the xLarge margin lies outside both
    // the rounded background and the tap area.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(AppTheme.dimensions.xLarge)
            .background(
                color = AppTheme.colors.card.background,
                shape = RoundedCornerShape(AppTheme.dimensions.xxSmall)
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The restrictions banner takes precedence; the partner banner does not depend on showBanner.
        when {
            // For example, with showBanner false, hasAccessRestrictions true, isPartner true and a
            // banner string set, this branch fails and the partner banner is shown instead.
            showBanner && (stationCardData.hasAccessRestrictions || showAccessRestrictions) ->
                AccessRestrictionsBannerView()

            stationCardData.isPartner -> {
                // A partner with no banner string shows no banner. Since the when has no else
                // branch, a non-partner that fails the first test gets no banner either.
                stationCardData.bannerStringRes?.let {
                    PartnerDiscountBannerView(it)
                }
            }
        }

        TopCardView(
            stationCardData,
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.End)
        )
        // The bottom row always follows the top row and takes the full width, so its SpaceBetween
        // layout spans the whole card.
        BottomCardView(stationCardData, Modifier.wrapContentHeight().fillMaxWidth())
    }
}

@Composable
fun TopCardView(
    stationCardData: StationCardData,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off the Icon tint, so the marker drawable keeps its own colors.
        // The large bottom padding sets the row's minimum height when the text column is short.
        Icon(
            painter = painterResource(id = stationCardData.markerDrawable),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.medium,
                    top = AppTheme.dimensions.xSmall,
                    end = AppTheme.dimensions.medium,
                    bottom = AppTheme.dimensions.xLarge
                )
                .wrapContentWidth(),
            tint = Color.Unspecified
        )

        // The end padding keeps long address text clear of the card's right edge.
        Column(
            modifier = Modifier
                .padding(
                    top = AppTheme.dimensions.xSmall,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.xSmall
                )
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both address lines use the heading-derived title style. The station name below them
            // uses the smaller body style and is set apart by a small top padding.
            ThemedText(
                text = stationCardData.addressLine1,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading.toTitleStyle()
            )

            ThemedText(
                text = stationCardData.addressLine2,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading.toTitleStyle()
            )

            ThemedText(
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.xSmall),
                text = stationCardData.name,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body
            )
        }
    }
}
