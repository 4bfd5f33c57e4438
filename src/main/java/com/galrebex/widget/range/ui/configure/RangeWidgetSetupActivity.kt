/*
 * Renders RangeWidgetSetupScreen inside AppTheme for this activity; renderContent does not read
 * the orchestrator or view data it receives.
 */
package com.galrebex.widget.range.ui.configure

import androidx.compose.runtime.Composable
import com.galrebex.parch.ParchComposeActivity
import theme.AppTheme

internal class RangeWidgetSetupActivity : ParchComposeActivity<RangeWidgetSetupOrchestrator, RangeWidgetSetupViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: RangeWidgetSetupOrchestrator,
        viewData: RangeWidgetSetupViewData,
    ) {
        AppTheme {
            RangeWidgetSetupScreen()
        }
    }
}
