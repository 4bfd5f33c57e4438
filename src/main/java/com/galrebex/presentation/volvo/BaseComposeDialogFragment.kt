/*
 * Base for Compose dialog fragments that resolves an optional bottom-tabs decorator from the
 * scope, which is null when absent. Back presses return the orchestrator's own onBackPressed
 * result.
 */
package com.galrebex.presentation.volvo

import com.galrebex.parch.ComposeDialogFragment
import com.galrebex.presentation.BackPressHandler
import app.orchestration.ViewOrchestrator
import se.evtanor.vcc.ui.compose.BottomTabsDecorator

internal abstract class BaseComposeDialogFragment<Orch : ViewOrchestrator, Observable : Any> : ComposeDialogFragment<Orch, Observable>(), BackPressHandler {

    val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }
}
