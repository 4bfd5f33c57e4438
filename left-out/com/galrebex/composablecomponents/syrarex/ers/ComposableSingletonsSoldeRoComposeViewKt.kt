/*
 * Builds a preview lambda that stacks two SoldeRoComposeView renderings in a Column on the theme's
 * primary background, each with its own previewViewOrchestrator() result: first a default
 * SoldeRoState, then one changed to show a running remote start.
 */
package com.galrebex.composablecomponents.syrarex.ers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText
import resources.R

object ComposableSingletonsSoldeRoComposeViewKt {

    // Preview content: the idle state followed by the running state
    val previewContent: @Composable () -> Unit = {
        Column(modifier = Modifier.background(VolvoTheme.colors.background.primary)) {
            // A fresh SoldeRoState renders the idle layout.
            SoldeRoComposeView(previewViewOrchestrator(), SoldeRoState())
            SoldeRoComposeView(
                previewViewOrchestrator(),
                SoldeRoState().apply {
                    // Both values are set inside apply, before the state is passed in, so the
                    // second view is first composed with the running flag and status text.
                    isRemoteStartActive.value = true
                    statusText.value = FormattedText(R.string.remoteStart_running)
                },
            )
        }
    }
}
