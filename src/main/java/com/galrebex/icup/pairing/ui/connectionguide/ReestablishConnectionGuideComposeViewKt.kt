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
import com.galrebex.icup.pairing.ui.pairing.compose.pairingAnimation
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.theme.VolvoTheme

/**
 * Composer for reestablish connection guide fragment
 */
@Composable
internal fun ReestablishConnectionGuideComposeView(orchestrator: ConnectionGuideOrchestrator) {
    // The guide shows the pairing top image, then a small circular settings icon aligned to the
    // end edge. The icon's bottom padding is the signature bar height, which lifts it above that
    // bar. Three instruction points follow a title. Back and next both go to the orchestrator, so
    // this view holds no navigation logic. Tests find the next button by its tag.
    GuideView(
        animation = DrawableResources.start_pairing_top,
        content = {
            pairingAnimation(
                modifier =
                    Modifier
                        .padding(
                            end = VolvoTheme.spacing.separation2,
                            bottom = VolvoTheme.spacing
                                .signatureBarHeight
                        ).align(Alignment.End)
                        .withTestTagAsResourceId("pairing_animation"),
                view = AnimationView(
                    icon = DrawableResources.ic_pairing_settings,
                    shape = circleView(AnimationCircleSize.SMALL)
                )
            )
        },
        guideInstructionData = GuideInstructionData(
            title = UserGuideStrings.addCar_relationship_not_found_instructions1_title,
            point1 = UserGuideStrings.addCar_relationship_not_found_instructions1_point1,
            point2 = UserGuideStrings.addCar_relationship_not_found_instructions1_point2,
            point3 = UserGuideStrings.addCar_relationship_not_found_instructions1_point3
        ),
        onBackClick = { orchestrator.onBackPressed() },
        bottomButton = { modifier ->
            NextButton(
                modifier.withTestTagAsResourceId("next_button"),
                onNextClick = orchestrator::onNextTap
            )
        }
    )
}
