/*
 * Merges five streams into one show decision handed to StateCollector.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.flow.combine

internal suspend fun HomeFragment.collectSharingState() {
    // The result is true only when sharing is enabled and the other four flags are all false; any
    // single true flag gives false.
    combine(
        dataSharingStateFlow,
        offlineToggleFlow,
        offlineStateFlow,
        sharingFlagFlow,
        offlineFlagFlow
    ) { sharingState, fromToggle, fromBackend, fromSharingFlag, fromOfflineFlag ->
        (sharingState as DataSharingState).isEnabled && !fromToggle && !fromBackend && !fromSharingFlag && !fromOfflineFlag
    }.collect(StateCollector(this))
}
