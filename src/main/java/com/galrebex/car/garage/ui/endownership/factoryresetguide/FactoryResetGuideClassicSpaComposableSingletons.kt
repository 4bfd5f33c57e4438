/*
 * Holds one reusable composable overlay for the classic guide screen. It shows the pairing line
 * icon as an animation with a large circle. Animation in the view file draws it over the center
 * display image.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.AnimationContent
import app.animation.AnimationView
import app.animation.circleSizesFor
import com.galrebex.car.garage.ui.composable.AnimationCircleSize
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme

internal object FactoryResetGuideClassicSpaComposableSingletons {
    /**
     * The BoxScope receiver is what makes align(TopCenter) available, so this lambda only works
     * when invoked inside a Box, as Animation does. The start padding of paragraph spacing shifts
     * the icon off the exact center.
     */
    @JvmField
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        AnimationView(
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.paragraph)
                .align(Alignment.TopCenter),
            animationContent = AnimationContent(
                drawableResourceId = DrawableResources.ic_pairing_black_line,
                animationCircle = circleSizesFor(AnimationCircleSize.LARGE),
            ),
        )
    }
}
