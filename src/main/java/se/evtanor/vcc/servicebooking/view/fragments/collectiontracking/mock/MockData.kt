/*
 * Provides fixed sample data for the collection tracking screen. A state object holds constant
 * strings, flags and placeholder coordinates in MutableStateFlows, and a lifecycle object has
 * handlers that do nothing. Both are top-level singletons returned by getter functions, so every
 * caller shares the same instances. A value written into one of the flows is therefore seen by
 * every other holder.
 */
package se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.CollectionTrackingContract
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.CollectionTrackingLifecycle

// Static sample state for the collection tracking screen
private val mockState = object : CollectionTrackingContract.CollectionTrackingState {
    override val statusMessage = MutableStateFlow("Your collection is scheduled for today")
    override val header = MutableStateFlow("Upcoming Appointment")
    // Private and not part of the contract, so it can't be reached through the state interface,
    // unlike timeWindowText with the same text.
    private val timeWindowSummary = MutableStateFlow("Today, 1:00-2:00 p.m.")
    override val timeWindowText = MutableStateFlow("Today, 1:00-2:00 p.m.")
    // The destination, driver and workshop positions all start at COORDINATES_NOWHERE, so this
    // sample data has no real location.
    override val destinationCoordinates = MutableStateFlow<Coordinates>(COORDINATES_NOWHERE)
    override val estimatedArrivalLabel = MutableStateFlow("Estimated arrival")
    // Private, like timeWindowSummary, so it is hidden from callers that only see the interface
    // type.
    private val isCollectionComplete = MutableStateFlow(false)
    override val isRescheduleAvailable = MutableStateFlow(false)
    override val driverName = MutableStateFlow("Alex")
    override val driverImageUrl = MutableStateFlow("https://pixabay.com/images/id-1845572/")
    override val isDriverVisible = MutableStateFlow(true)
    override val isMapVisible = MutableStateFlow(true)
    override val driverLocation = MutableStateFlow<Coordinates>(COORDINATES_NOWHERE)
    override val driverStatus = MutableStateFlow("Driver is here!")
    override val dateText = MutableStateFlow("Monday, March 12, 1:00-2:00 p.m.")
    override val address = MutableStateFlow("100 Example Street, Sampletown, CA 00000")
    override val gateCodeInfo = MutableStateFlow("Gate code is #411")
    override val workshopName = MutableStateFlow("Sample Workshop")
    // This holds bare digits, while contactInfo carries the formatted number inside its display
    // text.
    override val phoneNumber = MutableStateFlow("555010000")
    override val contactInfo = MutableStateFlow("200 Example Avenue, Sampletown, CA 00000, (555) 555-0100")
    override val workshopLocation = MutableStateFlow<Coordinates>(COORDINATES_NOWHERE)
    override val isCancelVisible = MutableStateFlow(false)
    override val isTrackingHidden = MutableStateFlow(false)
}

private val noOpCallbacks = object : CollectionTrackingLifecycle {

    override fun onCreate() {
    }

    override fun onViewCreated() {
    }

    override fun onDestroyView() {
    }

    override fun onDestroy() {
    }

    // The only handler here that returns a value. It reports the back press as handled, while
    // every other handler is empty.
    override fun onBackPressed() = true

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDetach() {
    }
}

/**
 * Returns the same instance on every call.
 */
fun getNoOpCallbacks() = noOpCallbacks
/**
 * The declared interface return type means callers see only contract members, not the private
 * flows.
 */
fun getMockState(): CollectionTrackingContract.CollectionTrackingState = mockState
