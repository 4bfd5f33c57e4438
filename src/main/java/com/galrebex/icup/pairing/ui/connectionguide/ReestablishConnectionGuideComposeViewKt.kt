/*
 * Builds the reconnect guide screen by filling GuideView with a top image, a settings-icon
 * animation, three instruction points from string resources, and back and next handlers. Each user
 * action is forwarded to the ConnectionGuideOrchestrator: back calls onBackPressed and next calls
 * onConfirm. The composable keeps no state, so what follows either tap is decided by the
 * orchestrator.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.icup.pairing.ui.composables.GuideInstructionData
import com.galrebex.icup.pairing.ui.composables.GuideView
import com.galrebex.icup.pairing.ui.composables.NextButton
import com.galrebex.icup.pairing.ui.pairing.compose.AnimationCircleSize
import com.galrebex.icup.pairing.ui.pairing.compose.AnimationView
import com.galrebex.icup.pairing.ui.pairing.compose.circleView
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoAnimation
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.theme.VolvoTheme

/**
 * Composer for reestablish connection guide fragment
 */
@Composable
internal fun ReestablishConnectionGuideComposeView(orchestrator: ConnectionGuideOrchestrator) {
    // Modifier.align with a two-dimensional Alignment only compiles in a BoxScope, so GuideView
    // must compose the content lambda inside a Box. The animation sits bottom-end, lifted by the
    // theme's signatureBarHeight. The nextButton lambda receives a modifier from GuideView and
    // appends the test tag to it, which keeps the caller's placement intact.
    GuideView(
        image = DrawableResources.start_pairing_top,
        content = {
            PririNoAnimation(
                modifier =
                    Modifier
                        .padding(
                            end = VolvoTheme.spacing.separation2,
                            bottom = VolvoTheme.spacing
                                .signatureBarHeight
                        ).align(Alignment.BottomEnd)
                        .withTestTagAsResourceId("pairing_animation"),
                animationView = AnimationView(
                    drawableResourceId = DrawableResources.ic_pairing_settings,
                    animationCircle = circleView(AnimationCircleSize.SMALL)
                )
            )
        },
        instructionData = GuideInstructionData(
            instructionTitle = UserGuideStrings.addCar_relationship_not_found_instructions1_title,
            instructionText1 = UserGuideStrings.addCar_relationship_not_found_instructions1_point1,
            instructionText2 = UserGuideStrings.addCar_relationship_not_found_instructions1_point2,
            instructionText3 = UserGuideStrings.addCar_relationship_not_found_instructions1_point3
        ),
        onBackClick = { orchestrator.onBackPressed() },
        nextButton = { modifier ->
            NextButton(
                modifier.withTestTagAsResourceId("next_button"),
                onNextClick = orchestrator::onConfirm
            )
        }
    )
}
