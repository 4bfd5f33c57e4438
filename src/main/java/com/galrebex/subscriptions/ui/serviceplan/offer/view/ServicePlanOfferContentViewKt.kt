/*
 * Renders the service plan offer screen from an OfferPriceState.Content.
 * ServicePlanOfferContentView stacks a weighted content area above a Next button.
 * ScrollableContent fills that area with a header image, the title, the starting price, a
 * description and the bullet lists. The Service Plan Plus section appears only when the state
 * allows it. Back and Next clicks go to the caller's callbacks.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.DrawableIds as IconResources
import app.offers.VolvoOfferHeaderView
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.TextData
import androidx.compose.material.Divider as HorizontalDividerView
import serviceplan.OfferPriceState
import subscriptions.ui.common.ButtonView
import subscriptions.ui.common.SubHeaderView
import ui.serviceplan.common.ServicePlanBulletsView
import ui.serviceplan.common.ServicePlanDescriptionText
import ui.serviceplan.common.ServicePlanPlusBulletsView

/**
 * Passes the caller's modifier to the header view, so the weight set by
 * ServicePlanOfferContentView sizes this area.
 */
@Composable
private fun ScrollableContent(
    modifier: Modifier,
    state: OfferPriceState.Content,
    onBackPressed: () -> Unit
) {
    // imageUrl is null when imageAssetUi is null; otherwise it is the variant for the current
    // system dark or light theme. A fixed drawable is also given as imageRes.
    VolvoOfferHeaderView(
        modifier = modifier,
        imageRes = IconResources.service_plan,
        imageUrl = state.imageAssetUi?.forTheme(isSystemInDarkTheme()),
        hasBackButton = true,
        onBackClick = onBackPressed,
        content = {
            Column {
                Spacer(Modifier.height(VolvoTheme.dimensions.l_24))
                SubHeaderView(
                    title = stringResource(StringResourceIds.meldaVio_service_plan_title)
                )

                Spacer(Modifier.height(VolvoTheme.dimensions.l_24))
                StartingPriceView(
                    textData = state.startingPriceTextData
                )
                ServicePlanDescriptionText()
                Spacer(Modifier.height(VolvoTheme.dimensions.l_24))
                ServicePlanBulletsHeaderText(stringResource(StringResourceIds.meldaVio_service_plan_title))
                ServicePlanBulletsView()
                // The divider, the Plus heading and the Plus bullets are all composed only when
                // isServicePlanPlusAvailable is true. Otherwise the list ends after the standard
                // bullets.
                if (state.isServicePlanPlusAvailable) {
                    Spacer(Modifier.height(VolvoTheme.dimensions.m_16))
                    HorizontalDividerView(
                        modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.l_24)
                    )
                    Spacer(Modifier.height(VolvoTheme.dimensions.l_24))
                    ServicePlanBulletsHeaderText(stringResource(StringResourceIds.meldaVio_service_plan_plus_includes))
                    ServicePlanPlusBulletsView()
                }

                Spacer(Modifier.height(VolvoTheme.dimensions.l_24))

                // A weight(1f) spacer takes whatever height is left in the Column. This keeps the
                // content packed at the top.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
            }
        },
    )
}

/**
 * Uses the title4 style with the same l_24 horizontal inset as the price line and the divider, so
 * the headings line up with them.
 */
@Composable
private fun ServicePlanBulletsHeaderText(text: String) {
    volvoText(
        text = text,
        textStyle = TextStyles.toTextStyle(VolvoTheme.typography.title4),
        modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.l_24)
    )
}

/**
 * Shows the text that textData.format() returns, in volvoText's default style.
 */
@Composable
private fun StartingPriceView(textData: TextData) =
    volvoText(
        text = textData.format(),
        modifier = Modifier.padding(
            horizontal = VolvoTheme.dimensions.l_24
        )
    )

@Composable
fun ServicePlanOfferContentView(
    modifier: Modifier = Modifier,
    state: OfferPriceState.Content,
    onBackPressed: () -> Unit,
    onNextClicked: () -> Unit
) {
    // The button is measured first. ScrollableContent's weight(1f) then gives it the remaining
    // height, which keeps the button pinned at the bottom.
    Column(modifier = modifier.fillMaxSize()) {
        ScrollableContent(
            modifier = Modifier.weight(1f),
            state = state,
            onBackPressed = onBackPressed
        )
        // The test tag "renew_btn" lets UI tests find this button.
        ButtonView(
            text = stringResource(StringResourceIds.hmiCore_next),
            onClick = onNextClicked,
            testTag = "renew_btn"
        )
    }
}
