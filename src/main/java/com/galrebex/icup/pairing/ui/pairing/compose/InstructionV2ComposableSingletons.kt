/*
 * Provides two composable lambdas for the instruction screen. One is a searching-car progress
 * dialog that takes its modifier from the caller. The other is a pairing-circle animation pinned
 * to the bottom-end corner of an enclosing Box. Each lambda gets a fixed test tag through
 * withTestTagAsResourceId.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.icup.pairing.ui.composables.SearchingCarProgressDialog
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme

/**
 * Composable lambdas used by PririNoInstructionV2View.
 */
object InstructionV2ComposableSingletons {

    /**
     * The test tag is chained after whatever the caller already put on the modifier.
     */
    var searchingCarIndicatorLambda: @Composable (modifier: Modifier) -> Unit = { modifier ->
        SearchingCarProgressDialog(
            modifier = modifier
                .withTestTagAsResourceId("searching_car_progress_indicator"),
        )
    }

    /**
     * Has a BoxScope receiver because align with a two-dimensional Alignment exists only inside a
     * Box, so it must be invoked from Box content. Padding comes before align, which insets the
     * animation from the corner by the theme's end and bottom animation paddings. The animation
     * shows the pairing settings drawable in a small circle.
     */
    var pairingCircleLambda: @Composable BoxScope.() -> Unit = {
        PririNoAnimation(
            modifier = Modifier
                .padding(
                    end = VolvoTheme.dimens.animationEndPadding(),
                    bottom = VolvoTheme.dimens.animationBottomPadding(),
                )
                .align(Alignment.BottomEnd)
                .withTestTagAsResourceId("pairing_circle_animation"),
            animationView = AnimationView(
                drawableResourceId = DrawableResources.ic_pairing_settings,
                animationCircle = circleView(AnimationCircleSize.SMALL)
            )
        )
    }
}
