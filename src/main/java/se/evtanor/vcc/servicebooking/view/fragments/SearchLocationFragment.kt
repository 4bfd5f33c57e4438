/*
 * Lets the user type a location, shows matching suggestions and checks whether a chosen suggestion
 * lies within retailer coverage before moving on. Each edit of the search bar asks the view model
 * for suggestions, and its queryLocationResults LiveData refills the adapter. Tapping a row calls
 * search, which marks the search bar busy and disables interaction, then observes the coverage
 * check. handleResults or showError clear both states and decide where to go next. Setup in
 * onActivityCreated looks up views from the layout inflated in onCreateView.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galrebex.uiviews.VOCButton

import dialog.DialogResult

import org.koin.android.ext.android.inject

import se.evtanor.vcc.plugins.vocwidgets.VOCEditText
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.servicebooking.PoweredByGoogleBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.SearchLocationBinding
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.trackAction
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.utils.showKeyboard
import se.evtanor.vcc.servicebooking.view.ServiceRowHolder
import se.evtanor.vcc.servicebooking.view.adapters.LocationAdapter
import se.evtanor.vcc.servicebooking.viewmodel.SearchLocationViewModel

class SearchLocationFragment : BaseFragment() {

  companion object {
    fun create(): SearchLocationFragment {
      return SearchLocationFragment().apply {
        arguments = BaseFragment.createArguments(ScreenNames.SEARCH_LOCATION_FRAGMENT.value)
      }
    }
  }

  /**
   * Lazy injection delegate, resolved on the first call to getViewModel.
   */
  val viewModelDelegate = inject<SearchLocationViewModel>()

  /**
   * Assigned in setupRowHolder; the !! there relies on the assignment just before it.
   */
  var rowHolder: ServiceRowHolder? = null

  val adapter = LocationAdapter(object : LocationAdapter.QueryLocationClickListener {
    override fun onLocationClicked(item: QueryLocationModel) {
      trackAction(
        tracker(),
        Tracker.SearchLocationAction.SEARCH_LOCATION_LIST_ROW_PRESSED
      )
      // Hides the keyboard before the coverage check so it does not stay open over the next
      // screen.
      requireView().findViewById<View>(R.id.service_booking_search_location_bar).hideKeyboard()
      search(item)
    }
  })

  fun getViewModel(): SearchLocationViewModel {
    return viewModelDelegate.value
  }

  /**
   * Every call, including a retry from the error dialog, observes a new LiveData from
   * checkRetailersWithinCoverage with the view lifecycle owner.
   */
  fun search(model: QueryLocationModel) {
    getViewModel().apply {
      searchBarState.set(true)
    }
    // Stays disabled until handleResults or showError re-enables it.
    interactionController().setEnabled(false)
    getViewModel().checkRetailersWithinCoverage(model).run {
      viewLifecycleOwner.let {
        // Only Success and DataResultFailure are handled; any other DataResult leaves the busy
        // state and disabled interaction in place.
        observe(it) { result ->
          when (result) {
            is DataResult.Success<*> -> handleResults(
              model,
              result.data as List<LuxeDealership>?
            )
            is DataResult.DataResultFailure<*> -> showError(
              model,
              result.error as LuxeApiError?
            )
          }
        }
      }
    }
  }

  fun handleResults(
    model: QueryLocationModel,
    results: List<LuxeDealership>?
  ) {
    getViewModel().searchBarState.set(false)
    interactionController().setEnabled(true)
    // A null list only restores the search bar and interaction, and the user stays on this screen.
    results?.let {
      if (results.isNotEmpty()) {
        // With an existing booking the user returns to the delivery location screen instead of
        // picking a time slot.
        if (getViewModel().hasBooking()) {
          popBackStackTo(ScreenNames.DELIVERY_LOCATION_FRAGMENT.value)
        } else {
          // Valet slot fetching starts before the slot screen is pushed under this screen's name.
          getViewModel().fetchAvailableTimeSlotsValet()
          navigateTo(
            TimeSlotSelectionFragment.newInstance(),
            ScreenNames.SEARCH_LOCATION_FRAGMENT.value
          )
        }
      } else {
        // An empty list opens the no-results screen, with a null query passed as an empty string.
        navigateTo(
          NoResultsFragment.newInstance(
            model.query ?: "",
            getViewModel().getOutsideZoneMessage()
          ),
          ScreenNames.SEARCH_LOCATION_FRAGMENT.value
        )
      }
    }
  }

  fun showError(
    model: QueryLocationModel,
    error: LuxeApiError?
  ) {
    getViewModel().searchBarState.set(false)
    interactionController().setEnabled(true)
    // A null error restores state but shows no dialog.
    error?.let {
      // Retry repeats the coverage check, any other choice leaves the screen
      showAlertDialog(
        R.string.serviceBooking_location_coverage,
        R.string.serviceBooking_location_coverage_error, R.string.retrycancel_retry_button,
        negativeButton = cancelButtonText()
      ) { result ->
        if (result is DialogResult.Positive) {
          trackAction(tracker(), Tracker.CreateAppointmentAction.TRY_AGAIN_BUTTON)
          search(model)
        } else {
          navigateBack()
        }
      }
    }
  }

  fun setupList() {
    requireView().findViewById<VOCRecyclerView>(R.id.service_booking_search_location_list_view)
      .apply {
        // The qualified this is needed because inside apply a bare adapter would refer to the
        // RecyclerView's own property.
        adapter = this@SearchLocationFragment.adapter
      }
    requireView().findViewById<VOCEditText>(R.id.service_booking_search_location_bar).apply {
      requestFocus()
      showKeyboard(context)
    }
  }

  fun observeResults() {
    getViewModel().queryLocationResults.observe(viewLifecycleOwner) {
      adapter.updateItems(it)
    }
  }

  // Attaches the "powered by Google" row to the results list
  fun setupRowHolder() {
    val layoutInflater = LayoutInflater.from(context)

    // The list is passed as parent only for layout parameters; with false the row is not attached
    // and is used as an item decoration.
    rowHolder = ServiceRowHolder(
      DataBindingUtil.inflate<PoweredByGoogleBinding>(
        layoutInflater, R.layout.service_booking_widget_item_row_powered_by_google,
        view?.findViewById(R.id.service_booking_search_location_list_view), false
      ).apply {
        executePendingBindings()
      }.root
    )
    requireView().findViewById<VOCRecyclerView>(R.id.service_booking_search_location_list_view)
      .addItemDecoration(rowHolder!!)
  }

  /**
   * The row holder is added before the adapter is set, and results are observed only after the
   * list exists.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupRowHolder()
    setupList()
    observeResults()

    requireView().findViewById<VOCButton>(R.id.service_booking_search_location_cancel)
      .setOnClickListener {
        trackAction(
          tracker(),
          Tracker.SearchLocationAction.CANCEL_BUTTON_PRESSED
        )
        // The keyboard is hidden before the back press leaves the screen.
        requireView().findViewById<View>(R.id.service_booking_search_location_bar).hideKeyboard()
        (activity as ServiceBookingParentActivity).onBackPressed()
      }

    requireView().findViewById<VOCEditText>(R.id.service_booking_search_location_bar)
      .addTextChangedListener(object :
        TextWatcher {
        // Every edit sends the whole current text as a new query; null text is skipped.
        override fun afterTextChanged(s: Editable?) {
          if (s != null) {
            getViewModel().fetchResultsForInputLocationsQuery(s.toString())
          }
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) = Unit

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) = Unit
      })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return DataBindingUtil.inflate<SearchLocationBinding>(
      inflater,
      R.layout.service_booking_fragment_search_location, container, false
    )
      .apply {
        // Binds the observable search bar state, so the set calls in search, handleResults and
        // showError update the layout.
        setSearchBarState(getViewModel().searchBarState)
      }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This screen runs without a toolbar.
    toolbarHelper().setUp(this, false)
    showToolbar(false)
  }
}
