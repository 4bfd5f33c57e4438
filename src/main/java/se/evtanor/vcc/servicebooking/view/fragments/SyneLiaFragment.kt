/*
 * Shows the details of the selected dealer, with a map marker at its location and a footer button
 * that saves the dealer through SyneLiaViewModel. The map controller and its view are created once
 * in onActivityCreated and moved into the main LinearLayout in onResume. When the map reports it
 * is ready, onMapEvent adds the marker. A save press, or a retry, calls saveRetailer. The observed
 * saveResult then either exits the parent activity or goes to error handling, which opens the
 * consent flow or shows a retry dialog. View lookups go through cachedView, whose cache
 * onDestroyView empties.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.galrebex.uiviews.VOCButton
import lw.MapController
import lw.MapControllerFactory
import lw.MapDelegateListener
import mw.MapMarkerOptions
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.Analytics
import se.evtanor.vcc.servicebooking.FragmentSyneLiaBinding
import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import se.evtanor.vcc.servicebooking.ScreenNames
import resources.StringResources
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.model.ConsentRequestedThrowable
import se.evtanor.vcc.servicebooking.map.managers.MapDelegateType
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.map.models.VOCMarkerOptionsType
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.viewmodel.SyneLiaViewModel

/*
    UI for the end step of a retailer selection flow
 */

class SyneLiaFragment : BaseFragment(), MapDelegateListener {

    /**
     * Resolved from Koin lazily, on first access.
     */
    private val viewModel by inject<SyneLiaViewModel>()
    
    /**
     * The map fields are plain members, so they outlive onDestroyView, and the null check in
     * onActivityCreated keeps one map per fragment instance.
     */
    private var mapDelegate: MapController? = null

    private var mapView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false, so the container attaches the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentSyneLiaBinding>(inflater, LayoutRes.service_booking_fragment_selected_retailer_details, container, false)

        // The layout reads the dealer details through this state object from the view model.
        binding.details = viewModel.detailsState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackIndicatorVisible(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (mapDelegate == null && mapView == null) {
            mapDelegate = MapControllerFactory.create()
            // A fresh Bundle stands in when there is no saved state, and this fragment is the
            // listener that receives onMapEvent.
            mapView = mapDelegate?.createMapView(savedInstanceState ?: Bundle(), requireContext(), this, false, false)
        }

        val finish = cachedView(IdRes.service_booking_widget_footer_button) as VOCButton
        finish.setOnClickListener { onSavePressed() }
        // Dealer state observation starts before the save result observer is attached.
        loadRetailerDetails()
        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        val mainView = cachedView(IdRes.service_booking_fragment_map_main_view) as LinearLayout
        // The reference check makes this a no-op while the map is already in this layout.
        // Otherwise the map leaves its old parent first, because Android throws when adding a view
        // that still has a parent, as happens after the view is recreated.
        if (mapView?.parent !== mainView) {
            (mapView?.parent as? ViewGroup)?.removeView(mapView)
            mainView.addView(mapView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, cachedView would return views from the destroyed hierarchy to the next
        // one.
        viewCache.clear()
    }

    override fun onMapEvent(type: MapDelegateType, value: VOCLatLng?, string: String?) {
        when (type) {
            MapDelegateType.Map_ready -> {
                // Null when the fragment has no view, in which case no marker is placed.
                val mainView = cachedView(IdRes.service_booking_fragment_map_main_view) as LinearLayout?
                if (mainView != null) {
                    // first is used as latitude and second as longitude; with no coordinates the
                    // map gets neither a marker nor a new center.
                    val latLngPair = viewModel.getDealerCoordinates()
                    latLngPair?.let {
                        val location = VOCLatLng(latLngPair.first, latLngPair.second)
                        val poIOptions = MapMarkerOptions(position = location, type = VOCMarkerOptionsType.POIActive)
                        mapDelegate?.addMarker(poIOptions)
                        mapDelegate?.setCenter(location, radius = 15, animated = false)
                    }

                }
            }
        }
    }

    private fun loadRetailerDetails() {
        viewModel.observeOnSelectedDealerState()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { obtainedResult ->
            handleSaveResult(obtainedResult)
        })
    }

    /**
     * A null result matches neither branch and is ignored.
     */
    private fun handleSaveResult(result: Result<Any?>?) {
        when {
            /* The retailer has been successfully updated */
            result?.isSuccess == true -> closeParentActivity()
            /* The retailer has failed to be updated */
            result?.isFailure == true -> {
                val exception = result.exceptionOrNull()
                handleErrorCase(exception as ConsentRequestedThrowable)
            }
        }
    }

    private fun closeParentActivity() {
        (activity as? ServiceBookingParentActivity)?.exit()
    }

    private fun handleErrorCase(exception: ConsentRequestedThrowable?) {

        // Every failure is tracked once, before the branch is chosen.
        Analytics.track(analytics, Tracker.RetailerSelectedDetailsError.SELECTED_RETAILER_SAVE_ERROR)

        when {
            // Only this exact message opens the consent flow, which gets the required document
            // URIs and saveRetailer as the action to run afterwards.
            exception?.message == "TYPE_CONSENT_CHECK_FAIL" -> {
                navigateToConsent(
                    screenName = ScreenNames.DEALER_SELECTION,
                    documentUris = exception.requiredDocumentUris,
                    viewModel::saveRetailer
                )
            }
            else -> {
                // Only ConfirmOption retries the save; any other option does nothing.
                showOptionsDialog(messageRes = StringResources.serviceBooking_retailer_not_saved) { dialogOption ->
                    when (dialogOption) {
                        DialogOption.ConfirmOption -> {
                            Analytics.track(
                                    analytics,
                                    Tracker.RetailerSelectedDetailsAction.RETRY_SELECTED_RETAILER_SAVE_PRESSED
                            )
                            viewModel.saveRetailer()
                        }
                    }
                }
            }
        }
    }

    private fun onSavePressed() {
        Analytics.track(analytics, Tracker.RetailerSelectedDetailsAction.SELECTED_RETAILER_SAVE_PRESSED)
        // Starts the same save as the retry path, and its result arrives through saveResult.
        viewModel.saveRetailer()
    }

    companion object;

    /**
     * Entries are kept until the fragment's view is destroyed, so each id returns the first view found for it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /* Looks up a view of this fragment by id, remembering every view found */
    private fun cachedView(resId: Int): View? {
        var view = viewCache[resId]

        if (view == null) {
            // A null result, when there is no view yet or any more, is not cached, so a later call
            // searches again.
            view = this@SyneLiaFragment.view?.findViewById(resId)

            if (view != null) {
                viewCache[resId] = view
            }
        }

        return view
    }

}
