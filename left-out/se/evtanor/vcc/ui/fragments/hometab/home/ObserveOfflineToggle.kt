/*
 * Refreshes and observes offline status for visibility only when the toggle is enabled.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

internal suspend fun HomeFragment.observeOfflineToggle() {
    if (isOfflineToggleEnabled()) {
        viewModel.refreshOfflineState()
        viewModel.offlineStatus.observe(viewLifecycleOwner) { applyOfflineVisibility(it) }
    }
}
