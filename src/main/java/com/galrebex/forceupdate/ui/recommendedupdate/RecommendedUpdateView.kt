/*
 * Fragment that draws the recommended-update Compose screen inside the app theme, driven by its
 * orchestrator.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

public class RecommendedUpdateView : BaseToolbarFragment<RecommendedUpdateOrchestrator, RecommendedUpdateContract.BaseViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: RecommendedUpdateOrchestrator,
        viewData: RecommendedUpdateContract.BaseViewData
    ) {
        VolvoAppTheme {
            RecommendedUpdateComposeView(orchestrator)
        }
    }

    /**
     * After the base toolbar refresh, the loader is turned off so no spinner stays shown.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
