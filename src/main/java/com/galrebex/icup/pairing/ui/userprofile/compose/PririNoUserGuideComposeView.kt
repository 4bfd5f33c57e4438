/*
 * Shows the user-profile step of the pairing guide: a top image, a centred pairing animation with
 * a large circle, a title with three instruction lines, a back action and a Next button. Back and
 * Next clicks go straight to the orchestrator's handlers, so what happens after either click is
 * decided in the orchestrator and not in this view.
 */
package com.galrebex.icup.pairing.ui.userprofile.compose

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
import pririno.userguide.UserGuideOrchestrator

/**
 * Holds no state of its own and builds everything from drawable and string resources, the theme
 * spacing and the orchestrator passed in.
 */
@Composable
fun PririNoUserGuideComposeView(orchestrator: UserGuideOrchestrator) {
    // The Next button is built from the modifier GuideView hands it, adding its next_button tag on
    // top. That tag and pairing_animation are attached through withTestTagAsResourceId so tests
    // can find those two elements.
    GuideView(
        image = DrawableResources.start_pairing_top,
        content = {
            PririNoAnimation(
                modifier = Modifier
                    .padding(start = VolvoTheme.dimensions.spacing)
                    .align(Alignment.Center)
                    .withTestTagAsResourceId("pairing_animation"),
                animationView = AnimationView(
                    drawableResourceId = DrawableResources.ic_pairing_black_line,
                    animationCircle = circleView(AnimationCircleSize.LARGE),
                )
            )
        },
        instructionData = GuideInstructionData(
            instructionTitle = UserGuideStrings.addCar_user_profile_instructions_title_text,
            instructionText1 = UserGuideStrings.addCar_user_profile_instruction1_text,
            instructionText2 = UserGuideStrings.addCar_user_profile_instruction2_text,
            instructionText3 = UserGuideStrings.addCar_user_profile_instruction3_text
        ),
        onBackClick = orchestrator::onBackClicked,
        nextButton = { modifier ->
            NextButton(
                modifier = modifier
                    .withTestTagAsResourceId("next_button"),
                onNextClick = orchestrator::onNextClicked
            )
        }
    )
}
