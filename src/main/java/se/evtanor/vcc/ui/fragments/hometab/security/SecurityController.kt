package se.evtanor.vcc.ui.fragments.hometab.security

/**
 * What the security screen reports of the user's steps; SecurityAnalytics, from the screen's Koin
 * scope, serves it.
 */
interface SecurityController {
    fun onScreenResumed()

    fun onMoreOptionsClicked()

    fun onInfoSelected()

    fun onLockRequested(vehicleId: String?)

    fun onReducedLockRequested()

    fun onUnlockRequested(vehicleId: String?)

    fun onUnlockConfirmed(vehicleId: String?)
}
