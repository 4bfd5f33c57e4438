package com.galrebex.presentation.mvpvm

import com.galrebex.mvpvm.BaseMvpFragment
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.ToolbarManager
import kotlin.reflect.KClass

/**
 * Custom base Fragment for Modal Class applications.
 */
abstract class VocModalFragment<P : VocPresenter<VM>, VM : MvpBuilder>(
    viewModelClass: KClass<VM>? = null
) : BaseMvpFragment<P, VM>(viewModelClass), BackPressHandler {

    /**
     * Resolved from the fragment's scope on first use, not at construction.
     */
    val toolbarManager: ToolbarManager by lazy { scope.get<ToolbarManager>() }

    // Optional: the decorator may not be available in the current scope.
    private val bottomTabsDecorator: BottomTabsDecorator? by lazy { scope.getOrNull<BottomTabsDecorator>() }

    /**
     * Refresh the toolbar with the following pattern:
     * Toolbar = Shown
     * Toolbar Navigation Button = None
     * Menu Items = None
     */
    open fun refreshToolbar() {
        toolbarManager.showToolbar(true)
        toolbarManager.showNavigationButton(false)
        toolbarManager.showMenuItems(false)
        // Rebuilds the options menu so the hidden menu items take effect; skipped while not
        // attached to an activity.
        activity?.invalidateOptionsMenu()
    }
    override fun onBackPressed(): Boolean =
        presenter.onBackPressed()

    override fun onPause() {
        super.onPause()
        bottomTabsDecorator?.onModalPaused()
    }

    override fun onResume() {
        super.onResume()
        refreshToolbar()
        // Runs after the toolbar refresh; skipped when no decorator is in scope.
        bottomTabsDecorator?.onModalResumed()
    }
}
