/*
 * Supplies a fixed sample RetailerDetailsViewData and a RetailerDetailsOrchestrator that ignores
 * every event, both reached through two top-level getters. Each is a single file-level instance,
 * so all callers share the same flows. A value written to a flow returned by one getter call is
 * seen by every other holder of the view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsContract
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsOrchestrator

/**
 * Each getter returns the private MutableStateFlow itself rather than a read-only view, so callers
 * can push new values to move the sample into other states.
 */
private val viewData = object : RetailerDetailsContract.RetailerDetailsViewData {
    private val name: MutableStateFlow<String> = MutableStateFlow("Sample Retailer")
    private val address: MutableStateFlow<String> = MutableStateFlow("1 Example Road, Sampletown")
    private val phone: MutableStateFlow<String> = MutableStateFlow("+1 555 0100")
    private val email: MutableStateFlow<String> = MutableStateFlow("retailer@mail.example")
    // All three flags start false, so the sample begins as not favorite, not loading and not
    // enabled.
    private val isFavorite: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun getName(): MutableStateFlow<String> = name
    override fun getAddress(): MutableStateFlow<String> = address
    override fun getPhone(): MutableStateFlow<String> = phone
    override fun getEmail(): MutableStateFlow<String> = email
    override fun isFavorite(): MutableStateFlow<Boolean> = isFavorite
    override fun isLoading(): MutableStateFlow<Boolean> = isLoading
    override fun isEnabled(): MutableStateFlow<Boolean> = isEnabled
}

private val noOpListener = object : RetailerDetailsOrchestrator {
    // Returns true, which reports the back press as handled, and does nothing else.
    override fun onBackPressed(): Boolean = true
    override fun onClose() {
        // no-op
    }
    override fun onPause() {
        // no-op
    }
    override fun onResume() {
        // no-op
    }
    override fun onStart() {
        // no-op
    }
    override fun onStop() {
        // no-op
    }
    override fun onCallClicked() {
        // no-op
    }
    override fun onDirectionsClicked() {
        // no-op
    }
    override fun onBookClicked() {
        // no-op
    }
    override fun onRetry() {
        // no-op
    }
    override fun onRefresh() {
        // no-op
    }
}

fun getNoOpListener(): RetailerDetailsOrchestrator = noOpListener

fun getViewData() = viewData
