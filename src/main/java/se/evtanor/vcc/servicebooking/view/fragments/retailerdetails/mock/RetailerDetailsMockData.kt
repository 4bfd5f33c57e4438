package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.mock

import kotlinx.coroutines.flow.n0_2
import kotlinx.coroutines.flow.y0_2
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsContract
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsOrchestrator

/**
 * Fixed sample values. Each property is built once, so every getter returns the same object on
 * every call.
 */
private val viewData = object : RetailerDetailsContract.RetailerDetailsViewData {
    private val name: n0_2<String> = y0_2.a("Sample Retailer")
    private val address: n0_2<String> = y0_2.a("1 Example Road, Sampletown")
    private val phone: n0_2<String> = y0_2.a("+1 555 0100")
    private val email: n0_2<String> = y0_2.a("retailer@mail.example")
    private val isFavorite: n0_2<Boolean> = y0_2.a(false)
    private val isLoading: n0_2<Boolean> = y0_2.a(false)
    // Loading and enabled both start false and never change here.
    private val isEnabled: n0_2<Boolean> = y0_2.a(false)
    override fun getName(): n0_2<String> = name
    override fun getAddress(): n0_2<String> = address
    override fun getPhone(): n0_2<String> = phone
    override fun getEmail(): n0_2<String> = email
    override fun isFavorite(): n0_2<Boolean> = isFavorite
    override fun isLoading(): n0_2<Boolean> = isLoading
    override fun isEnabled(): n0_2<Boolean> = isEnabled
}

/**
 * Every callback is empty. onBackPressed always returns true.
 */
private val noOpListener = object : RetailerDetailsOrchestrator {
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

/**
 * Always returns the one shared listener, not a new one per call.
 */
fun getNoOpListener(): RetailerDetailsOrchestrator = noOpListener

/**
 * Shares one viewData object between all callers.
 */
fun getViewData() = viewData
