package com.galrebex.presentation.mvpvm

import com.galrebex.mvpvm.BaseMvpFragment
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ToolbarManager
import kotlin.reflect.KClass

/**
 * Custom base fragment.
 *
 * @see BaseMvpFragment
 */
abstract class VocMvpFragment<P : VocPresenter<VM>, VM : MvpBuilder>(
    viewModelClass: KClass<VM>? = null
) : BaseMvpFragment<P, VM>(viewModelClass), BackPressHandler {

    /**
     * Resolved lazily from the fragment's scope on first use.
     */
    val toolbarManager: ToolbarManager by lazy { scope.get<ToolbarManager>() }

    /**
     * Refresh the toolbar with the following pattern:
     * Toolbar = Shown
     * Toolbar Navigation Button = Shown
     * Menu Items = None
     */
    open fun refreshToolbar() {
        toolbarManager.showToolbar(true)
        // Unlike the modal fragment, the navigation button is shown here.
        toolbarManager.showNavigationButton(true)
        toolbarManager.showMenuItems(false)
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed(): Boolean =
        presenter.onBackPressed()

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so an overriding refreshToolbar is applied each time the
        // fragment returns.
        refreshToolbar()
    }
}
