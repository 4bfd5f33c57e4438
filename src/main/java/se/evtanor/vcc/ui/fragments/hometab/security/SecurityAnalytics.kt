package se.evtanor.vcc.ui.fragments.hometab.security

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Analytics of the security (doors and locks) screen: every event carries the firebase screen
 * name as the presented screen. The lock events use the doors-and-locks screen's actions
 * (LocksScreen). No event carries the vehicle id or VIN; the vehicle repository is taken as the
 * screen's module hands it.
 */
class SecurityAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    @Suppress("UNUSED_PARAMETER") vehicleRepository: VehicleRepository,
    firebaseScreenName: String,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam.screenPresented to firebaseScreenName),
), SecurityController {

    override fun onScreenResumed() {
        trackScreenView()
    }

    override fun onMoreOptionsClicked() {
        trackInteraction("tap more options")
    }

    override fun onInfoSelected() {
        trackInteraction("tap info")
    }

    override fun onLockRequested(vehicleId: String?) {
        trackInteraction("tap lock")
    }

    override fun onReducedLockRequested() {
        trackInteraction("tap reduced guard")
    }

    override fun onUnlockRequested(vehicleId: String?) {
        trackInteraction("tap unlock")
    }

    override fun onUnlockConfirmed(vehicleId: String?) {
        trackInteraction("confirm unlock")
    }
}
