/*
 * Runs the preferred-dealer screen of service booking: it shows the chosen dealer, a selectable
 * list of services and a valet drop-off list, then fetches available time slots and moves to the
 * next step. Work moves through view-model LiveData chains. Each service selection change saves
 * the services and calls pingAdditionalServices and loadValetRetailerFor. The booking-engine
 * observer turns each query result into a drop-off query, and that query's observer calls
 * fetchDropoffOptions. Both the additional-services observer and the drop-off-options observer
 * call submitPreferredDealer to request time slots. All observers are bound to viewLifecycleOwner
 * and registered at the end of onActivityCreated.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.galrebex.uiviews.VOCButton

import dialogs.ErrorDialogOption
import dialogs.InfoDialogType
import dialogs.RepairBottomSheetFragment
import dialogs.RepairBottomSheetListener

import decoration.MarginItemDecoration

import org.joda.time.DateTime

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.PreferredDealerFragmentBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.trackEvent
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.DropoffOptionsQueryModel
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.utils.FeatureFlags
import se.evtanor.vcc.servicebooking.utils.formatDate
import se.evtanor.vcc.servicebooking.utils.isEmptyMarket
import se.evtanor.vcc.servicebooking.view.DropoffScreenState
import se.evtanor.vcc.servicebooking.view.adapters.PreferredDealerServicesAdapter
import se.evtanor.vcc.servicebooking.view.adapters.ValetDropOffAdapter
import se.evtanor.vcc.servicebooking.viewmodel.PreferredDealerViewModel

/**
 * Acts as both the services adapter's listener and the repair bottom sheet's listener, so the
 * fragment itself is passed as the callback to each.
 */
class PreferredDealerFragment : BaseFragment(), PreferredDealerServicesAdapter.ItemSelectedListener,
    RepairBottomSheetListener {
    private val viewModel: PreferredDealerViewModel by viewModel()
    private val textResourcesPresenter: TextResourcesPresenter by inject()
    private val featureFlags: FeatureFlags by inject()
    /**
     * Created once per fragment instance rather than per view, and attached in onActivityCreated
     * only if the drop-off list has no adapter yet.
     */
    private val valetDropOffAdapter = ValetDropOffAdapter()

    /**
     * Gives the adapter the view model's current selection, so a new adapter shows the services
     * the user had already chosen.
     */
    private fun createServicesAdapter() =
        PreferredDealerServicesAdapter(
            textResourcesPresenter,
            viewModel.serviceItems(),
            viewModel.serviceSelection.currentSelection,
            this
        )

    private fun showRepairBottomSheet(description: String?, position: Int) {
        RepairBottomSheetFragment.newInstance(description, position, this)
            .show(parentFragmentManager, "BOTTOM_SHEET_REPAIR_FRAGMENT")
    }

    /**
     * Picks one of three branches in priority order: market set, then valet session, then default.
     * The market branch needs both additionalServices and dropOffOptions to be Success. For
     * example, if drop-off options are still loading, it does nothing, and it runs again when that
     * LiveData emits. Each observer calls it on every emission.
     */
    private fun submitPreferredDealer() {
        val dealerId = viewModel.dealerState.value?.id
        val selectedServices = viewModel.serviceSelection.selectedServices.value
        val additionalServices = viewModel.additionalServicesLiveData.value
        val dropOffOptions = viewModel.dropoffOptionsLiveData.value
        val market = viewModel.feature.market
        // A market counts as set only if it is non-null and isEmptyMarket returns false.
        val isMarketSet = market != null && !market.isEmptyMarket()

        when {
            isMarketSet -> {
                // If either result is not Success, the whole branch is skipped, and the loading
                // and progress flags below are left as they are.
                if (additionalServices is DataResult.Success && dropOffOptions is DataResult.Success) {
                    val dropOffOption = dropOffOptions.data.firstOrNull()
                    // The null check on dropOffOption?.id smart-casts dropOffOption, so the next
                    // line can read id without a safe call. Only the first drop-off option is
                    // used.
                    if (dealerId != null && !selectedServices.isNullOrEmpty() && (dropOffOption?.id != null)) {
                        val primaryServiceList = dropOffOption.id
                        viewModel.fetchAvailableTimeSlots(
                            dealerId = dealerId,
                            serviceBookingList = selectedServices,
                            primaryServiceList = primaryServiceList,
                            date = DateTime.now().formatDate()
                        )
                    }
                    // These flags are set even when the fetch above was skipped because the
                    // dealer, services or option was missing.
                    viewModel.isLoading = false
                    viewModel.isProgressVisible = true
                }
            }

            // Reached only when no market is set. Unlike the market branch, it passes the whole
            // first drop-off option and needs only the drop-off result to be Success.
            viewModel.feature.isValetSession -> {
                if (dropOffOptions is DataResult.Success) {
                    val dropOffOption = dropOffOptions.data.firstOrNull()
                    if (dealerId != null && !selectedServices.isNullOrEmpty() && (dropOffOption != null)) {
                        viewModel.fetchAvailableTimeSlotsValet(
                            dropOffOption, DateTime.now().formatDate()
                        )
                    }
                    viewModel.isLoading = false
                    viewModel.isProgressVisible = true
                }
            }

            else -> {
                // This branch waits on no LiveData result and uses the DROPOFF transport mode
                // value as the primary service list. The flags below are set unconditionally.
                if (dealerId != null && !selectedServices.isNullOrEmpty()) {
                    viewModel.fetchAvailableTimeSlots(
                        dealerId = dealerId,
                        serviceBookingList = selectedServices,
                        primaryServiceList = TransportMode.DROPOFF.value,
                        date = DateTime.now().formatDate()
                    )
                }
                viewModel.isLoading = false
                viewModel.isProgressVisible = true
            }
        }
    }

    /**
     * Clears the creation, list and luxe caches before storing the dealer and persisting the flag.
     * It then opens the screen that matches the subtype of dropoffScreenState.
     */
    private fun proceedToNext(dealerModel: DealerModel) {
        trackEvent(analytics, Tracker.PreferredDealerAction.NEXT_BUTTON_PRESSED)
        viewModel.clearCreationCache()
        viewModel.clearListCache()
        viewModel.clearLuxeCache()
        viewModel.setSelectedDealer(dealerModel)
        viewModel.persistPreferredDealerFlag()
        when (viewModel.dropoffScreenState) {
            is DropoffScreenState.TimeSlots -> navigateToTimeSlots()
            is DropoffScreenState.Transport -> navigateToTransportSelection()
            is DropoffScreenState.AdditionalServices -> navigateToAdditionalServices()
        }
    }

    private fun navigateToAdditionalServices() {
        navigateTo(
            AdditionalServicesFragment.newInstance(),
            ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        )
    }

    /**
     * When the screen was opened from dealer selection, it clears the dealer cache and goes back
     * to that screen instead of pushing a new one.
     */
    private fun navigateToDealerSelection() {
        viewModel.trackChangeDealershipPressed()
        if (featureFlags.isOpenedFromDealerSelection()) {
            viewModel.clearDealerCache()
            navigateBack()
        } else {
            navigateTo(
                DealerSelectionFragment.newInstance(),
                ScreenNames.PREFERRED_DEALER_FRAGMENT.value
            )
        }
    }

    private fun navigateToTimeSlots() {
        navigateTo(
            TimeSlotSelectionFragment.newInstance(),
            ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        )
    }

    private fun navigateToTransportSelection() {
        navigateTo(
            TransportSelectionFragment.newInstance(),
            ScreenNames.PREFERRED_DEALER_FRAGMENT.value
        )
    }

    private fun observeAdditionalServices() {
        viewModel.additionalServicesLiveData.observe(
            viewLifecycleOwner,
            Observer { submitPreferredDealer() }
        )
    }

    /**
     * Writes valetDealer on the current dealer model in place. The flag is true only in a valet
     * session whose query reports the booking engine as enabled. Forwarding the query to
     * dropoffOptionsQueryLiveData triggers observeDropoffQuery, which loads the drop-off options.
     */
    private fun observeBookingEngine() {
        viewModel.bookingEngineQueryLiveData.observe(
            viewLifecycleOwner,
            { queryResult ->
                viewModel.dealerState.value?.let { dealerModel ->
                    dealerModel.valetDealer = viewModel.feature.isValetSession &&
                            queryResult.bookingEngineEnabled
                }
                viewModel.dropoffOptionsQueryLiveData.value =
                    DropoffOptionsQueryModel(queryResult.dealerId, queryResult.primaryServiceList)
            }
        )
    }

    private fun observeDropoffQuery() {
        viewModel.dropoffOptionsQueryLiveData.observe(
            viewLifecycleOwner,
            { queryResult ->
                val dealerId = queryResult.dealerId
                val primaryServiceList = queryResult.primaryServiceList
                viewModel.fetchDropoffOptions(dealerId, primaryServiceList)
            }
        )
    }

    /**
     * Tracks a capabilities failure for every problem before choosing how to show it.
     */
    private fun observeForCapabilitiesProblem() {
        viewModel.problemLiveData.observe(
            viewLifecycleOwner,
            { problem ->
                trackEvent(analytics, Tracker.PreferredDealerError.DEALER_CAPABILITIES_FAILED)
                // A consent-check failure opens the consent screen with the problem's required
                // documents. Any other type shows an error dialog that does not use the true flag.
                if (problem.type == "TYPE_CONSENT_CHECK_FAIL") {
                    showConsentScreen(
                        ScreenNames.PREFERRED_DEALER_FRAGMENT,
                        problem.requiredDocumentUris
                    )
                } else {
                    // Try Again refreshes the maintenance dealer and Change Dealer opens dealer
                    // selection. Any other option does nothing here.
                    showErrorDialog(
                        problem.type,
                        false
                    ) { selectedOption: ErrorDialogOption ->
                        if (selectedOption is ErrorDialogOption.TryAgain) {
                            trackEvent(
                                analytics,
                                Tracker.PreferredDealerAction.TRY_AGAIN_PRESSED
                            )
                            viewModel.refreshMaintenanceDealer()
                        } else if (selectedOption is ErrorDialogOption.ChangeDealer) {
                            viewModel.showDealerSelection()
                        }
                    }
                }
            }
        )
    }

    private fun observeDropOffOptions() {
        viewModel.dropoffOptionsLiveData.observe(
            viewLifecycleOwner,
            { submitPreferredDealer() }
        )
    }

    /**
     * Null emissions from the flow are ignored. Each non-null dealer is passed to
     * onDealerSelected.
     */
    private fun observeForNewDealerSelected() {
        collectWhileAtLeastCreated(viewModel.selectedDealerFlow) { dealerModel ->
            dealerModel?.let { viewModel.onDealerSelected(it) }
        }
    }

    /**
     * The note is stored in a single view-model field whatever the position, and only the row at
     * that position is redrawn.
     */
    override fun onServiceNoteChanged(note: String, position: Int) {
        viewModel.serviceDescription = note
        requireView().findViewById<RecyclerView>(R.id.service_booking_preferred_dealer_service_list)
            .adapter?.notifyItemChanged(position)
    }

    /**
     * When the view model holds no service description, the sheet opens with an empty string
     * instead of the description passed in.
     */
    override fun onDescriptionRequested(description: String?, position: Int) {
        if (viewModel.hasServiceDescription()) {
            showRepairBottomSheet(description, position)
        } else {
            showRepairBottomSheet("", position)
        }
    }

    override fun onDisclaimerClicked() {
        showInfoDialog(InfoDialogType.Disclaimer)
    }

    /**
     * Acts only with a non-blank dealer id and at least one service. isLoading stays true and the
     * progress indicator stays hidden until submitPreferredDealer resets them. With an empty
     * selection, the progress indicator is hidden and nothing is saved or fetched.
     */
    override fun onSelectionChanged(position: Int, selectedServices: List<ServiceModel>) {
        val dealerId = viewModel.dealerId
        if (!dealerId.isNullOrBlank() && selectedServices.isNotEmpty()) {
            viewModel.saveSelectedServices(selectedServices)
            viewModel.isLoading = true
            viewModel.isProgressVisible = false
            val currentDealerId = viewModel.dealerId!!
            viewModel.pingAdditionalServices(currentDealerId, selectedServices)
            viewModel.loadValetRetailerFor(currentDealerId, selectedServices)
        } else {
            viewModel.isProgressVisible = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The back button is shown only when this screen was opened from dealer selection.
        setBackButtonVisible(featureFlags.isOpenedFromDealerSelection())
        setToolbarTitle("")

        viewModel.isProgressVisible = false
        viewModel.reloadDealer()

        val context = requireContext()
        viewModel.loadCarImage(context)

        viewModel.trackMaintenanceStatus()

        requireView().findViewById<VOCTextView>(R.id.service_booking_preferred_dealer_btn_change_dealership).setOnClickListener {
            trackEvent(analytics, Tracker.PreferredDealerAction.SELECT_RETAILER_PRESSED)
            navigateToDealerSelection()
        }

        requireView().findViewById<VOCButton>(R.id.service_booking_widget_footer_button).setOnClickListener {
            viewModel.dealerState.value?.let { dealer ->
                proceedToNext(dealer)
            }
        }

        // If the list already has an adapter, neither a new adapter nor another margin decoration
        // is added. This keeps repeated calls from stacking decorations.
        if (requireView().findViewById<RecyclerView>(R.id.service_booking_preferred_dealer_service_list).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.service_booking_preferred_dealer_service_list).let { list ->
                list.adapter = createServicesAdapter()
                list.addItemDecoration(MarginItemDecoration(R.dimen.widget_margin))
            }
        }

        if (requireView().findViewById<VOCRecyclerView>(R.id.service_booking_preferred_dealer_valet_drop_off_option_list).adapter == null) {
            requireView().findViewById<VOCRecyclerView>(R.id.service_booking_preferred_dealer_valet_drop_off_option_list).let { list ->
                list.adapter = valetDropOffAdapter
            }
        }

        // Observers are registered last, after the dealer reload has started and both lists have
        // adapters.
        observeForCapabilitiesProblem()
        observeAdditionalServices()
        observeDropoffQuery()
        observeBookingEngine()
        observeForNewDealerSelected()
        observeDropOffOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        val binding = DataBindingUtil.inflate<PreferredDealerFragmentBinding>(
            inflater,
            R.layout.service_booking_fragment_preferred_dealer,
            container,
            false
        )
        // Binds the dealer LiveData into the layout so the dealer fields render from dealerState.
        binding.setDealer(viewModel.dealerState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Bindings are refreshed on every resume, including a return from the screens this
        // fragment navigates to.
        viewModel.refreshBindings()
    }

    companion object {
        fun newInstance() =
            PreferredDealerFragment().apply {
                // Stores the screen name in the arguments through BaseFragment's helper.
                arguments = BaseFragment.newInstanceArguments(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
            }
    }
}
