package com.galrebex.presentation.volvo

import com.galrebex.parch.DatabindingDialogFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.BottomTabsDecorator

abstract class BaseDatabindingDialogFragment<Orchestrator : ViewOrchestrator, Observable : Any>
    :DatabindingDialogFragment<Orchestrator, Observable>(), BackPressHandler {

    override fun onBackPressed(): Boolean {
        return orchestrator.onBackPressed()
    }

    /**
     * injectOrNull gives null when this scope binds no decorator, so callers must check.
     */
    protected val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

}
