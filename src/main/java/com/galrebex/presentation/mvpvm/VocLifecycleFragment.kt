package com.galrebex.presentation.mvpvm

import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.ToolbarController
import kotlin.reflect.KClass
import view.BaseScreen
import view.CoroutineScopeProvider

abstract class VocLifecycleFragment
<P: VocPresenter<VM>, VM: CoroutineScopeProvider>(viewModelClass: KClass<VM>? = null)
    : BaseScreen<P, VM>(viewModelClass), BackPressHandler {

    // Resolved on first use, from the screen's scope (its activity declares it); Koin get throws if no
    // ToolbarController is registered, unlike getOrNull below.
    private val loadingState : ToolbarController by lazy {
        scope.get<ToolbarController>(ToolbarController::class, null, null)
    }

    // optional: not every screen has lifecycle callbacks registered
    private val lifecycleCallbacks: ScreenEvents? by lazy {
        scope.getOrNull<ScreenEvents>(ScreenEvents::class, null, null)
    }

    open fun updateToolbar() {
        loadingState.setTitleDisplayed(true)
        loadingState.setToolbarVisible(false)
        loadingState.setBackIndicatorVisible(false)
        // activity is null while detached, so the menu is rebuilt only when attached.
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean = orchestrator.onBackPressed()

    override fun onPause() {
        super.onPause()
        lifecycleCallbacks?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so returning here reapplies this screen's toolbar state.
        updateToolbar()
        lifecycleCallbacks?.onShown()
    }
}
