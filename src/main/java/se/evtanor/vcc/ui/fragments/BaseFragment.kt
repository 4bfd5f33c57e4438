/*
 * Gives fragments shared plumbing: a Koin scope resolved lazily, preferring a new fragment scope
 * and falling back to the host activity's scope, supplies the screen closer and toolbar
 * controller. Attaching reads the scope, which fixes that choice, and binds it to the fragment
 * only when it differs from the activity scope. Resuming configures the toolbar, so overrides of
 * the marked hooks must call super. Navigation replaces the content frame, and error dialogs are
 * added through the fragment manager.
 */
package se.evtanor.vcc.ui.fragments

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.galrebex.koin.bindFragmentScope
import com.galrebex.presentation.EnabledGate
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ToolbarController
import app.dialogs.ConfirmOnlyDialogFragment
import extensions.fragmentManagerOrNull
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createFragmentScope
import org.koin.core.scope.Scope
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData

abstract class BaseFragment : Fragment(), EnabledGate {

    protected val settings: Settings by inject()

    val scope: Scope? by lazy { resolveScope() }

    val backPressHandler: ScreenCloser? by lazy { resolveBackPressHandler() }

    val toolbar: ToolbarController? by lazy { resolveToolbar() }

    val activityScope: Scope?
        get() = try {
            // This will fail if Fragment is not attached to an Activity
            (requireActivity() as AndroidScopeComponent).scope
        } catch (t: Throwable) {
            // Covers both a detached fragment and a host that is not an AndroidScopeComponent,
            // where the cast fails.
            null
        }

    /**
     * Enabling closes the screen and reports true even when no closer is available; disabling does
     * nothing and reports false.
     */
    override fun applyEnabled(enabled: Boolean): Boolean {
        return if (enabled) {
            backPressHandler?.close()
            true
        } else false
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.invalidateOptionsMenu()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bind Fragment scope only if Fragment scope is not Activity scope.
        if (scope != activityScope) {
            scope?.let {
                it.bindFragmentScope(this)
            }
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Configure toolbar
        configureToolbar()
    }

    @CallSuper
    open fun configureToolbar() {
        toolbar?.let { controller ->
            controller.setToolbarVisible(true) // Toolbar always visible
            controller.setCloseIndicatorVisible(true) // Close indicator always displayed
            controller.setToolbarColor(android.R.color.transparent)
            controller.setTitleDisplayed(false)
        }
    }

    /** Shows or hides the toolbar's back indicator. */
    fun setBackNavigationEnabled(enabled: Boolean) {
        toolbar?.setBackIndicatorVisible(enabled)
    }

    /**
     * Replaces the host's content frame with [fragment], using the four transition animations; with
     * [addToBackStack] the step is kept on the back stack under [tag]. Does nothing while detached.
     */
    fun navigateTo(fragment: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int, tag: String?, addToBackStack: Boolean) {
        // Returns silently when no fragment manager is reachable.
        val transaction = fragmentManagerOrNull()?.beginTransaction() ?: return
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
        transaction.replace(R.id.content_frame, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    open fun showErrorDialog(title: String?, message: String?) {
        // A missing title or message suppresses the dialog rather than showing partial text.
        if (activity == null || isDetached || title == null || message == null) return
        val dialog = ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(title, message))
        // Commits while allowing state loss, so the dialog can be queued even after state is
        // saved, though it may then be dropped on restore.
        fragmentManagerOrNull()
            ?.beginTransaction()
            ?.add(dialog, ERROR_DIALOG_TAG)
            ?.commitAllowingStateLoss()
    }

    companion object {

        private val resolveScope: BaseFragment.() -> Scope? = {
            val fragmentScope = try {
                // Any failure creating the fragment scope falls back to the activity scope, which
                // may itself be null.
                createFragmentScope()
            } catch (t: Throwable) {
                null
            }
            fragmentScope ?: activityScope
        }

        /**
         * Uses get, so a scope without a ScreenCloser binding throws on first read instead of
         * yielding null, unlike the toolbar lookup's getOrNull.
         */
        private val resolveBackPressHandler: BaseFragment.() -> ScreenCloser? = {
            val scope = scope
            scope?.get<ScreenCloser>()
        }

        private val resolveToolbar: BaseFragment.() -> ToolbarController? = {
            val scope = scope
            scope?.getOrNull<ToolbarController>()
        }

        private const val ERROR_DIALOG_TAG = "Errordialog"

    }

}
