/*
 * Hosts the guide as a toolbar fragment that draws its content with Compose inside the app theme,
 * and tells navigator when the screen becomes shown or hidden.
 */
package com.galrebex.braderel.ui.remotechargingguide

import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class BradeRelGuideView : BaseToolbarFragment<BradeRelGuideOrchestrator, BradeRelGuideContract.ViewDataSource>() {

    @Composable
    override fun renderContent(
        orchestrator: BradeRelGuideOrchestrator,
        viewData: BradeRelGuideContract.ViewDataSource,
    ) {
        AppTheme {
            BradeRelGuideComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        // Calls BaseToolbarFragment's onResume explicitly; onShown is sent only after that call,
        // and is skipped when navigator is null.
        super<BaseToolbarFragment>.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Switches the loading indicator off after each toolbar refresh.
        loader.presentLoading(false)
    }
}
