/*
 * Hosts the support tab and routes back presses, back-stack clears and activity results to the
 * child in content_frame. Its navigation, vehicle provider and confirmation action are injected
 * lazily from the Koin scope. On first creation it reads the support vehicle and runs the
 * suspending confirmation in a coroutine. It then passes all three values to SupportNavigation to
 * open the tab.
 */
package se.evtanor.vcc.ui.fragments.root

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.galrebex.presentation.BackPressHandler
import app.support.resources.SupportFeatures
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation
import app.support.SupportVehicleProvider

internal class SupportRootFragment : RootFragment() {

    /**
     * by scope.inject() resolves each value on first access, so the scope must be ready before
     * onActivityCreated uses them.
     */
    private val navigation: SupportNavigation by scope.inject()
    private val session: SupportVehicleProvider by scope.inject()
    private val confirmation: SupportFeatures.SuspendingBooleanAction by scope.inject()

    override fun popChildBackStack() {

        // While paused or saved, the clear is only flagged in backPending, because popBackStack
        // throws IllegalStateException after state is saved.
        if (!isPaused && !isStateSaved) {

            if (childFragmentManager.fragments.size > 0) {
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

        } else {
            backPending = true
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.root_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val childFragment = childFragmentManager.findFragmentById(R.id.content_frame)
        if (childFragment == null) {

            // A null vehicle gives a null countryCode and vin, which are still passed on.
            val vehicle = session.getSupportVehicle()
            val countryCode = vehicle?.countryCode
            val vin = vehicle?.vin

            // lifecycleScope cancels this coroutine when the fragment is destroyed, so navigation
            // is skipped if confirmation() is still suspended then.
            lifecycleScope.launch {
                navigation.navigateToSupportTab(
                    countryCode = countryCode,
                    vin = vin,
                    isCbv = confirmation()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val child = childFragmentManager.findFragmentById(R.id.content_frame)
        if (child != null) {
            child.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        // With back-stack entries, the first attached child handles the press if it is a
        // BackPressHandler; otherwise one entry is popped asynchronously and the press is
        // consumed. With no entries it returns false.
        if (childFragmentManager.backStackEntryCount > 0) {
            val fragment = childFragmentManager.fragments[0]
            return if (fragment is BackPressHandler) {
                fragment.onBackPressed()
            } else {
                childFragmentManager.popBackStack()
                true
            }
        }
        return false
    }

    companion object {

        @JvmStatic
        fun create(): Fragment {
            return SupportRootFragment()
        }
    }
}
