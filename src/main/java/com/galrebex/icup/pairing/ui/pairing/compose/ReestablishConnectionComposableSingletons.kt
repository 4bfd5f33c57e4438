/*
 * Supplies three composable lambdas for the reconnect flow: the full reconnect searching view, a
 * bottom-centered animation for use inside a Box, and a progress dialog that takes the caller's
 * modifier. The animation and the dialog use the same test tags as their counterparts in
 * InstructionV2ComposableSingletons.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.icup.pairing.ui.composables.SearchingCarProgressDialog
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

/**
 * Composable lambdas used by PririNoReestablishConnectionSearchingCarView.
 */
object ReestablishConnectionComposableSingletons {
    /**
     * Renders the whole PririNoReestablishConnectionSearchingCarView and passes a back-click
     * handler that does nothing.
     */
    var reconnectButtonLambda: @Composable () -> Unit = {
        PririNoReestablishConnectionSearchingCarView(
            onBackClick = {},
        )
    }

    /**
     * Needs a BoxScope receiver for align. It sits bottom-centered, offset by the theme's start
     * padding and its searching-specific bottom padding. Because drawableResourceId is null, the
     * small circle is drawn without the icon that the instruction screen's animation shows.
     */
    var searchingCarLambda: @Composable BoxScope.() -> Unit = {
        PririNoAnimation(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimens.animationStartPadding(),
                    bottom = VolvoTheme.dimens.searchingAnimationBottomPadding(),
                )
                .align(Alignment.BottomCenter)
                .withTestTagAsResourceId("pairing_circle_animation"),
            animationView = AnimationView(
                drawableResourceId = null,
                animationCircle = circleView(AnimationCircleSize.SMALL)
            )
        )
    }

    /**
     * Works like the instruction screen's indicator: the searching_car_progress_indicator tag is
     * added after the caller's modifier, so both dialogs carry the same tag.
     */
    var searchingIndicatorLambda: @Composable (modifier: Modifier) -> Unit = { modifier ->
        SearchingCarProgressDialog(
            modifier = modifier
                .withTestTagAsResourceId("searching_car_progress_indicator")
        )
    }
}
