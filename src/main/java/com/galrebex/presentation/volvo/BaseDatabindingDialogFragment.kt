/*
 * Base for data-binding fragments that handle back presses by returning the orchestrator's
 * onBackPressed result. The bottom-tabs decorator is resolved from the scope and may be null.
 */
package com.galrebex.presentation.volvo

import app.orchestration.ViewOrchestrator
import com.galrebex.parch.DataBindingFragment
import com.galrebex.presentation.BackPressHandler
import se.evtanor.vcc.ui.compose.BottomTabsDecorator

abstract class BaseDatabindingDialogFragment<Orchestrator : ViewOrchestrator, Observable : Any>
    :DataBindingFragment<Orchestrator, Observable>(), BackPressHandler {

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }

    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

}
