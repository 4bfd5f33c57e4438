/*
 * Serves as a base for data-binding menu fragments. Each onResume calls refreshMenu, which shows
 * the toolbar without a title and invalidates the options menu. Back presses are passed to the
 * orchestrator.
 */
package com.galrebex.presentation.volvo

import com.galrebex.parch.BindingParchFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.ToolbarController

/**
 * This is a base class to provide functionality and behaviour that is common to
 * all fragments in this module.
 */
abstract class BaseMenuFragment<
        Orchestrator : LifecycleScreen,
        Observable : Any> : BindingParchFragment<Orchestrator, Observable>(), BackPressHandler {

    val loaderLazy: ToolbarController by lazy { scope.get<ToolbarController>() }
    val navigatorLazy: ScreenEvents? by lazy { scope.getOrNull<ScreenEvents>() }

    fun getLoader() = loaderLazy

    /**
     * Subclasses may override this; an override that skips super leaves the toolbar state and the
     * menu unrefreshed.
     */
    open fun refreshMenu() {
        getLoader().showToolbar(true)
        getLoader().setToolbarVisible(true)
        getLoader().setTitleDisplayed(false)
        activity?.invalidateOptionsMenu()
    }

    /**
     * The orchestrator must implement BackPressHandler, or the cast throws.
     */
    override fun onBackPressed(): Boolean {
        return (orchestrator as BackPressHandler).onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is reset after returning from other screens.
        refreshMenu()
    }
}
