/*
 * Records an offline flag either into the stream combined by collectSharingState or directly into
 * offline state.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

internal suspend fun HomeFragment.setOfflineFlag(toOffline: Boolean) {
    log("supportsCarOfflineStatusHandlingUseCase -> ${supportsCarOfflineStatus()}, toOffline $toOffline")
    if (supportsCarOfflineStatus()) {
        offlineFlagFlow.value = toOffline
    } else {
        updateOfflineState(toOffline, false)
    }
}
