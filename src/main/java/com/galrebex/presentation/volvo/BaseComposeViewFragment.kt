package com.galrebex.presentation.volvo

import com.galrebex.parch.ComposeFragment
import com.galrebex.presentation.BackPressHandler
import androidx.compose.runtime.Composable
import app.orchestration.ViewOrchestrator
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.ui.compose.BottomTabsDecorator

abstract class BaseComposeViewFragment<Orch : ViewOrchestrator, Observable : Any> : ComposeFragment<Orch, Observable>(), BackPressHandler {

    protected val toolbarManager: ToolbarController by scope.inject()

    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    /**
     * The screen's content, drawn with the orchestrator and view data of its scope; subclasses
     * override this or [Content].
     */
    @Composable
    open fun ComposeView(orchestrator: Orch, viewData: Observable) = Content(orchestrator, viewData)

    @Composable
    open fun Content(orchestrator: Orch, viewData: Observable) {
    }

    @Composable
    final override fun renderContent(orchestrator: Orch, viewDataObservable: Observable) =
        ComposeView(orchestrator, viewDataObservable)

    /**
     * Sets the screen up each time it resumes; by default the toolbar, as [configureToolbar].
     */
    protected open fun setupView() = configureToolbar()

    /**
     * Open so subclasses can change the toolbar; these are the defaults.
     */
    protected open fun configureToolbar() {
        toolbarManager.setToolbarVisible(
                true
        )
        toolbarManager.setBackIndicatorVisible(true)
        toolbarManager.setTitleDisplayed(false)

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
        setupView()
    }

}
