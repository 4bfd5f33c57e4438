/*
 * Holds a composable lambda that stacks two climate views top-aligned in a column on the theme's
 * primary background. The first view gets a default state, and the second gets a state flagged as
 * running with the running title.
 */
package com.galrebex.composablecomponents.syrarex.climate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText
import resources.StringResources

internal object ComposableSingletonsClimateComposeView {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = VolvoTheme.colors.background.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            climateComposeView(componentPreviewHelper = climateComponentPreviewHelper(), state = ClimateState())
            val stateWhenRunning = ClimateState()
            // Both values are set on this separate instance before the second call, so the first
            // view keeps its default state while this one renders as running.
            stateWhenRunning.isClimateRunning.value = true
            stateWhenRunning.title.value = FormattedText(StringResources.climate_running)
            climateComposeView(
                componentPreviewHelper = climateComponentPreviewHelper(),
                state = stateWhenRunning,
            )
        }
    }
}
