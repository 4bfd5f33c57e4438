/*
 * Handles each emitted data sharing state for the home fragment. It reads two support flags from
 * fragment use cases and logs them. It then either publishes the state or falls back to a type
 * change.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.car.datasharing.domain.entity.DataSharingState

class DataSharingStateCollector internal constructor(private val fragment: HomeFragment) {
    suspend operator fun invoke(dataSharingState: DataSharingState) {
        val supportsC3DataSharing = fragment.getSupportsCarOfflineStatusHandlingUseCase()()
        val isEnabled = dataSharingState.isEnabled
        val supportsDataSharing = fragment.supportC3DataSharingUseCase()()

        fragment.logDebug("supportsCarOfflineStatusHandlingUseCase -> $supportsC3DataSharing" +
                "isC3DataSharingEnabled = $isEnabled supportsC3DataSharing = $supportsDataSharing")

        // The offline status use case is invoked again here, not reused from above, and its result
        // is cast to Boolean.
        if (fragment.getSupportsCarOfflineStatusHandlingUseCase()() as Boolean) {
            // Publish the data sharing state
            fragment.dataSharingStateFlow.value = dataSharingState
        } else {
            // Passes the inverse of isEnabled and marks the change as initial, so an enabled state
            // reports true.
            fragment.onDataSharingTypeChange(!dataSharingState.isEnabled, isInitial = true)
        }

    }
}
