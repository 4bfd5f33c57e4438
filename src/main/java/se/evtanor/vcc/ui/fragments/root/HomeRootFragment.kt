/*
 * Hosts the home tab. On first creation it asks the navigator to open the SydeVex view for the
 * current VIN. When its arguments carry FragmentType.BATTERY, it opens the charge view once.
 * Popping the child back stack is deferred through the base class's backPending flag while paused,
 * state-saved or finishing. The VIN is read from VinFlowSupplier at each call, and nothing opens
 * while it is null.
 */
package se.evtanor.vcc.ui.fragments.root

import Uo.NavigationController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.crashes.CrashReporterProvider
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.galrebex.navigation.destinations.car.home.SydeVexViewDestination
import kotlinx.coroutines.launch
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.ui.FragmentType

class HomeRootFragment :
    RootFragment() {

    lateinit var rootView: View

    private val navigator by scope.inject<NavigationController>()
    private val vinStateProvider: VinFlowSupplier by scope.inject()

    override fun popChildBackStack() {
        // Popping after state is saved throws, so the pop is put off until RootFragment.onResume
        // replays it.
        if (isPaused || isStateSaved || requireActivity().isFinishing) {
            backPending = true
        } else {
            try {
                // A null name with POP_BACK_STACK_INCLUSIVE removes every back stack entry.
                childFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: IllegalStateException) {
                // A failed pop is only reported as non-fatal, and the stack is left as it was.
                val crashReporter = CrashReporterProvider.createCrashReporter()
                crashReporter.reportNonFatal(e)
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = ComponentCustomDataHolder()
        // An empty container means no child was restored from saved state, so the start view is
        // opened; after a restore the existing child is kept.
        if (childFragmentManager.findFragmentById(R.id.home_fragment_container) == null) {
            data.putCustomData(ComponentCustomDataKey.RecyclerViewSupportHorizontalSwipe, true)
            lifecycleScope.launch {
                vinStateProvider().value?.let{ vin ->
                    openSydeVex(vin.value)
                }
            }
        }
        if (requireArguments().getSerializable("argumentFragmentType") != null) {
            val argumentFragmentType =
                    requireArguments().getSerializable("argumentFragmentType") as? FragmentType
            if (argumentFragmentType == FragmentType.BATTERY) {
                // With no VIN the argument stays set, so a later call can still open the charge
                // view.
                vinStateProvider().value?.let{vin ->
                    navigator.navigateTo(ChargeViewDestination(vin))
                    // Consume the argument so the charge view is only opened once
                    requireArguments().putSerializable("argumentFragmentType", null)
                }
            }
        }
        // This turns off the activity's shared pull-to-refresh; RootFragment.onResume does the
        // same.
        requireActivity().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMain).isEnabled =
                false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_root, container, false)
        return rootView
    }

    private fun openSydeVex(vin: String) {
        // These options reuse a top SydeVex entry and restore its state rather than stacking a
        // second one.
        navigator.navigateTo(
            destination = SydeVexViewDestination(vin),
            options = {
                restoreState = true
                launchSingleTop = true
                popUpTo(inclusive = false)
            }
        )
    }

    companion object {
        /**
         * Creates a new HomeRootFragment.
         */
        fun create(): Fragment = HomeRootFragment()
    }
}
