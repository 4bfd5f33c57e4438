/*
 * Renders the pairing instruction screen by passing GuideView a fixed top image, a title with
 * three instruction strings, and two prebuilt composable lambdas; the caller supplies only the
 * back action.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import app.resources.DrawableResources
import androidx.compose.runtime.Composable
import com.galrebex.icup.pairing.ui.composables.GuideInstructionData
import com.galrebex.icup.pairing.ui.composables.GuideView
import app.resources2.StringResourceIds as UserGuideStrings

/**
 * Shows the pairing instructions; [onBackClick] is called by the close button.
 */
@Composable
fun PririNoInstructionV2View(
    onBackClick: () -> Unit,
) {
    // The content and indicator slots are filled from InstructionV2ComposableSingletons, so what
    // they draw is defined there, not in this call.
    GuideView(
        image = DrawableResources.start_pairing_top,
        content = InstructionV2ComposableSingletons.pairingCircleLambda,
        onBackClick = onBackClick,
        instructionData = GuideInstructionData(
            instructionTitle = UserGuideStrings.addCar_instructions_title_text,
            instructionText1 = UserGuideStrings.addCar_instruction1_profiles_text,
            instructionText2 = UserGuideStrings.addCar_instruction2_pair_device_text,
            instructionText3 = UserGuideStrings.addCar_instruction3_car_screen_text,
        ),
        indicator = InstructionV2ComposableSingletons.searchingCarIndicatorLambda,
    )
}
