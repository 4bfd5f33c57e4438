package se.evtanor.vcc.servicebooking.view.fragments.addressselection.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionPresenter

/**
 * Fixed sample values. The flows are private and nothing here writes to them, so each keeps its
 * initial value.
 */
val state = object: AddressSelectionContract.AddressSelectionState {
    private val loadingFlow = MutableStateFlow(false)
    private val searchTextFlow = MutableStateFlow("Example Service Center")
    private val distanceFlow = MutableStateFlow("around 16km")
    private val addressHintFlow = MutableStateFlow("")
    private val locationStatusFlow = MutableStateFlow(QueryLocationStatus.Waiting)
    // Starts as an empty list, so this state offers no location rows.
    private val locationsFlow = MutableStateFlow(listOf<QueryLocationModel>())

    // Held by the mock but not exposed through the state interface.
    private val nullFlow = MutableStateFlow(null)
    // A sample combination: the list is visible and confirm is disabled.
    private val listVisibleFlow = MutableStateFlow(true)
    private val confirmEnabledFlow = MutableStateFlow(false)

    override fun searchText(): StateFlow<String> {
        return searchTextFlow
    }

    override fun isLoading(): StateFlow<Boolean> {
        return loadingFlow
    }

    override fun isListVisible(): StateFlow<Boolean> {
        return listVisibleFlow
    }

    override fun isConfirmEnabled(): StateFlow<Boolean> {
        return confirmEnabledFlow
    }

    override fun locations(): StateFlow<List<QueryLocationModel>> {
        return locationsFlow
    }

    override fun distance(): StateFlow<String> {
        return distanceFlow
    }

    override fun locationStatus(): StateFlow<QueryLocationStatus.Waiting> {
        return locationStatusFlow
    }

    override fun addressHint(): StateFlow<String> {
        return addressHintFlow
    }
}

/**
 * Every callback does nothing and back always returns true, so using a screen built on this
 * presenter changes no state.
 */
val presenter = object: AddressSelectionPresenter {
    override fun onBackPressed(): Boolean = true

    override fun onStart() {}
    override fun onStop() {}

    override fun onResume() {}
    override fun onPause() {}

    override fun onCurrentLocationClick() {}
    override fun onClearClick() {}
    override fun onRetryClick() {}
    override fun onQueryChanged(content: String) {}

    override fun onLocationSelected(item: QueryLocationModel) {}
    override fun onFocusChanged(hasFocus: Boolean) {}
}
