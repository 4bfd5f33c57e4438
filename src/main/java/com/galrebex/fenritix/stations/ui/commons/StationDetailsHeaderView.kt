/*
 * Renders the header of a station's detail screen in Compose. It collects the station and several
 * feature flags from the view state, then shows at most one banner above a layout holding a close
 * button and a column of station text. Flags and station properties decide what goes in the
 * column: connector notices, directions, access restrictions and a last-charged line.
 * formatLastUsedAtText turns the station's last-used timestamp into the day-count phrase for that
 * last line. Nothing is rendered while the station flow holds null.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import banner.InfoBanner
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.hasOnlyTeslaConnectors
import com.galrebex.fenritix.domain.entity.isMagicDockStation
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import dates.DateFormatter
import fenritix.AppDrawables
import labeltag.VolvoLabelTag
import strings.PublicChargingString
import app.ui.text2.VolvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

/**
 * Each collectAsState subscribes to a flow in the view state, so a change in any of them
 * recomposes the header. The restriction, banner and padding choices below are then recomputed
 * from the latest values.
 */
@Composable
fun StationDetailsHeaderView(
    modifier: Modifier,
    viewData: StationDetailsViewData.StationDetailsState,
    onCloseClick: () -> Unit,
    onLearnMoreAboutTeslaFeesClick: () -> Unit,
    onGetDirectionClicked: (EVSLocation) -> Unit,
) {
    val location by viewData.station.collectAsState()
    val showChargingMethods by viewData.supportsLanveZo.collectAsState()
    val showLastChargedDate by viewData.supportsFenriTixInvoice.collectAsState()
    val showGetDirections by viewData.supportsFenriTixUser.collectAsState()
    val region by viewData.region.collectAsState()
    // Access restrictions are only shown in North America
    val supportsRestrictions = region == Region.NorthAmerica
    val connectors by viewData.allConnectors.collectAsState()
    // In North America this is true for any station with a non-empty connector list, so
    // restrictions can show even when the station's own accessRestriction is NONE.
    val displayRestrictions = supportsRestrictions && !connectors.isEmpty()
    val isFenriTixEnabled by viewData.isFenriTixEnabled.collectAsState()

    location?.let { stationData ->

        val hasOperatorPartner = stationData.operatorPartner != OperatorPartner.NONE
        val hasAccessRestriction = stationData.accessRestriction != AccessRestriction.NONE
        // Example: region NorthAmerica, accessRestriction NONE and two connectors gives
        // displayRestrictions true, so this is true. In any other region it is false whatever the
        // station holds.
        val shouldShowRestrictions = supportsRestrictions && (hasAccessRestriction || displayRestrictions)
        // The partner discount banner appears only for stations with a partner while
        // isFenriTixEnabled is false.
        val showPartnerDiscountBanner = hasOperatorPartner && !isFenriTixEnabled

        // The two banners never appear together, and the restrictions banner wins. A North America
        // station with both a partner and restrictions shows only AccessRestrictionsBannerView.
        // Either banner is emitted before the ConstraintLayout, into the caller's layout.
        if (shouldShowRestrictions) {
            AccessRestrictionsBannerView()
        } else if (showPartnerDiscountBanner) {
            PartnerDiscountBannerView()
        }

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // close anchors the top-start corner, and title is placed relative to it.
            val (title, close) = createRefs()

            IconButton(
                modifier = Modifier.constrainAs(close) {
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                onClick = onCloseClick,
            ) {
                Icon(
                    painter = painterResource(AppDrawables.ic_close),
                    contentDescription = "Close Icon",
                )
            }

            Column(
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        // The column starts groupSpacing after the close button. fillToConstraints
                        // then gives it the remaining width up to the parent's end, so long
                        // addresses wrap instead of running under the button.
                        start.linkTo(close.end, VolvoTheme.spacing.groupSpacing)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                    .padding(bottom = VolvoTheme.spacing.sectionSpacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VolvoText(
                    modifier = Modifier,
                    text = stationData.address,
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.captionBoldSm.toTextStyle(),
                )

                VolvoText(
                    modifier = Modifier,
                    text = stationData.addressLine2,
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.captionBoldSm.toTextStyle(),
                )

                // The name gets the larger sectionSpacing below it only when no charging-method,
                // restriction or hasOnlyTeslaConnectors content follows. Otherwise compactSpacing
                // keeps the next block close to it. showChargingMethods is read only here.
                VolvoText(
                    modifier = Modifier.padding(
                        top = VolvoTheme.spacing.itemSpacing,
                        bottom = if (!showChargingMethods && !shouldShowRestrictions && !stationData.hasOnlyTeslaConnectors) {
                            VolvoTheme.spacing.sectionSpacing
                        } else {
                            VolvoTheme.spacing.compactSpacing
                        },
                    ),
                    text = stationData.name,
                )

                // When hasOnlyTeslaConnectors holds, two items are shown: a tag saying an adapter
                // is required, and a line of fee text with a link.
                if (stationData.hasOnlyTeslaConnectors) {
                    VolvoLabelTag(
                        modifier = Modifier.padding(
                            top = VolvoTheme.spacing.groupSpacing,
                            bottom = VolvoTheme.spacing.itemSpacing,
                        ),
                        text = "NACS fast charging adapter required",
                        style = LabelTagStyle.AlwaysBlack,
                        size = LabelTagSize.Medium
                    )

                    // Only the third segment carries a link target and click handler, and that
                    // handler calls onLearnMoreAboutTeslaFeesClick. The first two segments are
                    // plain text, joined by a single space.
                    LinkText(
                        linkTextData = listOf(
                            LinkTextData("Idle fees and congestion fees may apply."),
                            LinkTextData(" "),
                            LinkTextData(
                                "Learn more",
                                "Tesla fee notice",
                                "https://www.tesla.com/support/charging/supercharger/fees",
                            ) { onLearnMoreAboutTeslaFeesClick() },
                        ),
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.body,
                    )
                }

                // This check is separate from the connector check above, so a station can show
                // both the adapter notice and this banner.
                if (stationData.isMagicDockStation) {
                    InfoBanner(
                        Modifier.padding(
                            top = VolvoTheme.spacing.groupSpacing,
                            bottom = VolvoTheme.spacing.groupSpacing,
                        ),
                        "You can unlock a built-in NACS adapter at this Magic Dock station. On the handle, press and hold the button down for 2 seconds, then push into the dock and pull out to detach the adapter.",
                        true,
                        VolvoTheme.spacing.compactSpacing,
                    )
                }

                // NavigationRow gets both the callback and the current station, so a tap can
                // report which location to route to.
                if (showGetDirections) {
                    NavigationRow(onGetDirectionClicked, stationData)
                }

                // Uses the same flag as the top banner, so this inline notice and
                // AccessRestrictionsBannerView always appear together.
                if (shouldShowRestrictions) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = VolvoTheme.spacing.itemSpacing,
                                bottom = VolvoTheme.spacing.sectionSpacing,
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(AppDrawables.ic_public_charging_restrictions_icon),
                            contentDescription = "Restriction icon",
                            tint = Color.Unspecified,
                        )
                        VolvoText(
                            modifier = Modifier.padding(start = VolvoTheme.spacing.itemSpacing),
                            text = stringResource(
                                id = PublicChargingString.fenriTix_access_functionality_limited
                            )
                        )
                    }
                }

                // The null check in this condition comes before the !! below, and the line is
                // skipped when showLastChargedDate is false.
                if (showLastChargedDate && stationData.lastUsedAt != null) {
                    VolvoText(
                        modifier = Modifier.padding(
                            top = VolvoTheme.spacing.itemSpacing,
                            bottom = VolvoTheme.spacing.itemSpacing,
                        ),
                        text = formatLastUsedAtText(stationData.lastUsedAt!!),
                    )
                }
            }
        }
    }
}

@Composable
fun formatLastUsedAtText(lastUsedAt: String): String {
    // The strings are read through stringResource, which must run inside composition, so this
    // helper is itself Composable.
    val chargedText = stringResource(PublicChargingString.fenriTix_app_users_last_charged)
    val days = DateFormatter.daysSince(lastUsedAt)
    // Example: if daysSince returns 0, the result is the last-charged text, a comma and the
    // "today" string. A return of 1 uses "yesterday" instead. A return of 4 gives the last-charged
    // text, then 4, then the days-ago string, with no comma.
    return when {
        days == 0 -> "$chargedText, ${stringResource(id = PublicChargingString.dates_today)}"
        days == 1 -> "$chargedText, ${stringResource(id = PublicChargingString.dates_yesterday)}"
        // Any negative day count falls to the else branch and yields an empty string, so the text
        // line still renders but shows nothing.
        days >= 2 -> "$chargedText $days ${stringResource(id = PublicChargingString.fenriTix_app_users_last_charged_days_ago)}"
        else -> ""
    }
}
