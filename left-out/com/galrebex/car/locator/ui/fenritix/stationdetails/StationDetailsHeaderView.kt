/*
 * Builds the header of a station details panel in Compose, showing a close button, the station's
 * name, address and label, and then optional rows for extra info, directions, access restrictions,
 * last charged date and charging methods. StationDetailsHeaderView reads three visibility flags
 * from viewData as Compose state, so a new flag value recomposes the header and adds or removes
 * the matching row. The close and directions buttons call back into the orchestrator, and
 * directions receive the station that this header shows. Two banner composables show fixed warning
 * and promotion text centred across the full width. formatLastUsedAtText turns a timestamp string
 * into a relative last charged phrase.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.AppTextButton
import chips.InfoChip
import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.fenritix.ui.map.station.StationData
import app.ui.text2.VolvoText as AppText
import dates.DateFormatter
import iconset.Directions
import icons.AppIcons
import strings.R
import app.theme.emphasized
import theme.AppTheme

/**
 * Full-width strip on the light warning background with bold small text centred in it; the test
 * tag lets UI tests find the text.
 */
@Composable
fun AccessRestrictionsBannerView() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                AppTheme.colors.background.warning.light,
            ),
        horizontalArrangement = Arrangement.Center,
    ) {
        AppText(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.small)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTag("restrictions_apply"),
            color = AppTheme.colors.content.onBanner,
            text = stringResource(R.string.fenriTix_restrictions_apply),
            style = AppTheme.typography.body.small.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * A single text button with the directions icon, laid out in a full-width row with medium vertical
 * padding; a click passes the given stationData to openDirections.
 */
@Composable
fun NavigationRow(
    carLocatorOrchestrator: CarLocatorOrchestrator,
    stationData: StationData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppTextButton(
            modifier = Modifier,
            icon = AppIcons.Directions,
            text = stringResource(R.string.fenriTix_getdirections_title),
            onClick = {
                carLocatorOrchestrator.openDirections(stationData)
            },
        )
    }
}

/**
 * Same layout as the restrictions banner, but with the promotion background, the promo label
 * string and the "exclusive_discount" test tag.
 */
@Composable
fun PartnerDiscountBannerView() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                AppTheme.colors.background.promotion,
            ),
        horizontalArrangement = Arrangement.Center,
    ) {
        AppText(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.small)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTag("exclusive_discount"),
            color = AppTheme.colors.content.onBanner,
            text = stringResource(R.string.fenriTix_station_promo_label),
            style = AppTheme.typography.body.small.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * shouldShowRestrictions comes in as a plain Boolean from the caller, while the charging methods,
 * last charged and directions toggles are observed from viewData.
 */
@Composable
fun StationDetailsHeaderView(
    modifier: Modifier,
    stationData: StationData,
    shouldShowRestrictions: Boolean,
    orchestrator: CarLocatorOrchestrator,
    viewData: CarLocatorViewData.ViewData,
) {
    // collectAsState subscribes to each flag; the delegated vals always read the latest value, and
    // a change triggers recomposition.
    val showChargingMethods by viewData.chargingMethodsVisible.collectAsState()
    val showLastChargedDate by viewData.lastChargedDateVisible.collectAsState()
    val showGetDirections by viewData.getDirectionsVisible.collectAsState()
    // Copied into a local val so that the null check further down lets it be passed as a non-null
    // String.
    val lastUsedAt = stationData.lastUsedAt
    ConstraintLayout(
        modifier = modifier
            .padding(start = AppTheme.spacing.extraLarge)
            .fillMaxWidth(),
    ) {
        // Each reference constrains a different composable: topBanner the close button,
        // helperAnchor the text column and lastCharged the charging methods view.
        val (lastCharged, helperAnchor, topBanner) = createRefs()
        IconButton(
            onClick = orchestrator::closeStationDetails,
            modifier = Modifier.constrainAs(topBanner) {
                height = Dimension.wrapContent
                // Pins the close button to the top end corner, inset by medium spacing, so the
                // text column can be laid out against its start edge.
                end.linkTo(parent.end, margin = AppTheme.spacing.medium)
                top.linkTo(parent.top)
            },
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
        Column(
            modifier = Modifier.constrainAs(helperAnchor) {
                // fillToConstraints stretches the column from the parent start to the close
                // button's start minus large spacing, so a long name wraps instead of running
                // under the button.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                start.linkTo(parent.start)
                end.linkTo(topBanner.start, margin = AppTheme.spacing.large)
                top.linkTo(parent.top)
            }.padding(
                bottom = AppTheme.spacing.medium,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                modifier = Modifier,
                text = stationData.name,
                style = AppTheme.typography.headline.emphasized(),
                color = AppTheme.colors.text.primary,
            )
            AppText(
                modifier = Modifier,
                text = stationData.address,
                style = AppTheme.typography.headline.emphasized(),
                color = AppTheme.colors.text.primary,
            )
            AppText(
                modifier = Modifier
                    .padding(
                        top = AppTheme.spacing.small,
                        // Larger bottom space when nothing else follows the label
                        bottom = if (showChargingMethods ||
                            shouldShowRestrictions ||
                            stationData.extra.isNotBlank()
                        ) {
                            AppTheme.spacing.extraSmall
                        } else {
                            AppTheme.spacing.medium
                        },
                    ),
                text = stationData.label,
            )
            // isNotBlank also hides an extra made only of whitespace, and the padding check above
            // uses the same test, so the two stay in step.
            if (stationData.extra.isNotBlank()) {
                InfoChip(
                    text = stationData.extra,
                    backgroundColor = AppTheme.colors.background.neutral.subtle,
                    textColor = AppTheme.colors.text.primary,
                )
            }
            if (showGetDirections) {
                NavigationRow(
                    carLocatorOrchestrator = orchestrator,
                    stationData = stationData,
                )
            }
            if (shouldShowRestrictions) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it
                    // with the current content colour.
                    Icon(
                        painter = painterResource(drawables.R.drawable.ic_public_charging_restrictions_icon),
                        tint = Color.Unspecified,
                        contentDescription = "Restriction icon",
                    )
                    AppText(
                        modifier = Modifier.padding(start = AppTheme.spacing.small),
                        text = stringResource(R.string.fenriTix_access_functionality_limited),
                    )
                }
            }
            // The line needs both the flag and a timestamp, so a station without lastUsedAt shows
            // nothing even when the flag is on.
            if (showLastChargedDate && null != lastUsedAt) {
                AppText(
                    modifier = Modifier.padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.small),
                    text = formatLastUsedAtText(lastUsedAt = lastUsedAt),
                )
            }
        }
        // Placed outside the column and constrained below helperAnchor's bottom, which includes
        // the column's bottom padding, and aligned to the parent start. It has no end constraint,
        // so it takes its own measured width.
        if (showChargingMethods) {
            ChargingMethodsView(
                viewData = viewData,
                modifier = Modifier.constrainAs(lastCharged) {
                    top.linkTo(helperAnchor.bottom)
                    start.linkTo(parent.start)
                },
            )
        }
    }
}

/**
 * Must be composable because stringResource reads resources from the composition; run returns the
 * value of the when as the resulting String.
 */
@Composable
fun formatLastUsedAtText(
    lastUsedAt: String,
) = run {
    val lastChargedText = stringResource(R.string.fenriTix_app_users_last_charged)
    val daysSince = DateFormatter.daysSince(lastUsedAt)
    when {
        // Example: a daysSince of 0 gives the last charged text and the today string joined by one
        // space.
        daysSince == 0 -> String.format(
            "%s %s",
            lastChargedText,
            stringResource(R.string.dates_today),
        )

        daysSince == 1 -> String.format(
            "%s %s",
            lastChargedText,
            stringResource(R.string.dates_yesterday),
        )

        // Example: a daysSince of 5 gives the last charged text, then 5, then the days ago string,
        // each separated by a space. A negative count falls through to the empty string, and the
        // caller still draws an empty text with its padding.
        daysSince >= 2 -> String.format(
            "%s %d %s",
            lastChargedText,
            daysSince,
            stringResource(R.string.fenriTix_app_users_last_charged_days_ago),
        )

        else -> ""
    }
}
