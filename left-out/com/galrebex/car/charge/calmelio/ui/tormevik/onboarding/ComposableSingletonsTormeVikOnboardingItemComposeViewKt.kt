/*
 * Holds one stored composable lambda that renders TormeVikOnboardingItemComposeView with a fixed
 * onboarding item built from string and drawable resources.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.compose.runtime.Composable
import resources.StringResources
import imageresources.DrawableResources

object ComposableSingletonsTormeVikOnboardingItemComposeViewKt {

    /**
     * The resources are passed by position, so their order must match the TormeVikOnboardingItem
     * constructor's parameters.
     */
    val `lambda-1`: @Composable () -> Unit = {
        TormeVikOnboardingItemComposeView(
            TormeVikOnboardingItem(
                StringResources.charge_SC_entry_header,
                DrawableResources.onboarding1,
                StringResources.charge_SC_entry_desc,
                StringResources.charge_SC_entry_btn,
            ),
        )
    }
}
