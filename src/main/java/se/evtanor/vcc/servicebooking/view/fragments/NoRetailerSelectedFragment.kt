/*
 * Shows the screen for when no retailer is chosen. The footer button logs an analytics action and
 * then opens the retailer selection flow through the injected navigation. The view model is
 * created by the fragment itself, and its state is bound into the layout when the view is
 * inflated. newInstance passes this screen's name as arguments through
 * BaseFragment.createArguments.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.NoRetailerSelectedFragmentBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.trackAction
import se.evtanor.vcc.servicebooking.viewmodel.NoRetailerViewModel

internal class NoRetailerSelectedFragment : BaseScreenFragment() {
    /**
     * Created directly with each fragment instance instead of injected, so its state lasts only as
     * long as this fragment.
     */
    private val viewModel = NoRetailerViewModel()
    private val navigation: CoreModuleNavigation by inject()

    companion object {

        fun newInstance(): NoRetailerSelectedFragment {
            return NoRetailerSelectedFragment().apply {
                arguments = BaseFragment.createArguments(
                    ScreenNames.NO_RETAILER_SELECTED_FRAGMENT.value
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attached here because requireView needs the view that onCreateView has already returned.
        requireView().findViewById<VOCButton>(R.id.service_booking_widget_footer_button)
            .setOnClickListener(::onFindRetailerClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<NoRetailerSelectedFragmentBinding>(
            inflater, R.layout.service_booking_fragment_no_retailer_selected, container, false
        )
        binding.state = viewModel.state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the back indicator whenever this screen's view is created.
        setBackIndicatorVisible(true)
    }

    /**
     * The view parameter is unused; it exists so the method reference fits the click listener's
     * signature.
     */
    private fun onFindRetailerClicked(view: View) {
        analytics.trackAction(
            Tracker.NoRetailerSelectedAction.FIND_YOUR_RETAILER_BUTTON_PRESSED
        )
        navigation.openRetailerSelectionFlow()
    }
}
