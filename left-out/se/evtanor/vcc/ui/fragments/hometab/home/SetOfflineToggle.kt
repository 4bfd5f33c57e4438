/*
 * Routes a toggle value like setOfflineFlag does, writing offlineToggleFlow when car offline
 * status is supported.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

internal suspend fun HomeFragment.setOfflineToggle(toOffline: Boolean) {
    log("supportsCarOfflineStatusHandlingUseCase ->  ${supportsCarOfflineStatus()}, toOffline $toOffline")
    if (supportsCarOfflineStatus()) {
        offlineToggleFlow.value = toOffline
    } else {
        updateOfflineState(toOffline, false)
    }
}
