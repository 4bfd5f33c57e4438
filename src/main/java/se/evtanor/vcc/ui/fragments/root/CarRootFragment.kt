/*
 * Hosts the car tab for one VIN and routes back presses, back-stack clears and activity results
 * through its own child fragment manager. newInstance stores the VIN in the arguments, and
 * onActivityCreated reads it back to add a CarTabView to activity_root_fragment_container. The
 * other methods act on whatever that container holds.
 */
package se.evtanor.vcc.ui.fragments.root

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.root.tabs.car.view.CarTabView
import se.evtanor.vcc.R

internal class CarRootFragment : RootFragment() {
    private var rootView: View? = null

    override fun handleBackPress(): Boolean {
        if (childFragmentManager.fragments.size > 0) {
            // The inherited back handling's result is ignored, and the pop below runs either way.
            super.onBackPressed()
        }

        val popped = childFragmentManager.popBackStackImmediate()

        if (popped) {
            val hfv = childFragmentManager.findFragmentById(R.id.activity_root_fragment_container)
            // After a successful pop, onResume is called directly on the fragment now shown in the
            // container.
            hfv?.onResume()
        }

        return popped
    }

    override fun popChildBackStack() {

        if (!isPaused && !isStateSaved) {
            // popBackStack throws IllegalStateException once state is saved, so it runs only while
            // the fragment is unpaused and unsaved; otherwise only backPending is set. A null name
            // with INCLUSIVE clears every entry.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            backPending = true
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.root_fragment, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val childFragment = childFragmentManager.findFragmentById(R.id.activity_root_fragment_container)
        // Null only when nothing was restored into the container, so recreation does not add a
        // second CarTabView.
        if (childFragment == null) {
            val arguments = arguments
            if (arguments != null) {
                val vin = arguments.getString("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_VIN_NUMBER")
                // A null VIN in newInstance leaves the key out, so the container stays empty.
                if (vin != null) {
                    childFragmentManager.beginTransaction().replace(
                        R.id.activity_root_fragment_container,
                        CarTabView.newInstance(vin)
                    ).commit()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val child = childFragmentManager.findFragmentById(R.id.activity_root_fragment_container)
        if (child != null) {
            child.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns false when the last child is a CarTabView, leaving the press unhandled. With no
        // children, getOrNull gives null, which is not a CarTabView, so super decides.
        return childFragmentManager.fragments.getOrNull(childFragmentManager.fragments.lastIndex) !is CarTabView && super.onBackPressed()
    }

    companion object {

        fun newInstance(vin: String?): Fragment {
            val fragment = CarRootFragment()

            val arguments = Bundle()
            if (vin != null) {
                arguments.putString("se.evtanor.vcc.ui.fragments.root.ARGUMENT_FRAGMENT_VIN_NUMBER", vin)
            }
            fragment.arguments = arguments

            return fragment
        }
    }
}
