package com.galrebex.presentation.volvo

import com.galrebex.parch.DatabindingFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.ToolbarManager

internal abstract class BaseDatabindingViewFragment<Orchestrator: ViewOrchestrator,
        Observable : Any> : DatabindingFragment<Orchestrator, Observable>(), BackPressHandler {

    protected val toolbarManager: ToolbarManager by scope.inject()
    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    /**
     * Subclasses override this to adjust the shared toolbar; the defaults show navigation and hide
     * the title.
     */
    protected open fun configureToolbar() {
        toolbarManager.setVisible(true)
        toolbarManager.setNavigationVisible(true)
        toolbarManager.setTitleVisible(false)

        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }

    /**
     * Runs on every resume, so returning from another screen restores this toolbar.
     */
    override fun onResume() {
        super.onResume()
        configureToolbar()
    }
}
