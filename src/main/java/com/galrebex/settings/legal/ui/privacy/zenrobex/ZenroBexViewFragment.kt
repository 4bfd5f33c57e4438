/*
 * Draws the screen inside the toolbar fragment base class by wrapping ZenroBexComposeView in the
 * app theme and passing it the orchestrator and view state that the base class supplies.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class ZenroBexViewFragment :
    BaseToolbarFragment<ZenroBexView, ZenroBexContract.ZenroBexViewState>() {

    @Composable
    override fun renderContent(
        orchestrator: ZenroBexView,
        viewData: ZenroBexContract.ZenroBexViewState
    ) {
        VolvoAppTheme {
            ZenroBexComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }
}
