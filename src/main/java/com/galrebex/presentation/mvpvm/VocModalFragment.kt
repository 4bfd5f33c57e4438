package com.galrebex.presentation.mvpvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.mvpvm.MvpBuilder
import com.galrebex.presentation.BackPressHandler
import kotlin.reflect.KClass
import se.evtanor.vcc.ui.activities.ToolbarManager
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import view.BaseScreen

/**
 * Custom base Fragment for Modal Class applications.
 */
abstract class VocModalFragment<P : VocPresenter<VM>, VM : MvpBuilder>(
    viewModelClass: KClass<VM>? = null
) : BaseScreen<P, VM>(viewModelClass), BackPressHandler {

    // The orchestrator of this screen's scope, under the name the screens use.
    val presenter: P get() = orchestrator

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

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateDataBinding(inflater, container)

    /**
     * @return the screen's binding, inflated from [inflater] for [container] without attaching it
     */
    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onPause() {
        super.onPause()
        bottomTabsDecorator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        refreshToolbar()
        // Runs after the toolbar refresh; skipped when no decorator is in scope.
        bottomTabsDecorator?.onShown()
    }
}
