package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.icup.pairing.ui.composables.CircularProgressIndicator
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import theme.AppTheme

/**
 * Composable lambdas used by PririNoInstructionV2View.
 */
object InstructionV2ComposableSingletons {

    /**
     * The caller's modifier comes first and the test tag is chained onto it, so any constraints
     * passed in are kept.
     */
    var searchingCarIndicatorLambda: @Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit = { modifier ->
        CircularProgressIndicator(
            modifier = modifier
                .withTestTagAsResourceId("searching_car_progress_indicator"),
        )
    }

    /**
     * Shares the "pairing_circle_animation" test tag with the reestablish screen's animation, so a
     * tag lookup matches either screen. Renaming one tag separates them.
     */
    var pairingCircleLambda: @Composable BoxScope.() -> Unit = {
        PairingAnimation(
            modifier = Modifier
                .padding(
                    end = AppTheme.spacing().step10(),
                    bottom = AppTheme.spacing().step110(),
                )
                .align(Alignment.c())
                .withTestTagAsResourceId("pairing_circle_animation"),
            animationView = AnimationView(
                icon = DrawableResources.ic_pairing_settings,
                circleView = circleView(AnimationCircleSize.SMALL)
            )
        )
    }
}
