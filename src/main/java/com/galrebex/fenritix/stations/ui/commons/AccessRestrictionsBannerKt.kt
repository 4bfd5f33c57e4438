/*
 * Two stateless banners each draw a full-width row holding one bold, primary-colored, localized
 * label. The two differ only in background color, string and test tag. The third composable only
 * passes its arguments through to the shared banner selector.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.fenritix.stations.ui.details.StationDetailsView
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * This banner uses the subtle warning background. It takes no parameters or modifier, so the
 * caller decides when it appears and cannot change its size or spacing.
 */
@Composable
public fun AccessRestrictionsBannerView(): Unit {
    // wrapContentHeight with fillMaxWidth makes the row span the parent's width while its height
    // follows the text plus its vertical padding.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.warning.subtle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No horizontal padding is applied, so the label starts flush at the row's start edge. Its
        // test tag is exposed as a resource id through withTestTagAsResourceId, so any lookup by
        // that id must change if the string changes.
        volvoText(
            text = stringResource(StringResourceIds.fenriTix_restrictions_apply),
            style = VolvoTheme.typography.body.copy(fontWeight = FontWeight.Bold),
            color = VolvoTheme.colors.text.primary,
            modifier = Modifier
                .padding(vertical = VolvoTheme.dimensions.spacing)
                .wrapContentWidth(Alignment.Start)
                .withTestTagAsResourceId("restrictions_apply")
        )
    }
}

/**
 * This has the same layout as the access restrictions banner, but uses the promotion background
 * and its own label and tag. Shared styling changes must be made in both functions.
 */
@Composable
public fun PartnerDiscountBannerView(): Unit {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.promotion),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        volvoText(
            text = stringResource(StringResourceIds.fenriTix_station_promo_label),
            style = VolvoTheme.typography.body.copy(fontWeight = FontWeight.Bold),
            color = VolvoTheme.colors.text.primary,
            modifier = Modifier
                .padding(vertical = VolvoTheme.dimensions.spacing)
                .wrapContentWidth(Alignment.Start)
                .withTestTagAsResourceId("exclusive_discount")
        )
    }
}

/**
 * This public entry point forwards all three arguments unchanged to the internal
 * ShowBannerCardView, so callers in other modules can reach the banner choice without seeing it.
 */
@Composable
public fun ShowFenriTixActivationBanner(
    viewData: StationDetailsViewData.StationDetailsState,
    orchestrator: StationDetailsView,
    modifier: Modifier
): Unit = ShowBannerCardView(viewData, orchestrator, modifier)
