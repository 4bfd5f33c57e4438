package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.icup.pairing.ui.composables.CircularProgressIndicator
import com.galrebex.torravan.utils.withTestTagAsResourceId
import theme.AppTheme

/**
 * Composable lambdas used by PririNoReestablishConnectionSearchingCarView.
 */
object ReestablishConnectionComposableSingletons {
    var reconnectButtonLambda: @Composable () -> Unit = {
        PririNoReestablishConnectionSearchingCarView(
            onClick = {},
        )
    }

    /**
     * Unlike the instruction screen's pairing circle, this passes icon = null and keeps only the
     * small circle view. The test tag is the same one used there.
     */
    var searchingCarLambda: @Composable BoxScope.() -> Unit = {
        PairingAnimation(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing().step17_5(),
                    bottom = AppTheme.spacing().step2(),
                )
                .align(Alignment.b())
                .withTestTagAsResourceId("pairing_circle_animation"),
            animationView = AnimationView(
                icon = null,
                circleView = circleView(AnimationCircleSize.SMALL)
            )
        )
    }

    /**
     * Same test tag as InstructionV2ComposableSingletons.searchingCarIndicatorLambda. The caller's
     * modifier stays first, so its constraints are kept.
     */
    var searchingIndicatorLambda: @Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit = { modifier ->
        CircularProgressIndicator(
            modifier = modifier
                .withTestTagAsResourceId("searching_car_progress_indicator")
        )
    }
}
