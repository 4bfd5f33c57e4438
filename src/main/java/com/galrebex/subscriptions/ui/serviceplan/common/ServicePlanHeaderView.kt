/*
 * Builds service plan header pieces: HeaderView gets the service plan drawable, a
 * WhiteCircleBlackCross slot and the caller's back callback, while a separate text introduces the
 * plus plan bullets.
 */
package com.galrebex.subscriptions.ui.serviceplan.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.subscriptions.ui.common.HeaderView
import com.galrebex.subscriptions.ui.common.WhiteCircleBlackCross
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
public fun ServicePlanHeaderView(onBackClick: () -> Unit) {
    // Arguments are positional, so their order must match HeaderView's parameters; onBackClick is
    // passed through unchanged.
    HeaderView(
        DrawableIds.service_plan,
        { WhiteCircleBlackCross() },
        onBackClick
    )
}

@Composable
internal fun ServicePlanPlusBulletsHeaderText() {
    // Start uses startIndent, not contentPadding, so the left and right insets can differ; no
    // bottom padding is added.
    VolvoText(
        text = stringResource(StringResources.meldaVio_service_plan_plus_bullets_header),
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.startIndent,
            top = VolvoTheme.dimensions.contentPadding,
            end = VolvoTheme.dimensions.contentPadding
        )
    )
}
