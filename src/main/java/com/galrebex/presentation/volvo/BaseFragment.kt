package com.galrebex.presentation.volvo

import com.galrebex.parch.DataBindingFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents

/**
 * This is a base class to provide functionality and behaviour that is common to
 * all fragments in this module.
 */
abstract class BaseFragment<
        Orchestrator : LifecycleScreen,
        Observable : Any> : DataBindingFragment<Orchestrator, Observable>(), BackPressHandler {

    /**
     * Null when the scope has no ScreenEvents. It is resolved once, on first access.
     */
    val navigatorLazy: ScreenEvents? by lazy { scope.getOrNull<ScreenEvents>() }

    fun getNavigator() = navigatorLazy

    /**
     * The orchestrator must implement BackPressHandler, otherwise the cast throws.
     */
    override fun onBackPressed(): Boolean {
        return (orchestrator as BackPressHandler).onBackPressed()
    }
}
