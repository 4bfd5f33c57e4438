/*
 * Derives offline state from whether the view model has the required connection.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

internal suspend fun HomeFragment.checkOfflineSupport() {
    log("supportsCarOfflinestatus flag is on $supportsCarOfflineStatus hasRequiredConnection ${viewModel.hasRequiredConnection()}")
    if (supportsCarOfflineStatus()) {
        // Feeds the stream combined in collectSharingState instead of updating directly.
        offlineStateFlow.value = !viewModel.hasRequiredConnection()
    } else {
        updateOfflineState(
            !viewModel.hasRequiredConnection(),
            false
        )
    }
}
