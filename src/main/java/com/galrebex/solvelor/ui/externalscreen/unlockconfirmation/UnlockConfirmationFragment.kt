/*
 * Hosts the unlock-confirmation Compose content. It wraps UnlockConfirmationComposeView in the app
 * theme inside a full-size transparent Surface, so the screen draws no background of its own and
 * only the dialog appears. The orchestrator and state source arrive through BaseToolbarFragment's
 * renderContent.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class UnlockConfirmationFragment :
    BaseToolbarFragment<UnlockConfirmationView, UnlockConfirmationPresentation.UnlockStateSource>() {

    @Composable
    override fun renderContent(
        orchestrator: UnlockConfirmationView,
        viewData: UnlockConfirmationPresentation.UnlockStateSource,
    ) {
        VolvoAppTheme {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                UnlockConfirmationComposeView(orchestrator = orchestrator, viewData = viewData)
            }
        }
    }

    /**
     * Left empty, so this screen changes nothing in the toolbar.
     */
    override fun refreshToolbar() {}
}
