package se.evtanor.vcc.ui.fragments.hometab.home

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Analytics of the legacy home tab, as HomeFragment and HomeViewOrchestratorImpl call them. Every
 * event carries the firebase screen name as the presented screen. The car-click labels and the
 * home-view attributes are the callers'; the other actions follow the "tap ..." wording of the
 * security and climate screens. No event carries the vehicle id or VIN; the vehicle repository is
 * taken as the screen's module hands it.
 */
class HomeTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    @Suppress("UNUSED_PARAMETER") vehicleRepository: VehicleRepository,
    firebaseScreenName: String,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam.screenPresented to firebaseScreenName),
) {

    fun trackScreenOpened() {
        trackScreenView()
    }

    fun trackHomeView(attributes: Map<String, String>) {
        trackScreenView(
            extras = attributes.map { (key, value) -> AnalyticsParam(key) to value as Any }.toTypedArray(),
        )
    }

    fun trackContentUpdated() {
        trackCustomDisplay(screenName, "content updated", "")
    }

    fun trackCarClick(position: String) {
        trackInteraction("tap car", position)
    }

    fun trackCarExpanded() {
        trackInteraction("expand car", "")
    }

    fun trackSwipeLeft() {
        trackInteraction("swipe left", "")
    }

    fun trackSwipeRight() {
        trackInteraction("swipe right", "")
    }

    fun trackCoDevClick() {
        trackInteraction("tap codev", "")
    }

    fun trackChargeClick(chargingState: ChargingState?) {
        trackInteraction("tap charge", chargingState?.name.orEmpty())
    }

    fun trackPositionClick() {
        trackInteraction("tap position", "")
    }

    fun trackDalraLixClick(cleaningStatus: PreCleaningState?) {
        trackInteraction("tap air cleaning", cleaningStatus?.name.orEmpty())
    }

    fun trackDoorsClick(lockState: LockState?) {
        trackInteraction("tap doors", lockState?.name.orEmpty())
    }

    fun trackInboxCount(count: Int?) {
        trackInteraction("tap inbox", count?.toString().orEmpty())
    }

    fun trackRemoteAction(action: String) {
        trackInteraction("remote action", action)
    }

    fun trackVehicleState(vehicleState: State?, engineState: State?) {
        trackStatus(screenName, "vehicle state", "${vehicleState?.name.orEmpty()}|${engineState?.name.orEmpty()}")
    }
}
