/*
 * Acts as a container that picks its child screen from the injected DealerListViewModel state. On
 * each resume, it builds a fresh child and replaces whatever is in the main view through the child
 * fragment manager.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.viewmodel.DealerListViewModel

/**
 * Hosts either the no-retailer screen or the retailer details, depending on the retailer state.
 */
internal class ParentRetailerFragment : BaseScreenFragment(), KoinComponent {

    companion object {
        fun newInstance(): ParentRetailerFragment {
            return ParentRetailerFragment()
        }
    }

    private val retailerViewModel: DealerListViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.service_booking_fragment_parent_retailer, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a state change made while another screen was in front is
        // applied on return; each call commits a new child instance even when the type stays the
        // same.
        showContentFragment(selectContentFragment())
    }

    private fun selectContentFragment(): BaseScreenFragment {
        // Only the NoRetailer state leads to the empty screen; every other state shows the
        // retailer details.
        return if (retailerViewModel.state is DealerListViewModel.State.NoRetailer) {
            NoRetailerSelectedFragment.newInstance()
        } else {
            RetailerDetailsFragment.newInstance()
        }
    }

    private fun showContentFragment(fragment: BaseScreenFragment) {
        // Replace removes any earlier child in the container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.service_booking_fragment_parent_main_view, fragment)
            .commit()
    }
}
