/*
 * Exposes a top-level state object and a presenter object for the address selection screen, built
 * from fixed values. The state object keeps private MutableStateFlows and returns them through the
 * read-only StateFlow getters of AddressSelectionState. Nothing in the file ever writes to these
 * flows, so a collector only ever sees their initial values. The presenter's callbacks have empty
 * bodies, so no user action can change that state.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionPresenter

/**
 * Each getter returns the same flow instance on every call, so repeated collection observes one
 * shared value.
 */
val state = object: AddressSelectionContract.AddressSelectionState {
    private val loadingFlow = MutableStateFlow(false)
    private val searchTextFlow = MutableStateFlow("Example Service Center")
    private val distanceFlow = MutableStateFlow("around 16km")
    private val addressHintFlow = MutableStateFlow("")
    // The query status starts at Waiting and the suggestion list starts empty, so a consumer shows
    // no addresses to pick from.
    private val locationStatusFlow = MutableStateFlow<QueryLocationStatus>(QueryLocationStatus.Waiting)
    private val locationsFlow = MutableStateFlow(listOf<QueryLocationModel>())

    // Held by the mock but not exposed through the state interface.
    private val nullFlow = MutableStateFlow(null)
    private val listVisibleFlow = MutableStateFlow(true)
    // The value starts false and is never updated, so isNextButtonEnabled always reports the next
    // button as disabled.
    private val confirmEnabledFlow = MutableStateFlow(false)

    override fun showLocationPermissionDialog(): StateFlow<Boolean> = loadingFlow

    override fun isDeliveryToClient(): StateFlow<Boolean> = listVisibleFlow

    override fun retailerName(): StateFlow<String> = searchTextFlow

    override fun marketName(): StateFlow<String> = distanceFlow

    override fun addressInput(): StateFlow<String> = addressHintFlow

    override fun queryLocationStatus(): StateFlow<QueryLocationStatus> = locationStatusFlow

    override fun suggestedAddresses(): StateFlow<List<QueryLocationModel>> = locationsFlow

    override fun isNextButtonEnabled(): StateFlow<Boolean> = confirmEnabledFlow
}

/**
 * Every callback below has an empty body, so none of them touches the state object's flows.
 */
val presenter = object: AddressSelectionPresenter {
    // Always returns true, whatever the screen's state.
    override fun onBackPressed(): Boolean = true

    override fun onStart() {}
    override fun onStop() {}

    override fun onResume() {}
    override fun onPause() {}

    override fun onCurrentLocationClicked() {}
    override fun onBackRequested() {}
    override fun onConfirmClicked() {}
    override fun onSearchTextChanged(content: String) {}

    override fun onItemSelected(item: QueryLocationModel) {}
    override fun setLoading(isLoading: Boolean) {}
    override fun setLocationPermissionDialogVisible(isVisible: Boolean) {}
}
