package com.galrebex.presentation.volvo

import com.galrebex.parch.ComposeDialogFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents

/**
 * This is a base class to provide functionality and behaviour that is common to
 * all fragments in this module.
 */
abstract class BaseComposeFragment<
        Orch : LifecycleScreen,
        Observable : Any> : ComposeDialogFragment<Orch, Observable>() , BackPressHandler {

    /**
     * The orchestrator must implement BackPressHandler, otherwise the cast throws.
     */
    override fun onBackPressed(): Boolean {
        return (orchestrator as BackPressHandler).onBackPressed()
    }

    /**
     * Null when the scope has no ScreenEvents. It is resolved once, on first access.
     */
    val orchestratorLazy2: ScreenEvents? by lazy { scope.getOrNull<ScreenEvents>() }
}
