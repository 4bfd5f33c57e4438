package com.galrebex.presentation.volvo

import androidx.compose.runtime.Composable
import app.resources.ColorResourceIds
import com.galrebex.parch.ComposeFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.ToolbarController

/**
 * This is a base class to provide functionality and behaviour that is common to
 * all fragments in this module.
 */
abstract class BaseToolbarFragment<
        Orch : LifecycleScreen,
        Observable : Any> : ComposeFragment<Orch, Observable>(), BackPressHandler {

    private val loaderLazy: ToolbarController by lazy { scope.get<ToolbarController>() }

    /**
     * Null when the scope has no ScreenEvents. It is resolved once, on first access.
     */
    private val navigatorLazy: ScreenEvents? by lazy { scope.getOrNull<ScreenEvents>() }

    val navigator: ScreenEvents? get() = navigatorLazy

    /**
     * The screen's content; subclasses override this, [Content] or [renderContent].
     */
    @Composable
    open fun ComposeView(orchestrator: Orch, viewData: Observable) = Content(orchestrator, viewData)

    @Composable
    open fun Content(orchestrator: Orch, viewData: Observable) {
    }

    @Composable
    override fun renderContent(orchestrator: Orch, viewDataObservable: Observable) =
        ComposeView(orchestrator, viewDataObservable)

    fun getLoader() = loaderLazy

    // The views read the same controller as a property.
    val loader: ToolbarController
        @JvmName("loader") get() = loaderLazy

    override fun onBackPressed(): Boolean {
        return (orchestrator as BackPressHandler).onBackPressed()
    }

    /**
     * Reapplies the toolbar state every time the screen returns, since another screen may have
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        refreshToolbar()
    }

    /**
     * Subclasses overriding this should call super to keep the base toolbar state.
     */
    open fun refreshToolbar() {
        getLoader().showToolbar(true)
        getLoader().setToolbarVisible(true)
        getLoader().setTitleDisplayed(false)
        getLoader().setToolbarColor(ColorResourceIds.dls_background_elevation_base)
        // Skipped when the fragment is detached from its activity.
        activity?.invalidateOptionsMenu()
    }
}
