/*
 * Hosts the non-connected home screen in activity_root_fragment_container and manages its child
 * back stack. onCreate adds NonConnectedHomeView once, and replaceChild swaps in later screens.
 * onBackPressed either lets the first child handle the press or pops the stack itself.
 */
package se.evtanor.vcc.ui.fragments.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.presentation.BackPressHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.NonConnectedHomeView

internal class NonConnectedRootFragment : RootFragment() {
    override fun popChildBackStack() {
        // While paused or saved, the clear is only flagged in backPending; otherwise a null name
        // with INCLUSIVE removes every entry.
        if (!isPaused && !isStateSaved) {

            if (childFragmentManager.fragments.size > 0) {
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

        } else {
            backPending = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.root_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val childFragment = childFragmentManager.findFragmentById(R.id.activity_root_fragment_container)
        if (childFragment == null) {
            // Runs only when nothing was restored into the container, so recreation keeps the
            // existing child.
            replaceChild(NonConnectedHomeView.create())
        }

    }

    fun replaceChild(child: Fragment) {
        // There is no addToBackStack call, so a back press does not undo this swap.
        childFragmentManager.beginTransaction().replace(
            R.id.activity_root_fragment_container,
            child
        ).commit()
    }

    fun popChildAndConsume(): Boolean {
        // popBackStack is asynchronous, and the press counts as handled before the pop actually
        // runs.
        childFragmentManager.popBackStack()
        return true
    }

    override fun onBackPressed() = if (childFragmentManager.backStackEntryCount > 0) {
        // Asks fragments[0], the first attached child; if it is not a BackPressHandler, one entry
        // is popped instead.
        val fragment = childFragmentManager.fragments[0]
        if (fragment is BackPressHandler) {
            fragment.onBackPressed()
        } else {
            popChildAndConsume()
        }
    } else {
        false
    }

    companion object {

        @JvmStatic
        fun newInstance(): NonConnectedRootFragment {
            return NonConnectedRootFragment()
        }
    }
}
