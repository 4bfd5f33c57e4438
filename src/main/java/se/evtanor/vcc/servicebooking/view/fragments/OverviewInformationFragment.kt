/*
 * Shows an information overview for the injected feature, with a single footer button that starts
 * the feature's create flow. onCreateView binds a new OverviewInformationViewModel built from that
 * feature. onActivityCreated attaches the list adapter if none is set and wires the footer button,
 * and onViewCreated shows navigation. A press first records a tracking event. It then builds an
 * intent for the feature and starts it from the host activity for a result.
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
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.ServiceBookingFragmentOverviewInformationBinding
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.TrackingHelper
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.utils.createFeatureIntent
import se.evtanor.vcc.servicebooking.view.adapters.OverviewInformationAdapter
import se.evtanor.vcc.servicebooking.viewmodel.OverviewInformationViewModel

class OverviewInformationFragment : ServiceBookingFragment() {

    /**
     * The same injected feature feeds both the bound view model and the intent built on a press.
     */
    private val feature: Feature by inject()

    private fun onCreateClicked(view: View?) {
        // Tracking runs before the context check, so the event is recorded even when no activity
        // ends up being started.
        TrackingHelper.track(tracker, Tracker.OverviewAction.CREATE_BUTTON_PRESSED.event())

        // The context is null while the fragment is not attached; in that case no intent is built
        // or started.
        context?.let { context ->
            val intent = createFeatureIntent(feature, context)
            // Started through the activity, so the result goes to the activity's onActivityResult,
            // not to this fragment's.
            activity?.startActivityForResult(intent, 9123)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An adapter already attached to the list is kept; a new OverviewInformationAdapter is
        // created only when the adapter is null.
        if (view!!.findViewById<VOCRecyclerView>(ViewIds.service_booking_overview_item_list).adapter == null) {
            view!!.findViewById<VOCRecyclerView>(ViewIds.service_booking_overview_item_list).adapter = OverviewInformationAdapter()
        }
        // Unlike the other screens, the footer button is looked up directly in the fragment's
        // view, not inside a named included container.
        val footerView = view!!.findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
        footerView.setOnClickListener(::onCreateClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ServiceBookingFragmentOverviewInformationBinding>(inflater, LayoutIds.service_booking_fragment_overview_information, container, false)
        // A fresh view model is built on each view creation, so nothing from it outlives the view.
        binding.viewModel = OverviewInformationViewModel(feature)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationVisible(true)
    }

    companion object {
        fun newInstance(): OverviewInformationFragment {
            val fragment = OverviewInformationFragment()
            fragment.arguments = createArguments(ScreenNames.OVERVIEW_FRAGMENT.value)

            return fragment
        }
    }
}
