package com.galrebex.presentation.mvpvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler
import kotlin.reflect.KClass
import se.evtanor.vcc.ui.activities.ToolbarManager
import view.BaseScreen

/**
 * Custom base fragment.
 *
 * @see BaseScreen
 */
abstract class VocMvpFragment<P : VocPresenter<VM>, VM : MvpBuilder>(
    viewModelClass: KClass<VM>? = null
) : BaseScreen<P, VM>(viewModelClass), BackPressHandler {

    // The orchestrator of this screen's scope, under the name the screens use.
    val presenter: P get() = orchestrator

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

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateDataBinding(inflater, container)

    /**
     * @return the screen's binding, inflated from [inflater] for [container] without attaching it
     */
    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so an overriding refreshToolbar is applied each time the
        // fragment returns.
        refreshToolbar()
    }
}
