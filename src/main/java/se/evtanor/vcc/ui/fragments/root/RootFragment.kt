/*
 * Base for the tab root fragments. It tracks pause and saved-state flags so that subclasses can
 * defer back stack pops. Each onResume clears those flags, replays a deferred pop, disables the
 * main pull-to-refresh and hides the toolbar. Back presses and menu items go to the child in
 * home_fragment_container.
 */
package se.evtanor.vcc.ui.fragments.root

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.crashes.CrashReporterProvider
import com.galrebex.koin.ScopedFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.R

/** Simple base fragment with common functionality  */
abstract class RootFragment : ScopedFragment() {
    /**
     * Set when a pop has to wait; the next onResume clears it and calls popChildBackStack.
     */
    @JvmField
    var backPending = false
    /**
     * Set in onPause and cleared in onResume; subclasses read it to defer pops.
     */
    @JvmField
    var isPaused = false
    /**
     * Set once state is saved, since fragment transactions then throw, and cleared on resume.
     */
    @JvmField
    var isStateSaved = false

    private val toolbarController: ToolbarController by scope.inject()

    /**
     * Flags are cleared before the replay so that popChildBackStack runs instead of deferring
     * again.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        isStateSaved = false
        if (backPending) {
            backPending = false
            popChildBackStack()
        }
        setRefreshEnabled(false)
        getSwipeController().setToolbarVisible(false)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    fun setRefreshEnabled(enable: Boolean) {
        val swipeRefreshLayout =
                requireActivity().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMain)
        swipeRefreshLayout.isEnabled = enable
    }

    fun getSwipeController(): ToolbarController {
        return toolbarController
    }

    abstract fun popChildBackStack()

    /**
     * popBackStackImmediate returns false when there was nothing to pop; an IllegalStateException
     * is reported and also gives false.
     */
    fun popChildBackStackSafely(): Boolean {
        return try {
            childFragmentManager.popBackStackImmediate()
        } catch (e: IllegalStateException) {
            CrashReporterProvider.createCrashReporter().reportNonFatal(e)
            false
        }
    }

    /**
     * A child that handles back presses decides for itself; otherwise one entry is popped at once.
     */
    open fun onBackPressed(): Boolean {
        val current = childFragmentManager.findFragmentById(R.id.home_fragment_container)

        return when {
            current is BackPressHandler -> current.onBackPressed()
            current is BackPressedHandler -> current.onBackPressed()
            else -> popChildBackStackSafely()
        }
    }

    open fun handleBackPress(): Boolean {
        return onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns false when the container holds no fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return childFragmentManager.findFragmentById(
                R.id.home_fragment_container)?.onOptionsItemSelected(item) ?: false
    }
}
