/*
 * Each value of the address sheet is kept in its own MutableStateFlow. A presentable setter writes
 * that flow, and the matching state getter hands the same flow out read-only, so collectors see
 * each value as soon as it is set. MutableStateFlow skips a value equal to the current one, so
 * setting the same value twice emits only once.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus

class AddressSelectionViewDataMapper : AddressSelectionContract.AddressSelectionState,
    AddressSelectionContract.AddressSelectionPresentable {

    private val loading = MutableStateFlow(false)
    private val permissionDialogVisible = MutableStateFlow(false)
    // With a booked appointment the address is where the car is delivered, otherwise collected.
    private val appointmentSelected = MutableStateFlow(false)
    private val dealerName = MutableStateFlow("")
    private val coverageArea = MutableStateFlow("")
    private val queryText = MutableStateFlow("")
    /**
     * The status is None until a query status is set.
     */
    private val queryStatus = MutableStateFlow<QueryLocationStatus>(QueryLocationStatus.None)
    private val locations = MutableStateFlow<List<QueryLocationModel>>(emptyList())
    /**
     * The selection stays null until setSelectedLocation is called; only selectedLocation reads
     * it.
     */
    private val selected = MutableStateFlow<QueryLocationModel?>(null)
    /**
     * This flag also backs isNextButtonEnabled, so the Next button stays off until a location is
     * reported within coverage.
     */
    private val withinCoverage = MutableStateFlow(false)

    override fun showLocationPermissionDialog(): StateFlow<Boolean> = permissionDialogVisible
    /**
     * Delivery to the client is true exactly when setAppointmentSelected(true) was the last call.
     */
    override fun isDeliveryToClient(): StateFlow<Boolean> = appointmentSelected
    override fun retailerName(): StateFlow<String> = dealerName
    /**
     * retailerName and marketName return the flows that showDealerName and showCoverageArea fill.
     */
    override fun marketName(): StateFlow<String> = coverageArea
    override fun addressInput(): StateFlow<String> = queryText
    override fun queryLocationStatus(): StateFlow<QueryLocationStatus> = queryStatus
    override fun suggestedAddresses(): StateFlow<List<QueryLocationModel>> = locations
    override fun isNextButtonEnabled(): StateFlow<Boolean> = withinCoverage

    override fun showLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun showDealerName(name: String) {
        dealerName.value = name
    }

    override fun showCoverageArea(area: String) {
        coverageArea.value = area
    }

    override fun setQueryText(text: String) {
        queryText.value = text
    }

    override fun setQueryStatus(status: QueryLocationStatus) {
        queryStatus.value = status
    }

    override fun showLocations(locations: List<QueryLocationModel>) {
        // The parameter has the same name as the field, so the field is written through this.
        this.locations.value = locations
    }

    override fun setSelectedLocation(location: QueryLocationModel) {
        selected.value = location
    }

    override fun selectedLocation(): StateFlow<QueryLocationModel?> = selected

    override fun setLocationWithinCoverage(isWithinCoverage: Boolean) {
        withinCoverage.value = isWithinCoverage
    }

    override fun setAppointmentSelected(isSelected: Boolean) {
        appointmentSelected.value = isSelected
    }

    override fun setLocationPermissionDialogVisible(isVisible: Boolean) {
        permissionDialogVisible.value = isVisible
    }
}
