package com.galrebex.presentation.volvo

import com.galrebex.parch.ComposeFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.ToolbarManager

internal abstract class BaseComposeViewFragment<Orch : ViewOrchestrator, Observable : Any> : ComposeFragment<Orch, Observable>(), BackPressHandler {

    protected val toolbarManager: ToolbarManager by scope.inject()

    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    /**
     * Open so subclasses can change the toolbar; these are the defaults.
     */
    protected open fun configureToolbar() {
        toolbarManager.setVisible(
                true
        )
        toolbarManager.setNavigationVisible(true)
        toolbarManager.setTitleVisible(false)

        // Rebuilds the options menu to match the toolbar just configured.
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }

    /**
     * The toolbar is shared, so it is reapplied on every resume after other screens changed it.
     */
    override fun onResume() {
        super.onResume()
        configureToolbar()
    }

}
