package se.evtanor.vcc.ui.fragments.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.car.garage.ui.garagescreen.GarageFragment
import se.evtanor.vcc.R

/**
 * Root of the garage, the car tab when there is no car or order. Its screen is added as the only child once, when the container is
 * empty.
 */
class GarageRootFragment : RootFragment() {

    override fun popChildBackStack() {
        // Popping after the state is saved would throw, so the request waits for onResume.
        if (!isPaused && !isStateSaved) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            backPending = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.root_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.activity_root_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.activity_root_fragment_container, GarageFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newInstance(): Fragment = GarageRootFragment()
    }
}
