/*
 * Base screen that, on every resume, shows the toolbar with its title and no back indicator, then
 * asks the activity to rebuild its options menu; back presses are handed to orchestrator.
 */
package com.galrebex.presentation.mvpvm

import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ToolbarController
import kotlin.reflect.KClass
import view.BaseScreen
import view.CoroutineScopeProvider

abstract class VocLoadingFragment
<P: VocPresenter<VM>, VM: CoroutineScopeProvider>(viewModelClass: KClass<VM>? = null)
    : BaseScreen<P, VM>(viewModelClass), BackPressHandler {

    // From the screen's own scope (linked to its host's), as the other base fragments read it.
    protected val loadingState: ToolbarController by lazy { scope.get<ToolbarController>() }

    // Open so subclasses can set the toolbar up differently; onResume calls it after
    // super.onResume.
    open fun refreshToolbar() {
        loadingState.setTitleDisplayed(true)
        loadingState.setToolbarVisible(true)
        loadingState.setBackIndicatorVisible(false)
        // activity is null while the fragment is detached, so the menu refresh is skipped then.
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean = orchestrator.onBackPressed()

    override fun onResume() {
        super.onResume()
        refreshToolbar()
    }
}
