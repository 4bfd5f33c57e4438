/*
 * Shows the additional-services step of service booking: a list of drop-off options and a footer
 * button that moves on to transport selection. Row selections from the list are tracked and then
 * passed to the injected view model. The view is inflated through data binding with the view
 * model's bindable form, and setLoading runs as soon as the view exists. The list adapter is
 * attached in onActivityCreated, after the view hierarchy already exists.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.servicebooking.FragmentAdditionalServicesBinding
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.view.adapters.DropOffOptionsListAdapter
import se.evtanor.vcc.servicebooking.view.adapters.DropOffOptionsListAdapter.DropOffOptionListener
import se.evtanor.vcc.servicebooking.viewmodel.AdditionalServicesViewModel
import state.ViewState

class AdditionalServicesFragment : BaseFragment(), DropOffOptionListener {
    companion object {
        /**
         * AdditionalServicesFragment must be created using this method.
         */
        fun create(): AdditionalServicesFragment {
            val fragment = AdditionalServicesFragment()
            // The arguments bundle is built by the base class create from this screen's name value
            // and holds nothing else.
            fragment.arguments = create(ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value)
            return fragment
        }
    }

    var binding: FragmentAdditionalServicesBinding? = null

    private val viewModel: AdditionalServicesViewModel by inject()
    private val textResourcesPresenter: TextResourcesPresenter by inject()
    private val feature: Feature by inject()
    /**
     * This is built while the fragment is constructed, so reading textResourcesPresenter and
     * feature here resolves both injected values at that point. The fragment itself is passed as
     * the listener that receives row selections.
     */
    private val adapter = DropOffOptionsListAdapter(this, textResourcesPresenter, feature)

    /**
     * The clicked view is ignored; the tap is tracked before navigating on.
     */
    private fun onNextButtonClicked(button: View?) {
        track(trackingScreen, Tracker.AdditionalServiceAction.NEXT_BUTTON_PRESSED.event())
        openTransportSelection()
    }

    private fun openTransportSelection() {
        // The second argument is this screen's own name, not the name of the transport selection
        // screen.
        openScreen(TransportSelectionFragment.create(), ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value)
    }

    override fun onRetryRequested() {
        showState(ViewState.Retry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val nextButton = requireView().findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
        nextButton.setOnClickListener { onNextButtonClicked(it) }

        val list = requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_additional_services_list)

        // The adapter is set only when the list has none, so a list that already holds an adapter
        // keeps it instead of having it replaced.
        if (list.adapter == null) {
            list.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = DataBindingUtil.inflate<FragmentAdditionalServicesBinding>(
            inflater, LayoutIds.service_booking_fragment_additional_services, container, false)
        this.binding = binding
        // The binding is stored in the property before the view model's bindable form is set on
        // it, and its root becomes the fragment's view.
        binding?.viewModel = viewModel.bindable()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading()
    }

    override fun onOfferRowSelected(position: Int, selectedServices: List<AdditionalServiceModel>) {
        // The row position goes into the tracking event as a string, while the view model receives
        // the whole selected list, not just the tapped row.
        track(trackingScreen, Tracker.AdditionalServiceAction.ADDITIONAL_OFFER_ROW_SELECTED.event(position.toString()))
        viewModel.selectServices(selectedServices)
    }
}
