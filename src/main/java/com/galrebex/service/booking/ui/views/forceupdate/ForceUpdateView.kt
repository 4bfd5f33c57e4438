/*
 * Fragment that shows the force-update Compose screen, with the toolbar's close indicator, title
 * and back indicator hidden.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.forceupdate.compose.ForceUpdateScreen

internal class ForceUpdateView(
    private val acceptAction: () -> Unit,
    private val cancelAction: () -> Unit,
) : BaseToolbarFragment<ForceUpdateOrchestrator, ForceUpdateContract.ForceUpdateViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: ForceUpdateOrchestrator,
        viewData: ForceUpdateContract.ForceUpdateViewData,
    ) {
        // Hands the constructor lambdas to the orchestrator on each render: acceptAction goes to
        // setDismissAction, which closeScreen runs, and cancelAction goes to setUpdateAction,
        // which goToStore runs. Each call only replaces a stored field.
        orchestrator.setDismissAction(acceptAction)
        orchestrator.setUpdateAction(cancelAction)
        ForceUpdateScreen(orchestrator = orchestrator, viewData = viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setCloseIndicatorVisible(false)
        loader.setTitleDisplayed(false)
        loader.setBackIndicatorVisible(false)
    }
}
