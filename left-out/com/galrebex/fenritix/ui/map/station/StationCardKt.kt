/*
 * Draws a clickable station card for the map in Jetpack Compose: an optional banner, then a row
 * with the station icon and its text lines, then a footer with status and up to two small icons.
 * StationCard picks at most one banner from its flags and the card data. It then hands the same
 * StationCardData to TopCardView and BottomCardView, which only read from it. Every view reads
 * spacing, colors and typography from VolvoTheme, so each preview wraps the card in VolvoAppTheme.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.fenritix.ui.map.bottomCardBackground
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

/**
 * The caller's modifier goes only to the outer Column, and onClick fires for a tap anywhere on the
 * card surface. Both flags default to false, so a caller that passes neither can never get the
 * access-restrictions banner.
 */
@Composable
internal fun StationCard(
    modifier: Modifier = Modifier,
    stationCardData: StationCardData,
    hasUnknownStateConnectors: Boolean = false,
    isNorthAmerica: Boolean = false,
    onClick: () -> Unit
) {
    // Padding comes before background, shadow and clickable, so the rounded surface, its shadow
    // and the tap area all sit inside an outer margin of spacing.m that does not respond to taps.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.m)
            .background(VolvoTheme.colors.background.primary, RoundedCornerShape(VolvoTheme.spacing.xxs))
            .shadow(VolvoTheme.spacing.s, RoundedCornerShape(VolvoTheme.spacing.xxs))
            .clickable(enabled = true, onClick = onClick)
    ) {
        // Only one banner can show. For example, isNorthAmerica true, hasUnknownStateConnectors
        // false and hasPartnerDiscount true gives the restrictions banner, and the partner banner
        // is skipped even when isOccupiedPartner is true. Outside North America, the partner
        // banner needs isOccupiedPartner to be true.
        if (isNorthAmerica && (hasUnknownStateConnectors || stationCardData.hasPartnerDiscount)) {
            AccessRestrictionsBannerView()
        } else if (stationCardData.isOccupiedPartner) {
            // If the card data has no discount text resource, no banner is drawn, even for an
            // occupied partner.
            stationCardData.partnerDiscountTextResId?.let {
                PartnerDiscountBannerView(textResId = it)
            }
        }

        // The top and bottom sections each build a fresh Modifier, so anything the caller set on
        // the card's modifier does not reach them.
        TopCardView(
            stationCardData = stationCardData,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .background(VolvoTheme.colors.background.primary)
        )

        // The footer uses bottomCardBackground instead of the primary background, which sets the
        // status strip apart from the section above it.
        BottomCardView(
            stationCardData = stationCardData,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(VolvoTheme.colors.bottomCardBackground)
        )
    }
}

@Composable
private fun TopCardView(
    stationCardData: StationCardData,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
        // content color. The null contentDescription makes the icon decorative for accessibility.
        Icon(
            painter = painterResource(id = stationCardData.iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.l,
                    top = VolvoTheme.spacing.xs,
                    end = VolvoTheme.spacing.l,
                    bottom = VolvoTheme.spacing.m
                )
                .wrapContentSize(),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.xs,
                    end = VolvoTheme.spacing.xl,
                    bottom = VolvoTheme.spacing.xs
                )
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            // Title and subtitle share the same emphasised title style. Only the address below
            // them uses body text with extra top spacing.
            VolvoText(
                text = stationCardData.title,
                color = VolvoTheme.colors.text.primary,
                style = emphasise(VolvoTheme.typography.title)
            )

            VolvoText(
                text = stationCardData.subtitle,
                color = VolvoTheme.colors.text.primary,
                style = emphasise(VolvoTheme.typography.title)
            )

            VolvoText(
                text = stationCardData.address,
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.xs),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body
            )
        }
    }
}

@Composable
private fun BottomCardView(
    stationCardData: StationCardData,
    modifier: Modifier
) {
    // SpaceBetween pushes the status group to the start edge and the icon group to the end edge of
    // the footer.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = VolvoTheme.spacing.m,
                    top = VolvoTheme.spacing.s,
                    bottom = VolvoTheme.spacing.s
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When statusColor is null, no dot and no end padding are added, so the status text
            // starts right at the group's start padding.
            stationCardData.statusColor?.let {
                // Round status indicator in front of the status text
                Box(
                    modifier = Modifier
                        .padding(end = VolvoTheme.spacing.l)
                        .size(VolvoTheme.spacing.xs)
                        .clip(CircleShape)
                        .background(it)
                )
            }

            VolvoText(
                text = stationCardData.statusText,
                color = VolvoTheme.colors.text.primary,
                textAlign = TextAlign.Start
            )
        }
        // spacedBy adds space only between children that are present, so a single icon gets no
        // extra gap.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    top = VolvoTheme.spacing.s,
                    end = VolvoTheme.spacing.m,
                    bottom = VolvoTheme.spacing.s
                ),
            horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.s),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each icon is optional. With both resource ids null, this group keeps only its
            // padding.
            stationCardData.primaryIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
            stationCardData.secondaryIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Public, unlike the other banner. The test tag restrictions_apply lets UI tests find this text,
 * and the alert background marks it apart from the partner banner.
 */
@Composable
fun AccessRestrictionsBannerView() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.alert.subtle),
        horizontalArrangement = Arrangement.Center
    ) {
        VolvoText(
            modifier = Modifier
                .padding(vertical = VolvoTheme.spacing.xxs)
                .wrapContentSize(Alignment.Center)
                .testTag("restrictions_apply"),
            text = stringResource(id = StringResources.fenriTix_restrictions_apply),
            color = VolvoTheme.colors.bannerText.primary,
            style = VolvoTheme.typography.body.copy(fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * The id is resolved to text during composition, so the caller passes a resource id rather than a
 * finished string.
 */
@Composable
private fun PartnerDiscountBannerView(
    @StringRes textResId: Int
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary),
        horizontalArrangement = Arrangement.Center
    ) {
        VolvoText(
            modifier = Modifier
                .padding(vertical = VolvoTheme.spacing.xxs)
                .wrapContentSize(Alignment.Center),
            text = stringResource(id = textResId),
            color = VolvoTheme.colors.bannerText.primary,
            style = VolvoTheme.typography.body.copy(fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * Each preview passes an empty trailing lambda as onClick and leaves every flag at its default, so
 * none of them can show the access-restrictions banner.
 */
@ThemePreviews
@Composable
fun PreviewAvailableStationCard() {
    VolvoAppTheme {
        StationCard(
            stationCardData = previewAvailableStationCardData()
        ) {}
    }
}

@ThemePreviews
@Composable
fun PreviewOccupiedPartnerStationCard() {
    VolvoAppTheme {
        // Any banner here depends only on the preview data's isOccupiedPartner and
        // partnerDiscountTextResId, since isNorthAmerica stays false.
        StationCard(stationCardData = previewOccupiedPartnerStationCardData()) {}
    }
}

@ThemePreviews
@Composable
fun PreviewUnknownStationCardWithACConnector() {
    VolvoAppTheme {
        StationCard(
            stationCardData = previewUnknownStationCardWithACConnectorData()
        ) {}
    }
}
