/*
 * Base for data-binding screens that reapply the toolbar settings on every resume and pass back
 * presses to the orchestrator, returning its result. The scope must provide the toolbar
 * controller, but the bottom-tabs decorator may be missing.
 */
package com.galrebex.presentation.volvo

import app.orchestration.ViewOrchestrator
import com.galrebex.parch.DataBindingFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.ui.compose.BottomTabsDecorator

internal abstract class BaseDatabindingViewFragment<Orchestrator: ViewOrchestrator,
        Observable : Any> : DataBindingFragment<Orchestrator, Observable>(), BackPressHandler {

    protected val toolbarManager: ToolbarController by scope.inject()
    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    protected open fun configureToolbar() {
        toolbarManager.setToolbarVisible(true)
        toolbarManager.setBackIndicatorVisible(true)
        toolbarManager.setTitleDisplayed(false)

        // Makes the activity rebuild its options menu for the new toolbar state, and does nothing
        // while detached.
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a subclass's configureToolbar override is reapplied every time.
        configureToolbar()
    }
}
