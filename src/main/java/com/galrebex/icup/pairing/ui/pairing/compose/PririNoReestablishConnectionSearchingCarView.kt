/*
 * Renders the searching screen of the re-establish connection flow by placing GuideView inside a
 * full-size ConstraintLayout. GuideView gets a button image, a title with one instruction point,
 * and content and indicator lambdas from ReestablishConnectionComposableSingletons.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import app.resources.DrawableResources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.icup.pairing.ui.composables.GuideInstructionData
import com.galrebex.icup.pairing.ui.composables.GuideView
import app.resources2.StringResourceIds as UserGuideStrings

/**
 * Searching view of the `re-establish connection` flow.
 */
@Composable
fun PririNoReestablishConnectionSearchingCarView(
    onBackClick: () -> Unit,
) {
    // Gives GuideView a parent that fills all available space; no constraints are set on the
    // child.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Only instructionText1 is passed, so the other instruction texts take
        // GuideInstructionData's defaults.
        GuideView(
            image = DrawableResources.start_pairing_button,
            content = ReestablishConnectionComposableSingletons.searchingCarLambda,
            instructionData = GuideInstructionData(
                instructionTitle = UserGuideStrings.addCar_relationship_not_found_instructions2_title,
                instructionText1 = UserGuideStrings.addCar_relationship_not_found_instructions2_point1,
            ),
            onBackClick = onBackClick,
            indicator = ReestablishConnectionComposableSingletons.searchingIndicatorLambda,
        )
    }
}
