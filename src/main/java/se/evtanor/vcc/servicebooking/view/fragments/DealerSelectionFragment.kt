/*
 * Shows the service-booking dealer list, lets the user search for another location, and reacts
 * when a dealer row is tapped. Once the view exists, it asks for the device location, passes any
 * coordinates to the view model, loads dealers, and only then builds the widgets and observers.
 * Row taps and search-bar text are turned into callback flows, debounced, and collected in the
 * view's lifecycle scope. A single recycler view switches between the dealer adapter and the
 * query-location adapter. Its header decoration is swapped whenever the view model emits a new
 * dealer label.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dialogs.ConnectChargingCardViewOrchestrator
import dialogs.ProblemOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.DealerSelectionBinding
import se.evtanor.vcc.servicebooking.PoweredByGoogleBinding
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.ScreenNames.DEALER_SELECTION
import se.evtanor.vcc.servicebooking.SectionHeaderBinding
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.trackEvent
import se.evtanor.vcc.servicebooking.utils.FeatureFlags
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.view.ServiceRowHolder
import se.evtanor.vcc.servicebooking.view.adapters.DealerListAdapter
import se.evtanor.vcc.servicebooking.view.adapters.LocationAdapter
import se.evtanor.vcc.servicebooking.viewmodel.DealerSelectionViewModel

class DealerSelectionFragment : BaseFragment() {

    /**
     * Lazy, so the view model is looked up on first use instead of when the fragment is
     * constructed.
     */
    private val viewModel: DealerSelectionViewModel by lazy {
        getViewModel<DealerSelectionViewModel>()
    }

    private val preferences: FeatureFlags by inject()

    @ExperimentalCoroutinesApi
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DealerSelectionBinding>(
            inflater,
            LayoutIds.service_booking_fragment_dealer_selection,
            group,
            false
        )
        // The layout is bound to the view model's searchState object, not to the view model
        // itself.
        binding.vm = viewModel.searchState
        return binding.root
    }

    @ExperimentalCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widgets and observers are only set up inside the location callback. A null location
        // skips the coordinate update, but dealers are still loaded and the screen is still built.
        requestLocation {
            it?.let {
                viewModel.updateCoordinates(it.first, it.second)
            }
            viewModel.loadDealers()
            prepareScreenWidgets()
            prepareObservables()
        }
    }

    /**
     * Takes the adapter's selection flow. collectLatest cancels any unfinished handling of an
     * earlier tap when a newer tap gets through the debounce.
     */
    @ObsoleteCoroutinesApi
    @ExperimentalCoroutinesApi
    private fun configureDealerListFlow(dealerFlow: Flow<Triple<Int, DealerModel, Boolean>>) {
        // The collection runs in the view's lifecycle scope and replaces any earlier one; tracking,
        // selection and navigation below are switched to the main thread.
        dealerListJob?.cancel()
        dealerListJob = viewLifecycleOwner.lifecycleScope.launch {
            dealerFlow
                .debounce(500) // only the last row selection within 500 ms is handled
                .collectLatest { (selectedRow, dealerModel, isPreferredDealerRow) ->
                    withContext(Dispatchers.Main) {
                        // The preferred-dealer row sends its own event. Other rows send the tapped
                        // row index as text, so a tap on row 3 sends "3".
                        if (isPreferredDealerRow) {
                            trackEvent(
                                analytics,
                                Tracker.DealerSelectionAction.PREFERRED_DEALER_ROW_PRESSED.event()
                            )
                        } else {
                            trackEvent(
                                analytics,
                                Tracker.DealerSelectionAction.DEALER_ROW_PRESSED.event(selectedRow.toString())
                            )
                        }
                        viewModel.selectDealer(dealerModel)
                        // Comparing with false sends a null dsbEnabled to the else branch, which
                        // navigates. The bottom sheet opens only when both name and phone are
                        // non-blank; otherwise the dealer is selected and nothing else happens.
                        if (dealerModel.dsbEnabled == false)
                            dealerModel.name
                                .takeIf { name -> name.isNullOrBlank().not() }
                                ?.let { name ->
                                    dealerModel.phoneNumber
                                        .takeIf { phone -> phone.isNullOrBlank().not() }
                                        ?.let { phoneNumber ->
                                            showNoDsbBottomSheet(
                                                name,
                                                phoneNumber
                                            )
                                        }
                                }
                        else {
                            navigateToDealerDetails()
                        }
                    }
                }
        }
    }

    /**
     * Sends each row tap into the flow as a Triple of row index, dealer and preferred-row flag.
     * offer does not suspend, so a tap is dropped if the channel cannot take it. When the
     * collector is cancelled, awaitClose clears the adapter's listener.
     */
    @ExperimentalCoroutinesApi
    private fun DealerListAdapter.handleDealerSelectedListener(): Flow<Triple<Int, DealerModel, Boolean>> =
        callbackFlow {
            setItemSelectedListener { selectedRow: Int, dealerModel: DealerModel, isPreferredRow: Boolean ->
                offer(Triple(selectedRow, dealerModel, isPreferredRow))
            }
            awaitClose { setItemSelectedListener(null) }
        }

    /**
     * Each call builds a fresh adapter and installs it on the list. It then restarts the selection
     * flow, which cancels the previous job, and re-registers the dealers observer. This is what
     * lets the fragment switch back from the query-location adapter.
     */
    private fun showDealerList() {
        // The preferred and selected dealers are read once, here. Later dealer updates reuse these
        // values until showDealerList is called again.
        val preferredDealer = viewModel.preferredDealer
        val adapter =
            DealerListAdapter(
                viewModel.feature,
                viewModel.textResourcesPresenter,
                viewModel.hasPreferredDealer(),
                viewModel.currentDetails
            )
        requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view).adapter =
            adapter
        configureDealerListFlow(adapter.handleDealerSelectedListener())
        val selectedDealer = viewModel.selectedDealer
        // Clears the earlier observer first. Otherwise repeated calls would stack observers that
        // keep filling adapters no longer shown.
        viewModel.dealers.removeObservers(viewLifecycleOwner)
        viewModel.dealers.observe(viewLifecycleOwner) {
            adapter.setDealers(it)
            adapter.setPreferredDealer(preferredDealer, selectedDealer)
        }
    }

    private fun showQueryLocationAdapter() {
        requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view).adapter =
            queryLocationAdapter
    }

    /**
     * The flags are checked in this order, so the preferred-dealer screen wins when both flags are
     * on. Named-screen navigation is the fallback.
     */
    private fun navigateToDealerDetails() {
        if (preferences.isPreferredDealerEnabled()) {
            navigateTo(PreferredDealerFragment.newInstance())
        } else if (preferences.isSyneLiaEnabled()) {
            navigateTo(SyneLiaFragment.newInstance())
        } else {
            navigateToScreen(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
        }
    }

    private fun prepareObservables() {
        // The failure event is tracked on every emission, even a null one. A consent-check problem
        // opens the consent flow with the required document URIs. Any other problem type shows a
        // problem dialog where Retry reloads dealers.
        viewModel.problem.observe(viewLifecycleOwner) {
            trackEvent(
                analytics,
                Tracker.DealerSelectionError.GET_DEALERS_FAILED
            )
            it?.let { problem ->
                when (problem.type) {
                    "TYPE_CONSENT_CHECK_FAIL" -> showConsentCheck(
                        DEALER_SELECTION,
                        problem.requiredDocumentUris
                    )
                    else -> showProblem(problem.type, factory = { optionResult ->
                        when (optionResult) {
                            ProblemOption.Retry -> {
                                trackEvent(
                                    analytics,
                                    Tracker.DealerSelectionAction.TRY_AGAIN_PRESSED.event()
                                )
                                viewModel.loadDealers()
                            }
                        }
                    })
                }
            }
        }

        // The emitted value is ignored; any change in location loading rebuilds the dealer list.
        viewModel.locationLoading.observe(viewLifecycleOwner) {
            showDealerList()
        }

        // Both possible decorations are removed before one is added, so at most one header is
        // shown. A true first value shows a section header with the second value as its text;
        // false shows the powered-by-Google row.
        viewModel.dealerLabel.observe(viewLifecycleOwner) {
            poweredByAdapter?.let {
                requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view).removeItemDecoration(
                    it
                )
            }
            sectionHeaderAdapter?.let {
                requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view).removeItemDecoration(
                    it
                )
            }
            if (it.first) showSectionHeader(it.second) else showPoweredByGoogle()
        }

        // Results go to the single query-location adapter, whether or not it is the adapter
        // currently on the list.
        viewModel.queryLocations.observe(viewLifecycleOwner) {
            queryLocationAdapter.setQueryLocations(it)
        }
    }

    @ExperimentalCoroutinesApi
    private fun prepareScreenWidgets() {
        setToolbarVisible(true)
        showDealerList()
        // Adds the initial header and stores it in sectionHeaderAdapter, so the first dealerLabel
        // emission can remove it again.
        showSectionHeader(viewModel.sectionHeaderTitle())

        requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view)
            .addOnScrollListener(DealerSelectionScrollListener())
        val searchBar =
            requireView().findViewById<EditText>(ViewIds.service_booking_dealer_search_bar)
        // Waits for a 1 second pause in typing; launchIn ties the collection to the view's
        // lifecycle.
        searchBar.reactToTextChanges()
            .debounce(1000)
            .onEach {
                // Non-empty text hides the keyboard, shows the query-location adapter and
                // searches. Empty text resets to the current location and restores the dealer
                // list. For example, after typing a place name and pausing for one second, that
                // text is searched; after clearing the box and pausing, the dealer list returns.
                it?.let {
                    if (it.toString().isNotEmpty()) {
                        requireView().findViewById<View>(ViewIds.service_booking_dealer_search_bar)
                            .hideKeyboard()
                        showQueryLocationAdapter()
                        viewModel.searchLocations(it.toString())
                    } else {
                        viewModel.resetToCurrentLocation()
                        showDealerList()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Emits the full current text on every change. Only onTextChanged forwards anything, and the
     * watcher is removed when collection stops.
     */
    @ExperimentalCoroutinesApi
    private fun EditText.reactToTextChanges(): Flow<CharSequence?> =
        callbackFlow {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    offer(s)
                }
            }
            addTextChangedListener(textWatcher)

            awaitClose {
                removeTextChangedListener(textWatcher)
            }
        }

    /**
     * Inflated against the list view for layout parameters but not attached to it.
     * executePendingBindings applies the message right away, before the view is used as an item
     * decoration. The holder is kept so the decoration can be removed later.
     */
    private fun showSectionHeader(s: String) {
        val sectionHeaderBinding = DataBindingUtil.inflate<SectionHeaderBinding>(
            LayoutInflater.from(context),
            LayoutIds.service_booking_widget_table_section_header_layout,
            requireView().findViewById(ViewIds.service_booking_dealer_list_view),
            false
        )
        sectionHeaderBinding.message = s
        sectionHeaderBinding.executePendingBindings()
        sectionHeaderAdapter = ServiceRowHolder(sectionHeaderBinding.root)
        requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view)
            .addItemDecoration(sectionHeaderAdapter!!)
    }

    /**
     * Works like showSectionHeader but has no text to bind. The holder is kept in poweredByAdapter
     * so a later dealer label can remove it.
     */
    private fun showPoweredByGoogle() {
        val poweredByBinding = DataBindingUtil.inflate<PoweredByGoogleBinding>(
            LayoutInflater.from(context),
            LayoutIds.service_booking_widget_item_row_powered_by_google,
            requireView().findViewById(ViewIds.service_booking_dealer_list_view),
            false
        )
        poweredByBinding.executePendingBindings()
        poweredByAdapter = ServiceRowHolder(poweredByBinding.root)
        requireView().findViewById<VOCRecyclerView>(ViewIds.service_booking_dealer_list_view)
            .addItemDecoration(poweredByAdapter!!)
    }

    /**
     * Opens a bottom sheet with the dealer's name and phone number under a fixed tag in the parent
     * fragment manager.
     */
    private fun showNoDsbBottomSheet(dealerName: String, phoneNumber: String) {
        ConnectChargingCardViewOrchestrator.getInstance(dealerName, phoneNumber)
            .showSheet(parentFragmentManager, "NO_DSB_BOTTOM_SHEET")
    }

    /**
     * Holds the current section-header decoration, or null before the first one is added.
     */
    private var sectionHeaderAdapter: ServiceRowHolder? = null
    /**
     * Holds the current powered-by decoration, or null when none has been added.
     */
    private var poweredByAdapter: ServiceRowHolder? = null
    /**
     * Holds the running selection collection, so each new dealer adapter cancels the previous one.
     */
    private var dealerListJob: Job? = null
    /**
     * Created once with the fragment and reused for every search. Choosing a result with a placeId
     * switches back to the dealer list and fetches that place's coordinates, passing an empty
     * string when the query is null. A result without a placeId is ignored.
     */
    private val queryLocationAdapter = LocationAdapter(
            object: LocationAdapter.QueryLocationClickListener {
                override fun onQueryLocationSelected(item: QueryLocationModel) {
                    item.placeId?.let {
                        showDealerList()
                        viewModel.fetchAddressCoordinates(it, item.query ?: "")
                    }
                }
            })

    companion object {
        // Stores the dealer-selection screen name in the fragment arguments through the base
        // fragment's helper.
        fun newInstance(): DealerSelectionFragment {
            return DealerSelectionFragment().apply {
                arguments = BaseFragment.createArguments(DEALER_SELECTION.value)
            }
        }
    }

    /**
     * Hides the keyboard as soon as the user starts dragging the list. Other scroll states are
     * passed to the base class only.
     */
    class DealerSelectionScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                recyclerView.hideKeyboard()
            }
        }
    }
}
