/*
 * Root fragment for the order tab. In onCreate, when the app mode is OrderMode and no child is in
 * the container, it navigates to order tracking for that order's id. Back presses go to the first
 * child fragment if it handles them and otherwise pop one entry. Popping the whole child stack
 * waits on the base class flags while paused or state-saved.
 */
package se.evtanor.vcc.ui.fragments.root

import Uo.NavigationController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.session.AppModeFlowSupplier
import car.mode.OrderMode
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.BackPressHandler
import org.koin.android.ext.android.inject
import ordertracking.OrderTrackingDestination
import se.evtanor.vcc.R

class OrderRootFragment : RootFragment() {

    private val orderStatusProvider: AppModeFlowSupplier by scope.inject()
    private val navigator: NavigationController by inject()

    override fun onBackPressed(): Boolean {
        // With back stack entries, the first fragment in the list gets the press. With none, true
        // is still returned, so the press counts as handled here.
        return if (childFragmentManager.backStackEntryCount > 0) {
            val current = childFragmentManager.fragments[0]
            if (current is BackPressHandler) {
                current.onBackPressed()
            } else {
                popChildFragment()
            }
        } else true
    }

    /**
     * Skips the pop when there are no child fragments.
     */
    override fun popChildBackStack() {
        if (isPaused || isStateSaved) {
            backPending = true
        } else if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_root, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.home_fragment_container) == null) {
            // Any mode other than OrderMode opens nothing, leaving the tab empty.
            when (val status = orderStatusProvider().value) {
                is OrderMode -> navigator.navigateTo(
                        destination = OrderTrackingDestination(OrderId(status.id)),
                        options = {
                            restoreState = true
                            launchSingleTop = true
                            popUpTo(inclusive = false)
                        }
                )
                else -> Unit
            }
        }
    }

    /**
     * popBackStack runs asynchronously, so true means only that a pop was queued.
     */
    private fun popChildFragment(): Boolean {
        childFragmentManager.popBackStack()
        return true
    }
}
